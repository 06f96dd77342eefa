package com.valneria.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valneria.base.widgets.NoScrollViewPager;

import com.valneria.message.R;

/**
 * Holds the two tab titles, the mark-all-read action and the pager of fragment_message.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAllRead;

  @NonNull
  public final TextView tvServiceMessage;

  @NonNull
  public final TextView tvSystemNotice;

  @NonNull
  public final NoScrollViewPager vpMessage;

  public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAllRead,
      TextView tvServiceMessage,
      TextView tvSystemNotice,
      NoScrollViewPager vpMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllRead = tvAllRead;
    this.tvServiceMessage = tvServiceMessage;
    this.tvSystemNotice = tvSystemNotice;
    this.vpMessage = vpMessage;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
