package com.valneria.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valneria.sell.R;

/**
 * Views of R.layout.fragment_game_select: the refresh layout and the game grid inside it.
 */
public abstract class FragmentGameSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentGameSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gameList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameList = gameList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentGameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameSelectBinding>inflateInternal(inflater, R.layout.fragment_game_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameSelectBinding>inflateInternal(inflater, R.layout.fragment_game_select, null, false, component);
  }

  public static FragmentGameSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGameSelectBinding)bind(component, view, R.layout.fragment_game_select);
  }
}
