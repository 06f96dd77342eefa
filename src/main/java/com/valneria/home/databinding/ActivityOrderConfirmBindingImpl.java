/*
 * Holds the views of ActivityOrderConfirmBinding for a layout that declares no variables. The
 * public constructor has mapBindings walk the inflated tree into a 66-slot array, using the id
 * table that the static block builds once. The private constructor casts each slot to its view
 * type and passes the slots up in order, keeps the root, registers itself on it and marks itself
 * dirty. The rebind that follows runs executeBindings, which has nothing to set and only clears
 * mDirtyFlags, so hasPendingBindings then turns false.
 */
package com.valneria.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valneria.home.R;

/**
 * The layout declares no variables, so this binding only holds its views and a rebind only
 * clears the dirty flag.
 */
public class ActivityOrderConfirmBindingImpl extends ActivityOrderConfirmBinding {

    /**
     * Null, so no included layouts are tracked and mapBindings binds no views through include
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; views whose ids are not listed here are
     * not kept in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 to 65.
        sViewsWithIds = new SparseIntArray();
        // Each slot number must agree with the cast and the argument position in the private
        // constructor: slot 1 becomes the first view argument and slot 65 the last.
        sViewsWithIds.put(R.id.cl_account, 1);
        sViewsWithIds.put(R.id.cl_face, 2);
        sViewsWithIds.put(R.id.cl_input_time, 3);
        sViewsWithIds.put(R.id.cl_order_bottom, 4);
        sViewsWithIds.put(R.id.cl_safe_price, 5);
        sViewsWithIds.put(R.id.cl_safeguard, 6);
        sViewsWithIds.put(R.id.cl_safeguard_service, 7);
        sViewsWithIds.put(R.id.cl_transfer, 8);
        sViewsWithIds.put(R.id.hsv_safeguard, 9);
        sViewsWithIds.put(R.id.iv_bargain_close, 10);
        sViewsWithIds.put(R.id.iv_check_transfer, 11);
        sViewsWithIds.put(R.id.iv_face_check, 12);
        sViewsWithIds.put(R.id.iv_goods_img, 13);
        sViewsWithIds.put(R.id.iv_goods_sn_copy, 14);
        sViewsWithIds.put(R.id.iv_return_check, 15);
        sViewsWithIds.put(R.id.iv_safeguard, 16);
        sViewsWithIds.put(R.id.iv_safeguard_arrow, 17);
        sViewsWithIds.put(R.id.iv_seller_avatar, 18);
        sViewsWithIds.put(R.id.ll_add, 19);
        sViewsWithIds.put(R.id.ll_bargain_bottom_tips, 20);
        sViewsWithIds.put(R.id.ll_flag, 21);
        sViewsWithIds.put(R.id.ll_reduce, 22);
        sViewsWithIds.put(R.id.ll_return_tips_one, 23);
        sViewsWithIds.put(R.id.ll_return_tips_two, 24);
        sViewsWithIds.put(R.id.ll_safeguard, 25);
        sViewsWithIds.put(R.id.sl_content, 26);
        sViewsWithIds.put(R.id.title_layout, 27);
        sViewsWithIds.put(R.id.tv_account_title, 28);
        sViewsWithIds.put(R.id.tv_bargain_time, 29);
        sViewsWithIds.put(R.id.tv_bargain_tips_one, 30);
        sViewsWithIds.put(R.id.tv_bargain_two, 31);
        sViewsWithIds.put(R.id.tv_bottom_original_price, 32);
        sViewsWithIds.put(R.id.tv_bottom_price, 33);
        sViewsWithIds.put(R.id.tv_confirm_order, 34);
        sViewsWithIds.put(R.id.tv_content, 35);
        sViewsWithIds.put(R.id.tv_deal_time, 36);
        sViewsWithIds.put(R.id.tv_face_desc, 37);
        sViewsWithIds.put(R.id.tv_face_price, 38);
        sViewsWithIds.put(R.id.tv_face_title, 39);
        sViewsWithIds.put(R.id.tv_game_server, 40);
        sViewsWithIds.put(R.id.tv_goods_desc, 41);
        sViewsWithIds.put(R.id.tv_goods_price, 42);
        sViewsWithIds.put(R.id.tv_goods_sn, 43);
        sViewsWithIds.put(R.id.tv_goods_sn_title, 44);
        sViewsWithIds.put(R.id.tv_hour_desc, 45);
        sViewsWithIds.put(R.id.tv_is_certified, 46);
        sViewsWithIds.put(R.id.tv_is_face, 47);
        sViewsWithIds.put(R.id.tv_original_price, 48);
        sViewsWithIds.put(R.id.tv_price, 49);
        sViewsWithIds.put(R.id.tv_repay_tips, 50);
        sViewsWithIds.put(R.id.tv_return_desc, 51);
        sViewsWithIds.put(R.id.tv_return_time, 52);
        sViewsWithIds.put(R.id.tv_return_tips, 53);
        sViewsWithIds.put(R.id.tv_return_title, 54);
        sViewsWithIds.put(R.id.tv_safe_price, 55);
        sViewsWithIds.put(R.id.tv_safeguard, 56);
        sViewsWithIds.put(R.id.tv_safeguard_price, 57);
        sViewsWithIds.put(R.id.tv_safeguard_title, 58);
        sViewsWithIds.put(R.id.tv_seller_name, 59);
        sViewsWithIds.put(R.id.tv_time_desc, 60);
        sViewsWithIds.put(R.id.tv_title, 61);
        sViewsWithIds.put(R.id.tv_total_price, 62);
        sViewsWithIds.put(R.id.tv_transfer, 63);
        sViewsWithIds.put(R.id.view_compensation, 64);
        // The highest slot is 65, which is why the array that mapBindings fills has 66 entries.
        sViewsWithIds.put(R.id.view_flipper, 65);
    }

    /**
     * Root view taken from slot 0 and kept apart from the view fields of the superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 66 must stay one more than the highest slot in sViewsWithIds so that every mapped
        // view and the root fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }

    private ActivityOrderConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; there are none, which is why onFieldChange
        // never has anything to handle. Each cast must match the class of the view at that id, or
        // a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (com.valneria.base.widgets.TitleLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ViewFlipper) bindings[65]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout placed on the root, since mapping has already used it to put
        // the root in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later,
        // for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs last so that the first rebind is requested only after every field is set.
        // mDirtyFlags starts as all ones from its initializer, which has already run, and becomes
        // 0x1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use,
        // so a call from another thread sees a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until a rebind runs. For example, flags of 0x1 after
        // invalidateAll give true, and 0 after executeBindings give false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, since there are no variables, and returns true whatever variableId is
        // passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind and the result
        // is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        // The only work is clearing the flags. With no variables, no view value is computed or set
        // here, so the views keep whatever the calling code gives them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
