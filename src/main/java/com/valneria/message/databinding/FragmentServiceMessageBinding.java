package com.valneria.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.message.R;

/**
 * Holds the conversation list of fragment_service_message.
 */
public abstract class FragmentServiceMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvServiceChat;

  public FragmentServiceMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvServiceChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvServiceChat = rvServiceChat;
  }

  @NonNull
  public static FragmentServiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceMessageBinding>inflateInternal(inflater, R.layout.fragment_service_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentServiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceMessageBinding>inflateInternal(inflater, R.layout.fragment_service_message, null, false, component);
  }

  public static FragmentServiceMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentServiceMessageBinding)bind(component, view, R.layout.fragment_service_message);
  }
}
