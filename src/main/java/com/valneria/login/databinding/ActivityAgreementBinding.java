/*
 * Declares the typed handles tvContent and titleLayout for activity_agreement, plus the static
 * ways to obtain them. inflate creates the screen's view tree and binding together, and bind wraps
 * a view already inflated from that layout. inflateInternal is called with an explicit type
 * argument here, so no cast is written.
 */
package com.valneria.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.login.R;

/**
 * View references for activity_agreement: the title bar and the agreement text.
 */
public abstract class ActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * The fields are assigned only here, from views the Impl has mapped, and neither is reassigned
   * later.
   */
  public ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload with DataBindingUtil's default component, which
    // is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached, so the caller must attach the root.
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }

  public static ActivityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime pick the matching binding. In this module's mapper, a root
    // tag other than layout/activity_agreement_0 makes that lookup throw.
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }
}
