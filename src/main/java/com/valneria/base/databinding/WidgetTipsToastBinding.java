/*
 * Typed entry point to the widget_tips_toast layout, holding its one TextView. Every static
 * factory resolves to inflateInternal or to the mapper-based bind with this layout's id.
 */
package com.valneria.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.base.R;

/**
 * View references for widget_tips_toast: the text of the tip toast.
 */
public abstract class WidgetTipsToastBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  public WidgetTipsToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    // tvText is found by id before this runs and, being final, stays fixed for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static WidgetTipsToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation gets no layout params from a container and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetTipsToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetTipsToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout params.
    return ViewDataBinding.<WidgetTipsToastBinding>inflateInternal(inflater, R.layout.widget_tips_toast, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WidgetTipsToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetTipsToastBinding>inflateInternal(inflater, R.layout.widget_tips_toast, null, false, component);
  }

  public static WidgetTipsToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTipsToastBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the view's tag to be layout/widget_tips_toast_0. The base module mapper throws on a
    // missing or different tag.
    return (WidgetTipsToastBinding)bind(component, view, R.layout.widget_tips_toast);
  }
}
