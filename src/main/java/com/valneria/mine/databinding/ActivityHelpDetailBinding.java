/*
 * Exposes the HtmlTextView and title bar of activity_help_detail as final fields, with static bind
 * and inflate entry points for that layout. Calls without a component fill in
 * DataBindingUtil.getDefaultComponent(). All paths end in ViewDataBinding.bind or inflateInternal
 * with R.layout.activity_help_detail.
 */
package com.valneria.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.mine.R;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Binding for activity_help_detail: the title bar and the HTML answer.
 */
public abstract class ActivityHelpDetailBinding extends ViewDataBinding {
  /**
   * HtmlTextView comes from org.sufficientlysecure.htmltextview; ActivityHelpDetailBindingImpl
   * fills this field from html_text, slot 2.
   */
  @NonNull
  public final HtmlTextView htmlText;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * htmlText comes before titleLayout, the reverse of their slot order (2, then 1).
   */
  public ActivityHelpDetailBinding(
      Object bindingComponent, View root, int localFieldCount, HtmlTextView htmlText,
      TitleLayout titleLayout) {
    super(bindingComponent, root, localFieldCount);
    this.htmlText = htmlText;
    this.titleLayout = titleLayout;
  }

  public static ActivityHelpDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelpDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_help_detail);
  }

  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as inflate(inflater, null, false): no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only takes layout parameters from root
    // when root is not null.
    return ViewDataBinding.<ActivityHelpDetailBinding>inflateInternal(inflater, R.layout.activity_help_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpDetailBinding>inflateInternal(inflater, R.layout.activity_help_detail, null, false, component);
  }
}
