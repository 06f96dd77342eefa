/*
 * Exposes the four views of the activity_change_auth layout as public final fields. There are two
 * ways to get an instance: the inflateView overloads inflate that layout, and the bindView
 * overloads wrap a view already inflated from it. Overloads without a component argument supply
 * DataBindingUtil's default component and forward to the overload that takes one. A subclass
 * locates the views and passes them to the constructor.
 */
package com.valneria.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.sell.R;

public abstract class ActivityChangeAuthBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvChangeAuth;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive in parameter order (title, card, change-auth, name), which is not the order
   * of their slots in the layout mapping. _localFieldCount is passed unchanged to the base class.
   */
  public ActivityChangeAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayout titleLayout, TextView tvCard, TextView tvChangeAuth, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tvCard = tvCard;
    this.tvChangeAuth = tvChangeAuth;
    this.tvName = tvName;
  }

  @Deprecated
  @NonNull
  public static ActivityChangeAuthBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, which assumes activity_change_auth maps to it. root is used
    // for layout parameters, and the view is attached only when attachToRoot is true.
    return (ActivityChangeAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_auth,
        root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeAuthBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated overload.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeAuthBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view comes back detached.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent()); }

  @Deprecated
  @NonNull
  public static ActivityChangeAuthBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false. The caller is responsible for placing the
    // returned view.
    return (ActivityChangeAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_auth,
        null, false, component);
  }

  @Deprecated
  public static ActivityChangeAuthBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view from activity_change_auth without inflating anything.
    return (ActivityChangeAuthBinding)bind(component, view, R.layout.activity_change_auth);
  }

  public static ActivityChangeAuthBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent()); }
}
