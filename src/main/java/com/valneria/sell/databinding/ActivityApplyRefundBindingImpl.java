/*
 * Implements the apply-refund binding by finding every view of the layout once, at construction.
 * mapBindings walks the root and fills an 11-slot array: slot 0 holds the root ConstraintLayout
 * and slots 1 to 10 hold the views listed in sViewsWithIds. The private constructor casts each
 * slot into the matching parent field. mDirtyFlags, read and written under synchronized(this),
 * records whether a rebind is pending. invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.valneria.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.sell.R;

public class ActivityApplyRefundBindingImpl extends ActivityApplyRefundBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags;

  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.hsv_safeguard, 2);
    sViewsWithIds.put(R.id.ll_safeguard, 3);
    sViewsWithIds.put(R.id.tv_seller_reason, 4);
    sViewsWithIds.put(R.id.tv_my_reason, 5);
    sViewsWithIds.put(R.id.tv_goods_reason, 6);
    sViewsWithIds.put(R.id.tv_other_reason, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.et_reason, 9);
    sViewsWithIds.put(R.id.tv_commit_apply, 10);
  }

  public ActivityApplyRefundBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 11 is the root plus the ten ids put into sViewsWithIds. It has to grow whenever an
    // id is added there.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityApplyRefundBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. For example,
    // etReason comes first and takes bindings[9], the slot given to R.id.et_reason. Passing zero
    // local fields means nothing observable is tracked, which matches onFieldChange returning
    // false.
    super(bindingComponent, root, 0
        , (EditText) bindings[9]
        , (HorizontalScrollView) bindings[2]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[8]
        , (TitleLayout) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        );
    // The all-ones value is replaced by 1 when invalidateAll runs at the end of this constructor.
    // That leaves exactly one pending bit before the first executeBindings.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this instance on the root view, so that ViewDataBinding.getBinding on that view
    // returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Nothing is written to the views here; clearing the flag is the whole step. After it,
      // hasPendingBindings reports false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
