/*
 * Gives typed access to the twelve views of the activity_sincerity_sell layout. These are a
 * HorizontalScrollView, two plain Views, two LinearLayouts, a TitleLayout and six TextViews, each
 * held in a final, non-null field. The inflate overloads build a new tree from the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already exists. The
 * overloads that take no component use DataBindingUtil.getDefaultComponent() and pass the call on
 * to the ones that take a component.
 */
package com.valneria.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.sell.R;

public abstract class ActivitySinceritySellBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsvSincerity;

  /**
   * Declared as a plain View, so only View methods such as visibility or background can be used on
   * it without a cast.
   */
  @NonNull
  public final View lineAdvantage;

  @NonNull
  public final View lineWhat;

  /**
   * Declared as a LinearLayout, so children can be added to it or removed from it at run time.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAdvantage;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvReturnRule;

  @NonNull
  public final TextView tvWhat;

  @NonNull
  public final TextView tvWhatDesc;

  /**
   * Fields are assigned strictly in parameter order; a subclass must pass the HorizontalScrollView
   * first and tvWhatDesc last, or views end up in the wrong fields. The two plain View parameters
   * and the two LinearLayout parameters are easy to swap without any error.
   */
  public ActivitySinceritySellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView hsvSincerity, View lineAdvantage, View lineWhat, LinearLayout llBottom,
      LinearLayout llContent, TitleLayout titleLayout, TextView tvAdvantage, TextView tvExplain,
      TextView tvPay, TextView tvReturnRule, TextView tvWhat, TextView tvWhatDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsvSincerity = hsvSincerity;
    this.lineAdvantage = lineAdvantage;
    this.lineWhat = lineWhat;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.titleLayout = titleLayout;
    this.tvAdvantage = tvAdvantage;
    this.tvExplain = tvExplain;
    this.tvPay = tvPay;
    this.tvReturnRule = tvReturnRule;
    this.tvWhat = tvWhat;
    this.tvWhatDesc = tvWhatDesc;
  }

  @NonNull
  public static ActivitySinceritySellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySinceritySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the tree detached, and the layout_ parameters on
    // its root are ignored.
    return ViewDataBinding.<ActivitySinceritySellBinding>inflateInternal(inflater, R.layout.activity_sincerity_sell, null, false, component);
  }

  @NonNull
  public static ActivitySinceritySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; if attachToRoot is true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySinceritySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Gives the layout id together with the parent settings; when root is not null, it resolves
    // layout parameters even if the tree is not attached.
    return ViewDataBinding.<ActivitySinceritySellBinding>inflateInternal(inflater, R.layout.activity_sincerity_sell, root, attachToRoot, component);
  }

  public static ActivitySinceritySellBinding bind(@NonNull View view) {
    // The view must be the root of a tree built from activity_sincerity_sell.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySinceritySellBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to this layout before the result is cast.
    return (ActivitySinceritySellBinding)bind(component, view, R.layout.activity_sincerity_sell);
  }
}
