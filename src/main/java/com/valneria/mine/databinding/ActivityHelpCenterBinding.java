/*
 * Exposes the five views of activity_help_center as final fields, along with the static bind and
 * inflate entry points for that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and pass it on to the deprecated ones. Those call
 * ViewDataBinding with R.layout.activity_help_center.
 */
package com.valneria.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.mine.R;

/**
 * Binding for activity_help_center: the column tabs, the pager of questions and the two bottom
 * actions.
 */
public abstract class ActivityHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup helpCenterRadioGroup;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Holds the view with id tv_contact_customer, which ActivityHelpCenterBindingImpl passes from
   * slot 5.
   */
  @NonNull
  public final TextView contactCustomerText;

  /**
   * Holds tv_feedback, from slot 4 in the subclass.
   */
  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final ViewPager helpCenterViewPager;

  /**
   * The subclass must pass the views in this order, which differs from their slot order: slots 2,
   * 1, 5, 4, 3.
   */
  public ActivityHelpCenterBinding(
      Object bindingComponent, View root, int localFieldCount, RadioGroup rgHelpCenter,
      TitleLayout titleLayout, TextView tvContactCustomer, TextView tvFeedback,
      ViewPager vpHelpCenter) {
    super(bindingComponent, root, localFieldCount);
    this.helpCenterRadioGroup = rgHelpCenter;
    this.titleLayout = titleLayout;
    this.contactCustomerText = tvContactCustomer;
    this.feedbackText = tvFeedback;
    this.helpCenterViewPager = vpHelpCenter;
  }

  public static ActivityHelpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelpCenterBinding)ViewDataBinding.bind(component, view, R.layout.activity_help_center);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view: the chain ends in inflateInternal with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, null, false, component);
  }
}
