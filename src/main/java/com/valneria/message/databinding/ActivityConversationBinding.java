/*
 * Gives typed access to the activity_conversation layout. The abstract class holds the single
 * RecyclerView reference, and its static inflate and bind methods hand the actual work to
 * ViewDataBinding. The overloads without a component argument fill in DataBindingUtil's default
 * component and call the deprecated variants. Every inflate therefore ends in inflateInternal with
 * R.layout.activity_conversation, and every bind ends in ViewDataBinding.bind with that same
 * layout id.
 */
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

public abstract class ActivityConversationBinding extends ViewDataBinding {
  /**
   * Set once from the constructor's rvGroupChat argument and never reassigned, since the field is
   * final.
   */
  @NonNull
  public final RecyclerView groupChatList;

  public ActivityConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGroupChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupChatList = rvGroupChat;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so the caller must add it to
    // a window or parent itself.
    return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, null, false, component);
  }

  public static ActivityConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding made for view is an ActivityConversationBinding; any
    // other binding type throws ClassCastException.
    return (ActivityConversationBinding)bind(component, view, R.layout.activity_conversation);
  }
}
