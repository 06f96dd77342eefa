package com.valneria.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.sell.R;

/**
 * Holds the 84 id-carrying views of R.layout.activity_order_repay. The views arrive in the order the
 * subclass passes them and several are stored under the names the order screen uses, e.g.
 * ll_bottom becomes llBottomActions and cl_wait_pay becomes llSellerRow.
 */
public abstract class ActivityOrderRepayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGoodsDetail;

  @NonNull
  public final LinearLayout clSafeguard;

  @NonNull
  public final ConstraintLayout clSafeguardService;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final HorizontalScrollView hsvSafeguard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivCertified;

  @NonNull
  public final ImageView ivCloseTips;

  @NonNull
  public final TextView ivFace;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivGoodsSnCopy;

  @NonNull
  public final ImageView ivOrderNoCopy;

  @NonNull
  public final ImageView ivReturnTimeSwitch;

  @NonNull
  public final ImageView ivSafeguard;

  @NonNull
  public final ImageView ivSafeguardArrow;

  @NonNull
  public final ImageView ivSellerAvatar;

  @NonNull
  public final ImageView ivSellerIdCopy;

  @NonNull
  public final ConstraintLayout layoutItemClose;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final LinearLayout llBottomActions;

  @NonNull
  public final ConstraintLayout llFaceTips;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final ConstraintLayout llGroupAction;

  @NonNull
  public final LinearLayout llItemClose;

  @NonNull
  public final LinearLayout llItemOpen;

  @NonNull
  public final LinearLayout llNoProtection;

  @NonNull
  public final LinearLayout llProtectionInfo;

  @NonNull
  public final ConstraintLayout llRefundHint;

  @NonNull
  public final ConstraintLayout llRefundStatus;

  @NonNull
  public final ConstraintLayout llRefundTime;

  @NonNull
  public final LinearLayout llReturnTipsOne;

  @NonNull
  public final LinearLayout llReturnTipsTwo;

  @NonNull
  public final ConstraintLayout llSafeguard;

  @NonNull
  public final LinearLayout llSellerRow;

  @NonNull
  public final ConstraintLayout safeguardLayout;

  @NonNull
  public final NestedScrollView slContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountDetail;

  @NonNull
  public final TextView tvApplyRefund;

  @NonNull
  public final TextView tvApplyRefund2;

  @NonNull
  public final TextView tvBuyKnowContent;

  @NonNull
  public final TextView tvBuyKnowName;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCancelRefund;

  @NonNull
  public final TextView tvChangeContactCustomer;

  @NonNull
  public final TextView tvCollectUser;

  @NonNull
  public final TextView tvContactCustomer;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCreateAtTitle;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvFaceTips;

  @NonNull
  public final TextView tvFaceTitle;

  @NonNull
  public final TextView tvGameArea;

  @NonNull
  public final TextView tvGoodsSn;

  @NonNull
  public final TextView tvGoodsSnTitle;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvLeisureEnd;

  @NonNull
  public final TextView tvLeisureTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final TextView tvOrderTips;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayAt;

  @NonNull
  public final TextView tvPayAtTitle;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTypeTitle;

  @NonNull
  public final TextView tvProtectionAmount;

  @NonNull
  public final LinearLayout tvProtectionTips;

  @NonNull
  public final TextView tvRefundHint;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvRefundingContactCustomer;

  @NonNull
  public final TextView tvRepayTips;

  @NonNull
  public final TextView tvReturnTitle;

  @NonNull
  public final TextView tvSafeguard;

  @NonNull
  public final TextView tvSafeguardTitle;

  @NonNull
  public final TextView tvSellerId;

  @NonNull
  public final TextView tvSellerIdTitle;

  @NonNull
  public final TextView tvSellerName;

  @NonNull
  public final TextView tvShelfAt;

  @NonNull
  public final TextView tvShelfAtTitle;

  @NonNull
  public final TextView tvSingleContactCustomer;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvTitle;

  public ActivityOrderRepayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFace, ConstraintLayout clGoodsDetail, ConstraintLayout clHasChange,
      ConstraintLayout clOpenItem, ConstraintLayout clRefunding, ConstraintLayout clReturnTime,
      ConstraintLayout clSafePrice, ConstraintLayout clSafeguard,
      ConstraintLayout clSafeguardService, ConstraintLayout clTitle,
      ConstraintLayout clWaitConfirm, LinearLayout clWaitPay, HorizontalScrollView hsvSafeguard,
      ImageView ivBack, ImageView ivCloseTips, ImageView ivGoodsImg, ImageView ivGoodsSnCopy,
      ImageView ivOrderNoCopy, ImageView ivReturnTimeSwitch, ImageView ivSafeguard,
      ImageView ivSafeguardArrow, ImageView ivSellerAvatar, ImageView ivSellerIdCopy,
      LinearLayout llBottom, LinearLayout llFlag, LinearLayout llHasSafeguard,
      LinearLayout llItemClose, LinearLayout llItemOpen, LinearLayout llNoSafeguard,
      LinearLayout llRepay, LinearLayout llReturnTipsOne, LinearLayout llReturnTipsTwo,
      LinearLayout llSafeguard, LinearLayout llTips, NestedScrollView slContent,
      TextView tvApplyRefund, TextView tvApplyRefund2, TextView tvCancelOrder,
      TextView tvCancelRefund, TextView tvChangeContactCustomer, TextView tvCollectUser,
      TextView tvConfigTitle, TextView tvContactCustomer, TextView tvContent, TextView tvCreateAt,
      TextView tvCreateAtTitle, TextView tvDealTime, TextView tvFaceDesc, TextView tvFaceTitle,
      TextView tvGameServer, TextView tvGoodsDesc, TextView tvGoodsPrice, TextView tvGoodsSn,
      TextView tvGoodsSnTitle, TextView tvIsCertified, TextView tvIsFace, TextView tvOrderNo,
      TextView tvOrderNoTitle, TextView tvOrderStatus, TextView tvOrderStatusPre, TextView tvPayAt,
      TextView tvPayAtTitle, TextView tvPayNow, TextView tvPayType, TextView tvPayTypeTitle,
      TextView tvPrice, TextView tvRefunding, TextView tvRefundingContactCustomer,
      TextView tvRepayTips, TextView tvReturnTips, TextView tvReturnTitle, TextView tvSafeguard,
      TextView tvSafeguardPrice, TextView tvSafeguardTitle, TextView tvSellerId,
      TextView tvSellerIdTitle, TextView tvSellerName, TextView tvShelfAt, TextView tvShelfAtTitle,
      TextView tvSingleContactCustomer, TextView tvTimeDesc, TextView tvTips, TextView tvTitle,
      TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFaceTips = clFace;
    this.clGoodsDetail = clGoodsDetail;
    this.llGroupAction = clHasChange;
    this.llSafeguard = clOpenItem;
    this.llRefundHint = clRefunding;
    this.llRefundTime = clReturnTime;
    this.layoutItemClose = clSafePrice;
    this.safeguardLayout = clSafeguard;
    this.clSafeguardService = clSafeguardService;
    this.clTitle = clTitle;
    this.llRefundStatus = clWaitConfirm;
    this.llSellerRow = clWaitPay;
    this.hsvSafeguard = hsvSafeguard;
    this.ivBack = ivBack;
    this.ivCloseTips = ivCloseTips;
    this.ivGoodsImg = ivGoodsImg;
    this.ivGoodsSnCopy = ivGoodsSnCopy;
    this.ivOrderNoCopy = ivOrderNoCopy;
    this.ivReturnTimeSwitch = ivReturnTimeSwitch;
    this.ivSafeguard = ivSafeguard;
    this.ivSafeguardArrow = ivSafeguardArrow;
    this.ivSellerAvatar = ivSellerAvatar;
    this.ivSellerIdCopy = ivSellerIdCopy;
    this.llBottomActions = llBottom;
    this.llFlag = llFlag;
    this.llProtectionInfo = llHasSafeguard;
    this.llItemClose = llItemClose;
    this.llItemOpen = llItemOpen;
    this.llNoProtection = llNoSafeguard;
    this.tvProtectionTips = llRepay;
    this.llReturnTipsOne = llReturnTipsOne;
    this.llReturnTipsTwo = llReturnTipsTwo;
    this.clSafeguard = llSafeguard;
    this.layoutTips = llTips;
    this.slContent = slContent;
    this.tvApplyRefund = tvApplyRefund;
    this.tvApplyRefund2 = tvApplyRefund2;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCancelRefund = tvCancelRefund;
    this.tvChangeContactCustomer = tvChangeContactCustomer;
    this.tvCollectUser = tvCollectUser;
    this.tvBuyKnowName = tvConfigTitle;
    this.tvContactCustomer = tvContactCustomer;
    this.tvBuyKnowContent = tvContent;
    this.tvCreatedAt = tvCreateAt;
    this.tvCreateAtTitle = tvCreateAtTitle;
    this.tvLeisureTime = tvDealTime;
    this.tvFaceTips = tvFaceDesc;
    this.tvFaceTitle = tvFaceTitle;
    this.tvGameArea = tvGameServer;
    this.tvGoodsTitle = tvGoodsDesc;
    this.tvAmount = tvGoodsPrice;
    this.tvGoodsSn = tvGoodsSn;
    this.tvGoodsSnTitle = tvGoodsSnTitle;
    this.ivCertified = tvIsCertified;
    this.ivFace = tvIsFace;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvStatusDesc = tvOrderStatus;
    this.tvCountdown = tvOrderStatusPre;
    this.tvPayAt = tvPayAt;
    this.tvPayAtTitle = tvPayAtTitle;
    this.tvPayNow = tvPayNow;
    this.tvPayType = tvPayType;
    this.tvPayTypeTitle = tvPayTypeTitle;
    this.tvAmountDetail = tvPrice;
    this.tvRefundHint = tvRefunding;
    this.tvRefundingContactCustomer = tvRefundingContactCustomer;
    this.tvRepayTips = tvRepayTips;
    this.tvRefundTime = tvReturnTips;
    this.tvReturnTitle = tvReturnTitle;
    this.tvSafeguard = tvSafeguard;
    this.tvProtectionAmount = tvSafeguardPrice;
    this.tvSafeguardTitle = tvSafeguardTitle;
    this.tvSellerId = tvSellerId;
    this.tvSellerIdTitle = tvSellerIdTitle;
    this.tvSellerName = tvSellerName;
    this.tvShelfAt = tvShelfAt;
    this.tvShelfAtTitle = tvShelfAtTitle;
    this.tvSingleContactCustomer = tvSingleContactCustomer;
    this.tvLeisureEnd = tvTimeDesc;
    this.tvOrderTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvPayAmount = tvTotalPrice;
  }

  @NonNull
  public static ActivityOrderRepayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderRepayBinding>inflateInternal(inflater, R.layout.activity_order_repay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOrderRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderRepayBinding>inflateInternal(inflater, R.layout.activity_order_repay, null, false, component);
  }

  public static ActivityOrderRepayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderRepayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderRepayBinding)bind(component, view, R.layout.activity_order_repay);
  }
}
