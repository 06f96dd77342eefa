/*
 * Declares the view fields for the ID-card upload screen and the static entry points that create
 * its binding. Each field is final and set once by the constructor. A generated subclass calls
 * that constructor with views it has already found in the inflated tree. The bind and inflate
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent() and forward to
 * overloads that pass R.layout.activity_upload_id_card to ViewDataBinding. Every path therefore
 * yields a binding tied to that one layout.
 */
package com.valneria.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.mine.R;

/**
 * Binding for activity_upload_id_card: the tips, both ID-card pictures with their close and
 * watermark marks, the contact inputs and the submit button.
 */
public abstract class ActivityUploadIdCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etOtherPhone;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etQq;

  @NonNull
  public final EditText etWechat;

  @NonNull
  public final ImageView ivBackWatermark;

  @NonNull
  public final ImageView ivFrontWatermark;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardFront;

  @NonNull
  public final ImageView ivImgBackClose;

  @NonNull
  public final ImageView ivImgFrontClose;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvCommitToCheck;

  @NonNull
  public final TextView tvContactTipsOne;

  @NonNull
  public final TextView tvContactTipsTwo;

  @NonNull
  public final TextView tvHeadOne;

  @NonNull
  public final TextView tvHeadTwo;

  @NonNull
  public final TextView tvUploadCardTips;

  /**
   * Parameters come in alphabetical field order, not view order. Many of them share a type, so a
   * caller that swaps two EditText, ImageView or TextView arguments still compiles but stores the
   * wrong view in each field. localFieldCount goes straight to ViewDataBinding and is not kept
   * here.
   */
  public ActivityUploadIdCardBinding(
      Object bindingComponent, View root, int localFieldCount, EditText etEmail,
      EditText etOtherPhone, EditText etPhone, EditText etQq, EditText etWechat,
      ImageView ivBackWatermark, ImageView ivFrontWatermark, ImageView ivIdCardBack,
      ImageView ivIdCardFront, ImageView ivImgBackClose, ImageView ivImgFrontClose,
      TitleLayout titleLayout, TextView tvCommitToCheck, TextView tvContactTipsOne,
      TextView tvContactTipsTwo, TextView tvHeadOne, TextView tvHeadTwo, TextView tvUploadCardTips) {
    super(bindingComponent, root, localFieldCount);
    this.etEmail = etEmail;
    this.etOtherPhone = etOtherPhone;
    this.etPhone = etPhone;
    this.etQq = etQq;
    this.etWechat = etWechat;
    this.ivBackWatermark = ivBackWatermark;
    this.ivFrontWatermark = ivFrontWatermark;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.ivImgBackClose = ivImgBackClose;
    this.ivImgFrontClose = ivImgFrontClose;
    this.titleLayout = titleLayout;
    this.tvCommitToCheck = tvCommitToCheck;
    this.tvContactTipsOne = tvContactTipsOne;
    this.tvContactTipsTwo = tvContactTipsTwo;
    this.tvHeadOne = tvHeadOne;
    this.tvHeadTwo = tvHeadTwo;
    this.tvUploadCardTips = tvUploadCardTips;
  }

  /**
   * Binds a root that is already inflated, with the default component; this is the non-deprecated
   * path for existing views.
   */
  public static ActivityUploadIdCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadIdCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding class registered for this
    // layout id.
    return (ActivityUploadIdCardBinding)ViewDataBinding.bind(component, view, R.layout.activity_upload_id_card);
  }

  /**
   * Forwards through the single-inflater overload below, so the view is inflated with no parent
   * and is not attached.
   */
  @NonNull
  public static ActivityUploadIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, the parent's layout params are applied, and the view is added to that
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityUploadIdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadIdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadIdCardBinding>inflateInternal(inflater, R.layout.activity_upload_id_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUploadIdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached and without layout params
    // from any parent, so the caller must add it somewhere.
    return ViewDataBinding.<ActivityUploadIdCardBinding>inflateInternal(inflater, R.layout.activity_upload_id_card, null, false, component);
  }
}
