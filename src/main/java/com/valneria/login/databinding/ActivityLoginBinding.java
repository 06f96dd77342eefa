/*
 * Declares the typed view fields of activity_login and the static entry points that create a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_login. Both bind overloads end in ViewDataBinding.bind with the same layout
 * id, so the data binding library supplies the concrete subclass. The fields are final and set
 * once in the constructor, which the subclass calls with views cast from its slot array.
 */
package com.valneria.login.databinding;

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
import com.valneria.login.R;

/**
 * View references for activity_login: the SMS code login form.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView ivAgreementCheck;

  @NonNull
  public final ImageView ivClearCode;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final TextView btLogin;

  @NonNull
  public final TextView sloganOne;

  @NonNull
  public final TextView sloganTwo;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvIHaveRead;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * The subclass must pass its views in exactly this parameter order. _localFieldCount is the
   * number of observable fields, and the subclass passes 0.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode,
      EditText etPhoneNum,
      ImageView ivAgreementCheck,
      ImageView ivClearCode,
      ImageView ivClearPhone,
      TextView btLogin,
      TextView sloganOne,
      TextView sloganTwo,
      TextView tvGetCode,
      TextView tvIHaveRead,
      TextView tvPrivacy,
      TextView tvUserProtocol,
      TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhoneNum = etPhoneNum;
    this.ivAgreementCheck = ivAgreementCheck;
    this.ivClearCode = ivClearCode;
    this.ivClearPhone = ivClearPhone;
    this.btLogin = btLogin;
    this.sloganOne = sloganOne;
    this.sloganTwo = sloganTwo;
    this.tvGetCode = tvGetCode;
    this.tvIHaveRead = tvIHaveRead;
    this.tvPrivacy = tvPrivacy;
    this.tvUserProtocol = tvUserProtocol;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and inflates with no parent and attachToRoot false, so
    // no container's layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. When attachToRoot is true the
    // inflated view is added to root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Meant for a view already inflated from activity_login, using the default
    // DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
