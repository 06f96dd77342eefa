/*
 * Gives typed entry points for the fragment_reduce_price_center layout: a caller either inflates
 * it or binds a view already inflated from it, and every overload ends in ViewDataBinding.bind or
 * inflateInternal with that layout id. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated forms that take one.
 */
package com.valneria.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.mine.R;

/**
 * Binding for fragment_reduce_price_center, a bare container with no id'd views.
 */
public abstract class FragmentReducePriceCenterBinding extends ViewDataBinding {
  /**
   * localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  public FragmentReducePriceCenterBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public static FragmentReducePriceCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReducePriceCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (FragmentReducePriceCenterBinding)ViewDataBinding.bind(component, view, R.layout.fragment_reduce_price_center);
  }

  @NonNull
  public static FragmentReducePriceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReducePriceCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReducePriceCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReducePriceCenterBinding>inflateInternal(inflater, R.layout.fragment_reduce_price_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReducePriceCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root takes no layout params from a container and is not attached
    // to one.
    return ViewDataBinding.<FragmentReducePriceCenterBinding>inflateInternal(inflater, R.layout.fragment_reduce_price_center, null, false, component);
  }
}
