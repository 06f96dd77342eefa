/*
 * Declares the frozen-detail fragment's binding fields and the ways to obtain one for
 * R.layout.fragment_frozen_detail. The constructor stores the list and its refresh container once;
 * a generated subclass supplies them after mapping the inflated tree. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to those that call
 * ViewDataBinding.
 */
package com.valneria.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valneria.mine.R;

/**
 * Binding for fragment_frozen_detail: the refreshable list of frozen amounts.
 */
public abstract class FragmentFrozenDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * The list comes before its refresh container here, which is the reverse of their slot numbers
   * in the implementation.
   */
  public FragmentFrozenDetailBinding(
      Object bindingComponent, View root, int localFieldCount, RecyclerView rv,
      SmartRefreshLayout smart) {
    super(bindingComponent, root, localFieldCount);
    this.rv = rv;
    this.smart = smart;
  }

  /**
   * Binds an already inflated root with the default component.
   */
  public static FragmentFrozenDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFrozenDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFrozenDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_frozen_detail);
  }

  /**
   * Routes through the single-inflater overload: null parent, not attached.
   */
  @NonNull
  public static FragmentFrozenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent lends its layout params, and it receives the view only when attachToRoot is true.
   */
  @NonNull
  public static FragmentFrozenDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFrozenDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFrozenDetailBinding>inflateInternal(inflater, R.layout.fragment_frozen_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFrozenDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back detached, and the caller must add it to a container.
    return ViewDataBinding.<FragmentFrozenDetailBinding>inflateInternal(inflater, R.layout.fragment_frozen_detail, null, false, component);
  }
}
