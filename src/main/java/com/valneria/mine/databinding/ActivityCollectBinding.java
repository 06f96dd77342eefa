/*
 * Exposes the title bar, a SmartRefreshLayout and a RecyclerView from the activity_collect layout,
 * plus static ways to get a binding for that layout. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the overloads that take one. Those hand the
 * activity_collect id to ViewDataBinding, and the result is cast to this type.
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

import com.valneria.base.widgets.TitleLayout;
import com.valneria.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCollectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final SmartRefreshLayout srlCollect;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * The three views have distinct types, so a misordered argument fails to compile.
   * localFieldCount is passed straight to the base class.
   */
  public ActivityCollectBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvCollect, SmartRefreshLayout srlCollect, TitleLayout titleLayout) {
    super(bindingComponent, root, localFieldCount);
    this.rvCollect = rvCollect;
    this.srlCollect = srlCollect;
    this.titleLayout = titleLayout;
  }

  /**
   * The view should be the root inflated from activity_collect. Binding a view from a different
   * layout does not yield this type.
   */
  public static ActivityCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCollectBinding)ViewDataBinding.bind(component, view, R.layout.activity_collect);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCollectBinding)ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityCollectBinding)ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, null, false, component);
  }
}
