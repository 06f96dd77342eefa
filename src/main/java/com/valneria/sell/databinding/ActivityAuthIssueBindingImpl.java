/*
 * Implements the auth-issue binding by resolving its views once, when it is constructed.
 * mapBindings fills an 8-slot array from the root: slot 0 holds the LinearLayout root and slots 1
 * to 7 hold the ids in sViewsWithIds. Those slots are cast into the parent's fields. A single
 * dirty flag, guarded by synchronized(this), is set by invalidateAll, cleared by executeBindings
 * and reported by hasPendingBindings. Since no observable fields are registered, onFieldChange
 * never triggers a rebind.
 */
package com.valneria.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.sell.R;

public class ActivityAuthIssueBindingImpl extends ActivityAuthIssueBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id gets the slot that mapBindings will fill with the matching view. Slot 0 is left for
   * the root layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags;

  @NonNull
  private final LinearLayout mboundView0;

  static {
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.cl_no_auth, 2);
    sViewsWithIds.put(R.id.ll_auth, 3);
    sViewsWithIds.put(R.id.et_real_name, 4);
    sViewsWithIds.put(R.id.et_id_card, 5);
    sViewsWithIds.put(R.id.tv_phone, 6);
    sViewsWithIds.put(R.id.tv_commit_auth, 7);
  }

  public ActivityAuthIssueBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 counts the root slot plus the seven ids registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityAuthIssueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the parent constructor. For example, etIdCard takes bindings[5], the slot
    // R.id.et_id_card was given, while etRealName takes bindings[4].
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (EditText) bindings[5]
        , (EditText) bindings[4]
        , (LinearLayout) bindings[3]
        , (TitleLayout) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        );
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared once mapBindings has used it, and setRootTag then records this
    // binding on the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 1 is set, which is enough for hasPendingBindings to report true until
        // executeBindings runs.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The bind step has no view updates, so it only marks the binding as current.
      mDirtyFlags = 0;
    }
  }
}
