/*
 * Exposes the views of the activity_my_issue layout as typed, final fields: a title bar, a
 * horizontal scroller around a radio group of seven status tabs, and a view pager below them. An
 * instance comes from inflate, which builds the view tree, or from bind, which wraps an existing
 * one. In either case the library constructs the concrete subclass, which passes every view to the
 * constructor once. Calls that omit the binding component use DataBindingUtil's default component,
 * so each inflate overload ends in one inflateInternal call with this layout id.
 */
package com.valneria.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valneria.base.widgets.TitleLayout;

public abstract class ActivityMyIssueBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton allRadio;

  @NonNull
  public final RadioButton alreadyDownRadio;

  @NonNull
  public final RadioButton alreadySellRadio;

  @NonNull
  public final RadioButton alreadyUpRadio;

  @NonNull
  public final RadioButton auditFailRadio;

  @NonNull
  public final RadioButton tradingRadio;

  @NonNull
  public final RadioButton waitAuditRadio;

  @NonNull
  public final RadioGroup issueRadioGroup;

  @NonNull
  public final HorizontalScrollView issueScrollGroup;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final ViewPager issuePager;

  /**
   * Receives the views the subclass mapped out of the layout; the local field count is 0 there.
   * Parameters run alphabetically by view id (rbAll through vpIssue), which differs from the slot
   * numbering used to find them.
   */
  public ActivityMyIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbAll, RadioButton rbAlreadyDown, RadioButton rbAlreadySell,
      RadioButton rbAlreadyUp, RadioButton rbAuditFail, RadioButton rbTrading,
      RadioButton rbWaitAudit, RadioGroup rgIssue, HorizontalScrollView scvIssueGroup,
      TitleLayout titleLayout, ViewPager vpIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRadio = rbAll;
    this.alreadyDownRadio = rbAlreadyDown;
    this.alreadySellRadio = rbAlreadySell;
    this.alreadyUpRadio = rbAlreadyUp;
    this.auditFailRadio = rbAuditFail;
    this.tradingRadio = rbTrading;
    this.waitAuditRadio = rbWaitAudit;
    this.issueRadioGroup = rgIssue;
    this.issueScrollGroup = scvIssueGroup;
    this.titleLayout = titleLayout;
    this.issuePager = vpIssue;
  }

  @NonNull
  public static ActivityMyIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against one and the
    // root is not attached anywhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast relies on the library mapping R.layout.activity_my_issue to a subclass of this
    // type.
    return (ActivityMyIssueBinding) ViewDataBinding.inflateInternal(inflater, com.valneria.sell.R.layout.activity_my_issue, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMyIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root, when given, supplies layout parameters; the views are added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate overloads arrive here or at the two-argument form above, with this layout id
    // hard-coded.
    return (ActivityMyIssueBinding) ViewDataBinding.inflateInternal(inflater, com.valneria.sell.R.layout.activity_my_issue, root, attachToRoot, bindingComponent);
  }

  public static ActivityMyIssueBinding bind(@NonNull View view) {
    // For a hierarchy already inflated elsewhere; view has to be the activity_my_issue root,
    // because the binding is resolved by that layout id.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyIssueBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityMyIssueBinding)bind(bindingComponent, view, com.valneria.sell.R.layout.activity_my_issue);
  }
}
