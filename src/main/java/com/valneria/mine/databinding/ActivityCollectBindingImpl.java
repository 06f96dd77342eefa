/*
 * Builds the concrete binding for activity_collect. The constructor maps the inflated tree into a
 * four-slot array and passes the list, refresh container and title bar to the parent. The
 * binding's state is a single dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.valneria.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityCollectBindingImpl extends ActivityCollectBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Slot numbers for mapBindings, with 0 reserved for the root. For example, R.id.srl_collect is
   * slot 2, and bindings[2] is passed as srlCollect.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.srl_collect, 2);
    sViewsWithIds.put(R.id.rv_collect, 3);
  }

  public ActivityCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4 is the root plus three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
  }

  private ActivityCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView)bindings[3], (SmartRefreshLayout)bindings[2], (TitleLayout)bindings[1]);
    // The root is cast to LinearLayout, so the layout's top element must be one.
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so that looking up the view's binding returns this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Locks on this, as the other flag methods do, so that reads and writes of dirtyFlags stay
    // consistent across threads.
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
    // Requested after the lock is released, which schedules executeBindings instead of running it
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
