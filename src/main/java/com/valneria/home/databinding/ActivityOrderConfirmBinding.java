/*
 * Wraps the views of the activity_order_confirm layout in one object of typed, final fields, so
 * screen code can reach each view without looking it up by id. The static inflate methods build
 * the view tree from that layout and return the binding. The bind methods attach a binding to a
 * view tree that was already inflated from the same layout. Either way, all fields are set once in
 * the constructor, so call inflate or bind before using any field. The optional component argument
 * is passed down to ViewDataBinding, and the default component is used when none is given.
 */
package com.valneria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.home.R;

/**
 * Abstract, so callers get an instance only through inflate or bind, which return a concrete
 * subclass typed as this class. ViewDataBinding supplies the binding lifecycle, such as getRoot
 * and executePendingBindings.
 */
public abstract class ActivityOrderConfirmBinding extends ViewDataBinding {

  /**
   * Each field is final and assigned exactly once in the constructor, so a reference stays tied to
   * the same view for the life of the binding. Code that replaces the view must inflate a new
   * binding.
   */
  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final ConstraintLayout faceLayout;

  @NonNull
  public final ConstraintLayout inputTimeLayout;

  @NonNull
  public final ConstraintLayout orderBottomLayout;

  @NonNull
  public final ConstraintLayout safePriceLayout;

  @NonNull
  public final ConstraintLayout safeguardLayout;

  @NonNull
  public final ConstraintLayout safeguardServiceLayout;

  @NonNull
  public final ConstraintLayout transferLayout;

  /**
   * A HorizontalScrollView can have only one direct child, so any row of safeguard items must sit
   * inside a single container under it.
   */
  @NonNull
  public final HorizontalScrollView safeguardScrollView;

  @NonNull
  public final ImageView bargainCloseImage;

  @NonNull
  public final ImageView checkTransferImage;

  @NonNull
  public final ImageView faceCheckImage;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView goodsSnCopyImage;

  @NonNull
  public final ImageView returnCheckImage;

  @NonNull
  public final ImageView safeguardImage;

  @NonNull
  public final ImageView safeguardArrowImage;

  @NonNull
  public final ImageView ivSellerAvatar;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final LinearLayout llBargainBottomTips;

  @NonNull
  public final LinearLayout flagLayout;

  @NonNull
  public final LinearLayout reduceLayout;

  @NonNull
  public final LinearLayout returnTipsOneLayout;

  @NonNull
  public final LinearLayout returnTipsTwoLayout;

  @NonNull
  public final LinearLayout safeguardContainer;

  /**
   * Wraps the scrollable part of the screen. NestedScrollView also accepts only one direct child.
   */
  @NonNull
  public final NestedScrollView contentScrollView;

  /**
   * TitleLayout is the shared title bar type from the base widgets package, not a platform view.
   */
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView accountTitleText;

  @NonNull
  public final TextView bargainTimeText;

  @NonNull
  public final TextView bargainTipsOneText;

  @NonNull
  public final TextView bargainTwoText;

  @NonNull
  public final TextView bottomOriginalPriceText;

  @NonNull
  public final TextView bottomPriceText;

  @NonNull
  public final TextView confirmOrderText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dealTimeText;

  @NonNull
  public final TextView faceDescText;

  @NonNull
  public final TextView facePriceText;

  @NonNull
  public final TextView faceTitleText;

  @NonNull
  public final TextView gameServerText;

  @NonNull
  public final TextView goodsDescText;

  @NonNull
  public final TextView goodsPriceText;

  @NonNull
  public final TextView goodsSnText;

  @NonNull
  public final TextView goodsSnTitleText;

  @NonNull
  public final TextView hourDescText;

  @NonNull
  public final TextView isCertifiedText;

  @NonNull
  public final TextView isFaceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView repayTipsText;

  @NonNull
  public final TextView returnDescText;

  @NonNull
  public final TextView returnTimeText;

