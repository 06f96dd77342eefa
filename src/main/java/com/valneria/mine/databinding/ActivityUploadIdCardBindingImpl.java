/*
 * Builds the ID-card upload binding from an inflated view tree and keeps one flag that says
 * whether a rebind is pending. mapBindings fills a 19-slot array from the id table set up in the
 * static block. The private constructor reorders those slots into the superclass's alphabetical
 * parameters, re-tags the root and marks the binding dirty. The flag methods then cycle the flag
 * between 1 and 0 under the instance lock.
 */
package com.valneria.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.mine.R;

public class ActivityUploadIdCardBindingImpl extends ActivityUploadIdCardBinding {
  /**
   * Null, so mapBindings builds no nested bindings for included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * The LinearLayout root takes slot 0 and the id'd views slots 1 to 18, in layout
   * order.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with all bits set, so a pending rebind is reported before the constructor runs
   * invalidateAll.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.tv_head_one, 2);
    sViewsWithIds.put(R.id.tv_head_two, 3);
    sViewsWithIds.put(R.id.iv_id_card_front, 4);
    sViewsWithIds.put(R.id.iv_front_watermark, 5);
    sViewsWithIds.put(R.id.iv_img_front_close, 6);
    sViewsWithIds.put(R.id.iv_id_card_back, 7);
    sViewsWithIds.put(R.id.iv_back_watermark, 8);
    sViewsWithIds.put(R.id.iv_img_back_close, 9);
    sViewsWithIds.put(R.id.tv_upload_card_tips, 10);
    sViewsWithIds.put(R.id.tv_contact_tips_one, 11);
    sViewsWithIds.put(R.id.tv_contact_tips_two, 12);
    sViewsWithIds.put(R.id.et_phone, 13);
    sViewsWithIds.put(R.id.et_other_phone, 14);
    sViewsWithIds.put(R.id.et_qq, 15);
    sViewsWithIds.put(R.id.et_wechat, 16);
    sViewsWithIds.put(R.id.et_email, 17);
    sViewsWithIds.put(R.id.tv_commit_to_check, 18);
  }

  public ActivityUploadIdCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is slot 0 for the root plus the eighteen ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, sViewsWithIds));
  }

  private ActivityUploadIdCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers jump because the arguments follow field names. etEmail gets 17 (R.id.et_email),
    // etOtherPhone gets 14 and etPhone gets 13. With five EditText, six ImageView and six TextView
    // arguments, a wrong index compiles and wires the wrong view silently.
    super(bindingComponent, root, 0
        , (EditText)bindings[17]
        , (EditText)bindings[14]
        , (EditText)bindings[13]
        , (EditText)bindings[15]
        , (EditText)bindings[16]
        , (ImageView)bindings[8]
        , (ImageView)bindings[5]
        , (ImageView)bindings[7]
        , (ImageView)bindings[4]
        , (ImageView)bindings[9]
        , (ImageView)bindings[6]
        , (TitleLayout)bindings[1]
        , (TextView)bindings[18]
        , (TextView)bindings[11]
        , (TextView)bindings[12]
        , (TextView)bindings[2]
        , (TextView)bindings[3]
        , (TextView)bindings[10]);
    this.rootLayout = (LinearLayout)bindings[0];
    // Clears the tag mapBindings used on the root; setRootTag then stores this binding there for
    // later lookups.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // The layout has no binding expressions, so there is nothing to evaluate.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given a local field count of 0, so no observed field exists to trigger a
    // rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Keeps no variable and returns true whatever the id.
    return true;
  }
}
