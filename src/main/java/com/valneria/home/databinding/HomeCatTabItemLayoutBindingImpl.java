/*
 * Fills the home category tab item binding from an inflated tree. mapBindings puts the root
 * CardView at index 0 and the seven id-tagged descendants at 1 to 7, and the private constructor
 * casts each slot into the parent's constructor order. The dirty-flag long starts with every bit
 * set, is cut to 0x1 by invalidateAll during construction, and drops to 0 when executeBindings
 * runs; hasPendingBindings stays true until then. The flag is read and written under the instance
 * lock, and no binding step updates a view.
 */
package com.valneria.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valneria.home.R;

public class HomeCatTabItemLayoutBindingImpl extends HomeCatTabItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_game_img, 1);
        sViewsWithIds.put(R.id.tv_game_desc, 2);
        sViewsWithIds.put(R.id.tv_game_server, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_want_num, 5);
        // The scroll view and the tips row take the last two slots, 6 and 7, yet are passed first
        // and third to the parent constructor.
        sViewsWithIds.put(R.id.hsv_tips, 6);
        sViewsWithIds.put(R.id.ll_tips, 7);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public HomeCatTabItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeCatTabItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HorizontalScrollView) bindings[6]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the tag on the root card that mapBindings used; setRootTag then records this
        // binding on the root view.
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
