/*
 * Holds direct references to the views of the fragment_mine_cat layout, and provides the static
 * entry points that inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal, and both bind overloads end in
 * ViewDataBinding.bind, always with R.layout.fragment_mine_cat, so the data binding library
 * chooses the concrete binding from that id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Every field is final and set once by the constructor,
 * which a subclass calls with the views it found in the inflated tree.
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
 * Shares field names such as tvName, tvId and ivSetting with FragmentMineBinding, but the two
 * classes are related only through ViewDataBinding. Code typed against one binding therefore
 * cannot accept the other.
 */
public abstract class FragmentMineCatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clManage;

  @NonNull
  public final ConstraintLayout clMyBuy;

  @NonNull
  public final ConstraintLayout clMySell;

  /**
   * issuePoint, lineTop and reducePoint are declared as plain View, so only View methods reach
   * them without a cast.
   */
  @NonNull
  public final View issuePoint;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivHasVerify;

  @NonNull
  public final ImageView ivMyBuyIcon;

  @NonNull
  public final ImageView ivMySellIcon;

  @NonNull
  public final ImageView ivMyServiceMore;

  @NonNull
  public final ImageView ivNoHead;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout llMineCollectRecord;

  /**
   * Despite its ll prefix this field is a ConstraintLayout, unlike the other ll fields, so casting
   * it to LinearLayout would throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llMineIssue;

  @NonNull
  public final LinearLayout llMineTopArea;

  @NonNull
  public final LinearLayout llSellBuy;

  @NonNull
  public final LinearLayout llTopService;

  @NonNull
  public final View reducePoint;

  @NonNull
  public final TextView tvBalancePrice;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLookBalance;

  @NonNull
  public final TextView tvMineAuth;

  @NonNull
  public final TextView tvMineBargainCenter;

  @NonNull
  public final TextView tvMineCollectNum;

  @NonNull
  public final TextView tvMineCommonProblem;

  @NonNull
  public final TextView tvMineExposure;

  @NonNull
  public final TextView tvMineFeedback;

  @NonNull
  public final TextView tvMineHelpCenter;

  @NonNull
  public final TextView tvMineIssueNum;

  @NonNull
  public final TextView tvMineIssueTitle;

  @NonNull
  public final TextView tvMineSellService;

  @NonNull
  public final TextView tvMineTransactionProtection;

  @NonNull
  public final TextView tvMyBuyNum;

  @NonNull
  public final TextView tvMySellNum;

  @NonNull
  public final TextView tvName;

  /**
   * Views come in alphabetical order of field name, not layout order. Eighteen of them are
   * TextViews, so two swapped arguments still compile and show text in the wrong place.
   * _localFieldCount goes to ViewDataBinding as its count of observed fields.
   */
  public FragmentMineCatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLogin, ConstraintLayout clManage, ConstraintLayout clMyBuy,
      ConstraintLayout clMySell, View issuePoint, ImageView ivBalance, ImageView ivHasVerify,
      ImageView ivMyBuyIcon, ImageView ivMySellIcon, ImageView ivMyServiceMore, ImageView ivNoHead,
      ImageView ivSetting, View lineTop, LinearLayout llMineCollectRecord,
      ConstraintLayout llMineIssue, LinearLayout llMineTopArea, LinearLayout llSellBuy,
      LinearLayout llTopService, View reducePoint, TextView tvBalancePrice, TextView tvBalanceTitle,
      TextView tvId, TextView tvLookBalance, TextView tvMineAuth, TextView tvMineBargainCenter,
      TextView tvMineCollectNum, TextView tvMineCommonProblem, TextView tvMineExposure,
      TextView tvMineFeedback, TextView tvMineHelpCenter, TextView tvMineIssueNum,
      TextView tvMineIssueTitle, TextView tvMineSellService, TextView tvMineTransactionProtection,
      TextView tvMyBuyNum, TextView tvMySellNum, TextView tvName) {
    // The superclass is set up before any view field is assigned; the fields take exactly the
    // references passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLogin = clLogin;
    this.clManage = clManage;
    this.clMyBuy = clMyBuy;
    this.clMySell = clMySell;
    this.issuePoint = issuePoint;
    this.ivBalance = ivBalance;
    this.ivHasVerify = ivHasVerify;
    this.ivMyBuyIcon = ivMyBuyIcon;
    this.ivMySellIcon = ivMySellIcon;
    this.ivMyServiceMore = ivMyServiceMore;
    this.ivNoHead = ivNoHead;
    this.ivSetting = ivSetting;
    this.lineTop = lineTop;
    this.llMineCollectRecord = llMineCollectRecord;
    this.llMineIssue = llMineIssue;
    this.llMineTopArea = llMineTopArea;
    this.llSellBuy = llSellBuy;
    this.llTopService = llTopService;
    this.reducePoint = reducePoint;
    this.tvBalancePrice = tvBalancePrice;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvId = tvId;
    this.tvLookBalance = tvLookBalance;
    this.tvMineAuth = tvMineAuth;
    this.tvMineBargainCenter = tvMineBargainCenter;
    this.tvMineCollectNum = tvMineCollectNum;
    this.tvMineCommonProblem = tvMineCommonProblem;
    this.tvMineExposure = tvMineExposure;
    this.tvMineFeedback = tvMineFeedback;
    this.tvMineHelpCenter = tvMineHelpCenter;
    this.tvMineIssueNum = tvMineIssueNum;
    this.tvMineIssueTitle = tvMineIssueTitle;
    this.tvMineSellService = tvMineSellService;
    this.tvMineTransactionProtection = tvMineTransactionProtection;
    this.tvMyBuyNum = tvMyBuyNum;
    this.tvMySellNum = tvMySellNum;
    this.tvName = tvName;
  }

  /**
   * Same as inflate(inflater, null, false) with the default component: the root is inflated
   * without a parent and is not attached.
   */
  @NonNull
  public static FragmentMineCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot true the new view is added to root, and with
   * false root only supplies layout params.
   */
  @NonNull
  public static FragmentMineCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the static return type only. The layout id decides which
    // binding is actually built.
    return ViewDataBinding.<FragmentMineCatBinding>inflateInternal(inflater, R.layout.fragment_mine_cat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentMineCatBinding>inflateInternal(inflater, R.layout.fragment_mine_cat, null, false, component);
  }

  /**
   * The view must be the root of a fragment_mine_cat layout, because that layout id selects the
   * binding and the result is cast to this type.
   */
  public static FragmentMineCatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineCatBinding bind(@NonNull View view, @Nullable Object component) {
    // If the library returns a binding of another class for this view, the cast throws
    // ClassCastException.
    return (FragmentMineCatBinding)bind(component, view, R.layout.fragment_mine_cat);
  }
}
