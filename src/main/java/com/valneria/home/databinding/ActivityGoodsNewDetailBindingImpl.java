/*
 * Binds the goods detail screen's layout: it finds its 79 views that have ids once and hands each,
 * cast to its type, to the superclass, with no data variables or observable fields to keep up to
 * date. The static table pairs each view id with a slot index. The public constructor has
 * mapBindings walk the view tree into an 80-slot array, and the private constructor casts each
 * slot and passes it up. A dirty-flag long, read and written under this object's lock, records
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings
 * only clears it, since nothing here takes values from data.
 */
package com.valneria.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valneria.home.R;

public class ActivityGoodsNewDetailBindingImpl extends ActivityGoodsNewDetailBinding  {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings builds no nested bindings
     * and fills slots only from the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id value to the slot in the bindings array where mapBindings stores the matching
     * view; only views listed here get a slot apart from the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 79 without gaps. Slot 0 is held for the root
        // ConstraintLayout, which has no entry here. A new entry must take a slot below the array
        // size passed to mapBindings (80), or the view has no room in the array.
        sViewsWithIds.put(R.id.nsl_detail, 1);
        sViewsWithIds.put(R.id.detail_banner, 2);
        sViewsWithIds.put(R.id.blur_view, 3);
        sViewsWithIds.put(R.id.tv_banner_num, 4);
        sViewsWithIds.put(R.id.cl_game_detail, 5);
        sViewsWithIds.put(R.id.tv_price_icon, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_original_price, 8);
        sViewsWithIds.put(R.id.tv_want_num, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.cl_discount, 11);
        sViewsWithIds.put(R.id.flipper_discount, 12);
        sViewsWithIds.put(R.id.ic_arrow, 13);
        sViewsWithIds.put(R.id.tv_game_desc, 14);
        sViewsWithIds.put(R.id.hcv_game_marker, 15);
        sViewsWithIds.put(R.id.ll_game_key_word, 16);
        sViewsWithIds.put(R.id.tv_online_time, 17);
        sViewsWithIds.put(R.id.tv_time_desc, 18);
        sViewsWithIds.put(R.id.tv_create_at, 19);
        sViewsWithIds.put(R.id.view_line_one, 20);
        sViewsWithIds.put(R.id.ll_game_safeguard, 21);
        sViewsWithIds.put(R.id.cl_safeguard, 22);
        sViewsWithIds.put(R.id.tv_safeguard, 23);
        sViewsWithIds.put(R.id.iv_safeguard_arrow, 24);
        sViewsWithIds.put(R.id.ll_safeguard, 25);
        sViewsWithIds.put(R.id.cl_repay, 26);
        sViewsWithIds.put(R.id.tv_repay, 27);
        sViewsWithIds.put(R.id.iv_repay_arrow, 28);
        sViewsWithIds.put(R.id.tv_repay_text, 29);
        sViewsWithIds.put(R.id.cl_transaction, 30);
        sViewsWithIds.put(R.id.tv_transaction, 31);
        sViewsWithIds.put(R.id.iv_transaction_arrow, 32);
        sViewsWithIds.put(R.id.iv_transaction, 33);
        sViewsWithIds.put(R.id.cl_policy, 34);
        sViewsWithIds.put(R.id.tv_policy, 35);
        sViewsWithIds.put(R.id.iv_policy_arrow, 36);
        sViewsWithIds.put(R.id.tv_policy_text, 37);
        sViewsWithIds.put(R.id.view_line_two, 38);
        sViewsWithIds.put(R.id.ll_tab, 39);
        sViewsWithIds.put(R.id.tab_layout, 40);
        sViewsWithIds.put(R.id.fl_detail_container, 41);
        sViewsWithIds.put(R.id.rv_recommend, 42);
        sViewsWithIds.put(R.id.tv_reduce_price_pop, 43);
        sViewsWithIds.put(R.id.cl_bottom, 44);
        sViewsWithIds.put(R.id.cl_buyer, 45);
        sViewsWithIds.put(R.id.ll_collect, 46);
        sViewsWithIds.put(R.id.iv_collect, 47);
        sViewsWithIds.put(R.id.ll_bottom_customer, 48);
        sViewsWithIds.put(R.id.ll_bargain, 49);
        sViewsWithIds.put(R.id.iv_bargain, 50);
        sViewsWithIds.put(R.id.tv_buy, 51);
        sViewsWithIds.put(R.id.cl_seller, 52);
        sViewsWithIds.put(R.id.tv_delete, 53);
        sViewsWithIds.put(R.id.tv_up_goods, 54);
        sViewsWithIds.put(R.id.tv_down_goods, 55);
        sViewsWithIds.put(R.id.tv_edit_goods, 56);
        sViewsWithIds.put(R.id.iv_top, 57);
        sViewsWithIds.put(R.id.cl_detail_customer, 58);
        sViewsWithIds.put(R.id.iv_safeguard_close, 59);
        sViewsWithIds.put(R.id.cl_bar_title, 60);
        sViewsWithIds.put(R.id.iv_tool_back, 61);
        sViewsWithIds.put(R.id.ll_product, 62);
        sViewsWithIds.put(R.id.tv_product, 63);
        sViewsWithIds.put(R.id.view_product_line, 64);
        sViewsWithIds.put(R.id.ll_detail, 65);
        sViewsWithIds.put(R.id.tv_detail, 66);
        sViewsWithIds.put(R.id.view_detail_line, 67);
        sViewsWithIds.put(R.id.ll_recommend, 68);
        sViewsWithIds.put(R.id.tv_recommend, 69);
        sViewsWithIds.put(R.id.view_recommend_line, 70);
        sViewsWithIds.put(R.id.cl_title, 71);
        sViewsWithIds.put(R.id.iv_oval_back, 72);
        sViewsWithIds.put(R.id.iv_oval_customer, 73);
        sViewsWithIds.put(R.id.iv_oval_share, 74);
        sViewsWithIds.put(R.id.ll_bargain_bottom_tips, 75);
        sViewsWithIds.put(R.id.iv_bargain_close, 76);
        sViewsWithIds.put(R.id.tv_bargain_tips_one, 77);
        sViewsWithIds.put(R.id.tv_bargain_two, 78);
        sViewsWithIds.put(R.id.tv_bargain_time, 79);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings scans root and returns an Object[80], one slot for each index from 0 to 79. For
     * example, the view with id tv_price lands in bindings[7] because the table maps it to 7.
     */
    public ActivityGoodsNewDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the superclass expects and passed in the superclass's
     * parameter order, not slot order. The blur view from bindings[3] comes first, then the
     * ConstraintLayout from bindings[60]. If a view's type in the layout changes without its cast
     * here, construction fails with a ClassCastException.
     */
    private ActivityGoodsNewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.center.blurview.ShapeBlurView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.ViewFlipper) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (com.google.android.material.tabs.TabLayout) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[70]
            );
        // The root is held here and not passed to the superclass. It sits in slot 0, which no
        // table entry uses.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag first, then setRootTag attaches this binding to root so the
        // binding can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, so the rebind it requests sees a fully built
        // binding. It also replaces the all-ones starting value of mDirtyFlags with the single
        // defined bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in the mapping at the end of the class. Setting it
                // marks the whole binding as needing a pass, whatever bits were set before.
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run after the flag is set. The flag is written inside the
        // lock and the request is made outside it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. Right after executeBindings the value is 0 and
            // this returns false, and after invalidateAll it is 0x1 and this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variableId is checked and nothing is stored: every call reports true and leaves the
        // binding unchanged.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks the binding dirty or
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass. No view is updated, because no
            // view here takes a value from a variable, so hasPendingBindings then reports false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
