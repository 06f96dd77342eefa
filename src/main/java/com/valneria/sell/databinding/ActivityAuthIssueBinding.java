/*
 * Exposes the views of the activity_auth_issue layout as typed fields and provides factory methods
 * for that layout. The inflate overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants. Those variants
 * call inflateInternal with R.layout.activity_auth_issue. The bind pair follows the same route for
 * an existing view. The concrete subclass then supplies the seven views through the constructor,
 * after which fields such as etRealName and tvCommitAuth can be read directly.
 */
package com.valneria.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.sell.R;

public abstract class ActivityAuthIssueBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNoAuth;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvCommitAuth;

  @NonNull
  public final TextView tvPhone;

  /**
   * The views arrive already found and cast by the subclass. This constructor only pins each one
   * in a final field after the base class has registered _root and the local field count.
   */
  public ActivityAuthIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNoAuth, EditText etIdCard, EditText etRealName, LinearLayout llAuth,
      TitleLayout titleLayout, TextView tvCommitAuth, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoAuth = clNoAuth;
    this.etIdCard = etIdCard;
    this.etRealName = etRealName;
    this.llAuth = llAuth;
    this.titleLayout = titleLayout;
    this.tvCommitAuth = tvCommitAuth;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityAuthIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must add the resulting root to a
    // window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params during inflation. attachToRoot decides whether the
    // new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is cast from the one that the library registers for
    // R.layout.activity_auth_issue.
    return (ActivityAuthIssueBinding)inflateInternal(inflater, R.layout.activity_auth_issue, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAuthIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAuthIssueBinding)inflateInternal(inflater, R.layout.activity_auth_issue, null, false, component);
  }

  public static ActivityAuthIssueBinding bind(@NonNull View view) {
    // Suits a view already inflated from activity_auth_issue, for example by setContentView with
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthIssueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthIssueBinding)bind(component, view, R.layout.activity_auth_issue);
  }
}
