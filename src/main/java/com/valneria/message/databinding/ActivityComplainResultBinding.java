/*
 * Declares the two views with ids in the complaint-result layout, a TitleLayout and a TextView,
 * and the static ways to inflate or bind it. Each creation path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_complain_result, and the result
 * is cast to this type.
 */
package com.valneria.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.message.R;

public abstract class ActivityComplainResultBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvKnow;

  /**
   * Both view fields are final and set only here; the concrete subclass passes them in from its
   * bindings array.
   */
  public ActivityComplainResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleLayout titleLayout, TextView tvKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tvKnow = tvKnow;
  }

  /**
   * The two inflateBinding forms differ only in whether a parent and attach flag are given; the
   * shorter one inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityComplainResultBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComplainResultBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityComplainResultBinding)inflateInternal(inflater, R.layout.activity_complain_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityComplainResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityComplainResultBinding)inflateInternal(inflater, R.layout.activity_complain_result, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere; the view's tag must be this layout's root tag, or the mapper
   * throws.
   */
  public static ActivityComplainResultBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainResultBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ActivityComplainResultBinding)bind(component, view, R.layout.activity_complain_result);
  }
}
