/*
 * Supplies the concrete ActivityMyIssueBinding. A single pass of mapBindings over the view tree
 * collects the root and eleven views with ids into an array, and the private constructor casts
 * each slot into the parent's fields. A dirty flag records whether a rebind is pending:
 * invalidateAll sets it and requests the rebind, hasPendingBindings reads it, and executeBindings
 * clears it. Since the layout has no variables or observable fields, no view is changed when
 * bindings execute.
 */
package com.valneria.sell.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valneria.sell.R;

public class ActivityMyIssueBindingImpl extends ActivityMyIssueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each registered id takes a slot from 1 to 11, with slot 0 left for the root;
        // R.id.rb_already_sell, for instance, lands in bindings[10] and becomes the parent's
        // rbAlreadySell argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.scv_issue_group, 2);
        sViewsWithIds.put(R.id.rg_issue, 3);
        sViewsWithIds.put(R.id.rb_all, 4);
        sViewsWithIds.put(R.id.rb_wait_audit, 5);
        sViewsWithIds.put(R.id.rb_audit_fail, 6);
        sViewsWithIds.put(R.id.rb_already_up, 7);
        sViewsWithIds.put(R.id.rb_already_down, 8);
        sViewsWithIds.put(R.id.rb_trading, 9);
        sViewsWithIds.put(R.id.rb_already_sell, 10);
        sViewsWithIds.put(R.id.vp_issue, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyIssueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMyIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are listed in the parent's alphabetical parameter order, so rbAlreadyDown takes
        // slot 8 and rbAlreadySell slot 10; putting a button index on the RadioGroup argument
        // would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (com.valneria.base.widgets.TitleLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag data binding put on the layout root during mapping; setRootTag then
        // records this binding on root so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with a single set bit and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag means a pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings take when they write
        // the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set and the value is dropped; the layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so executing bindings only marks the binding
            // clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
