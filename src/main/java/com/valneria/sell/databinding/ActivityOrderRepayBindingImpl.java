/*
 * Connects the order repay screen's inflated view tree to the typed view fields of
 * ActivityOrderRepayBinding. A static table gives each view id a slot from 1 to 84. mapBindings
 * walks the root and fills an 85-slot array in which slot 0 holds the root ConstraintLayout. The
 * private constructor casts each slot to its view type and hands it to the superclass. No
 * variables or expressions are bound, so the dirty-flag methods only mark a rebind as pending and
 * then clear it, and no view value is ever set here.
 */
package com.valneria.sell.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valneria.sell.R;

/**
 * Concrete binding for the repay layout; beyond the superclass fields it adds only the root view
 * and a dirty flag.
 */
public class ActivityOrderRepayBindingImpl extends ActivityOrderRepayBinding  {

    /**
     * Stays null because nothing is registered as an included layout, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its index in the bindings array; that index, not the id, decides
     * which cast in the private constructor receives the view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because index 0 is taken by the root; for example R.id.cl_title
        // lands in bindings[1] and is later cast to ConstraintLayout.
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_refunding, 4);
        sViewsWithIds.put(R.id.tv_order_status, 5);
        sViewsWithIds.put(R.id.tv_order_status_pre, 6);
        sViewsWithIds.put(R.id.tv_collect_user, 7);
        sViewsWithIds.put(R.id.sl_content, 8);
        sViewsWithIds.put(R.id.iv_seller_avatar, 9);
        sViewsWithIds.put(R.id.tv_seller_name, 10);
        sViewsWithIds.put(R.id.tv_deal_time, 11);
        sViewsWithIds.put(R.id.tv_time_desc, 12);
        sViewsWithIds.put(R.id.ll_flag, 13);
        sViewsWithIds.put(R.id.tv_is_face, 14);
        sViewsWithIds.put(R.id.tv_is_certified, 15);
        sViewsWithIds.put(R.id.cl_goods_detail, 16);
        sViewsWithIds.put(R.id.iv_goods_img, 17);
        sViewsWithIds.put(R.id.tv_goods_desc, 18);
        sViewsWithIds.put(R.id.tv_game_server, 19);
        sViewsWithIds.put(R.id.tv_price, 20);
        sViewsWithIds.put(R.id.cl_safeguard, 21);
        sViewsWithIds.put(R.id.tv_safeguard, 22);
        sViewsWithIds.put(R.id.iv_safeguard_arrow, 23);
        sViewsWithIds.put(R.id.hsv_safeguard, 24);
        sViewsWithIds.put(R.id.ll_safeguard, 25);
        sViewsWithIds.put(R.id.tv_goods_sn_title, 26);
        sViewsWithIds.put(R.id.tv_goods_sn, 27);
        sViewsWithIds.put(R.id.iv_goods_sn_copy, 28);
        sViewsWithIds.put(R.id.ll_item_open, 29);
        sViewsWithIds.put(R.id.cl_open_item, 30);
        sViewsWithIds.put(R.id.tv_order_no_title, 31);
        sViewsWithIds.put(R.id.iv_order_no_copy, 32);
        sViewsWithIds.put(R.id.tv_order_no, 33);
        sViewsWithIds.put(R.id.tv_create_at_title, 34);
        sViewsWithIds.put(R.id.tv_create_at, 35);
        sViewsWithIds.put(R.id.tv_shelf_at_title, 36);
        sViewsWithIds.put(R.id.tv_shelf_at, 37);
        sViewsWithIds.put(R.id.tv_seller_id_title, 38);
        sViewsWithIds.put(R.id.tv_seller_id, 39);
        sViewsWithIds.put(R.id.iv_seller_id_copy, 40);
        sViewsWithIds.put(R.id.tv_pay_at_title, 41);
        sViewsWithIds.put(R.id.tv_pay_at, 42);
        sViewsWithIds.put(R.id.tv_pay_type_title, 43);
        sViewsWithIds.put(R.id.tv_pay_type, 44);
        sViewsWithIds.put(R.id.ll_item_close, 45);
        sViewsWithIds.put(R.id.cl_safeguard_service, 46);
        sViewsWithIds.put(R.id.tv_safeguard_title, 47);
        sViewsWithIds.put(R.id.iv_safeguard, 48);
        sViewsWithIds.put(R.id.ll_has_safeguard, 49);
        sViewsWithIds.put(R.id.ll_repay, 50);
        sViewsWithIds.put(R.id.tv_repay_tips, 51);
        sViewsWithIds.put(R.id.cl_face, 52);
        sViewsWithIds.put(R.id.tv_face_title, 53);
        sViewsWithIds.put(R.id.tv_face_desc, 54);
        sViewsWithIds.put(R.id.cl_return_time, 55);
        sViewsWithIds.put(R.id.tv_return_title, 56);
        sViewsWithIds.put(R.id.iv_return_time_switch, 57);
        sViewsWithIds.put(R.id.ll_return_tips_one, 58);
        sViewsWithIds.put(R.id.tv_return_tips, 59);
        sViewsWithIds.put(R.id.ll_return_tips_two, 60);
        sViewsWithIds.put(R.id.ll_no_safeguard, 61);
        sViewsWithIds.put(R.id.tv_goods_price, 62);
        sViewsWithIds.put(R.id.cl_safe_price, 63);
        sViewsWithIds.put(R.id.tv_safeguard_price, 64);
        sViewsWithIds.put(R.id.tv_total_price, 65);
        sViewsWithIds.put(R.id.tv_config_title, 66);
        sViewsWithIds.put(R.id.tv_content, 67);
        sViewsWithIds.put(R.id.ll_tips, 68);
        sViewsWithIds.put(R.id.iv_close_tips, 69);
        sViewsWithIds.put(R.id.tv_tips, 70);
        sViewsWithIds.put(R.id.ll_bottom, 71);
        sViewsWithIds.put(R.id.cl_wait_pay, 72);
        sViewsWithIds.put(R.id.tv_cancel_order, 73);
        sViewsWithIds.put(R.id.tv_pay_now, 74);
        sViewsWithIds.put(R.id.cl_wait_confirm, 75);
        sViewsWithIds.put(R.id.tv_apply_refund, 76);
        sViewsWithIds.put(R.id.tv_contact_customer, 77);
        sViewsWithIds.put(R.id.cl_has_change, 78);
        sViewsWithIds.put(R.id.tv_apply_refund2, 79);
        sViewsWithIds.put(R.id.tv_change_contact_customer, 80);
        sViewsWithIds.put(R.id.cl_refunding, 81);
        sViewsWithIds.put(R.id.tv_cancel_refund, 82);
        sViewsWithIds.put(R.id.tv_refunding_contact_customer, 83);
        // The highest index is 84, which is why mapBindings is asked for 85 slots; a new view
        // needs a new index here, a larger count there and a matching argument in the super call.
        sViewsWithIds.put(R.id.tv_single_contact_customer, 84);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    /**
     * Builds the slot array from the root and passes it to the private constructor, so callers
     * never handle the raw array.
     */
    public ActivityOrderRepayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; each cast must agree with the view class actually inflated at
     * that id, or a ClassCastException is thrown while the binding is being created.
     */
    private ActivityOrderRepayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never reports
        // a change. Arguments follow the parameter order of the ActivityOrderRepayBinding
        // constructor, not slot order: the first is bindings[52] (cl_face) and the second
        // bindings[16] (cl_goods_detail), so a reordering either swaps two fields of the same type
        // or throws on a type mismatch.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.HorizontalScrollView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[68]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[65]
            );
        // The root has no entry in sViewsWithIds; it is read from slot 0.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; the binding itself is attached to the
        // view on the next line.
        this.mRootLayout.setTag(null);
        // Associates this binding with the root view so that a later bind call on the same view
        // can return it.
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * With no expressions there is a single flag bit, so marking everything dirty means setting
     * 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so scheduling the rebind never happens while this
        // binding's monitor is held.
        requestRebind();
    }

    /**
     * True whenever any bit is set, which covers both the all-ones start value and the 0x1 from
     * invalidateAll; because sIncludes is null there are no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The value is discarded for every variableId and true is returned regardless, so nothing
     * passed here reaches the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, the local field count being 0, so every change
     * notification is reported as not handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind only clears the flags; afterwards
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
