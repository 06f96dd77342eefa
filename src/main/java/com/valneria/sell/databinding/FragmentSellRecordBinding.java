/*
 * Gives typed, non-null access to an EditText, two ImageViews, a RecyclerView and a
 * SmartRefreshLayout from fragment_sell_record. The inflate overloads fill in DataBindingUtil's
 * default component and end in ViewDataBinding.inflateInternal with R.layout.fragment_sell_record.
 * bindView instead wraps a view that already exists by calling bind. Subclasses hand the views
 * they find to the constructor, which stores each in its field once.
 */
package com.valneria.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.sell.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSellRecordBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final RecyclerView sellList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * ivClose and ivSearch are both ImageViews, so their order decides which lands in closeImage and
   * which in searchImage. srlSell becomes refreshLayout and rvSell becomes sellList.
   */
  public FragmentSellRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivClose, ImageView ivSearch, RecyclerView rvSell,
      SmartRefreshLayout srlSell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = etSearch;
    this.closeImage = ivClose;
    this.searchImage = ivSearch;
    this.sellList = rvSell;
    this.refreshLayout = srlSell;
  }

  @NonNull
  public static FragmentSellRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSellRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the inflated views are not
    // added to it; when it is true, they are added to root.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSellRecordBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSellRecordBinding>inflateInternal(inflater, R.layout.fragment_sell_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSellRecordBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSellRecordBinding>inflateInternal(inflater, R.layout.fragment_sell_record, null, false, component);
  }

  public static FragmentSellRecordBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellRecordBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // This is valid only for a view inflated from fragment_sell_record, since the layout id is
    // what bind uses to match a binding.
    return (FragmentSellRecordBinding)bind(component, view, R.layout.fragment_sell_record);
  }
}
