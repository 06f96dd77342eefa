/*
 * Holds the three views of activity_frozen_detail as final fields and supplies the static ways to
 * get a binding: bind wraps an existing view and inflate creates one. Every overload without a
 * component fills in DataBindingUtil.getDefaultComponent() and delegates to the one that takes it.
 * That overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_frozen_detail. The subclass looks the views up and passes them to the
 * constructor.
 */
package com.valneria.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.mine.R;

/**
 * Binding for activity_frozen_detail: the title bar, the two-tab radio group and the pager below
 * it.
 */
public abstract class ActivityFrozenDetailBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup frozenRadioGroup;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final ViewPager frozenViewPager;

  /**
   * Parameters come in a fixed order that the subclass must follow: rgFrozen, then titleLayout,
   * then vpFrozen.
   */
  public ActivityFrozenDetailBinding(
      Object bindingComponent, View root, int localFieldCount, RadioGroup rgFrozen,
      TitleLayout titleLayout, ViewPager vpFrozen) {
    super(bindingComponent, root, localFieldCount);
    this.frozenRadioGroup = rgFrozen;
    this.titleLayout = titleLayout;
    this.frozenViewPager = vpFrozen;
  }

  public static ActivityFrozenDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFrozenDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFrozenDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_frozen_detail);
  }

  @NonNull
  public static ActivityFrozenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through inflate(inflater, component), so the view is created with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFrozenDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFrozenDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the new
    // view is added to root.
    return ViewDataBinding.<ActivityFrozenDetailBinding>inflateInternal(inflater, R.layout.activity_frozen_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFrozenDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFrozenDetailBinding>inflateInternal(inflater, R.layout.activity_frozen_detail, null, false, component);
  }
}
