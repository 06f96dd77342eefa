/*
 * Gives typed access to the fragment_game_process layout, whose one exposed view is the
 * RecyclerView held in qqGroupList. Callers get an instance from the static inflate or bind
 * methods. The overloads without a component fill in DataBindingUtil's default component and fall
 * through to the variants that name the layout resource. Those variants hand off to
 * ViewDataBinding, which inflates the layout or wraps an existing view.
 * FragmentGameProcessBindingImpl is the subclass that passes the RecyclerView to the constructor
 * and tracks pending rebinds.
 */
package com.valneria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.home.R;

public abstract class FragmentGameProcessBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView qqGroupList;

  /**
   * Stores the RecyclerView argument as qqGroupList and passes _localFieldCount straight to
   * ViewDataBinding; the Impl subclass passes zero.
   */
  public FragmentGameProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvQqGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qqGroupList = rvQqGroup;
  }

  @NonNull
  public static FragmentGameProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only fills in the default component, so inflation and the attach behaviour come from the
    // four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameProcessBinding>inflateInternal(inflater, R.layout.fragment_game_process, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGameProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the inflated view is never attached and the
    // caller must add it to a parent.
    return ViewDataBinding.<FragmentGameProcessBinding>inflateInternal(inflater, R.layout.fragment_game_process, null, false, component);
  }

  public static FragmentGameProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes fragment_game_process as the expected layout and casts the result to this binding
    // type.
    return (FragmentGameProcessBinding)bind(component, view, R.layout.fragment_game_process);
  }
}
