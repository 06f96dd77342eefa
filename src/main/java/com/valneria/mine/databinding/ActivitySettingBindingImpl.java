/*
 * Connects an inflated settings layout to the view fields of ActivitySettingBinding and keeps one
 * dirty flag for rebinding. The public constructor has mapBindings walk the view tree into a
 * nine-slot array, using the id table filled in the static block. The private constructor passes
 * those slots to the superclass, re-tags the root and calls invalidateAll. After that,
 * invalidateAll sets the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.valneria.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.mine.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {
  /**
   * Null, so mapBindings builds no nested bindings for included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * The LinearLayout root takes slot 0 and the id'd views slots 1 to 8, in layout
   * order.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All 64 bits are set at construction, so hasPendingBindings is already true before
   * invalidateAll narrows the value to 1.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.cl_personal, 2);
    sViewsWithIds.put(R.id.cl_change_phone, 3);
    sViewsWithIds.put(R.id.cl_account, 4);
    sViewsWithIds.put(R.id.cl_user_agreement, 5);
    sViewsWithIds.put(R.id.cl_privacy, 6);
    sViewsWithIds.put(R.id.tv_version, 7);
    sViewsWithIds.put(R.id.tv_logout, 8);
  }

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0 plus the eight ids from the static block.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
  }

  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are handed over by position. The first argument gets slot 4, which the static block
    // gives to R.id.cl_account; swapping two ConstraintLayout casts would still compile but wire
    // the wrong view.
    super(bindingComponent, root, 0
        , (ConstraintLayout)bindings[4]
        , (ConstraintLayout)bindings[3]
        , (ConstraintLayout)bindings[2]
        , (ConstraintLayout)bindings[6]
        , (ConstraintLayout)bindings[5]
        , (TitleLayout)bindings[1]
        , (TextView)bindings[8]
        , (TextView)bindings[7]);
    this.rootLayout = (LinearLayout)bindings[0];
    // Clears the root's tag once mapBindings has used it; setRootTag then stores this binding on
    // the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // The layout has no binding expressions, so there is nothing to evaluate.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored, and the answer is true for any id.
    return true;
  }
}
