/*
 * Fills FragmentHelpCenterBinding from an inflated tree and tracks whether a rebind is pending.
 * mapBindings uses the static table to put the FrameLayout root and two containers into three
 * slots. The private constructor forwards them, re-tags the root and calls invalidateAll. The flag
 * methods then move the flag between 1 and 0 under the instance lock.
 */
package com.valneria.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valneria.mine.R;

public class FragmentHelpCenterBindingImpl extends FragmentHelpCenterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * The FrameLayout root takes slot 0 and the id'd views slots 1 to 2, in layout
   * order.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set, so a rebind is pending until executeBindings first runs.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final FrameLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.empty_layout, 1);
    sViewsWithIds.put(R.id.list_layout, 2);
  }

  public FragmentHelpCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root and the two containers.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
  }

  private FragmentHelpCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (R.id.empty_layout) becomes emptyLayout and slot 2 (R.id.list_layout) becomes
    // listLayout. Both casts are LinearLayout, so swapped indices would compile.
    super(bindingComponent, root, 0, (LinearLayout)bindings[1], (LinearLayout)bindings[2]);
    this.rootLayout = (FrameLayout)bindings[0];
    // Clears the tag used during mapping; setRootTag stores this binding on the root.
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
    // No fields were registered (count 0), so change notifications never trigger a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and returns true for any id.
    return true;
  }
}
