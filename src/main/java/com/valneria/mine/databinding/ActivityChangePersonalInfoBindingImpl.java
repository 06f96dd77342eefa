/*
 * Builds the concrete binding for activity_change_personal_info. The constructor walks the
 * inflated tree once and collects the root and the eight id-bearing views into an array. It then
 * hands those views to the abstract parent as typed fields. No variables or observed fields are
 * handled here, so the binding lifecycle is reduced to a single dirty flag: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.valneria.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.mine.R;

public class ActivityChangePersonalInfoBindingImpl extends ActivityChangePersonalInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids start
   * at 1. For example, R.id.tv_nick goes to slot 2, and bindings[2] becomes tvNick.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set, so the binding counts as pending before anything runs. Any non-zero
   * value means a rebind is due.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.tv_nick, 2);
    sViewsWithIds.put(R.id.et_nickname, 3);
    sViewsWithIds.put(R.id.tv_avatar_num, 4);
    sViewsWithIds.put(R.id.tv_avatar, 5);
    sViewsWithIds.put(R.id.iv_avatar, 6);
    sViewsWithIds.put(R.id.iv_avatar_add, 7);
    sViewsWithIds.put(R.id.tv_confirm_change, 8);
  }

  public ActivityChangePersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 9 is the root plus the eight mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
  }

  private ActivityChangePersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (EditText)bindings[3], (ImageView)bindings[6], (ImageView)bindings[7], (TitleLayout)bindings[1], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[8], (TextView)bindings[2]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // Clears the root's own tag, and setRootTag then stores this binding on the root view so later
    // lookups of that view's binding find this instance.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty with a rebind requested, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    // Runs outside the lock. requestRebind schedules executeBindings rather than running it
    // inline.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
