/*
 * Implements the authentication binding by locating all its views once, in the constructor.
 * mapBindings fills a 7-slot array: slot 0 holds the LinearLayout root and slots 1 to 6 hold the
 * ids in sViewsWithIds. The private constructor casts those slots into the parent's fields.
 * mDirtyFlags, accessed under synchronized(this), is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings. No observable fields are registered, so
 * onFieldChange returns false.
 */
package com.valneria.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valneria.sell.R;

public class ActivityAuthenticationBindingImpl extends ActivityAuthenticationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The slot numbers follow the view ids starting at 1. Slot 0 is reserved for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags;

  @NonNull
  private final LinearLayout mboundView0;

  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_real, 2);
    sViewsWithIds.put(R.id.et_real_name, 3);
    sViewsWithIds.put(R.id.tv_card, 4);
    sViewsWithIds.put(R.id.et_id_card, 5);
    sViewsWithIds.put(R.id.tv_auth_now, 6);
  }

  public ActivityAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the root plus the six ids in sViewsWithIds, and it must match that table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameter order decides which slot goes where. For example, ivBack takes bindings[1], the
    // slot for R.id.iv_back, and tvAuthNow takes bindings[6].
    super(bindingComponent, root, 0
        , (EditText) bindings[5]
        , (EditText) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    // This value lasts only until invalidateAll at the end of the constructor sets the flag to 1.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag before requestRebind means hasPendingBindings already returns true
        // while the rebind is waiting.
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
      // No view is updated; resetting to 0 records that the binding is current.
      mDirtyFlags = 0;
    }
  }
}