  @NonNull
  public final TextView returnTipsText;

  @NonNull
  public final TextView returnTitleText;

  @NonNull
  public final TextView safePriceText;

  @NonNull
  public final TextView safeguardText;

  @NonNull
  public final TextView safeguardPriceText;

  @NonNull
  public final TextView safeguardTitleText;

  @NonNull
  public final TextView sellerNameText;

  @NonNull
  public final TextView timeDescText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView transferText;

  /**
   * The constructor parameter for this field is named viewCompensation, but the field is typed
   * ImageView, so the view supplied for it must be an ImageView.
   */
  @NonNull
  public final ImageView compensationImage;

  /**
   * A ViewFlipper shows one child at a time and switches between them in order, either on demand
   * or automatically when flipping is started.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Parameters arrive in a fixed order and are copied into fields whose names differ from the
   * parameter names, for example clAccount into accountLayout and tvTitle into titleText. Many
   * parameters share a type, so two same-typed arguments swapped at a call site would still
   * compile but would wire the wrong views. Any new parameter must be matched by a field
   * assignment below.
   */
  public ActivityOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAccount, ConstraintLayout clFace, ConstraintLayout clInputTime,
      ConstraintLayout clOrderBottom, ConstraintLayout clSafePrice,
      ConstraintLayout clSafeguard, ConstraintLayout clSafeguardService,
      ConstraintLayout clTransfer, HorizontalScrollView hsvSafeguard, ImageView ivBargainClose,
      ImageView ivCheckTransfer, ImageView ivFaceCheck, ImageView ivGoodsImg,
      ImageView ivGoodsSnCopy, ImageView ivReturnCheck, ImageView ivSafeguard,
      ImageView ivSafeguardArrow, ImageView ivSellerAvatar, LinearLayout llAdd,
      LinearLayout llBargainBottomTips, LinearLayout llFlag, LinearLayout llReduce,
      LinearLayout llReturnTipsOne, LinearLayout llReturnTipsTwo, LinearLayout llSafeguard,
      NestedScrollView slContent, TitleLayout titleLayout, TextView tvAccountTitle,
      TextView tvBargainTime, TextView tvBargainTipsOne, TextView tvBargainTwo,
      TextView tvBottomOriginalPrice, TextView tvBottomPrice, TextView tvConfirmOrder,
      TextView tvContent, TextView tvDealTime, TextView tvFaceDesc, TextView tvFacePrice,
      TextView tvFaceTitle, TextView tvGameServer, TextView tvGoodsDesc, TextView tvGoodsPrice,
      TextView tvGoodsSn, TextView tvGoodsSnTitle, TextView tvHourDesc, TextView tvIsCertified,
      TextView tvIsFace, TextView tvOriginalPrice, TextView tvPrice, TextView tvRepayTips,
      TextView tvReturnDesc, TextView tvReturnTime, TextView tvReturnTips, TextView tvReturnTitle,
      TextView tvSafePrice, TextView tvSafeguard, TextView tvSafeguardPrice,
      TextView tvSafeguardTitle, TextView tvSellerName, TextView tvTimeDesc, TextView tvTitle,
      TextView tvTotalPrice, TextView tvTransfer, ImageView viewCompensation,
      ViewFlipper viewFlipper) {
    // Must run before the field assignments. The call passes ViewDataBinding the component, the
    // root view of the layout and the number of observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLayout = clAccount;
    this.faceLayout = clFace;
    this.inputTimeLayout = clInputTime;
    this.orderBottomLayout = clOrderBottom;
    this.safePriceLayout = clSafePrice;
    this.safeguardLayout = clSafeguard;
    this.safeguardServiceLayout = clSafeguardService;
    this.transferLayout = clTransfer;
    this.safeguardScrollView = hsvSafeguard;
    this.bargainCloseImage = ivBargainClose;
    this.checkTransferImage = ivCheckTransfer;
    this.faceCheckImage = ivFaceCheck;
    // ivGoodsImg, ivSellerAvatar and llBargainBottomTips keep their parameter names as field
    // names, unlike the renamed fields around them.
    this.ivGoodsImg = ivGoodsImg;
    this.goodsSnCopyImage = ivGoodsSnCopy;
    this.returnCheckImage = ivReturnCheck;
    this.safeguardImage = ivSafeguard;
    this.safeguardArrowImage = ivSafeguardArrow;
    this.ivSellerAvatar = ivSellerAvatar;
    this.addLayout = llAdd;
    this.llBargainBottomTips = llBargainBottomTips;
    this.flagLayout = llFlag;
    this.reduceLayout = llReduce;
    this.returnTipsOneLayout = llReturnTipsOne;
    this.returnTipsTwoLayout = llReturnTipsTwo;
    this.safeguardContainer = llSafeguard;
    this.contentScrollView = slContent;
    this.titleLayout = titleLayout;
    this.accountTitleText = tvAccountTitle;
    this.bargainTimeText = tvBargainTime;
    this.bargainTipsOneText = tvBargainTipsOne;
    this.bargainTwoText = tvBargainTwo;
    this.bottomOriginalPriceText = tvBottomOriginalPrice;
    this.bottomPriceText = tvBottomPrice;
    this.confirmOrderText = tvConfirmOrder;
    this.contentText = tvContent;
    this.dealTimeText = tvDealTime;
    this.faceDescText = tvFaceDesc;
    this.facePriceText = tvFacePrice;
    this.faceTitleText = tvFaceTitle;
    this.gameServerText = tvGameServer;
    this.goodsDescText = tvGoodsDesc;
    this.goodsPriceText = tvGoodsPrice;
    this.goodsSnText = tvGoodsSn;
    this.goodsSnTitleText = tvGoodsSnTitle;
    this.hourDescText = tvHourDesc;
    this.isCertifiedText = tvIsCertified;
    this.isFaceText = tvIsFace;
    this.originalPriceText = tvOriginalPrice;
    this.priceText = tvPrice;
    this.repayTipsText = tvRepayTips;
    this.returnDescText = tvReturnDesc;
    this.returnTimeText = tvReturnTime;
    this.returnTipsText = tvReturnTips;
    this.returnTitleText = tvReturnTitle;
    this.safePriceText = tvSafePrice;
    this.safeguardText = tvSafeguard;
    this.safeguardPriceText = tvSafeguardPrice;
    this.safeguardTitleText = tvSafeguardTitle;
    this.sellerNameText = tvSellerName;
    this.timeDescText = tvTimeDesc;
    this.titleText = tvTitle;
    this.totalPriceText = tvTotalPrice;
    this.transferText = tvTransfer;
    this.compensationImage = viewCompensation;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Convenience form that uses DataBindingUtil.getDefaultComponent(), which is whatever was set
   * with setDefaultComponent, so it can be null.
   */
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_order_confirm through ViewDataBinding.inflateInternal. With a
   * non-null root and attachToRoot true, the new tree is added to root. With attachToRoot false,
   * root only supplies layout parameters for the inflated top view.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, root, attachToRoot, component);
  }

  /**
   * For cases with no parent, such as setContentView in an activity. It delegates to the
   * two-argument overload with the default component.
   */
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new tree is attached nowhere, and its top view gets no
    // layout parameters from a parent until it is added to one.
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, null, false, component);
  }

  /**
   * Use this when the view tree already exists, for example after the layout was inflated
   * elsewhere. It takes the default component, like the inflate overloads without one.
   */
  public static ActivityOrderConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id and the given view, so the view
    // must be the root of an activity_order_confirm tree. The cast to this class holds only for
    // that layout.
    return (ActivityOrderConfirmBinding)bind(component, view, R.layout.activity_order_confirm);
  }
}
