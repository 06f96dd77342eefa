/*
 * Binds the fragment_mine_cat layout to the fields that FragmentMineCatBinding declares. The
 * public constructor has mapBindings scan the inflated tree once, and the private constructor
 * passes each slot of the result to the parent constructor. The layout has no variables or
 * expressions, so the binding cycle only tracks one dirty flag. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, all under the instance lock.
 */
package com.valneria.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valneria.mine.R;

public class FragmentMineCatBindingImpl extends FragmentMineCatBinding {

    /**
     * Null means the layout embeds no include tags, so mapBindings looks for no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array. Slots run from 1 to 37
     * because slot 0 holds the tagged root. For example, R.id.tv_name goes to 3, so bindings[3]
     * becomes the last argument of the parent constructor.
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
        sViewsWithIds.put(R.id.iv_setting, 6);
        sViewsWithIds.put(R.id.cl_manage, 7);
        sViewsWithIds.put(R.id.ll_mine_top_area, 8);
        sViewsWithIds.put(R.id.ll_mine_issue, 9);
        sViewsWithIds.put(R.id.tv_mine_issue_num, 10);
        sViewsWithIds.put(R.id.tv_mine_issue_title, 11);
        sViewsWithIds.put(R.id.issue_point, 12);
        sViewsWithIds.put(R.id.ll_mine_collect_record, 13);
        sViewsWithIds.put(R.id.tv_mine_collect_num, 14);
        sViewsWithIds.put(R.id.line_top, 15);
        sViewsWithIds.put(R.id.iv_balance, 16);
        sViewsWithIds.put(R.id.tv_balance_title, 17);
        sViewsWithIds.put(R.id.tv_balance_price, 18);
        sViewsWithIds.put(R.id.tv_look_balance, 19);
        sViewsWithIds.put(R.id.ll_sell_buy, 20);
        sViewsWithIds.put(R.id.cl_my_buy, 21);
        sViewsWithIds.put(R.id.iv_my_buy_icon, 22);
        sViewsWithIds.put(R.id.tv_my_buy_num, 23);
        sViewsWithIds.put(R.id.cl_my_sell, 24);
        sViewsWithIds.put(R.id.iv_my_sell_icon, 25);
        sViewsWithIds.put(R.id.tv_my_sell_num, 26);
        sViewsWithIds.put(R.id.iv_my_service_more, 27);
        sViewsWithIds.put(R.id.ll_top_service, 28);
        sViewsWithIds.put(R.id.tv_mine_bargain_center, 29);
        sViewsWithIds.put(R.id.reduce_point, 30);
        sViewsWithIds.put(R.id.tv_mine_auth, 31);
        sViewsWithIds.put(R.id.tv_mine_feedback, 32);
        sViewsWithIds.put(R.id.tv_mine_help_center, 33);
        sViewsWithIds.put(R.id.tv_mine_sell_service, 34);
        sViewsWithIds.put(R.id.tv_mine_common_problem, 35);
        sViewsWithIds.put(R.id.tv_mine_transaction_protection, 36);
        sViewsWithIds.put(R.id.tv_mine_exposure, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's hierarchy and fills an Object[38]: the root at 0 and the 37
     * id-mapped views. The count must be at least the highest slot plus one, or filling slot 37
     * would overflow the array.
     */
    public FragmentMineCatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type at that position in the parent constructor and passed in
     * parameter order. A mismatched index or type throws ClassCastException while the layout
     * inflates. The 0 passed to the parent means no observable fields are tracked.
     */
    private FragmentMineCatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root ConstraintLayout itself. Its tag is cleared after lookup, and
        // setRootTag then attaches this binding to the root view so it can be found from that view
        // later.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which for this layout only resets the dirty flag.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock so a concurrent executeBindings cannot interleave, then
     * asks the framework to schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever the flag is nonzero. That includes the initial -1 and the 1
     * set by invalidateAll.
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
     * The layout declares no variables, so any id is accepted, nothing is stored and the result is
     * always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so a change never needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only zeroes the flag. This makes
     * hasPendingBindings false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
