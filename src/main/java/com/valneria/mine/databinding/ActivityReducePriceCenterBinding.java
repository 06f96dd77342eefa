/*
 * Gives typed access to three views of the activity_reduce_price_center layout: a back image, a
 * sliding tab strip and a pager. Callers get an instance by inflating the layout through one of
 * the inflate overloads, or by wrapping a view already inflated from it through bind. The shorter
 * overloads fill in the default component and fall through to the deprecated forms, which do the
 * work. The subclass passes the views into the constructor, and each field is assigned only there.
 */
package com.valneria.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.valneria.base.widgets.NoScrollViewPager;
import com.valneria.mine.R;

public abstract class ActivityReducePriceCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SlidingTabLayout stlTab;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * ivBack, stlTab and viewpager are stored as backButton, stlTab and viewPager. The subclass
   * must pass them in exactly this order.
   */
  public ActivityReducePriceCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, SlidingTabLayout stlTab, NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = ivBack;
    this.stlTab = stlTab;
    this.viewPager = viewpager;
  }

  @NonNull
  public static ActivityReducePriceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the layout is inflated with a null parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReducePriceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReducePriceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_reduce_price_center under root, attaching only when attachToRoot is true.
    // With a null root, nothing is attached.
    return ViewDataBinding.<ActivityReducePriceCenterBinding>inflateInternal(inflater, R.layout.activity_reduce_price_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReducePriceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReducePriceCenterBinding>inflateInternal(inflater, R.layout.activity_reduce_price_center, null, false, component);
  }

  public static ActivityReducePriceCenterBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component. The view must come from this layout for
    // the cast in the two-argument form to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReducePriceCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind is called with the activity_reduce_price_center resource id, and its
    // result is cast to this type.
    return (ActivityReducePriceCenterBinding)bind(component, view, R.layout.activity_reduce_price_center);
  }
}
