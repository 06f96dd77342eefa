/*
 * Concrete binding for fragment_home_cat that finds its views by id once, at construction. A
 * static table maps each of the 24 view ids to a slot from 1 to 24. The public constructor has
 * mapBindings walk the root tree into a 25-slot array, with slot 0 reserved for the root. The
 * private constructor then casts each slot and hands it to the superclass. The layout has no
 * variables or observed fields, so the dirty flag only moves between pending, set by
 * invalidateAll, and cleared, set by executeBindings.
 */
package com.valneria.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentHomeCatBindingImpl extends FragmentHomeCatBinding {
  /**
   * Null because the layout has no included layouts whose bindings need mapping.
   */
  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  /**
   * Keys are view ids and values are slots in the array that mapBindings fills; a view whose id is
   * not in this table is not captured.
   */
  @Nullable
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  /**
   * The root view, taken from slot 0 and kept apart from the inherited view fields.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit flags for pending work, read and written only inside synchronized(this); 0 means nothing
   * is pending.
   */
  private long dirtyFlags;

  static {
    // Slot numbers must agree with the indices cast in the private constructor. For example,
    // cl_top maps to slot 1, so bindings[1] becomes clTop. Renumbering here without the same
    // change there would hand a view to the wrong field or fail a cast.
    viewIdToIndex.put(com.valneria.home.R.id.cl_top, 1);
    viewIdToIndex.put(com.valneria.home.R.id.tv_top_slogan, 2);
    viewIdToIndex.put(com.valneria.home.R.id.ll_search, 3);
    viewIdToIndex.put(com.valneria.home.R.id.cl_home_recommend, 4);
    viewIdToIndex.put(com.valneria.home.R.id.view_flipper, 5);
    viewIdToIndex.put(com.valneria.home.R.id.ll_more, 6);
    viewIdToIndex.put(com.valneria.home.R.id.hsv_recommend_game, 7);
    viewIdToIndex.put(com.valneria.home.R.id.ll_recommend_game, 8);
    viewIdToIndex.put(com.valneria.home.R.id.ll_sort, 9);
    viewIdToIndex.put(com.valneria.home.R.id.ll_game, 10);
    viewIdToIndex.put(com.valneria.home.R.id.hsv_game_value, 11);
    viewIdToIndex.put(com.valneria.home.R.id.ll_game_value, 12);
    viewIdToIndex.put(com.valneria.home.R.id.srl_home, 13);
    viewIdToIndex.put(com.valneria.home.R.id.rv_home, 14);
    viewIdToIndex.put(com.valneria.home.R.id.iv_top, 15);
    viewIdToIndex.put(com.valneria.home.R.id.cl_home_customer, 16);
    viewIdToIndex.put(com.valneria.home.R.id.iv_home_customer, 17);
    viewIdToIndex.put(com.valneria.home.R.id.iv_customer_close, 18);
    viewIdToIndex.put(com.valneria.home.R.id.cl_search_tips, 19);
    viewIdToIndex.put(com.valneria.home.R.id.iv_close, 20);
    viewIdToIndex.put(com.valneria.home.R.id.tv_arrow, 21);
    viewIdToIndex.put(com.valneria.home.R.id.cl_select_tips, 22);
    viewIdToIndex.put(com.valneria.home.R.id.iv_select_close, 23);
    viewIdToIndex.put(com.valneria.home.R.id.tv_select_arrow, 24);
  }

  public FragmentHomeCatBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 is the 24 mapped ids plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedLayouts, viewIdToIndex));
  }

  private FragmentHomeCatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: bindings[16], from
    // cl_home_customer, comes first as clHomeCustomer. The 0 is the number of observed fields.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.HorizontalScrollView) bindings[11]
        , (android.widget.HorizontalScrollView) bindings[7]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ViewFlipper) bindings[5]
        );
    // Sets every bit for the duration of construction; the invalidateAll call at the end replaces
    // the value with 0x1.
    this.dirtyFlags = -1L;
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root carried, once mapping has read it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be found from the view later, for example through
    // DataBindingUtil.getBinding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding ever sets.
        dirtyFlags = 0x1L;
    }
    // Called outside the lock; it schedules executePendingBindings instead of binding at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from invalidateAll until executeBindings has run.
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag; there are no binding expressions, so no view is written.
      this.dirtyFlags = 0;
    }
  }
}
