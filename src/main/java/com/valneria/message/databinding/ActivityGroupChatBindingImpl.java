/*
 * Binds the group chat screen's views to fields. A static table maps each view id to a slot, and
 * the public constructor has mapBindings fill a 95-slot array from the inflated tree. The private
 * constructor then casts each slot into the superclass fields and keeps slot 0 as the root layout.
 * No variables or observable fields are bound, so a dirty flag is the only state: the constructor
 * calls invalidateAll, which marks a rebind as pending, and executeBindings just clears that mark
 * under the instance lock.
 */
package com.valneria.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valneria.message.R;

/**
 * Concrete binding for the group chat layout. It only holds view references and never sets view
 * content, since executeBindings writes nothing to the views.
 */
public class ActivityGroupChatBindingImpl extends ActivityGroupChatBinding {
    /**
     * Stays null, so mapBindings gets no included sub-layouts and fills every slot from viewIdMap
     * or the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Built once in the static block and shared by every instance. After that it is only read,
     * when mapBindings looks up the slot for each view it finds.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root (read
        // on line 209), so the ids fill slots 1 to 94.
        viewIdMap = new android.util.SparseIntArray();
        // For example, the view with id cl_title lands in bindings[1], and the private constructor
        // passes bindings[1] on as a ConstraintLayout. Changing a slot number here means changing
        // the matching index there too.
        viewIdMap.put(R.id.cl_title, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.tv_game_name, 3);
        viewIdMap.put(R.id.tv_transaction_rules, 4);
        viewIdMap.put(R.id.iv_more, 5);
        viewIdMap.put(R.id.cl_flow_path, 6);
        viewIdMap.put(R.id.iv_flow_path_one, 7);
        viewIdMap.put(R.id.tv_check, 8);
        viewIdMap.put(R.id.tv_check_desc, 9);
        viewIdMap.put(R.id.view1, 10);
        viewIdMap.put(R.id.iv_flow_path_two, 11);
        viewIdMap.put(R.id.tv_change_binding, 12);
        viewIdMap.put(R.id.tv_change_binding_desc, 13);
        viewIdMap.put(R.id.view2, 14);
        viewIdMap.put(R.id.iv_flow_path_three, 15);
        viewIdMap.put(R.id.tv_treaty_sign, 16);
        viewIdMap.put(R.id.tv_treaty_sign_desc, 17);
        viewIdMap.put(R.id.view3, 18);
        viewIdMap.put(R.id.iv_flow_path_four, 19);
        viewIdMap.put(R.id.tv_business_complete, 20);
        viewIdMap.put(R.id.tv_business_complete_desc, 21);
        viewIdMap.put(R.id.ll_flow, 22);
        viewIdMap.put(R.id.cl_check, 23);
        viewIdMap.put(R.id.cl_check_top, 24);
        viewIdMap.put(R.id.view_check_point, 25);
        viewIdMap.put(R.id.tv_check_title, 26);
        viewIdMap.put(R.id.ic_check_open, 27);
        viewIdMap.put(R.id.ll_check_content, 28);
        viewIdMap.put(R.id.tv_seller_check_tip, 29);
        viewIdMap.put(R.id.cl_account, 30);
        viewIdMap.put(R.id.tv_account_title, 31);
        viewIdMap.put(R.id.tv_account, 32);
        viewIdMap.put(R.id.iv_account_copy, 33);
        viewIdMap.put(R.id.cl_password, 34);
        viewIdMap.put(R.id.tv_password_title, 35);
        viewIdMap.put(R.id.tv_password, 36);
        viewIdMap.put(R.id.iv_password_copy, 37);
        viewIdMap.put(R.id.tv_check_button, 38);
        viewIdMap.put(R.id.tv_check_tip, 39);
        viewIdMap.put(R.id.cl_change, 40);
        viewIdMap.put(R.id.cl_change_top, 41);
        viewIdMap.put(R.id.view_change_point, 42);
        viewIdMap.put(R.id.tv_change_title, 43);
        viewIdMap.put(R.id.ic_change_open, 44);
        viewIdMap.put(R.id.ll_change_content, 45);
        viewIdMap.put(R.id.tv_seller_change_tip, 46);
        viewIdMap.put(R.id.cl_change_account, 47);
        viewIdMap.put(R.id.tv_change_account_title, 48);
        viewIdMap.put(R.id.tv_change_account, 49);
        viewIdMap.put(R.id.iv_change_account_copy, 50);
        viewIdMap.put(R.id.cl_change_password, 51);
        viewIdMap.put(R.id.tv_change_password_title, 52);
        viewIdMap.put(R.id.tv_change_password, 53);
        viewIdMap.put(R.id.iv_change_password_copy, 54);
        viewIdMap.put(R.id.tv_change_button, 55);
        viewIdMap.put(R.id.tv_change_tip, 56);
        viewIdMap.put(R.id.cl_treaty, 57);
        viewIdMap.put(R.id.cl_treaty_top, 58);
        viewIdMap.put(R.id.view_treaty_point, 59);
        viewIdMap.put(R.id.tv_treaty_title, 60);
        viewIdMap.put(R.id.ic_treaty_open, 61);
        viewIdMap.put(R.id.ll_treaty_content, 62);
        viewIdMap.put(R.id.tv_seller_treaty_tip, 63);
        viewIdMap.put(R.id.tv_treaty_button, 64);
        viewIdMap.put(R.id.tv_treaty_tip, 65);
        viewIdMap.put(R.id.cl_complete, 66);
        viewIdMap.put(R.id.cl_complete_top, 67);
        viewIdMap.put(R.id.view_complete_point, 68);
        viewIdMap.put(R.id.tv_complete_title, 69);
        viewIdMap.put(R.id.ic_complete_open, 70);
        viewIdMap.put(R.id.ll_complete_content, 71);
        viewIdMap.put(R.id.tv_seller_complete_tip, 72);
        viewIdMap.put(R.id.tv_complete_button, 73);
        viewIdMap.put(R.id.tv_complete_tip, 74);
        // srl_group_refresh goes to slot 75 and rv_content to slot 76, which the constructor casts
        // to SmartRefreshLayout and RecyclerView.
        viewIdMap.put(R.id.srl_group_refresh, 75);
        viewIdMap.put(R.id.rv_content, 76);
        viewIdMap.put(R.id.cl_consult, 77);
        viewIdMap.put(R.id.tv_reminder_online, 78);
        viewIdMap.put(R.id.tv_service_intervene, 79);
        viewIdMap.put(R.id.tv_invite_buyer, 80);
        viewIdMap.put(R.id.cl_bottom, 81);
        viewIdMap.put(R.id.et_content, 82);
        viewIdMap.put(R.id.iv_select, 83);
        viewIdMap.put(R.id.option, 84);
        viewIdMap.put(R.id.iv_pic, 85);
        viewIdMap.put(R.id.iv_video, 86);
        viewIdMap.put(R.id.ll_left_open, 87);
        viewIdMap.put(R.id.ll_seller_status, 88);
        viewIdMap.put(R.id.ll_buyer_status, 89);
        viewIdMap.put(R.id.tv_buyer_status_action, 90);
        viewIdMap.put(R.id.ll_status_action, 91);
        viewIdMap.put(R.id.iv_check_arrow, 92);
        viewIdMap.put(R.id.iv_change_arrow, 93);
        // 94 is the highest slot in use, which fixes the array size of 95 passed to mapBindings.
        viewIdMap.put(R.id.iv_treaty_arrow, 94);
    }

    // -1 marks every binding as pending until the first executeBindings
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Takes a root view already inflated from the group chat layout. mapBindings walks that tree
     * once and collects the views by id, so each field later holds a direct reference.
     */
    public ActivityGroupChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 95 is the 94 mapped ids plus slot 0 for the root. Adding an entry to viewIdMap without
        // raising this count puts its index outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 95, includes, viewIdMap));
    }
    /**
     * Hands the filled array's views to the superclass in the exact parameter order its
     * constructor declares. Each cast must match the view's real type, or construction fails with
     * a ClassCastException.
     */
    private ActivityGroupChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.EditText) bindings[82]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[75]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[60]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[59]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.TextView) bindings[90]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.ImageView) bindings[92]
            );
        // Slot 0 holds the layout's outermost ConstraintLayout, which is kept here because it is
        // not among the views passed to the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag once mapping no longer needs it.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, so the binding can later be found again from
        // that view.
        setRootTag(root);
        // Leaves the new binding with a pending rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is a long, whose plain reads and writes are not atomic in Java, so every access
        // takes the same lock on this object.
        synchronized(this) {
                // Any nonzero value means pending. One bit is enough here because no variable or
                // field has a flag of its own.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now; the flag set above is what marks
        // the work as pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's flag. A zero flag, as left by executeBindings, means
            // nothing is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, since the class has no variable
        // fields to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable local fields registered, no change notice is acted on. The false
        // result tells the caller that no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the dirty flag and writes to no view, so running it any number of times has
        // the same effect.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
