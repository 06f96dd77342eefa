/*
 * Holds the view references for the step-options layout and runs an empty binding cycle, because
 * the layout binds no variables or expressions. The public constructor asks mapBindings to walk
 * the inflated tree into a 69-slot array, using sViewIdIndexMap for views found by id. The private
 * constructor hands those slots to the superclass as typed views. After clearing view tags and
 * marking the root, it calls invalidateAll, which sets a dirty bit and requests a rebind;
 * executeBindings later clears the bit, so hasPendingBindings turns from true to false.
 */
package com.valneria.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valneria.sell.R;

public class ActivityStepOptionsBindingImpl extends ActivityStepOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIdIndexMap;

    static {
        // Null because the layout has no included layouts to bind separately, so mapBindings
        // relies only on the id map and view tags.
        sIncludes = null;
        // Maps each view id to its slot in the data array. Slots 5 to 68 are taken by id, while
        // slots 0 to 4 have no entry here and are filled from the binding tags on the root, the
        // container and the three bound LinearLayouts.
        sViewIdIndexMap = new SparseIntArray();
        sViewIdIndexMap.put(R.id.title_layout, 5);
        sViewIdIndexMap.put(R.id.web_mhy, 6);
        sViewIdIndexMap.put(R.id.tv_select_again, 7);
        sViewIdIndexMap.put(R.id.tv_title_and_server, 8);
        sViewIdIndexMap.put(R.id.et_goods_desc, 9);
        sViewIdIndexMap.put(R.id.rv_upload_img, 10);
        sViewIdIndexMap.put(R.id.tv_upload_img_tips, 11);
        sViewIdIndexMap.put(R.id.et_light_point, 12);
        sViewIdIndexMap.put(R.id.cl_base_info, 13);
        sViewIdIndexMap.put(R.id.tv_base_info_star, 14);
        sViewIdIndexMap.put(R.id.tv_has_edit, 15);
        sViewIdIndexMap.put(R.id.iv_arrow, 16);
        sViewIdIndexMap.put(R.id.cl_check_number, 17);
        sViewIdIndexMap.put(R.id.tv_check_number_star, 18);
        sViewIdIndexMap.put(R.id.tv_check_number_title, 19);
        sViewIdIndexMap.put(R.id.tv_check_number_status, 20);
        sViewIdIndexMap.put(R.id.tv_check_login, 21);
        sViewIdIndexMap.put(R.id.tv_check_tips, 22);
        sViewIdIndexMap.put(R.id.tv_camp_id_star, 23);
        sViewIdIndexMap.put(R.id.tv_camp_id_desc, 24);
        sViewIdIndexMap.put(R.id.tv_camp_explain, 25);
        sViewIdIndexMap.put(R.id.et_camp_id, 26);
        sViewIdIndexMap.put(R.id.ll_camp_body, 27);
        sViewIdIndexMap.put(R.id.tv_check_id, 28);
        sViewIdIndexMap.put(R.id.hsv_camp_account, 29);
        sViewIdIndexMap.put(R.id.ll_camp_account, 30);
        sViewIdIndexMap.put(R.id.tv_camp_id_tips, 31);
        sViewIdIndexMap.put(R.id.tv_game_account_star, 32);
        sViewIdIndexMap.put(R.id.tv_game_account_title, 33);
        sViewIdIndexMap.put(R.id.et_game_account, 34);
        sViewIdIndexMap.put(R.id.tv_game_password_star, 35);
        sViewIdIndexMap.put(R.id.tv_game_password_title, 36);
        sViewIdIndexMap.put(R.id.et_game_password, 37);
        sViewIdIndexMap.put(R.id.cl_password_tips, 38);
        sViewIdIndexMap.put(R.id.tv_password_tips_two, 39);
        sViewIdIndexMap.put(R.id.tv_look_mhy_example, 40);
        sViewIdIndexMap.put(R.id.cl_confirm_password, 41);
        sViewIdIndexMap.put(R.id.tv_confirm_password_star, 42);
        sViewIdIndexMap.put(R.id.tv_confirm_password_title, 43);
        sViewIdIndexMap.put(R.id.et_confirm_account, 44);
        sViewIdIndexMap.put(R.id.tv_goods_price_star, 45);
        sViewIdIndexMap.put(R.id.tv_goods_price_title, 46);
        sViewIdIndexMap.put(R.id.et_goods_price, 47);
        sViewIdIndexMap.put(R.id.cl_hand_price, 48);
        sViewIdIndexMap.put(R.id.tv_get_price_star, 49);
        sViewIdIndexMap.put(R.id.tv_get_price_title, 50);
        sViewIdIndexMap.put(R.id.tv_get_price, 51);
        sViewIdIndexMap.put(R.id.tv_under_price, 52);
        sViewIdIndexMap.put(R.id.cl_bargain, 53);
        sViewIdIndexMap.put(R.id.tv_bargain_star, 54);
        sViewIdIndexMap.put(R.id.tv_bargain_title, 55);
        sViewIdIndexMap.put(R.id.tv_bargain, 56);
        sViewIdIndexMap.put(R.id.iv_bargain_arrow, 57);
        sViewIdIndexMap.put(R.id.ll_face, 58);
        sViewIdIndexMap.put(R.id.iv_face_switch, 59);
        sViewIdIndexMap.put(R.id.tv_face_tips, 60);
        sViewIdIndexMap.put(R.id.ll_bottom, 61);
        sViewIdIndexMap.put(R.id.iv_sell_agreement, 62);
        sViewIdIndexMap.put(R.id.tv_need_know, 63);
        sViewIdIndexMap.put(R.id.tv_agreement_content, 64);
        sViewIdIndexMap.put(R.id.tv_commit, 65);
        sViewIdIndexMap.put(R.id.cl_sincerity, 66);
        sViewIdIndexMap.put(R.id.iv_sincerity, 67);
        sViewIdIndexMap.put(R.id.iv_close, 68);
    }

    /**
     * All bits are set at construction, meaning everything is dirty; the constructor's
     * invalidateAll then narrows this to the single bit 0x1, since there are no variables needing
     * bits of their own. It is read and written only under the lock on this binding.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 0 of the mapped array, the root ConstraintLayout; the constructor clears its tag.
     */
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Slot 1 of the mapped array, found by binding tag since sViewIdIndexMap has no entry for it.
     */
    @NonNull
    private final LinearLayout mContainerLayout;

    /**
     * The count 69 is one more than the highest slot used, 68 for iv_close; a smaller count would
     * leave no room in the array for that slot.
     */
    public ActivityStepOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewIdIndexMap));
    }
    private ActivityStepOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] data) {
        // Each cast picks one slot, and the casts must follow the order of the superclass
        // constructor's parameters; for example, data[53] is cl_bargain and data[13] is
        // cl_base_info, matching the static map. A wrong index throws a ClassCastException or
        // wires the wrong view to a field. The 0 after root means no observable fields are
        // tracked.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) data[53], (androidx.constraintlayout.widget.ConstraintLayout) data[13], (androidx.constraintlayout.widget.ConstraintLayout) data[17], (androidx.constraintlayout.widget.ConstraintLayout) data[41], (androidx.constraintlayout.widget.ConstraintLayout) data[48], (androidx.constraintlayout.widget.ConstraintLayout) data[38], (androidx.constraintlayout.widget.ConstraintLayout) data[66], (android.widget.EditText) data[26], (android.widget.EditText) data[44], (android.widget.EditText) data[34], (android.widget.EditText) data[37], (android.widget.EditText) data[9], (android.widget.EditText) data[47], (android.widget.EditText) data[12], (android.widget.HorizontalScrollView) data[29], (android.widget.ImageView) data[16], (android.widget.ImageView) data[57], (android.widget.ImageView) data[68], (android.widget.ImageView) data[59], (android.widget.ImageView) data[62], (android.widget.ImageView) data[67], (android.widget.LinearLayout) data[61], (android.widget.LinearLayout) data[30], (android.widget.LinearLayout) data[27], (android.widget.LinearLayout) data[2], (android.widget.LinearLayout) data[58], (android.widget.LinearLayout) data[4], (android.widget.LinearLayout) data[3], (androidx.recyclerview.widget.RecyclerView) data[10], (com.valneria.base.widgets.TitleLayout) data[5], (android.widget.TextView) data[64], (android.widget.TextView) data[56], (android.widget.TextView) data[54], (android.widget.TextView) data[55], (android.widget.TextView) data[14], (android.widget.TextView) data[25], (android.widget.TextView) data[24], (android.widget.TextView) data[23], (android.widget.TextView) data[31], (android.widget.TextView) data[28], (android.widget.TextView) data[21], (android.widget.TextView) data[18], (android.widget.TextView) data[20], (android.widget.TextView) data[19], (android.widget.TextView) data[22], (android.widget.TextView) data[65], (android.widget.TextView) data[42], (android.widget.TextView) data[43], (android.widget.TextView) data[60], (android.widget.TextView) data[32], (android.widget.TextView) data[33], (android.widget.TextView) data[35], (android.widget.TextView) data[36], (android.widget.TextView) data[51], (android.widget.TextView) data[49], (android.widget.TextView) data[50], (android.widget.TextView) data[45], (android.widget.TextView) data[46], (android.widget.TextView) data[15], (android.widget.TextView) data[40], (android.widget.TextView) data[63], (android.widget.TextView) data[39], (android.widget.TextView) data[7], (android.widget.TextView) data[8], (android.widget.TextView) data[52], (android.widget.TextView) data[11], (android.webkit.WebView) data[6]);
        // Once the references are held, clearing the binding tags that mapBindings used to locate
        // these views leaves each view's tag free for other use.
        this.llContent.setTag(null);
        this.llGoodsInfo.setTag(null);
        this.llGoodsPrice.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) data[0];
        this.mRootLayout.setTag(null);
        this.mContainerLayout = (android.widget.LinearLayout) data[1];
        this.mContainerLayout.setTag(null);
        // Stores this binding in the root's tag so that later lookups on the root view, such as
        // DataBindingUtil.getBinding, return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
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
}
