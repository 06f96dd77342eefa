/*
 * Holds the seven views of the home game-buy tab item layout as final public fields and provides
 * static inflate and bind entry points for R.layout.home_gamebuy_tab_item_layout. Overloads that
 * take no component supply DataBindingUtil's default component. Those that take no parent pass
 * null and false to inflateInternal, so the view comes back detached. The concrete
 * HomeGamebuyTabItemLayoutBindingImpl locates the views and calls the constructor with them.
 */
package com.valneria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.home.R;

public abstract class HomeGamebuyTabItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView tipsScrollView;

  /**
   * Filled from the view with id iv_game_img, slot 1 of the mapped array.
   */
  @NonNull
  public final ImageView gameImg;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView gameDesc;

  @NonNull
  public final TextView gameServer;

  @NonNull
  public final TextView price;

  /**
   * Filled from tv_want_num at slot 5 and passed last to the constructor.
   */
  @NonNull
  public final TextView wantNum;

  /**
   * Unlike the category tab binding with the same views, this image field keeps its parameter
   * name, gameImg. The order is scroll view, image, tips layout, description, server, price, then
   * want count.
   */
  public HomeGamebuyTabItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView tipsScrollView, ImageView gameImg,
      LinearLayout tipsLayout, TextView gameDesc, TextView gameServer, TextView price,
      TextView wantNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsScrollView = tipsScrollView;
    this.gameImg = gameImg;
    this.tipsLayout = tipsLayout;
    this.gameDesc = gameDesc;
    this.gameServer = gameServer;
    this.price = price;
    this.wantNum = wantNum;
  }

  @NonNull
  public static HomeGamebuyTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeGamebuyTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeGamebuyTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_gamebuy_tab_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeGamebuyTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeGamebuyTabItemLayoutBinding>inflateInternal(inflater, R.layout.home_gamebuy_tab_item_layout, null, false, component);
  }

  public static HomeGamebuyTabItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeGamebuyTabItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeGamebuyTabItemLayoutBinding)bind(component, view, R.layout.home_gamebuy_tab_item_layout);
  }
}
