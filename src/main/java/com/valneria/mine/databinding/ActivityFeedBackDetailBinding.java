/*
 * Exposes the six views of the activity_feed_back_detail layout: a text input, a RecyclerView, the
 * title bar and three labels. It also provides the static methods that inflate the layout or bind
 * to an inflated root. The short overloads add DataBindingUtil's default component and forward to
 * the overloads that take one. Those pass the activity_feed_back_detail id to ViewDataBinding.bind
 * or inflateInternal and cast the result to this type.
 */
package com.valneria.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.mine.R;

public abstract class ActivityFeedBackDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final RecyclerView rvFeedback;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvCommitFeedback;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvType;

  /**
   * Receives views the subclass has already cast. The three labels, tvCommitFeedback, tvNum and
   * tvType, share the TextView type, so their order must match the parameter list; a swap would
   * still compile.
   */
  public ActivityFeedBackDetailBinding(Object bindingComponent, View root, int localFieldCount, EditText etFeedbackContent, RecyclerView rvFeedback, TitleLayout titleLayout, TextView tvCommitFeedback, TextView tvNum, TextView tvType) {
    super(bindingComponent, root, localFieldCount);
    this.etFeedbackContent = etFeedbackContent;
    this.rvFeedback = rvFeedback;
    this.titleLayout = titleLayout;
    this.tvCommitFeedback = tvCommitFeedback;
    this.tvNum = tvNum;
    this.tvType = tvType;
  }

  /**
   * Uses the default component from DataBindingUtil. The view should be the root inflated from
   * activity_feed_back_detail.
   */
  public static ActivityFeedBackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to ViewDataBinding unchanged, and a null component is allowed by the
   * annotation.
   */
  @Deprecated
  public static ActivityFeedBackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedBackDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_feed_back_detail);
  }

  @NonNull
  public static ActivityFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFeedBackDetailBinding)ViewDataBinding.<ActivityFeedBackDetailBinding>inflateInternal(inflater, R.layout.activity_feed_back_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityFeedBackDetailBinding)ViewDataBinding.<ActivityFeedBackDetailBinding>inflateInternal(inflater, R.layout.activity_feed_back_detail, null, false, component);
  }
}
