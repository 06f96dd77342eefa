/*
 * Holds direct references to the views of the fragment_mine layout, and offers static entry points
 * that either inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_mine, and both bind
 * overloads end in ViewDataBinding.bind with the same id, so the data binding library picks the
 * concrete binding from that layout id. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The abstract class only stores views; a subclass finds
 * them in the inflated tree and passes them to the constructor in its parameter order.
 */
package com.valneria.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.mine.R;

/**
 * Instances come only from the static methods below or from a subclass constructor, and every view
 * field is final and set once there.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clHelpCenter;

  @NonNull
  public final ConstraintLayout clIdVerify;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clManage;

  @NonNull
  public final ConstraintLayout clMerchant;

  @NonNull
  public final ConstraintLayout clReducePrice;

  @NonNull
  public final ConstraintLayout clSellService;

  /**
   * Declared as a plain View rather than an ImageView or TextView, so only View methods reach it
   * without a cast.
   */
  @NonNull
  public final View issuePoint;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivHasVerify;

  @NonNull
  public final ImageView ivHelpCenter;

  @NonNull
  public final ImageView ivIdIcon;

  @NonNull
  public final ImageView ivIssue;

  @NonNull
  public final ImageView ivMerchantIcon;

  @NonNull
  public final ImageView ivNoHead;

  @NonNull
  public final ImageView ivReducePrice;

  @NonNull
  public final ImageView ivSellService;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llMyBuy;

  @NonNull
  public final LinearLayout llMyCollect;

  /**
   * Despite its ll prefix this field is a ConstraintLayout, unlike the other ll fields, so casting
   * it to LinearLayout would throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llMyIssue;

  @NonNull
  public final LinearLayout llMySell;

  @NonNull
  public final LinearLayout llMyWallet;

  @NonNull
  public final View reducePoint;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReducePriceContent;

  /**
   * Views arrive in alphabetical order of field name, not in layout order. Many of them share a
   * type, so two swapped arguments still compile and silently wire the wrong view.
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields it tracks.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFeedback, ConstraintLayout clHelpCenter, ConstraintLayout clIdVerify,
      ConstraintLayout clLogin, ConstraintLayout clManage, ConstraintLayout clMerchant,
      ConstraintLayout clReducePrice, ConstraintLayout clSellService, View issuePoint,
      ImageView ivFeedback, ImageView ivHasVerify, ImageView ivHelpCenter, ImageView ivIdIcon,
      ImageView ivIssue, ImageView ivMerchantIcon, ImageView ivNoHead, ImageView ivReducePrice,
      ImageView ivSellService, ImageView ivSetting, LinearLayout llMyBuy, LinearLayout llMyCollect,
      ConstraintLayout llMyIssue, LinearLayout llMySell, LinearLayout llMyWallet, View reducePoint,
      TextView tvId, TextView tvManage, TextView tvName, TextView tvReducePriceContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFeedback = clFeedback;
    this.clHelpCenter = clHelpCenter;
    this.clIdVerify = clIdVerify;
    this.clLogin = clLogin;
    this.clManage = clManage;
    this.clMerchant = clMerchant;
    this.clReducePrice = clReducePrice;
    this.clSellService = clSellService;
    this.issuePoint = issuePoint;
    this.ivFeedback = ivFeedback;
    this.ivHasVerify = ivHasVerify;
    this.ivHelpCenter = ivHelpCenter;
    this.ivIdIcon = ivIdIcon;
    this.ivIssue = ivIssue;
    this.ivMerchantIcon = ivMerchantIcon;
    this.ivNoHead = ivNoHead;
    this.ivReducePrice = ivReducePrice;
    this.ivSellService = ivSellService;
    this.ivSetting = ivSetting;
    this.llMyBuy = llMyBuy;
    this.llMyCollect = llMyCollect;
    this.llMyIssue = llMyIssue;
    this.llMySell = llMySell;
    this.llMyWallet = llMyWallet;
    this.reducePoint = reducePoint;
    this.tvId = tvId;
    this.tvManage = tvManage;
    this.tvName = tvName;
    this.tvReducePriceContent = tvReducePriceContent;
  }

  /**
   * Same as inflate(inflater, null, false) with the default component, so the returned root has no
   * parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot true the new view is added to root, and with
   * false root only supplies layout params.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * The view must come from the fragment_mine layout, because that layout id selects the binding
   * and the result is cast to this type.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // If the library returns a binding of another class for this view, the cast throws
    // ClassCastException.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
