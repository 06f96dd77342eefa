/*
 * Concrete binding for activity_change_auth. It maps the root LinearLayout and four identified
 * children into an array in one pass, and passes the children to the parent constructor by slot. A
 * single dirty-flag word tracks pending work. No variables are bound, so executing bindings only
 * clears that word.
 */
package com.valneria.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valneria.sell.R;

public class ActivityChangeAuthBindingImpl extends ActivityChangeAuthBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    // Assigns each view id a slot, with slot 0 reserved for the root. For example, tv_name gets
    // slot 2, yet it is passed as the last constructor argument.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.title_layout, 1);
    viewIds.put(R.id.tv_name, 2);
    viewIds.put(R.id.tv_card, 3);
    viewIds.put(R.id.tv_change_auth, 4);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityChangeAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 covers the root plus four views and must exceed the highest slot in viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
  }
  private ActivityChangeAuthBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
    // Arguments are taken by slot: views[3] is tvCard and views[4] is tvChangeAuth. These indices
    // must follow any change to viewIds.
    super(bindings, root, 0
        , (com.valneria.base.widgets.TitleLayout) views[1]
        , (android.widget.TextView) views[3]
        , (android.widget.TextView) views[4]
        , (android.widget.TextView) views[2]
        );
    this.rootLayout = (android.widget.LinearLayout) views[0];
    this.rootLayout.setTag(null);
    // Ties this binding to the root view so that lookups on it find this instance.
    setRootTag(root);
    // Marks the binding dirty and schedules its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit this layout uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and keeps nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never reports a change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind step here, which ends the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
