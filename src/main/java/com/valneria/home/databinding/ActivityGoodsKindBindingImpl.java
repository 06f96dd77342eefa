/*
 * Builds the binding for activity_goods_kind by letting mapBindings walk the view tree and fill a
 * 17-slot array, using a static table from view id to slot. It then casts each slot into the
 * parent constructor. The layout has no variables or observables, so setVariable stores nothing,
 * onFieldChange ignores changes and executeBindings updates no views. dirtyFlags is the only
 * shared state and is guarded by synchronized(this): invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package com.valneria.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityGoodsKindBindingImpl extends ActivityGoodsKindBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slot 0 is the root, so view ids use slots 1 to 16; adding a view means a new index and a
     * larger array size.
     */
    @Nullable
    private static final SparseIntArray viewIdToIndex;

    static {
        includedLayouts = null;
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.title_layout, 1);
        viewIdToIndex.put(R.id.iv_search, 2);
        viewIdToIndex.put(R.id.et_search, 3);
        viewIdToIndex.put(R.id.tv_search, 4);
        viewIdToIndex.put(R.id.ll_game, 5);
        viewIdToIndex.put(R.id.cl_game_value, 6);
        viewIdToIndex.put(R.id.hsv_game_value, 7);
        viewIdToIndex.put(R.id.ll_game_value, 8);
        viewIdToIndex.put(R.id.srl_goods_list, 9);
        viewIdToIndex.put(R.id.rv_goods_list, 10);
        viewIdToIndex.put(R.id.cl_search_tips, 11);
        viewIdToIndex.put(R.id.iv_close, 12);
        viewIdToIndex.put(R.id.tv_arrow, 13);
        viewIdToIndex.put(R.id.cl_sort_tips, 14);
        viewIdToIndex.put(R.id.iv_sort_close, 15);
        viewIdToIndex.put(R.id.tv_sort_arrow, 16);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // runtime
    private long dirtyFlags = -1;

    public ActivityGoodsKindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: the root plus the 16 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIdToIndex));
    }

    private ActivityGoodsKindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match viewIdToIndex, for example cl_game_value at 6. The argument
        // order must match the parent constructor, or views land in the wrong fields.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[6] // cl_game_value
                , (ConstraintLayout) bindings[11] // cl_search_tips
                , (ConstraintLayout) bindings[14] // cl_sort_tips
                , (EditText) bindings[3] // et_search
                , (HorizontalScrollView) bindings[7] // hsv_game_value
                , (ImageView) bindings[12] // iv_close
                , (ImageView) bindings[2] // iv_search
                , (ImageView) bindings[15] // iv_sort_close
                , (LinearLayout) bindings[5] // ll_game
                , (LinearLayout) bindings[8] // ll_game_value
                , (RecyclerView) bindings[10] // rv_goods_list
                , (SmartRefreshLayout) bindings[9] // srl_goods_list
                , (TitleLayout) bindings[1] // title_layout
                , (TextView) bindings[13] // tv_arrow
                , (TextView) bindings[4] // tv_search
                , (TextView) bindings[16] // tv_sort_arrow
        );
        // Slot 0 holds the layout's root element.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // setRootTag records this binding on the root view so it can later be found from that
        // view.
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the only pending state is a full invalidation.
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll ran after the last executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flag to zero under the lock, so hasPendingBindings reports false afterwards.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no change is handled here.
        return false;
    }

}
