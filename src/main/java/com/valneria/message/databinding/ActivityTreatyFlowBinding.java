/*
 * Abstract binding for activity_treaty_flow. It keeps five final view fields, set once by the
 * constructor, and offers inflate and bind factories. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_treaty_flow; the one- and two-argument
 * forms pass no parent. Both bind overloads end in ViewDataBinding.bind with the same layout id,
 * and that call supplies the concrete subclass.
 */
package com.valneria.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valneria.base.widgets.TitleLayout;

import com.valneria.message.R;

/**
 * Holds the id-bearing views of activity_treaty_flow: the title, the fragment container and the notice check with its next button.
 */
public abstract class ActivityTreatyFlowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentTreaty;

  @NonNull
  public final ImageView ivTreatyCheck;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTips;

  /**
   * The subclass passes views cast from its slot array in exactly this parameter order, and gives
   * 0 as _localFieldCount.
   */
  public ActivityTreatyFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentTreaty,
      ImageView ivTreatyCheck,
      TitleLayout titleLayout,
      TextView tvNext,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTreaty = fragmentTreaty;
    this.ivTreatyCheck = ivTreatyCheck;
    this.titleLayout = titleLayout;
    this.tvNext = tvNext;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityTreatyFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTreatyFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTreatyFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTreatyFlowBinding>inflateInternal(inflater, R.layout.activity_treaty_flow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTreatyFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTreatyFlowBinding>inflateInternal(inflater, R.layout.activity_treaty_flow, null, false, component);
  }

  public static ActivityTreatyFlowBinding bind(@NonNull View view) {
    // Meant for a view already inflated from activity_treaty_flow, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTreatyFlowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTreatyFlowBinding)bind(component, view, R.layout.activity_treaty_flow);
  }
}
