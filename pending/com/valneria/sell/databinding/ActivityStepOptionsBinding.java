package com.valneria.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.sell.R;

/**
 * Holds the views of R.layout.activity_step_options. llContent, llGoodsPrice and llGoodsInfo are
 * found by their binding tags; the others by id, several of them stored under the names the
 * publishing screen uses, e.g. et_goods_price becomes etPrice and ll_face becomes layoutFaceTencent.
 */
public abstract class ActivityStepOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBargain;

  @NonNull
  public final ConstraintLayout clBaseInfo;

  @NonNull
  public final EditText etCampId;

  @NonNull
  public final EditText etGameAccount;

  @NonNull
  public final EditText etGamePassword;

  @NonNull
  public final EditText etGamePasswordConfirm;

  @NonNull
  public final EditText etGoodsSparkle;

  @NonNull
  public final EditText etIntroduction;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBargainArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFaceSwitch;

  @NonNull
  public final ImageView ivSellAgreement;

  @NonNull
  public final ImageView ivSincerity;

  @NonNull
  public final ConstraintLayout layoutAccountInfo;

  @NonNull
  public final LinearLayout layoutCampIdRow;

  @NonNull
  public final LinearLayout layoutFaceTencent;

  @NonNull
  public final ConstraintLayout layoutGenshinCheck;

  @NonNull
  public final ConstraintLayout layoutLoginHint;

  @NonNull
  public final HorizontalScrollView layoutRoleList;

  @NonNull
  public final LinearLayout layoutRoles;

  @NonNull
  public final ConstraintLayout layoutSincerity;

  @NonNull
  public final ConstraintLayout layoutUnderPrice;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGoodsInfo;

  @NonNull
  public final LinearLayout llGoodsPrice;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvAgreementContent;

  @NonNull
  public final TextView tvBargainStar;

  @NonNull
  public final TextView tvBargainTitle;

  @NonNull
  public final TextView tvBargainType;

  @NonNull
  public final TextView tvBaseInfoStar;

  @NonNull
  public final TextView tvBaseInfoStatus;

  @NonNull
  public final TextView tvCampExplain;

  @NonNull
  public final TextView tvCampHint;

  @NonNull
  public final TextView tvCampIdName;

  @NonNull
  public final TextView tvCampIdStar;

  @NonNull
  public final TextView tvCheckId;

  @NonNull
  public final TextView tvCheckLogin;

  @NonNull
  public final TextView tvCheckNumberStar;

  @NonNull
  public final TextView tvCheckNumberTitle;

  @NonNull
  public final TextView tvCheckTip;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvConfirmPasswordStar;

  @NonNull
  public final TextView tvConfirmPasswordTitle;

  @NonNull
  public final TextView tvFaceTip;

  @NonNull
  public final TextView tvGameAccountStar;

  @NonNull
  public final TextView tvGameAccountTitle;

  @NonNull
  public final TextView tvGamePasswordStar;

  @NonNull
  public final TextView tvGamePasswordTitle;

  @NonNull
  public final TextView tvGetPriceStar;

  @NonNull
  public final TextView tvGetPriceTitle;

  @NonNull
  public final TextView tvGoodsPriceStar;

  @NonNull
  public final TextView tvGoodsPriceTitle;

  @NonNull
  public final TextView tvLookMhyExample;

  @NonNull
  public final TextView tvNeedKnow;

  @NonNull
  public final TextView tvPasswordTipsTwo;

  @NonNull
  public final TextView tvReckonValue;

  @NonNull
  public final TextView tvSelectAgain;

  @NonNull
  public final TitleLayout tvTitle;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvUnderPrice;

  @NonNull
  public final TextView tvUploadTip;

  @NonNull
  public final TextView tvVerifyStatus;

  @NonNull
  public final WebView webMhy;

  public ActivityStepOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBargain, ConstraintLayout clBaseInfo, ConstraintLayout clCheckNumber,
      ConstraintLayout clConfirmPassword, ConstraintLayout clHandPrice,
      ConstraintLayout clPasswordTips, ConstraintLayout clSincerity, EditText etCampId,
      EditText etConfirmAccount, EditText etGameAccount, EditText etGamePassword,
      EditText etGoodsDesc, EditText etGoodsPrice, EditText etLightPoint,
      HorizontalScrollView hsvCampAccount, ImageView ivArrow, ImageView ivBargainArrow,
      ImageView ivClose, ImageView ivFaceSwitch, ImageView ivSellAgreement, ImageView ivSincerity,
      LinearLayout llBottom, LinearLayout llCampAccount, LinearLayout llCampBody,
      LinearLayout llContent, LinearLayout llFace, LinearLayout llGoodsInfo,
      LinearLayout llGoodsPrice, RecyclerView rvUploadImg, TitleLayout titleLayout,
      TextView tvAgreementContent, TextView tvBargain, TextView tvBargainStar,
      TextView tvBargainTitle, TextView tvBaseInfoStar, TextView tvCampExplain,
      TextView tvCampIdDesc, TextView tvCampIdStar, TextView tvCampIdTips, TextView tvCheckId,
      TextView tvCheckLogin, TextView tvCheckNumberStar, TextView tvCheckNumberStatus,
      TextView tvCheckNumberTitle, TextView tvCheckTips, TextView tvCommit,
      TextView tvConfirmPasswordStar, TextView tvConfirmPasswordTitle, TextView tvFaceTips,
      TextView tvGameAccountStar, TextView tvGameAccountTitle, TextView tvGamePasswordStar,
      TextView tvGamePasswordTitle, TextView tvGetPrice, TextView tvGetPriceStar,
      TextView tvGetPriceTitle, TextView tvGoodsPriceStar, TextView tvGoodsPriceTitle,
      TextView tvHasEdit, TextView tvLookMhyExample, TextView tvNeedKnow,
      TextView tvPasswordTipsTwo, TextView tvSelectAgain, TextView tvTitleAndServer,
      TextView tvUnderPrice, TextView tvUploadImgTips, WebView webMhy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBargain = clBargain;
    this.clBaseInfo = clBaseInfo;
    this.layoutLoginHint = clCheckNumber;
    this.layoutAccountInfo = clConfirmPassword;
    this.layoutUnderPrice = clHandPrice;
    this.layoutGenshinCheck = clPasswordTips;
    this.layoutSincerity = clSincerity;
    this.etCampId = etCampId;
    this.etGamePasswordConfirm = etConfirmAccount;
    this.etGameAccount = etGameAccount;
    this.etGamePassword = etGamePassword;
    this.etIntroduction = etGoodsDesc;
    this.etPrice = etGoodsPrice;
    this.etGoodsSparkle = etLightPoint;
    this.layoutRoleList = hsvCampAccount;
    this.ivArrow = ivArrow;
    this.ivBargainArrow = ivBargainArrow;
    this.ivClose = ivClose;
    this.ivFaceSwitch = ivFaceSwitch;
    this.ivSellAgreement = ivSellAgreement;
    this.ivSincerity = ivSincerity;
    this.llBottom = llBottom;
    this.layoutRoles = llCampAccount;
    this.layoutCampIdRow = llCampBody;
    this.llContent = llContent;
    this.layoutFaceTencent = llFace;
    this.llGoodsInfo = llGoodsInfo;
    this.llGoodsPrice = llGoodsPrice;
    this.rvImages = rvUploadImg;
    this.tvTitle = titleLayout;
    this.tvAgreementContent = tvAgreementContent;
    this.tvBargainType = tvBargain;
    this.tvBargainStar = tvBargainStar;
    this.tvBargainTitle = tvBargainTitle;
    this.tvBaseInfoStar = tvBaseInfoStar;
    this.tvCampExplain = tvCampExplain;
    this.tvCampIdName = tvCampIdDesc;
    this.tvCampIdStar = tvCampIdStar;
    this.tvCampHint = tvCampIdTips;
    this.tvCheckId = tvCheckId;
    this.tvCheckLogin = tvCheckLogin;
    this.tvCheckNumberStar = tvCheckNumberStar;
    this.tvVerifyStatus = tvCheckNumberStatus;
    this.tvCheckNumberTitle = tvCheckNumberTitle;
    this.tvCheckTip = tvCheckTips;
    this.tvCommit = tvCommit;
    this.tvConfirmPasswordStar = tvConfirmPasswordStar;
    this.tvConfirmPasswordTitle = tvConfirmPasswordTitle;
    this.tvFaceTip = tvFaceTips;
    this.tvGameAccountStar = tvGameAccountStar;
    this.tvGameAccountTitle = tvGameAccountTitle;
    this.tvGamePasswordStar = tvGamePasswordStar;
    this.tvGamePasswordTitle = tvGamePasswordTitle;
    this.tvReckonValue = tvGetPrice;
    this.tvGetPriceStar = tvGetPriceStar;
    this.tvGetPriceTitle = tvGetPriceTitle;
    this.tvGoodsPriceStar = tvGoodsPriceStar;
    this.tvGoodsPriceTitle = tvGoodsPriceTitle;
    this.tvBaseInfoStatus = tvHasEdit;
    this.tvLookMhyExample = tvLookMhyExample;
    this.tvNeedKnow = tvNeedKnow;
    this.tvPasswordTipsTwo = tvPasswordTipsTwo;
    this.tvSelectAgain = tvSelectAgain;
    this.tvTopTitle = tvTitleAndServer;
    this.tvUnderPrice = tvUnderPrice;
    this.tvUploadTip = tvUploadImgTips;
    this.webMhy = webMhy;
  }

  @NonNull
  public static ActivityStepOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStepOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStepOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStepOptionsBinding>inflateInternal(inflater, R.layout.activity_step_options, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStepOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStepOptionsBinding>inflateInternal(inflater, R.layout.activity_step_options, null, false, component);
  }

  public static ActivityStepOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStepOptionsBinding)bind(component, view, R.layout.activity_step_options);
  }
}
