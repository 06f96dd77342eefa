/*
 * Typed holder for the views of the activity_group_chat layout that code reaches by reference,
 * with one final field per view. The constructor fills each field exactly once. Its long
 * positional parameter list uses short prefixed names (cl, tv, iv, ic, ll, view), while the fields
 * use descriptive names, so each argument reaches its field through the assignment list and not
 * through any shared name. The static inflate and bind methods delegate to ViewDataBinding with
 * R.layout.activity_group_chat, and they substitute DataBindingUtil's default component when the
 * caller passes none.
 */
package com.valneria.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.message.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityGroupChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView accountTitleText;

  @NonNull
  public final ImageView accountCopyIcon;

  /**
   * Comes from clBottom, the second view parameter, although its assignment is the fifth in the
   * constructor body.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView businessCompleteText;

  @NonNull
  public final TextView businessCompleteDescText;

  @NonNull
  public final ImageView backIcon;

  /**
   * The change fields map from parameters with the Change stem: clChange, clChangeAccount,
   * tvChangeAccount and the others, each paired by prefix and stem.
   */
  @NonNull
  public final ConstraintLayout changeLayout;

  @NonNull
  public final ConstraintLayout changeAccountLayout;

  @NonNull
  public final TextView changeAccountText;

  @NonNull
  public final TextView changeAccountTitleText;

  @NonNull
  public final ImageView changeAccountCopyIcon;

  @NonNull
  public final ConstraintLayout changePasswordLayout;

  @NonNull
  public final TextView changePasswordText;

  @NonNull
  public final TextView changePasswordTitleText;

  @NonNull
  public final ImageView changePasswordCopyIcon;

  @NonNull
  public final TextView changeBindingText;

  @NonNull
  public final TextView changeBindingDescText;

  @NonNull
  public final TextView changeButtonText;

  @NonNull
  public final ConstraintLayout changeTopLayout;

  @NonNull
  public final TextView changeTitleText;

  /**
   * Fed from icChangeOpen, which carries an ic prefix instead of iv; the check, complete and
   * treaty open icons follow the same pattern.
   */
  @NonNull
  public final ImageView changeOpenIcon;

  @NonNull
  public final LinearLayout changeContentLayout;

  @NonNull
  public final TextView changeTipText;

  /**
   * Typed as a plain View, so only View methods are available without a cast; the other point
   * views and the three dividers share this type.
   */
  @NonNull
  public final View changePointView;

  @NonNull
  public final ConstraintLayout checkLayout;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final TextView checkButtonText;

  @NonNull
  public final TextView checkDescText;

  @NonNull
  public final ConstraintLayout checkTopLayout;

  @NonNull
  public final TextView checkTitleText;

  @NonNull
  public final ImageView checkOpenIcon;

  @NonNull
  public final LinearLayout checkContentLayout;

  @NonNull
  public final TextView checkTipText;

  @NonNull
  public final View checkPointView;

  /**
   * Declared as LinearLayout and fed from clConsult; despite the cl prefix on the parameter, the
   * argument must be a LinearLayout or the call does not compile.
   */
  @NonNull
  public final LinearLayout consultLayout;

  @NonNull
  public final TextView serviceInterveneText;

  @NonNull
  public final TextView transactionRulesText;

  @NonNull
  public final TextView reminderOnlineText;

  @NonNull
  public final ConstraintLayout completeLayout;

  @NonNull
  public final TextView completeTitleText;

  @NonNull
  public final LinearLayout completeContentLayout;

  @NonNull
  public final TextView completeButtonText;

  @NonNull
  public final TextView completeTipText;

  @NonNull
  public final View completePointView;

  @NonNull
  public final ImageView completeOpenIcon;

  @NonNull
  public final ConstraintLayout completeTopLayout;

  /**
   * divider1, divider2 and divider3 take view1, view2 and view3 in that order. All three have type
   * View, so swapped arguments would compile and silently swap the dividers.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView flowPathFourIcon;

  @NonNull
  public final ConstraintLayout flowPathLayout;

  @NonNull
  public final ImageView flowPathThreeIcon;

  /**
   * The four flow-path icons are passed in the order Four, One, Three, Two, which is alphabetical
   * and not numeric; they all have type ImageView, so each must stay in its slot.
   */
  @NonNull
  public final ImageView flowPathTwoIcon;

  @NonNull
  public final ImageView flowPathOneIcon;

  @NonNull
  public final LinearLayout flowLayout;

  @NonNull
  public final TextView gameNameText;

  @NonNull
  public final LinearLayout leftOpenLayout;

  @NonNull
  public final TextView inviteBuyerText;

  @NonNull
  public final ImageView moreIcon;

  /**
   * Fed from the parameter named option, the only view parameter before the trailing group that
   * has no type prefix.
   */
  @NonNull
  public final ConstraintLayout optionLayout;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final TextView passwordTitleText;

  @NonNull
  public final ImageView passwordCopyIcon;

  @NonNull
  public final ImageView picIcon;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Holds a SmartRefreshLayout from the SmartRefreshLayout library rather than a platform view,
   * passed in as srlGroupRefresh.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView sellerChangeTipText;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView sellerCheckTipText;

  @NonNull
  public final TextView sellerCompleteTipText;

  @NonNull
  public final TextView sellerTreatyTipText;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView treatyButtonText;

  @NonNull
  public final TextView treatySignDescText;

  @NonNull
  public final TextView treatySignText;

  @NonNull
  public final ConstraintLayout treatyLayout;

  @NonNull
  public final LinearLayout treatyContentLayout;

  @NonNull
  public final View treatyPointView;

  @NonNull
  public final TextView treatyTipText;

  @NonNull
  public final TextView treatyTitleText;

  @NonNull
  public final ImageView treatyOpenIcon;

  @NonNull
  public final ConstraintLayout treatyTopLayout;

  @NonNull
  public final ImageView agreementArrow;

  @NonNull
  public final TextView buyerStatusAction;

  @NonNull
  public final LinearLayout buyerStatusLayout;

  @NonNull
  public final ImageView rebindArrow;

  @NonNull
  public final LinearLayout sellerStatusLayout;

  @NonNull
  public final LinearLayout statusActionLayout;

  @NonNull
  public final ImageView verifyArrow;

  /**
   * Takes the component, root and local-field count, then the views in two runs. The first run is
   * sorted alphabetically by parameter name and ends at viewTreatyPoint. The second holds seven
   * views whose parameter names equal their field names. Long stretches of adjacent TextView and
   * ImageView parameters mean a misplaced argument still compiles and binds the wrong view.
   */
  public ActivityGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAccount, ConstraintLayout clBottom, ConstraintLayout clChange,
      ConstraintLayout clChangeAccount, ConstraintLayout clChangePassword, ConstraintLayout clChangeTop,
      ConstraintLayout clCheck, ConstraintLayout clCheckTop, ConstraintLayout clComplete,
      ConstraintLayout clCompleteTop, LinearLayout clConsult, ConstraintLayout clFlowPath,
      ConstraintLayout clPassword, ConstraintLayout clTitle, ConstraintLayout clTreaty,
      ConstraintLayout clTreatyTop, EditText etContent, ImageView icChangeOpen, ImageView icCheckOpen,
      ImageView icCompleteOpen, ImageView icTreatyOpen, ImageView ivAccountCopy, ImageView ivBack,
      ImageView ivChangeAccountCopy, ImageView ivChangePasswordCopy, ImageView ivFlowPathFour,
      ImageView ivFlowPathOne, ImageView ivFlowPathThree, ImageView ivFlowPathTwo, ImageView ivMore,
      ImageView ivPasswordCopy, ImageView ivPic, ImageView ivSelect, ImageView ivVideo,
      LinearLayout llChangeContent, LinearLayout llCheckContent, LinearLayout llCompleteContent,
      LinearLayout llFlow, LinearLayout llLeftOpen, LinearLayout llTreatyContent, ConstraintLayout option,
      RecyclerView rvContent, SmartRefreshLayout srlGroupRefresh, TextView tvAccount, TextView tvAccountTitle,
      TextView tvBusinessComplete, TextView tvBusinessCompleteDesc, TextView tvChangeAccount,
      TextView tvChangeAccountTitle, TextView tvChangeBinding, TextView tvChangeBindingDesc,
      TextView tvChangeButton, TextView tvChangePassword, TextView tvChangePasswordTitle, TextView tvChangeTip,
      TextView tvChangeTitle, TextView tvCheck, TextView tvCheckButton, TextView tvCheckDesc, TextView tvCheckTip,
      TextView tvCheckTitle, TextView tvCompleteButton, TextView tvCompleteTip, TextView tvCompleteTitle,
      TextView tvGameName, TextView tvInviteBuyer, TextView tvPassword, TextView tvPasswordTitle,
      TextView tvReminderOnline, TextView tvSellerChangeTip, TextView tvSellerCheckTip,
      TextView tvSellerCompleteTip, TextView tvSellerTreatyTip, TextView tvServiceIntervene,
      TextView tvTransactionRules, TextView tvTreatyButton, TextView tvTreatySign, TextView tvTreatySignDesc,
      TextView tvTreatyTip, TextView tvTreatyTitle, View view1, View view2, View view3, View viewChangePoint,
      View viewCheckPoint, View viewCompletePoint, View viewTreatyPoint,
      ImageView agreementArrow, TextView buyerStatusAction, LinearLayout buyerStatusLayout,
      ImageView rebindArrow, LinearLayout sellerStatusLayout, LinearLayout statusActionLayout,
      ImageView verifyArrow) {
    // Hands the component, root and local-field count to ViewDataBinding before any field is set,
    // so no field holds a view during the parent constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLayout = clAccount;
    this.accountText = tvAccount;
    this.accountTitleText = tvAccountTitle;
    this.accountCopyIcon = ivAccountCopy;
    this.bottomLayout = clBottom;
    this.businessCompleteText = tvBusinessComplete;
    this.businessCompleteDescText = tvBusinessCompleteDesc;
    this.backIcon = ivBack;
    this.changeLayout = clChange;
    this.changeAccountLayout = clChangeAccount;
    this.changeAccountText = tvChangeAccount;
    this.changeAccountTitleText = tvChangeAccountTitle;
    this.changeAccountCopyIcon = ivChangeAccountCopy;
    this.changePasswordLayout = clChangePassword;
    this.changePasswordText = tvChangePassword;
    this.changePasswordTitleText = tvChangePasswordTitle;
    this.changePasswordCopyIcon = ivChangePasswordCopy;
    this.changeBindingText = tvChangeBinding;
    this.changeBindingDescText = tvChangeBindingDesc;
    this.changeButtonText = tvChangeButton;
    this.changeTopLayout = clChangeTop;
    this.changeTitleText = tvChangeTitle;
    this.changeOpenIcon = icChangeOpen;
    this.changeContentLayout = llChangeContent;
    this.changeTipText = tvChangeTip;
    this.changePointView = viewChangePoint;
    this.checkLayout = clCheck;
    this.checkText = tvCheck;
    this.checkButtonText = tvCheckButton;
    this.checkDescText = tvCheckDesc;
    this.checkTopLayout = clCheckTop;
    this.checkTitleText = tvCheckTitle;
    this.checkOpenIcon = icCheckOpen;
    this.checkContentLayout = llCheckContent;
    this.checkTipText = tvCheckTip;
    this.checkPointView = viewCheckPoint;
    this.consultLayout = clConsult;
    this.serviceInterveneText = tvServiceIntervene;
    this.transactionRulesText = tvTransactionRules;
    this.reminderOnlineText = tvReminderOnline;
    this.completeLayout = clComplete;
    this.completeTitleText = tvCompleteTitle;
    this.completeContentLayout = llCompleteContent;
    this.completeButtonText = tvCompleteButton;
    this.completeTipText = tvCompleteTip;
    this.completePointView = viewCompletePoint;
    this.completeOpenIcon = icCompleteOpen;
    this.completeTopLayout = clCompleteTop;
    // The assignment order follows the field declarations, not the parameter order, so a new view
    // needs a parameter, a field and an assignment added separately.
    this.divider1 = view1;
    this.contentRecycler = rvContent;
    this.contentEdit = etContent;
    this.flowPathFourIcon = ivFlowPathFour;
    this.flowPathLayout = clFlowPath;
    this.flowPathThreeIcon = ivFlowPathThree;
    this.flowPathTwoIcon = ivFlowPathTwo;
    this.flowPathOneIcon = ivFlowPathOne;
    this.flowLayout = llFlow;
    this.gameNameText = tvGameName;
    this.leftOpenLayout = llLeftOpen;
    this.inviteBuyerText = tvInviteBuyer;
    this.moreIcon = ivMore;
    this.optionLayout = option;
    this.passwordLayout = clPassword;
    this.passwordText = tvPassword;
    this.passwordTitleText = tvPasswordTitle;
    this.passwordCopyIcon = ivPasswordCopy;
    this.picIcon = ivPic;
    this.titleLayout = clTitle;
    this.refreshLayout = srlGroupRefresh;
    this.selectIcon = ivSelect;
    this.sellerChangeTipText = tvSellerChangeTip;
    this.divider2 = view2;
    this.sellerCheckTipText = tvSellerCheckTip;
    this.sellerCompleteTipText = tvSellerCompleteTip;
    this.sellerTreatyTipText = tvSellerTreatyTip;
    this.divider3 = view3;
    // The only field in the first run that shares its parameter's name, so the explicit this is
    // what tells the field from the parameter.
    this.ivVideo = ivVideo;
    this.treatyButtonText = tvTreatyButton;
    this.treatySignDescText = tvTreatySignDesc;
    this.treatySignText = tvTreatySign;
    this.treatyLayout = clTreaty;
    this.treatyContentLayout = llTreatyContent;
    this.treatyPointView = viewTreatyPoint;
    this.treatyTipText = tvTreatyTip;
    this.treatyTitleText = tvTreatyTitle;
    this.treatyOpenIcon = icTreatyOpen;
    this.treatyTopLayout = clTreatyTop;
    // The status header, action area and button arrows that initFlowStatus shows and hides.
    this.agreementArrow = agreementArrow;
    this.buyerStatusAction = buyerStatusAction;
    this.buyerStatusLayout = buyerStatusLayout;
    this.rebindArrow = rebindArrow;
    this.sellerStatusLayout = sellerStatusLayout;
    this.statusActionLayout = statusActionLayout;
    this.verifyArrow = verifyArrow;
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the layout is added to root, and the binding
    // still refers to the layout's own top view rather than to root.
    return ViewDataBinding.<ActivityGroupChatBinding>inflateInternal(inflater, R.layout.activity_group_chat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach return a detached root, which the caller must place, for example
    // with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityGroupChatBinding>inflateInternal(inflater, R.layout.activity_group_chat, null, false, component);
  }

  public static ActivityGroupChatBinding bind(@NonNull View view) {
    // Binds an already-inflated view through the default component, without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding made for view is an ActivityGroupChatBinding; any
    // other binding type throws ClassCastException.
    return (ActivityGroupChatBinding)bind(component, view, R.layout.activity_group_chat);
  }
}
