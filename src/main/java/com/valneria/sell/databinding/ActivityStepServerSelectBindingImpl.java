/*
 * Concrete binding for the server-select step: it maps the inflated tree into a 13-slot array and
 * passes the typed views to ActivityStepServerSelectBinding. The layout binds no variables, so the
 * dirty-flag cycle only runs from invalidateAll to an executeBindings that clears the flags.
 */
package com.valneria.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valneria.sell.R;

public class ActivityStepServerSelectBindingImpl extends ActivityStepServerSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIdIndexMap;

    static {
        sIncludes = null;
        // Slots 1 to 12 are found by id; slot 0, the root, has no entry here and is found by its
        // binding tag.
        sViewIdIndexMap = new SparseIntArray();
        sViewIdIndexMap.put(R.id.title_layout, 1);
        sViewIdIndexMap.put(R.id.tv_name_desc, 2);
        sViewIdIndexMap.put(R.id.tv_name, 3);
        sViewIdIndexMap.put(R.id.view_gray, 4);
        sViewIdIndexMap.put(R.id.line_region, 5);
        sViewIdIndexMap.put(R.id.rv_region, 6);
        sViewIdIndexMap.put(R.id.cl_server, 7);
        sViewIdIndexMap.put(R.id.line_server, 8);
        sViewIdIndexMap.put(R.id.rv_server, 9);
        sViewIdIndexMap.put(R.id.view_server, 10);
        sViewIdIndexMap.put(R.id.rv_base_info, 11);
        sViewIdIndexMap.put(R.id.tv_step_one, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityStepServerSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one past the highest slot, which is 12 for tv_step_one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewIdIndexMap));
    }

    private ActivityStepServerSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] data) {
        // The casts must follow the superclass parameter order; for example, data[7] is cl_server
        // for clServer and data[12] is tv_step_one for tvStepOne.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) data[7]
            , (android.view.View) data[5]
            , (android.view.View) data[8]
            , (androidx.recyclerview.widget.RecyclerView) data[11]
            , (androidx.recyclerview.widget.RecyclerView) data[6]
            , (androidx.recyclerview.widget.RecyclerView) data[9]
            , (com.valneria.base.widgets.TitleLayout) data[1]
            , (android.widget.TextView) data[3]
            , (android.widget.TextView) data[2]
            , (android.widget.TextView) data[12]
            , (android.view.View) data[4]
            , (android.view.View) data[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) data[0];
        // Clears the root's binding tag now that the reference is held; setRootTag then stores
        // this binding there instead.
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
        // The layout has no bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Although this field is declared last, Java runs field initializers right after the super
     * call, so it holds all ones before the constructor's invalidateAll sets it to 0x1; every
     * access holds the lock on this binding.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
