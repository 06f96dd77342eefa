/*
 * Concrete binding for activity_base_info. It finds the root ConstraintLayout and the five
 * identified child views in one mapping pass, then hands the children to the parent constructor. A
 * single dirty-flag word records whether a rebind is pending. The layout binds no variables, so a
 * rebind only clears that flag.
 */
package com.valneria.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valneria.sell.R;

public class ActivityBaseInfoBindingImpl extends ActivityBaseInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
    // the ids start at 1. For example, rv_base_info is slot 5, which the private constructor casts
    // to RecyclerView.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.title_layout, 1);
    viewIds.put(R.id.progress_base_info, 2);
    viewIds.put(R.id.tv_progressBar_progress, 3);
    viewIds.put(R.id.tv_save, 4);
    viewIds.put(R.id.rv_base_info, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ActivityBaseInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 is the array size: the root plus five views. It must be larger than the highest slot
    // in viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
  }
  private ActivityBaseInfoBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
    // The 0 means no observable fields are tracked. Each cast depends on its slot number matching
    // the view type in the layout, so these indices must change whenever viewIds does.
    super(bindings, root, 0
        , (android.widget.ProgressBar) views[2]
        , (androidx.recyclerview.widget.RecyclerView) views[5]
        , (com.valneria.base.widgets.TitleLayout) views[1]
        , (android.widget.TextView) views[3]
        , (android.widget.TextView) views[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
    this.rootLayout.setTag(null);
    // Records this binding on the root view, so later lookups on that view return this instance.
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind. hasPendingBindings reports true
    // until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag in use, because there are no variables that need their own
        // bits.
        mDirtyFlags = 0x1L;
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
    // Stores nothing and reports success for any variable id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is handled.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so this only resets the flags; afterwards hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
