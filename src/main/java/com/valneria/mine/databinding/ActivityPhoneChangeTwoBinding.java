/*
 * Gives typed access to the views of the activity_phone_change_two layout: a code field, a title
 * bar and three text views for commit, get-code and the phone number. An instance comes from an
 * inflate overload, which inflates the layout, or from bind, which wraps a view already inflated
 * from it. The inflate overloads chain down to inflateInternal with this layout resource, and bind
 * casts the superclass bind result. The fields are set once by the constructor, from views the
 * subclass passes.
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

import com.valneria.base.widgets.TitleLayout;
import com.valneria.mine.R;

public abstract class ActivityPhoneChangeTwoBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView commitView;

  @NonNull
  public final TextView getCodeView;

  @NonNull
  public final TextView phoneView;

  /**
   * etCode, titleLayout, tvCommit, tvGetCode and tvPhone are stored as codeEditText, titleLayout,
   * commitView, getCodeView and phoneView. The three TextView arguments share a type, so passing
   * them out of order would compile yet bind the wrong views.
   */
  public ActivityPhoneChangeTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, TitleLayout titleLayout, TextView tvCommit,
      TextView tvGetCode, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEditText = etCode;
    this.titleLayout = titleLayout;
    this.commitView = tvCommit;
    this.getCodeView = tvGetCode;
    this.phoneView = tvPhone;
  }

  @NonNull
  public static ActivityPhoneChangeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneChangeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component. The inflated view is attached
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneChangeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneChangeTwoBinding>inflateInternal(inflater, R.layout.activity_phone_change_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneChangeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneChangeTwoBinding>inflateInternal(inflater, R.layout.activity_phone_change_two, null, false, component);
  }

  public static ActivityPhoneChangeTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneChangeTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPhoneChangeTwoBinding)bind(component, view, R.layout.activity_phone_change_two);
  }
}
