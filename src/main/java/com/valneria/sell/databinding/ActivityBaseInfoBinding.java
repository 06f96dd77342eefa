/*
 * Gives typed access to the five views of the activity_base_info layout, on top of the
 * data-binding base class. A caller gets an instance in one of two ways: an inflateView overload
 * inflates the layout, or a bindView overload attaches to a view that is already inflated.
 * Overloads that take no component pass DataBindingUtil's default component and hand off to the
 * overload that takes one. The views are found by a subclass and passed to the constructor, so the
 * public fields are fixed once construction ends.
 */
package com.valneria.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.sell.R;

public abstract class ActivityBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBaseInfo;

  @NonNull
  public final RecyclerView rvBaseInfo;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvProgressBarProgress;

  @NonNull
  public final TextView tvSave;

  /**
   * Receives views already found in the layout. _localFieldCount is the number of observable
   * fields this binding watches, and it goes straight to the base class.
   */
  public ActivityBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBaseInfo, RecyclerView rvBaseInfo, TitleLayout titleLayout,
      TextView tvProgressBarProgress, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBaseInfo = progressBaseInfo;
    this.rvBaseInfo = rvBaseInfo;
    this.titleLayout = titleLayout;
    this.tvProgressBarProgress = tvProgressBarProgress;
    this.tvSave = tvSave;
  }

  @Deprecated
  @NonNull
  public static ActivityBaseInfoBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes activity_base_info resolves to this binding type. With attachToRoot false,
    // root only supplies layout parameters and the view is not added to it.
    return (ActivityBaseInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_info, root,
        attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseInfoBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation as the four-argument overload, with the default component filled in.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseInfoBinding inflateView(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent, through the two-argument overload.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent()); }

  @Deprecated
  @NonNull
  public static ActivityBaseInfoBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root to a
    // hierarchy itself.
    return (ActivityBaseInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_info, null,
        false, component);
  }

  @Deprecated
  public static ActivityBaseInfoBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from activity_base_info instead of inflating a new one. The
    // cast relies on that layout mapping to this type.
    return (ActivityBaseInfoBinding)bind(component, view, R.layout.activity_base_info);
  }

  public static ActivityBaseInfoBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent()); }
}
