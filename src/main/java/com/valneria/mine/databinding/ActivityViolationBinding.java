/*
 * Exposes the views of the activity_violation layout as typed, non-null fields: a title bar, a
 * refresh container, a list and an empty-state layout. Static factories either inflate that layout
 * or attach to a view already inflated from it. Every factory ends in ViewDataBinding's bind or
 * inflateInternal for R.layout.activity_violation, and overloads without a component use
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityViolationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView violationList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Assigns the four views in parameter order. ActivityViolationBindingImpl passes them as casts
   * of specific bindings slots, so reordering parameters here breaks that mapping.
   */
  public ActivityViolationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, RecyclerView rvViolation, SmartRefreshLayout srlViolation,
      TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = llEmpty;
    this.violationList = rvViolation;
    this.refreshLayout = srlViolation;
    this.titleLayout = titleLayout;
  }

  /**
   * Uses the process-wide default component, which is null unless one was set on DataBindingUtil.
   */
  public static ActivityViolationBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViolationBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The lookup is tied to this layout resource, which is why the result can be cast to
    // ActivityViolationBinding.
    return (ActivityViolationBinding)bind(bindingComponent, view, R.layout.activity_violation);
  }

  @NonNull
  public static ActivityViolationBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViolationBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViolationBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only provides layout parameters. When it is true, the
    // inflated view is added to root.
    return (ActivityViolationBinding)inflateInternal(inflater, R.layout.activity_violation, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityViolationBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the returned root view is detached and must be attached or set
    // as content by the caller.
    return (ActivityViolationBinding)inflateInternal(inflater, R.layout.activity_violation, null, false, bindingComponent);
  }
}
