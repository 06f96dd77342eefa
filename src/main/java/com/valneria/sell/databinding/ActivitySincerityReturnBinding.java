/*
 * Gives typed access to the views of the activity_sincerity_return layout through six final,
 * non-null fields: a TitleLayout and five TextViews. The static inflate overloads build a new view
 * tree from that layout through ViewDataBinding.inflateInternal. The bind overloads wrap a view
 * tree that has already been inflated. Each overload that takes no component fills in
 * DataBindingUtil.getDefaultComponent() and passes the call on to the overload that takes one, so
 * all paths meet in two library calls.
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

public abstract class ActivitySincerityReturnBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Stores the views exactly in parameter order, so a subclass must pass its looked-up views in
   * this same order; if two slots were swapped, a TextView would silently land in the wrong field.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  public ActivitySincerityReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayout titleLayout, TextView tvFour, TextView tvOne, TextView tvReturn, TextView tvThree,
      TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvReturn = tvReturn;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @NonNull
  public static ActivitySincerityReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on, so this is the same as the two-argument inflate with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySincerityReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree is left detached, and LayoutInflater
    // ignores the layout_ parameters on its root.
    return ViewDataBinding.<ActivitySincerityReturnBinding>inflateInternal(inflater, R.layout.activity_sincerity_return, null, false, component);
  }

  @NonNull
  public static ActivitySincerityReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; if attachToRoot is true, the inflated tree is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySincerityReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root is used only to resolve the layout
    // parameters of the new tree.
    return ViewDataBinding.<ActivitySincerityReturnBinding>inflateInternal(inflater, R.layout.activity_sincerity_return, root, attachToRoot, component);
  }

  public static ActivitySincerityReturnBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_sincerity_return, or the bind
    // call below cannot return a binding for this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySincerityReturnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so that the library can check the view against this layout before
    // the result is cast.
    return (ActivitySincerityReturnBinding)bind(component, view, R.layout.activity_sincerity_return);
  }
}
