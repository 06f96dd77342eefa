package com.valneria.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.sell.R;

/**
 * Binding for activity_my_sell, which has no variables or expressions.
 */
public class ActivityMySellBindingImpl extends ActivityMySellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root; the ids below take slots 1 to 9.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.scv_sell_group, 2);
        sViewsWithIds.put(R.id.rg_sell, 3);
        sViewsWithIds.put(R.id.rb_all, 4);
        sViewsWithIds.put(R.id.rb_already_pay, 5);
        sViewsWithIds.put(R.id.rb_already_change_bind, 6);
        sViewsWithIds.put(R.id.rb_already_complete, 7);
        sViewsWithIds.put(R.id.rb_cancel, 8);
        sViewsWithIds.put(R.id.vp_sell, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityMySellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMySellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[8]
            , (RadioGroup) bindings[3]
            , (HorizontalScrollView) bindings[2]
            , (TitleLayout) bindings[1]
            , (ViewPager) bindings[9]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // The layout has no expressions, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
