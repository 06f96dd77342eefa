/*
 * Holds the views of ActivitySearchBinding for a layout with no variables. The public constructor
 * maps the tree into a 17-slot array using the id table. The private constructor casts slots 1 to
 * 16 to their view types for the superclass, keeps the LinearLayout root from slot 0, registers
 * itself on the root and marks itself dirty. Each rebind only clears mDirtyFlags.
 */
package com.valneria.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valneria.home.R;

/**
 * The layout declares no variables, so this binding only holds its views and a rebind only
 * clears the dirty flag.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 to 16.
        sViewsWithIds = new SparseIntArray();
        // Slots follow the superclass parameter order, so cl_title maps to clTitle and rv_search,
        // in slot 16, maps to rvSearch.
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.iv_search_back, 2);
        sViewsWithIds.put(R.id.tv_all_type, 3);
        sViewsWithIds.put(R.id.iv_select_type, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.iv_search_clear, 6);
        sViewsWithIds.put(R.id.iv_search, 7);
        sViewsWithIds.put(R.id.cl_no_search, 8);
        sViewsWithIds.put(R.id.ll_search_history, 9);
        sViewsWithIds.put(R.id.iv_clear, 10);
        sViewsWithIds.put(R.id.flow_history, 11);
        sViewsWithIds.put(R.id.ll_hot_search, 12);
        sViewsWithIds.put(R.id.rv_hot_search, 13);
        sViewsWithIds.put(R.id.rv_search_key, 14);
        sViewsWithIds.put(R.id.sl_search_list, 15);
        sViewsWithIds.put(R.id.rv_search, 16);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is one more than the highest slot, 16, so the root and every mapped view fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields (0). Casts to ZFlowLayout at slot 11 and SmartRefreshLayout at slot
        // 15 require those ids to name views of those classes in the layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.valneria.base.widgets.ZFlowLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag now that mapping has placed the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, changing the all-ones initial flags to 0x1 and requesting the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock shared with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings; for example, 0x1 gives true
            // and 0 gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The whole pass: clearing the flags, as no view value is bound here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
