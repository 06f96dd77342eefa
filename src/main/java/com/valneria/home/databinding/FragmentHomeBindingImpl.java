/*
 * Resolves the views of fragment_home into the fields of FragmentHomeBinding. The static
 * sViewsWithIds table gives each of 37 view ids a slot from 1 to 37. The public constructor asks
 * mapBindings to walk the root and fill a 38-element array, with slot 0 holding the root
 * ConstraintLayout. The private constructor casts each slot to its view type and passes them up in
 * parameter order. No variables or observable fields exist, so the remaining methods only track
 * mDirtyFlags for rebind requests.
 */
package com.valneria.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valneria.home.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the bindings index read in the private constructor. For
        // example, R.id.app_bar goes to slot 7; bindings[7] is cast to AppBarLayout and passed as
        // the first view argument, and the base constructor stores it in appBarLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_home_top, 1);
        sViewsWithIds.put(R.id.iv_home_slogan, 2);
        sViewsWithIds.put(R.id.iv_home_top_customer, 3);
        sViewsWithIds.put(R.id.ll_search, 4);
        sViewsWithIds.put(R.id.srl_home, 5);
        sViewsWithIds.put(R.id.coordinator_layout, 6);
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.toolbar_layout, 8);
        sViewsWithIds.put(R.id.ll_filter, 9);
        sViewsWithIds.put(R.id.rv_game_item, 10);
        sViewsWithIds.put(R.id.home_banner, 11);
        sViewsWithIds.put(R.id.cl_porcelain, 12);
        sViewsWithIds.put(R.id.iv_one, 13);
        sViewsWithIds.put(R.id.iv_two, 14);
        sViewsWithIds.put(R.id.iv_three, 15);
        sViewsWithIds.put(R.id.iv_four, 16);
        sViewsWithIds.put(R.id.cl_letters, 17);
        sViewsWithIds.put(R.id.iv_letter, 18);
        sViewsWithIds.put(R.id.view_line, 19);
        sViewsWithIds.put(R.id.view_flipper, 20);
        sViewsWithIds.put(R.id.hcv_game_name, 21);
        sViewsWithIds.put(R.id.ll_game_name, 22);
        sViewsWithIds.put(R.id.ll_game, 23);
        sViewsWithIds.put(R.id.cl_game_value, 24);
        sViewsWithIds.put(R.id.hsv_game_value, 25);
        sViewsWithIds.put(R.id.ll_game_value, 26);
        sViewsWithIds.put(R.id.rv_home, 27);
        sViewsWithIds.put(R.id.iv_top, 28);
        sViewsWithIds.put(R.id.cl_home_customer, 29);
        sViewsWithIds.put(R.id.iv_home_customer, 30);
        sViewsWithIds.put(R.id.iv_customer_close, 31);
        sViewsWithIds.put(R.id.cl_search_tips, 32);
        sViewsWithIds.put(R.id.iv_close, 33);
        sViewsWithIds.put(R.id.tv_arrow, 34);
        sViewsWithIds.put(R.id.cl_select_tips, 35);
        sViewsWithIds.put(R.id.iv_select_close, 36);
        sViewsWithIds.put(R.id.tv_select_arrow, 37);
    }
    /**
     * The root from slot 0. It has no public field here and is used only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starting at -1 sets every bit dirty until invalidateAll narrows it to 0x1, the only flag
     * this class uses.
     */
    private long mDirtyFlags = -1L;
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size: the root slot 0 plus the highest id slot, 37. A new id mapped to
        // slot 38 needs this count raised so the array has room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, so bindings[7]
        // comes first and bindings[19] last. A view whose class does not match its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[21]
            , (com.youth.banner.Banner) bindings[11]
            , (android.widget.HorizontalScrollView) bindings[25]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ViewFlipper) bindings[20]
            , (android.view.View) bindings[19]
            );
        // The root is read from bindings[0] only after super returns, because the base constructor
        // has no parameter for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the views found through sViewsWithIds are left as they
        // are.
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind after marking the binding dirty, so a later executeBindings pass
        // clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero from construction or invalidateAll until executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings amounts to clearing the dirty
            // flag.
            mDirtyFlags = 0;
        }
    }
}
