/*
 * Fills FragmentMineGameBuyBinding for the fragment_mine_game_buy layout. mapBindings runs once
 * over the inflated tree, and each array slot is handed to the parent constructor. The layout has
 * no variables or expressions, so the binding cycle only manages one dirty flag. invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reports it, each under the instance
 * lock.
 */
package com.valneria.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valneria.mine.R;

public class FragmentMineGameBuyBindingImpl extends FragmentMineGameBuyBinding {

    /**
     * Null tells mapBindings that the layout contains no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each view id a slot from 1 to 28, keeping slot 0 for the root. For example,
     * R.id.cl_feedback goes to 23, so bindings[23] becomes the first parent argument,
     * feedbackLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_login, 1);
        sViewsWithIds.put(R.id.iv_no_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_id, 4);
        sViewsWithIds.put(R.id.iv_has_verify, 5);
        sViewsWithIds.put(R.id.cl_manage, 6);
        sViewsWithIds.put(R.id.ll_my_buy, 7);
        sViewsWithIds.put(R.id.ll_my_sell, 8);
        sViewsWithIds.put(R.id.ll_my_issue, 9);
        sViewsWithIds.put(R.id.issue_point, 10);
        sViewsWithIds.put(R.id.ll_my_wallet, 11);
        sViewsWithIds.put(R.id.ll_my_collect, 12);
        sViewsWithIds.put(R.id.cl_reduce_price, 13);
        sViewsWithIds.put(R.id.reduce_point, 14);
        sViewsWithIds.put(R.id.cl_sell_service, 15);
        sViewsWithIds.put(R.id.iv_sell_service, 16);
        sViewsWithIds.put(R.id.cl_setting, 17);
        sViewsWithIds.put(R.id.iv_setting, 18);
        sViewsWithIds.put(R.id.cl_merchant, 19);
        sViewsWithIds.put(R.id.iv_merchant_icon, 20);
        sViewsWithIds.put(R.id.cl_id_verify, 21);
        sViewsWithIds.put(R.id.iv_id_icon, 22);
        sViewsWithIds.put(R.id.cl_feedback, 23);
        sViewsWithIds.put(R.id.iv_feedback, 24);
        sViewsWithIds.put(R.id.cl_help_center, 25);
        sViewsWithIds.put(R.id.iv_help_center, 26);
        sViewsWithIds.put(R.id.cl_transaction_protection, 27);
        sViewsWithIds.put(R.id.iv_transaction_protection, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns an Object[29]: the root plus the 28 id-mapped views. The size must
     * exceed the largest slot, 28.
     */
    public FragmentMineGameBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order. For example,
     * myBuyText takes bindings[7], which is R.id.ll_my_buy, and nameText takes bindings[3], which
     * is R.id.tv_name. A wrong type at any slot throws ClassCastException during inflation.
     */
    private FragmentMineGameBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root ConstraintLayout is at slot 0. Its tag is cleared, and setRootTag registers
        // this binding on the root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first pass is scheduled.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock so the write cannot race with executeBindings, then
     * requests the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending, including the initial -1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Any variable id is accepted and ignored, and the result is true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observed fields exist, so no change triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to run, a pass just zeroes the flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
