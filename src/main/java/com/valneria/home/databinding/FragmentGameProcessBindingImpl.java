/*
 * Concrete binding for fragment_game_process, where the layout's root itself is the RecyclerView
 * passed up as qqGroupList. No variables or observable fields are bound, so the only state is
 * mDirtyFlags. Construction and invalidateAll mark it dirty and request a rebind, executeBindings
 * resets it to zero, and hasPendingBindings reports whether that reset is still outstanding.
 */
package com.valneria.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentGameProcessBindingImpl extends FragmentGameProcessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starting at -1 sets every bit dirty before the constructor runs; invalidateAll then narrows
     * it to 0x1, the only flag this class uses.
     */
    private long mDirtyFlags = -1L;
    public FragmentGameProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for one binding slot with no includes and no id table, so the array mapBindings
        // returns holds only the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentGameProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the root view's tag, and setRootTag then records this binding on that same root.
        this.qqGroupList.setTag(null);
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
        // No variables exist in this layout, so both arguments are ignored and every call reports
        // true without storing anything.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing bindings only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
