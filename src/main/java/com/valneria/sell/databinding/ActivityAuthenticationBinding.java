/*
 * Holds typed references to the six views of the activity_authentication layout and offers ways to
 * create or attach them. The short inflate and bind overloads add the default binding component
 * and delegate to deprecated overloads. Those overloads pass R.layout.activity_authentication to
 * inflateInternal or the base bind. The library builds the matching subclass, which fills the
 * final fields in constructor order. Screen code then reads etRealName, etIdCard, ivBack and the
 * text views straight from the binding.
 */
package com.valneria.sell.databinding;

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

import com.valneria.sell.R;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAuthNow;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvReal;

  /**
   * Receives views that the subclass has already located and cast. The base class gets the root
   * and local field count first, then each view goes into its final field.
   */
  public ActivityAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etIdCard, EditText etRealName, ImageView ivBack,
      TextView tvAuthNow, TextView tvCard, TextView tvReal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdCard = etIdCard;
    this.etRealName = etRealName;
    this.ivBack = ivBack;
    this.tvAuthNow = tvAuthNow;
    this.tvCard = tvCard;
    this.tvReal = tvReal;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false. The caller therefore places the root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the inflated layout joins root as a child, and the binding still
    // refers to the layout's own root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the binding registered for this layout id extends this class.
    return (ActivityAuthenticationBinding)inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAuthenticationBinding)inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
  }

  public static ActivityAuthenticationBinding bind(@NonNull View view) {
    // Creates the binding over a view already built from activity_authentication. Pass the
    // layout's root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthenticationBinding)bind(component, view, R.layout.activity_authentication);
  }
}
