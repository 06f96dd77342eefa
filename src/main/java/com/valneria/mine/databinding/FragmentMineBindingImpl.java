/*
 * Concrete binding for the fragment_mine layout. It walks the inflated tree once, collects each
 * view with a registered id into a slot array, casts the slots into the parent's final fields and
 * tags the root so the view maps back to this binding. The layout has no variables or observed
 * fields, so rebinding only clears a dirty flag. The constructor calls invalidateAll, which sets
 * the flag and requests a rebind, and executeBindings later resets it. The methods here read and
 * write mDirtyFlags only inside synchronized(this) blocks.
 */
package com.valneria.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valneria.mine.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Null, so mapBindings handles no included binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array built by mapBindings. Slot 0 is reserved for the
     * root, so the ids fill slots 1 to 29. For example R.id.tv_name maps to 3, and bindings[3] is
     * the view passed to the parent as tvName.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_login, 1);
        sViewsWithIds.put(R.id.iv_no_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_id, 4);
        sViewsWithIds.put(R.id.iv_has_verify, 5);
        sViewsWithIds.put(R.id.iv_setting, 6);
        sViewsWithIds.put(R.id.cl_manage, 7);
        sViewsWithIds.put(R.id.tv_manage, 8);
        sViewsWithIds.put(R.id.ll_my_buy, 9);
        sViewsWithIds.put(R.id.ll_my_issue, 10);
        sViewsWithIds.put(R.id.iv_issue, 11);
        sViewsWithIds.put(R.id.issue_point, 12);
        sViewsWithIds.put(R.id.ll_my_sell, 13);
        sViewsWithIds.put(R.id.ll_my_wallet, 14);
        sViewsWithIds.put(R.id.ll_my_collect, 15);
        sViewsWithIds.put(R.id.cl_reduce_price, 16);
        sViewsWithIds.put(R.id.iv_reduce_price, 17);
        sViewsWithIds.put(R.id.tv_reduce_price_content, 18);
        sViewsWithIds.put(R.id.reduce_point, 19);
        sViewsWithIds.put(R.id.cl_merchant, 20);
        sViewsWithIds.put(R.id.iv_merchant_icon, 21);
        sViewsWithIds.put(R.id.cl_id_verify, 22);
        sViewsWithIds.put(R.id.iv_id_icon, 23);
        sViewsWithIds.put(R.id.cl_feedback, 24);
        sViewsWithIds.put(R.id.iv_feedback, 25);
        sViewsWithIds.put(R.id.cl_help_center, 26);
        sViewsWithIds.put(R.id.iv_help_center, 27);
        sViewsWithIds.put(R.id.cl_sell_service, 28);
        sViewsWithIds.put(R.id.iv_sell_service, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count: the root at index 0 plus the 29 ids registered above. A new id
        // needs both a map entry and a larger count, or its slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, so each index must match the
        // sViewsWithIds entry for the same view. The local field count is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 holds the root, which must be a ConstraintLayout for this cast to succeed.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag the layout left on the root is cleared before setRootTag stores this binding on
        // root, so the view then carries the binding itself.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set, so the first scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags rather than OR-ing into them, since 0x1 is the only bit this
            // class sets after construction.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here.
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

    /**
     * Stores nothing and reports true for any variableId, since this binding keeps no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every change, so no field change ever marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply, so a rebind only clears the flags, and hasPendingBindings
     * then reports false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
