/*
 * Holds the RecyclerView and SmartRefreshLayout of the fragment_reduce_price layout and offers
 * factories that inflate that layout or bind an existing root. The factories delegate to
 * ViewDataBinding, which creates the concrete subclass, and that subclass passes the found views
 * to the constructor. The overloads without a component argument supply DataBindingUtil's default
 * component.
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

import com.valneria.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentReducePriceBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A subclass passes the two views in this order. Both are stored as final references for the
   * binding's lifetime.
   */
  public FragmentReducePriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Inflates with no parent, so parent-dependent layout params are not applied.
   */
  @NonNull
  public static FragmentReducePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReducePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReducePriceBinding>inflateInternal(inflater, R.layout.fragment_reduce_price, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentReducePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReducePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReducePriceBinding>inflateInternal(inflater, R.layout.fragment_reduce_price, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated root of fragment_reduce_price. bind resolves it by this layout id
   * before the cast.
   */
  public static FragmentReducePriceBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReducePriceBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReducePriceBinding)bind(component, view, R.layout.fragment_reduce_price);
  }
}
