/*
 * Finds the views of the feedback detail layout by id and hands them to
 * ActivityFeedBackDetailBinding. Because the layout holds no variables or expressions, the rest
 * only tracks whether a rebind is pending. The constructor maps the views, tags the root and calls
 * invalidateAll, which schedules one pass of executeBindings.
 */
package com.valneria.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.mine.R;

public class ActivityFeedBackDetailBindingImpl extends ActivityFeedBackDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * The LinearLayout root takes slot 0 and the id'd views slots 1 to 6, in layout
   * order.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits are set at construction, so hasPendingBindings is true until executeBindings first
   * runs.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.tv_type, 2);
    sViewsWithIds.put(R.id.et_feedback_content, 3);
    sViewsWithIds.put(R.id.tv_num, 4);
    sViewsWithIds.put(R.id.rv_feedback, 5);
    sViewsWithIds.put(R.id.tv_commit_feedback, 6);
  }

  public ActivityFeedBackDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root in slot 0 plus the six ids put in the static block.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
  }

  private ActivityFeedBackDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order, so each cast must match its
    // slot. et_feedback_content was given slot 3, hence (EditText)bindings[3] comes first.
    super(bindingComponent, root, 0
        , (EditText)bindings[3]
        , (RecyclerView)bindings[5]
        , (TitleLayout)bindings[1]
        , (TextView)bindings[6]
        , (TextView)bindings[4]
        , (TextView)bindings[2]);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    // Marks the root view as belonging to this binding.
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
    // Called outside the lock, so the lock guards only the flag.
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
