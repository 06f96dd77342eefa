/*
 * Declares the help-center fragment's binding fields and the factory methods for
 * R.layout.fragment_help_center. The constructor stores the two LinearLayout containers once, as a
 * generated subclass supplies them from the mapped tree. Calls without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that reach ViewDataBinding.
 */
package com.valneria.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.mine.R;

/**
 * Binding for fragment_help_center: the empty hint and the container the question rows are added
 * to.
 */
public abstract class FragmentHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout listLayout;

  /**
   * Both views are LinearLayout, so a caller that swapped the two arguments would still compile
   * and confuse the empty hint with the list.
   */
  public FragmentHelpCenterBinding(
      Object bindingComponent, View root, int localFieldCount, LinearLayout emptyLayout,
      LinearLayout listLayout) {
    super(bindingComponent, root, localFieldCount);
    this.emptyLayout = emptyLayout;
    this.listLayout = listLayout;
  }

  /**
   * Binds an existing root with the default component.
   */
  public static FragmentHelpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHelpCenterBinding)ViewDataBinding.bind(component, view, R.layout.fragment_help_center);
  }

  /**
   * Uses the overload below, so the view is inflated without a parent and left detached.
   */
  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root gives layout params, and the view is attached only when attachToRoot is true.
   */
  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpCenterBinding>inflateInternal(inflater, R.layout.fragment_help_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root with no parent layout params applied.
    return ViewDataBinding.<FragmentHelpCenterBinding>inflateInternal(inflater, R.layout.fragment_help_center, null, false, component);
  }
}
