/*
 * Fills the view fields of ActivityPeerChatBinding from the root view it is given. mapBindings
 * walks the tree and stores the root at slot 0 and each view listed in sViewsWithIds at its given
 * slot. The private constructor then casts those slots into the superclass in that class's
 * parameter order. With no variables or observable fields, the only state is mDirtyFlags.
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, always under
 * this object's lock.
 */
package com.valneria.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valneria.message.R;

public class ActivityPeerChatBindingImpl extends ActivityPeerChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 35 with no gaps. mapBindings therefore needs an array one longer,
        // 36 entries, so the root can sit at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_service_name, 3);
        sViewsWithIds.put(R.id.tv_current_status, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.iv_more, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.srl_peer_refresh, 8);
        sViewsWithIds.put(R.id.rv_content, 9);
        sViewsWithIds.put(R.id.cl_goods_order_layout, 10);
        sViewsWithIds.put(R.id.iv_game_icon, 11);
        sViewsWithIds.put(R.id.tv_game_name, 12);
        sViewsWithIds.put(R.id.tv_order_num, 13);
        sViewsWithIds.put(R.id.tv_goods_num, 14);
        sViewsWithIds.put(R.id.tv_order_price, 15);
        sViewsWithIds.put(R.id.iv_close, 16);
        sViewsWithIds.put(R.id.tv_send_order_info, 17);
        sViewsWithIds.put(R.id.cl_goods_info_layout, 18);
        sViewsWithIds.put(R.id.iv_game_icon_info, 19);
        sViewsWithIds.put(R.id.tv_game_info, 20);
        sViewsWithIds.put(R.id.tv_order_num_info, 21);
        sViewsWithIds.put(R.id.tv_order_price_info, 22);
        sViewsWithIds.put(R.id.iv_close_info, 23);
        sViewsWithIds.put(R.id.tv_send_line, 24);
        sViewsWithIds.put(R.id.cl_consult, 25);
        sViewsWithIds.put(R.id.tv_related_issues, 26);
        sViewsWithIds.put(R.id.tv_service_visiting_card, 27);
        sViewsWithIds.put(R.id.tv_hurry_up, 28);
        sViewsWithIds.put(R.id.tv_evaluate_customer, 29);
        sViewsWithIds.put(R.id.cl_bottom, 30);
        sViewsWithIds.put(R.id.et_content, 31);
        sViewsWithIds.put(R.id.iv_select, 32);
        sViewsWithIds.put(R.id.option, 33);
        sViewsWithIds.put(R.id.iv_pic, 34);
        sViewsWithIds.put(R.id.iv_video, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPeerChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; the views with ids follow in the order of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityPeerChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the superclass parameter order, not slot order: the first view
        // passed is slot 30 (cl_bottom) and the second is slot 25 (cl_consult). Adding a view
        // means adding its id above, raising the count of 36 and inserting its cast at the
        // matching parameter position. A cast that meets a different view type throws
        // ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Slot 0 holds the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set all 64 bits of mDirtyFlags. This call narrows them
        // to bit 0 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write shares this object's lock with hasPendingBindings and executeBindings.
        // requestRebind is called only after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings resets the flags to 0, and
            // again after each invalidateAll.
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

    // The layout has no observable fields.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing is bound, so only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        // Clearing to 0 is what makes hasPendingBindings report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
