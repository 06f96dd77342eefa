/*
 * Exposes the views of the activity_wallet layout as typed, non-null fields: two input fields,
 * several text views, two ConstraintLayout containers and a title bar. Static factories either
 * inflate that layout or attach to a view already inflated from it. Each factory ends in
 * ViewDataBinding's bind or inflateInternal for R.layout.activity_wallet, using DataBindingUtil's
 * default component unless one is passed. ActivityWalletBindingImpl fills the fields through the
 * constructor.
 */
package com.valneria.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.mine.R;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned once in the constructor. Reading a value, for example the
   * text of withdrawalAmountInput, goes through the view itself, because the binding holds no copy
   * of its state.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout withdrawalAmountLayout;

  @NonNull
  public final EditText alipayAccountInput;

  @NonNull
  public final EditText withdrawalAmountInput;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView alipayText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView commitWithdrawalText;

  @NonNull
  public final TextView frozenText;

  @NonNull
  public final TextView frozenAmountText;

  @NonNull
  public final TextView frozenDetailText;

  @NonNull
  public final TextView incomeDetailText;

  @NonNull
  public final TextView needText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView withdrawalText;

  /**
   * Takes fifteen views and stores each one unchanged. The parameter order is the contract with
   * ActivityWalletBindingImpl, which passes bindings slots in exactly this sequence, so two
   * swapped TextView parameters would compile but bind the wrong views.
   */
  public ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ConstraintLayout clWithdrawalAmount, EditText etAlipayAccount,
      EditText etWithdrawalAmount, TitleLayout titleLayout, TextView tvAlipay, TextView tvAmount,
      TextView tvCommitWithdrawal, TextView tvFrozen, TextView tvFrozenAmount,
      TextView tvFrozenDetail, TextView tvIncomeDetail, TextView tvNeed, TextView tvTips,
      TextView tvWithdrawal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = clMain;
    this.withdrawalAmountLayout = clWithdrawalAmount;
    this.alipayAccountInput = etAlipayAccount;
    this.withdrawalAmountInput = etWithdrawalAmount;
    this.titleLayout = titleLayout;
    this.alipayText = tvAlipay;
    this.amountText = tvAmount;
    this.commitWithdrawalText = tvCommitWithdrawal;
    this.frozenText = tvFrozen;
    this.frozenAmountText = tvFrozenAmount;
    this.frozenDetailText = tvFrozenDetail;
    this.incomeDetailText = tvIncomeDetail;
    this.needText = tvNeed;
    this.tipsText = tvTips;
    this.withdrawalText = tvWithdrawal;
  }

  /**
   * Uses the default component, which is null unless one was registered on DataBindingUtil.
   */
  public static ActivityWalletBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // The lookup is keyed to the wallet layout, which is why the result can be cast to
    // ActivityWalletBinding.
    return (ActivityWalletBinding)bind(bindingComponent, view, R.layout.activity_wallet);
  }

  @NonNull
  public static ActivityWalletBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only lends layout parameters. With true, the new view is added
    // to root.
    return (ActivityWalletBinding)inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the returned root view is detached until the caller attaches
    // it.
    return (ActivityWalletBinding)inflateInternal(inflater, R.layout.activity_wallet, null, false, bindingComponent);
  }
}
