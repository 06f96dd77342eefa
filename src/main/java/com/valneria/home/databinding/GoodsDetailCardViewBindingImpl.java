/*
 * Fills the goods detail card binding from an inflated view tree. mapBindings collects the root
 * CardView at index 0 and seven id-tagged children at indexes 1 to 7, and the private constructor
 * casts each slot and passes it to the parent in the parent's field order. A single long tracks
 * pending work, all under the instance lock: invalidateAll sets it (and the constructor calls
 * invalidateAll), executeBindings clears it, and hasPendingBindings reads it. No binding step
 * writes to any view.
 */
package com.valneria.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valneria.home.R;

public class GoodsDetailCardViewBindingImpl extends GoodsDetailCardViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's value is its slot in the array that mapBindings returns, so changing a number
        // here requires changing the matching cast below.
        sViewsWithIds.put(R.id.iv_game_icon, 1);
        sViewsWithIds.put(R.id.tv_game_server, 2);
        sViewsWithIds.put(R.id.tv_game_price, 3);
        sViewsWithIds.put(R.id.tv_goods_desc, 4);
        sViewsWithIds.put(R.id.tv_goods_sn, 5);
        sViewsWithIds.put(R.id.tv_sell_id, 6);
        sViewsWithIds.put(R.id.tv_update_time, 7);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public GoodsDetailCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GoodsDetailCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, not the slot numbers: for example,
        // tv_game_price sits at slot 3 but is passed second, into gamePrice. Zero local fields
        // means no observable is registered, which leaves onFieldChange nothing to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
