/*
 * Declares the view fields for the complaint-customer layout and the static entry points that
 * create a binding for it. A subclass supplies the concrete views through the constructor. The
 * inflate and bindView methods pass R.layout.activity_complain_customer to the ViewDataBinding
 * base class and cast what comes back to this type.
 */
package com.valneria.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.message.R;

public abstract class ActivityComplainCustomerBinding extends ViewDataBinding {
  /**
   * Each field holds a view from the layout that has an id; all are final and set once in the
   * constructor.
   */
  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final LinearLayout llTop;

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
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding can track. The views are stored by parameter name, so a subclass must pass them in
   * parameter order.
   */
  public ActivityComplainCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etFeedbackContent, LinearLayout llTop,
      RecyclerView rvFeedback, TitleLayout titleLayout, TextView tvCommitFeedback,
      TextView tvNum, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedbackContent = etFeedbackContent;
    this.llTop = llTop;
    this.rvFeedback = rvFeedback;
    this.titleLayout = titleLayout;
    this.tvCommitFeedback = tvCommitFeedback;
    this.tvNum = tvNum;
    this.tvType = tvType;
  }

  /**
   * Uses the default DataBindingComponent and forwards the parent and attach flag; the
   * one-argument form below inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityComplainCustomerBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComplainCustomerBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource and casts the result, which relies on the mapper returning a
   * binding of this type for this layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityComplainCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityComplainCustomerBinding)inflateInternal(inflater, R.layout.activity_complain_customer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityComplainCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityComplainCustomerBinding)inflateInternal(inflater, R.layout.activity_complain_customer, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating one; the view must carry this
   * layout's root tag, or the mapper throws.
   */
  public static ActivityComplainCustomerBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainCustomerBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ActivityComplainCustomerBinding)bind(component, view, R.layout.activity_complain_customer);
  }
}
