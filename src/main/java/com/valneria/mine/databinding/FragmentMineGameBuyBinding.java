/*
 * Declares the view references of the fragment_mine_game_buy layout and the static factories that
 * produce them. The inflate overloads and bindView all go through ViewDataBinding, which builds
 * the concrete subclass. That subclass calls the constructor here with the views it found, already
 * cast. The overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one.
 */
package com.valneria.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.mine.R;

public abstract class FragmentMineGameBuyBinding extends ViewDataBinding {

  /**
   * Each public field is set exactly once in the constructor and is final. Callers can therefore
   * hold these references for the binding's lifetime without null checks.
   */
  @NonNull
  public final ConstraintLayout feedbackLayout;

  @NonNull
  public final ConstraintLayout helpCenterLayout;

  @NonNull
  public final ConstraintLayout idVerifyLayout;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final ConstraintLayout manageLayout;

  @NonNull
  public final ConstraintLayout merchantLayout;

  @NonNull
  public final TextView reducePriceView;

  @NonNull
  public final ConstraintLayout sellServiceLayout;

  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final ConstraintLayout transactionProtectionLayout;

  @NonNull
  public final View issuePointView;

  @NonNull
  public final ImageView feedbackIcon;

  @NonNull
  public final ImageView hasVerifyIcon;

  @NonNull
  public final ImageView helpCenterIcon;

  @NonNull
  public final ImageView idIcon;

  @NonNull
  public final ImageView merchantIcon;

  @NonNull
  public final ImageView ivNoHead;

  @NonNull
  public final ImageView sellServiceIcon;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final ImageView transactionProtectionIcon;

  @NonNull
  public final TextView myBuyText;

  @NonNull
  public final TextView myCollectText;

  @NonNull
  public final TextView myIssueText;

  @NonNull
  public final TextView mySellText;

  @NonNull
  public final TextView myWalletText;

  @NonNull
  public final View reducePointView;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView nameText;

  /**
   * Parameters arrive in a fixed order that the concrete constructor matches slot by slot.
   * Reordering them here without updating that call would assign views to the wrong fields, or
   * fail a cast. _localFieldCount sizes the parent's table of observed fields.
   */
  public FragmentMineGameBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout feedbackLayout, ConstraintLayout helpCenterLayout,
      ConstraintLayout idVerifyLayout, ConstraintLayout loginLayout,
      ConstraintLayout manageLayout, ConstraintLayout merchantLayout, TextView reducePriceView,
      ConstraintLayout sellServiceLayout, ConstraintLayout settingLayout,
      ConstraintLayout transactionProtectionLayout, View issuePointView, ImageView feedbackIcon,
      ImageView hasVerifyIcon, ImageView helpCenterIcon, ImageView idIcon, ImageView merchantIcon,
      ImageView noHeadIcon, ImageView sellServiceIcon, ImageView settingIcon,
      ImageView transactionProtectionIcon, TextView myBuyText, TextView myCollectText,
      TextView myIssueText, TextView mySellText, TextView myWalletText, View reducePointView,
      TextView idText, TextView nameText) {
    // The parent must be constructed first, since it records the root and the component before any
    // field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackLayout = feedbackLayout;
    this.helpCenterLayout = helpCenterLayout;
    this.idVerifyLayout = idVerifyLayout;
    this.loginLayout = loginLayout;
    this.manageLayout = manageLayout;
    this.merchantLayout = merchantLayout;
    this.reducePriceView = reducePriceView;
    this.sellServiceLayout = sellServiceLayout;
    this.settingLayout = settingLayout;
    this.transactionProtectionLayout = transactionProtectionLayout;
    this.issuePointView = issuePointView;
    this.feedbackIcon = feedbackIcon;
    this.hasVerifyIcon = hasVerifyIcon;
    this.helpCenterIcon = helpCenterIcon;
    this.idIcon = idIcon;
    this.merchantIcon = merchantIcon;
    // The parameter noHeadIcon is stored under the field name ivNoHead, so callers use ivNoHead.
    this.ivNoHead = noHeadIcon;
    this.sellServiceIcon = sellServiceIcon;
    this.settingIcon = settingIcon;
    this.transactionProtectionIcon = transactionProtectionIcon;
    this.myBuyText = myBuyText;
    this.myCollectText = myCollectText;
    this.myIssueText = myIssueText;
    this.mySellText = mySellText;
    this.myWalletText = myWalletText;
    this.reducePointView = reducePointView;
    this.idText = idText;
    this.nameText = nameText;
  }

  /**
   * Uses the default component with no parent, so layout params that depend on a parent are not
   * applied.
   */
  @NonNull
  public static FragmentMineGameBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineGameBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.fragment_mine_game_buy detached from any parent and returns the binding
    // created for it.
    return ViewDataBinding.<FragmentMineGameBuyBinding>inflateInternal(inflater, R.layout.fragment_mine_game_buy, null, false, component);
  }

  @NonNull
  public static FragmentMineGameBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineGameBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineGameBuyBinding>inflateInternal(inflater, R.layout.fragment_mine_game_buy, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated root view of this layout instead of inflating a new one.
   */
  public static FragmentMineGameBuyBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineGameBuyBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind looks up or creates the binding for view under this layout id. The cast assumes the
    // result is this type.
    return (FragmentMineGameBuyBinding)bind(component, view, R.layout.fragment_mine_game_buy);
  }
}
