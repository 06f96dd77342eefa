/*
 * Gives typed, final access to the activity_my_sell layout: a title bar, a horizontal scroller
 * wrapping a radio group of five tabs, and a view pager. Callers create it through inflate, which
 * builds the views, or through bind, which wraps views already in place. The library picks the
 * concrete binding for the layout, and that binding assigns each field once through the
 * constructor. Overloads without a component pass DataBindingUtil's default component, so each
 * inflate path reaches inflateInternal with the same layout id.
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

public abstract class ActivityMySellBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton allRadio;

  @NonNull
  public final RadioButton alreadyChangeBindRadio;

  @NonNull
  public final RadioButton alreadyCompleteRadio;

  @NonNull
  public final RadioButton alreadyPayRadio;

  @NonNull
  public final RadioButton cancelRadio;

  @NonNull
  public final RadioGroup sellRadioGroup;

  @NonNull
  public final HorizontalScrollView sellScrollGroup;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final ViewPager sellPager;

  /**
   * Called by the concrete binding with the views it found by id, in alphabetical order of those
   * ids. _localFieldCount is how many observable fields the subclass tracks.
   */
  public ActivityMySellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbAll, RadioButton rbAlreadyChangeBind, RadioButton rbAlreadyComplete,
      RadioButton rbAlreadyPay, RadioButton rbCancel, RadioGroup rgSell,
      HorizontalScrollView scvSellGroup, TitleLayout titleLayout, ViewPager vpSell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRadio = rbAll;
    this.alreadyChangeBindRadio = rbAlreadyChangeBind;
    this.alreadyCompleteRadio = rbAlreadyComplete;
    this.alreadyPayRadio = rbAlreadyPay;
    this.cancelRadio = rbCancel;
    this.sellRadioGroup = rgSell;
    this.sellScrollGroup = scvSellGroup;
    this.titleLayout = titleLayout;
    this.sellPager = vpSell;
  }

  @NonNull
  public static ActivityMySellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and ignores any parent layout parameters.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds only if the library maps R.layout.activity_my_sell to a subclass of this
    // type.
    return (ActivityMySellBinding) ViewDataBinding.inflateInternal(inflater, com.valneria.sell.R.layout.activity_my_sell, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMySellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The views join root only when attachToRoot is true; otherwise root just shapes their layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityMySellBinding) ViewDataBinding.inflateInternal(inflater, com.valneria.sell.R.layout.activity_my_sell, root, attachToRoot, bindingComponent);
  }

  public static ActivityMySellBinding bind(@NonNull View view) {
    // view must be the root of an activity_my_sell hierarchy, since the binding is resolved by
    // that layout id.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySellBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Routes through ViewDataBinding's static bind, which hands the component, view and layout id
    // to DataBindingUtil.
    return (ActivityMySellBinding)bind(bindingComponent, view, com.valneria.sell.R.layout.activity_my_sell);
  }
}
