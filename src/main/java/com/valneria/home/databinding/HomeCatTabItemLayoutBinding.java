/*
 * Exposes the views of the home category tab item layout as final public fields and supplies
 * static factories for creating or attaching the binding. Each inflate overload that takes no
 * component obtains DataBindingUtil's default component and ends in inflateInternal with
 * R.layout.home_cat_tab_item_layout. The bind overloads reach the base class's bind with the same
 * layout id and cast the result. HomeCatTabItemLayoutBindingImpl finds the views and passes them
 * to the constructor.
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

public abstract class HomeCatTabItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView tipsScrollView;

  @NonNull
  public final ImageView ivGameImg;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView gameDesc;

  @NonNull
  public final TextView gameServer;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView wantNum;

  /**
   * The image view arrives as gameImg but is stored in ivGameImg. Callers depend only on this
   * parameter order: the scroll view, the image, the tips layout, then the four text views.
   */
  public HomeCatTabItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView tipsScrollView, ImageView gameImg, LinearLayout tipsLayout,
      TextView gameDesc, TextView gameServer, TextView price, TextView wantNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsScrollView = tipsScrollView;
    this.ivGameImg = gameImg;
    this.tipsLayout = tipsLayout;
    this.gameDesc = gameDesc;
    this.gameServer = gameServer;
    this.price = price;
    this.wantNum = wantNum;
  }

  @NonNull
  public static HomeCatTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCatTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCatTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_cat_tab_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeCatTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCatTabItemLayoutBinding>inflateInternal(inflater, R.layout.home_cat_tab_item_layout, null, false, component);
  }

  public static HomeCatTabItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCatTabItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCatTabItemLayoutBinding)bind(component, view, R.layout.home_cat_tab_item_layout);
  }
}
