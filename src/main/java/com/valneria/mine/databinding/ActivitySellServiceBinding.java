/*
 * Gives typed access to the two views of the activity_sell_service layout: an image and a title
 * bar. An instance comes from one of the inflate overloads, which inflate the layout, or from
 * bind, which wraps a view already inflated from it. The shorter overloads add the default
 * component and delegate, and the deprecated forms call inflateInternal or the superclass bind
 * with this layout resource. Both view fields are assigned once, in the constructor, from what the
 * subclass passes.
 */
package com.valneria.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.mine.R;

public abstract class ActivitySellServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSellService;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Argument order must match what the subclass passes.
   */
  public ActivitySellServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSellService, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSellService = ivSellService;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivitySellServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySellServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySellServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_sell_service under root, attaching only when attachToRoot is true. A null
    // root leaves the view unattached.
    return ViewDataBinding.<ActivitySellServiceBinding>inflateInternal(inflater, R.layout.activity_sell_service, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySellServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySellServiceBinding>inflateInternal(inflater, R.layout.activity_sell_service, null, false, component);
  }

  public static ActivitySellServiceBinding bind(@NonNull View view) {
    // Wraps a view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is called with the activity_sell_service resource id, and its result is
    // cast to this type.
    return (ActivitySellServiceBinding)bind(component, view, R.layout.activity_sell_service);
  }
}
