/*
 * Gives typed access to the views of the activity_apply_refund layout and builds instances of it.
 * Each static inflate and bind overload fills in DataBindingUtil.getDefaultComponent() where no
 * component is given, and all of them end in inflateInternal or the base bind with
 * R.layout.activity_apply_refund. The data binding library then constructs the concrete subclass,
 * which hands the views to the constructor here. Callers read the final view fields, such as
 * etReason or tvCommitApply, instead of calling findViewById.
 */
package com.valneria.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.sell.R;

public abstract class ActivityApplyRefundBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReason;

  @NonNull
  public final HorizontalScrollView hsvSafeguard;

  @NonNull
  public final LinearLayout llSafeguard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvCommitApply;

  @NonNull
  public final TextView tvGoodsReason;

  @NonNull
  public final TextView tvMyReason;

  @NonNull
  public final TextView tvOtherReason;

  @NonNull
  public final TextView tvSellerReason;

  /**
   * Each view argument is stored once in a final field, so the references stay fixed for the life
   * of the binding. _localFieldCount tells the base class how many observable fields it must
   * track.
   */
  public ActivityApplyRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReason, HorizontalScrollView hsvSafeguard, LinearLayout llSafeguard,
      RecyclerView recyclerView, TitleLayout titleLayout, TextView tvCommitApply,
      TextView tvGoodsReason, TextView tvMyReason, TextView tvOtherReason, TextView tvSellerReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.hsvSafeguard = hsvSafeguard;
    this.llSafeguard = llSafeguard;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvCommitApply = tvCommitApply;
    this.tvGoodsReason = tvGoodsReason;
    this.tvMyReason = tvMyReason;
    this.tvOtherReason = tvOtherReason;
    this.tvSellerReason = tvSellerReason;
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // The component overload passes a null parent and attachToRoot false. The inflated view is
    // therefore left unattached, and the caller must place getRoot() itself, for example with
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. The returned binding still
    // describes the layout's own top view, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.activity_apply_refund being a
    // subclass of this type.
    return (ActivityApplyRefundBinding)inflateInternal(inflater, R.layout.activity_apply_refund, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityApplyRefundBinding)inflateInternal(inflater, R.layout.activity_apply_refund, null, false, component);
  }

  public static ActivityApplyRefundBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_apply_refund. The view must be that
    // layout's root, not one of its children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyRefundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyRefundBinding)bind(component, view, R.layout.activity_apply_refund);
  }
}
