/*
 * Exposes the views of the activity_upload_success layout as typed, non-null fields, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in one of two ViewDataBinding helpers, bind or inflateInternal, always keyed to
 * R.layout.activity_upload_success. Overloads that take no component pass DataBindingUtil's
 * default one. ActivityUploadSuccessBindingImpl supplies the view references through the
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.mine.R;

public abstract class ActivityUploadSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout failLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView knowText;

  @NonNull
  public final TextView uploadContentText;

  @NonNull
  public final TextView uploadFailReasonText;

  @NonNull
  public final TextView uploadTitleText;

  /**
   * Stores each reference exactly as passed. ActivityUploadSuccessBindingImpl passes them by
   * casting slots of its bindings array, so the parameter order here must match the order it
   * passes them in.
   */
  public ActivityUploadSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, LinearLayout llFail, TitleLayout titleLayout, TextView tvKnow,
      TextView tvUploadContent, TextView tvUploadFailReason, TextView tvUploadTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = ivImg;
    this.failLayout = llFail;
    this.titleLayout = titleLayout;
    this.knowText = tvKnow;
    this.uploadContentText = tvUploadContent;
    this.uploadFailReasonText = tvUploadFailReason;
    this.uploadTitleText = tvUploadTitle;
  }

  /**
   * Attaches to an existing view using the process-wide default component, which is null unless
   * one has been set on DataBindingUtil.
   */
  public static ActivityUploadSuccessBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadSuccessBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The lookup is keyed to this layout resource, which is why the result can be cast to this
    // binding type.
    return (ActivityUploadSuccessBinding)bind(bindingComponent, view, R.layout.activity_upload_success);
  }

  @NonNull
  public static ActivityUploadSuccessBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUploadSuccessBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadSuccessBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root leaves the view without a parent.
    return (ActivityUploadSuccessBinding)inflateInternal(inflater, R.layout.activity_upload_success, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityUploadSuccessBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the returned root view is detached and has no parent layout
    // parameters. The caller must add it to a hierarchy or set it as content.
    return (ActivityUploadSuccessBinding)inflateInternal(inflater, R.layout.activity_upload_success, null, false, bindingComponent);
  }
}
