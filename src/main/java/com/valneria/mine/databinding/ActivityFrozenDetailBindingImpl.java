/*
 * Finds the title bar, radio group and pager of activity_frozen_detail by id and passes them to
 * ActivityFrozenDetailBinding. The layout has no variables, so the remaining methods only keep a
 * pending flag: invalidateAll raises it and asks for a rebind, and executeBindings lowers it.
 */
package com.valneria.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.mine.R;

public class ActivityFrozenDetailBindingImpl extends ActivityFrozenDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * The LinearLayout root takes slot 0 and the id'd views slots 1 to 3, in layout
   * order.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.rg_frozen, 2);
    sViewsWithIds.put(R.id.vp_frozen, 3);
  }

  public ActivityFrozenDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root in slot 0 and the three ids from the static block.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
  }

  private ActivityFrozenDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // rg_frozen sits in slot 2 but is the first view parameter, so bindings[2] comes first.
    super(bindingComponent, root, 0
        , (RadioGroup)bindings[2]
        , (TitleLayout)bindings[1]
        , (ViewPager)bindings[3]);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending so that executeBindings runs once for the new binding.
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
    // No observable fields are tracked, so a change never marks this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables; any value is dropped, while the call still returns true.
    return true;
  }
}
