/*
 * Gives typed access to the views of the activity_phone_change_three layout: two text fields, a
 * title bar and two text views. An instance comes from an inflate overload, which inflates the
 * layout, or from bind, which wraps a view already inflated from it. Every inflate path ends in
 * inflateInternal with this layout resource, and both bind paths end in the superclass bind with
 * it. The subclass supplies the views, and each field is set once in the constructor.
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

public abstract class ActivityPhoneChangeThreeBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final EditText newPhoneEditText;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView commitView;

  @NonNull
  public final TextView getCodeView;

  /**
   * The parameters arrive under their view-id names (etCode, etNewPhone, tvCommit, tvGetCode) and
   * are stored under the public field names. A subclass must pass them in this order: swapping the
   * two EditText or the two TextView arguments would still compile but cross the fields.
   */
  public ActivityPhoneChangeThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, EditText etNewPhone, TitleLayout titleLayout,
      TextView tvCommit, TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEditText = etCode;
    this.newPhoneEditText = etNewPhone;
    this.titleLayout = titleLayout;
    this.commitView = tvCommit;
    this.getCodeView = tvGetCode;
  }

  @NonNull
  public static ActivityPhoneChangeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component to the two-argument overload, which inflates with no parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneChangeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneChangeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneChangeThreeBinding>inflateInternal(inflater, R.layout.activity_phone_change_three, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneChangeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneChangeThreeBinding>inflateInternal(inflater, R.layout.activity_phone_change_three, null, false, component);
  }

  public static ActivityPhoneChangeThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneChangeThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPhoneChangeThreeBinding)bind(component, view, R.layout.activity_phone_change_three);
  }
}
