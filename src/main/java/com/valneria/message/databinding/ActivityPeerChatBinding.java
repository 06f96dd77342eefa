/*
 * Declares the typed handle for the peer chat layout: an abstract binding whose public final
 * fields hold the layout's views, set once by the constructor. The static helpers either inflate
 * R.layout.activity_peer_chat through inflateInternal or wrap an existing view through bind, then
 * cast the result to this type. The variants without a component argument pass DataBindingUtil's
 * default component to the ones that take it.
 */
package com.valneria.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.message.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances come from a concrete subclass created through inflateInternal or bind.
 * Callers reach the views through the fields below.
 */
public abstract class ActivityPeerChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clConsult;

  @NonNull
  public final ConstraintLayout clGoodsInfoLayout;

  @NonNull
  public final ConstraintLayout clGoodsOrderLayout;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseInfo;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivGameIconInfo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ConstraintLayout option;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlPeerRefresh;

  @NonNull
  public final TextView tvCurrentStatus;

  @NonNull
  public final TextView tvEvaluateCustomer;

  @NonNull
  public final TextView tvGameInfo;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvHurryUp;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumInfo;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderPriceInfo;

  @NonNull
  public final TextView tvRelatedIssues;

  @NonNull
  public final TextView tvSendLine;

  @NonNull
  public final TextView tvSendOrderInfo;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceVisitingCard;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View view1;

  /**
   * Arguments arrive in alphabetical order of field name, after the three that go to
   * ViewDataBinding. A subclass must pass them in that order, because several neighbours share a
   * type and a swap would compile but wire the wrong view.
   */
  public ActivityPeerChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clConsult,
      ConstraintLayout clGoodsInfoLayout, ConstraintLayout clGoodsOrderLayout,
      ConstraintLayout clTitle, EditText etContent, ImageView ivBack,
      ImageView ivClose, ImageView ivCloseInfo, ImageView ivGameIcon, ImageView ivGameIconInfo,
      ImageView ivMore, ImageView ivPic, ImageView ivSelect, ImageView ivVideo,
      ConstraintLayout option, RecyclerView rvContent, SmartRefreshLayout srlPeerRefresh,
      TextView tvCurrentStatus, TextView tvEvaluateCustomer, TextView tvGameInfo,
      TextView tvGameName, TextView tvGoodsNum, TextView tvHurryUp, TextView tvOrderNum,
      TextView tvOrderNumInfo, TextView tvOrderPrice, TextView tvOrderPriceInfo,
      TextView tvRelatedIssues, TextView tvSendLine, TextView tvSendOrderInfo,
      TextView tvServiceName, TextView tvServiceVisitingCard, TextView tvStatus, View view1) {
    // _localFieldCount is the number of observable fields the subclass tracks, and it is passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clConsult = clConsult;
    this.clGoodsInfoLayout = clGoodsInfoLayout;
    this.clGoodsOrderLayout = clGoodsOrderLayout;
    this.clTitle = clTitle;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivCloseInfo = ivCloseInfo;
    this.ivGameIcon = ivGameIcon;
    this.ivGameIconInfo = ivGameIconInfo;
    this.ivMore = ivMore;
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.ivVideo = ivVideo;
    this.option = option;
    this.rvContent = rvContent;
    this.srlPeerRefresh = srlPeerRefresh;
    this.tvCurrentStatus = tvCurrentStatus;
    this.tvEvaluateCustomer = tvEvaluateCustomer;
    this.tvGameInfo = tvGameInfo;
    this.tvGameName = tvGameName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvHurryUp = tvHurryUp;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumInfo = tvOrderNumInfo;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderPriceInfo = tvOrderPriceInfo;
    this.tvRelatedIssues = tvRelatedIssues;
    this.tvSendLine = tvSendLine;
    this.tvSendOrderInfo = tvSendOrderInfo;
    this.tvServiceName = tvServiceName;
    this.tvServiceVisitingCard = tvServiceVisitingCard;
    this.tvStatus = tvStatus;
    this.view1 = view1;
  }

  @NonNull
  public static ActivityPeerChatBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the view is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityPeerChatBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPeerChatBinding inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast is needed because inflateInternal returns the general ViewDataBinding type.
    return ((ActivityPeerChatBinding)inflateInternal(inflater, R.layout.activity_peer_chat, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ActivityPeerChatBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Works like the attached variant with a null parent and false, so the returned root has no
    // parent.
    return ((ActivityPeerChatBinding)inflateInternal(inflater, R.layout.activity_peer_chat, null, false, component));
  }

  /**
   * Wraps a view already inflated from activity_peer_chat instead of inflating a new one.
   */
  public static ActivityPeerChatBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPeerChatBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind is given the layout id so that it binds the view as activity_peer_chat. The result is
    // then cast to this class's type.
    return ((ActivityPeerChatBinding)bind(component, view, R.layout.activity_peer_chat));
  }
}
