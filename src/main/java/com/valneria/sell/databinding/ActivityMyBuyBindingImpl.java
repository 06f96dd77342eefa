/*
 * Fills the fields of ActivityMyBuyBinding by walking the inflated view tree once, picking out ten
 * views by id plus the root. It also keeps a dirty flag for the library's rebind cycle:
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it. The layout has no variables or observed fields, so a rebind changes
 * no view.
 */
package com.valneria.sell.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valneria.sell.R;

public class ActivityMyBuyBindingImpl extends ActivityMyBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root;
        // for example R.id.rb_already_change_tie goes to slot 7 and reaches the parent as
        // rbAlreadyChangeTie.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.scv_group, 2);
        sViewsWithIds.put(R.id.rg_buy, 3);
        sViewsWithIds.put(R.id.rb_all, 4);
        sViewsWithIds.put(R.id.rb_wait, 5);
        sViewsWithIds.put(R.id.rb_already_pay, 6);
        sViewsWithIds.put(R.id.rb_already_change_tie, 7);
        sViewsWithIds.put(R.id.rb_complete, 8);
        sViewsWithIds.put(R.id.rb_cancel, 9);
        sViewsWithIds.put(R.id.vp_buy, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMyBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so the indices jump
        // about; a wrong index either fails a cast or binds the wrong button.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (com.valneria.base.widgets.TitleLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that data binding sets on the layout root; setRootTag then stores this
        // binding on root so that a later bind on the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this overwrites the all-ones start value and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, because invalidateAll is public and may run on a
        // thread other than the one that executes bindings.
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
            // Returns true for every id and stores nothing, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
