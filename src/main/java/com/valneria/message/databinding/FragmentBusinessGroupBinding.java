/*
 * Abstract binding for fragment_business_group that declares no fields of its own. It only carries
 * the root through ViewDataBinding and exposes inflate and bind factories. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_business_group, and each bind
 * overload ends in ViewDataBinding.bind with that id.
 */
package com.valneria.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.message.R;

/**
 * Binding for fragment_business_group, whose root has no child views with ids.
 */
public abstract class FragmentBusinessGroupBinding extends ViewDataBinding {
  /**
   * Only the base state is passed up, and the subclass gives 0 as _localFieldCount.
   */
  public FragmentBusinessGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBusinessGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBusinessGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBusinessGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessGroupBinding>inflateInternal(inflater, R.layout.fragment_business_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBusinessGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessGroupBinding>inflateInternal(inflater, R.layout.fragment_business_group, null, false, component);
  }

  public static FragmentBusinessGroupBinding bind(@NonNull View view) {
    // Meant for a view already inflated from fragment_business_group.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBusinessGroupBinding)bind(component, view, R.layout.fragment_business_group);
  }
}
