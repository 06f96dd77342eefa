/*
 * Declares the views of the goods detail card layout as final public fields. Static factories
 * either inflate that layout or attach a binding to an existing view. The inflate overloads that
 * take no component fill in DataBindingUtil's default component and funnel into inflateInternal
 * with R.layout.goods_detail_card_view, while bind does the same through the base class's bind.
 * The concrete GoodsDetailCardViewBindingImpl supplies the view references.
 */
package com.valneria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.home.R;

public abstract class GoodsDetailCardViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gamePrice;

  @NonNull
  public final TextView gameServer;

  @NonNull
  public final TextView goodsDesc;

  @NonNull
  public final TextView goodsSn;

  @NonNull
  public final TextView sellId;

  @NonNull
  public final TextView updateTime;

  /**
   * Arguments arrive in the field order listed here, so the subclass must pass the price view
   * before the server view, even though their ids map to slots 3 and 2.
   */
  public GoodsDetailCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gameIcon, TextView gamePrice, TextView gameServer, TextView goodsDesc,
      TextView goodsSn, TextView sellId, TextView updateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameIcon = gameIcon;
    this.gamePrice = gamePrice;
    this.gameServer = gameServer;
    this.goodsDesc = goodsDesc;
    this.goodsSn = goodsSn;
    this.sellId = sellId;
    this.updateTime = updateTime;
  }

  @NonNull
  public static GoodsDetailCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDetailCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsDetailCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns whatever binding the base class produces for this layout; when attachToRoot is true,
    // the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.goods_detail_card_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GoodsDetailCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<GoodsDetailCardViewBinding>inflateInternal(inflater, R.layout.goods_detail_card_view, null, false, component);
  }

  public static GoodsDetailCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDetailCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsDetailCardViewBinding)bind(component, view, R.layout.goods_detail_card_view);
  }
}
