/*
 * Declares the fields and factory methods for the withdrawal-record screen's binding. A generated
 * subclass supplies the title bar, refresh layout and list through the constructor, which stores
 * each one once. The overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to overloads that hand R.layout.activity_withdraw_record to ViewDataBinding for binding
 * or inflating.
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
import com.valneria.base.widgets.TitleLayout;
import com.valneria.mine.R;

/**
 * Binding for activity_withdraw_record: the title bar and the refreshable list of withdrawals.
 */
public abstract class ActivityWithdrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds whatever the constructor got as titleLayout; the field and the parameter have different
   * names.
   */
  @NonNull
  public final TitleLayout toolbar;

  /**
   * Each parameter has a distinct type, so a misordered call fails to compile instead of binding
   * the wrong view.
   */
  public ActivityWithdrawRecordBinding(
      Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TitleLayout titleLayout) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = titleLayout;
  }

  /**
   * Binds an existing root with the default component.
   */
  public static ActivityWithdrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithdrawRecordBinding)ViewDataBinding.bind(component, view, R.layout.activity_withdraw_record);
  }

  /**
   * Goes through the single-inflater overload below: no parent, not attached.
   */
  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params, and the view is attached to it only when attachToRoot
   * is true.
   */
  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawRecordBinding>inflateInternal(inflater, R.layout.activity_withdraw_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller gets a detached root to place itself.
    return ViewDataBinding.<ActivityWithdrawRecordBinding>inflateInternal(inflater, R.layout.activity_withdraw_record, null, false, component);
  }
}
