/*
 * Exposes eight views of activity_setting as final fields: five setting rows, the title bar and
 * two text views. It also offers static bind and inflate entry points for that layout. Each
 * overload without a component fills in DataBindingUtil.getDefaultComponent() and delegates; the
 * final calls are ViewDataBinding.bind or inflateInternal with R.layout.activity_setting. A
 * subclass supplies the views through the constructor.
 */
package com.valneria.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.mine.R;

/**
 * Binding for activity_setting: the title bar, one row per setting, the version text and the
 * logout button.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clChangePhone;

  @NonNull
  public final ConstraintLayout clPersonal;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ConstraintLayout clUserAgreement;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersion;

  /**
   * Callers must pass the views in exactly this order: the five ConstraintLayout rows, then
   * titleLayout, tvLogout and tvVersion. Swapping two ConstraintLayouts would compile but put the
   * wrong row in each field.
   */
  public ActivitySettingBinding(
      Object bindingComponent, View root, int localFieldCount, ConstraintLayout clAccount,
      ConstraintLayout clChangePhone, ConstraintLayout clPersonal, ConstraintLayout clPrivacy,
      ConstraintLayout clUserAgreement, TitleLayout titleLayout, TextView tvLogout,
      TextView tvVersion) {
    super(bindingComponent, root, localFieldCount);
    this.clAccount = clAccount;
    this.clChangePhone = clChangePhone;
    this.clPersonal = clPersonal;
    this.clPrivacy = clPrivacy;
    this.clUserAgreement = clUserAgreement;
    this.titleLayout = titleLayout;
    this.tvLogout = tvLogout;
    this.tvVersion = tvVersion;
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_setting);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a view with no parent that is not attached, just like inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Deprecated path with a fixed null parent and attachToRoot false.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }
}
