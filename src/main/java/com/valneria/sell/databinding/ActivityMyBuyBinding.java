/*
 * Holds typed, final references to the views of the activity_my_buy layout: a title bar, a
 * horizontal scroller holding a radio group of six tab buttons, and a view pager. Callers get an
 * instance from one of the inflate overloads, which create the views, or from bind, which attaches
 * to views that already exist. The library then builds the concrete subclass, which fills every
 * field once through the constructor. Overloads without a component argument pass the default
 * binding component, so both inflate paths end in inflateInternal with the same layout id.
 */
package com.valneria.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valneria.base.widgets.TitleLayout;

public abstract class ActivityMyBuyBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton allRadio;

  @NonNull
  public final RadioButton alreadyChangeTieRadio;

  @NonNull
  public final RadioButton alreadyPayRadio;

  @NonNull
  public final RadioButton cancelRadio;

  @NonNull
  public final RadioButton completeRadio;

  @NonNull
  public final RadioButton waitRadio;

  @NonNull
  public final RadioGroup buyRadioGroup;

  @NonNull
  public final HorizontalScrollView scrollGroup;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final ViewPager buyPager;

  /**
   * The concrete subclass calls this with the views it found in the layout, and a local field
   * count of 0 because nothing is observed. Parameters are ordered alphabetically by view id, not
   * by the subclass's slot numbers.
   */
  public ActivityMyBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbAll, RadioButton rbAlreadyChangeTie, RadioButton rbAlreadyPay,
      RadioButton rbCancel, RadioButton rbComplete, RadioButton rbWait, RadioGroup rgBuy,
      HorizontalScrollView scvGroup, TitleLayout titleLayout, ViewPager vpBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRadio = rbAll;
    this.alreadyChangeTieRadio = rbAlreadyChangeTie;
    this.alreadyPayRadio = rbAlreadyPay;
    this.cancelRadio = rbCancel;
    this.completeRadio = rbComplete;
    this.waitRadio = rbWait;
    this.buyRadioGroup = rgBuy;
    this.scrollGroup = scvGroup;
    this.titleLayout = titleLayout;
    this.buyPager = vpBuy;
  }

  @NonNull
  public static ActivityMyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the parent's layout parameters are not applied, and the root stays detached
    // until the caller adds it, for example through setContentView(binding.getRoot()).
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding mapped
    // to that layout id; the cast expects that binding to be a subclass of this type.
    return (ActivityMyBuyBinding) ViewDataBinding.inflateInternal(inflater, com.valneria.sell.R.layout.activity_my_buy, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMyBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the views are added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityMyBuyBinding) ViewDataBinding.inflateInternal(inflater, com.valneria.sell.R.layout.activity_my_buy, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of an activity_my_buy hierarchy, since the lookup is keyed by that
   * layout id.
   */
  public static ActivityMyBuyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBuyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityMyBuyBinding)bind(bindingComponent, view, com.valneria.sell.R.layout.activity_my_buy);
  }
}
