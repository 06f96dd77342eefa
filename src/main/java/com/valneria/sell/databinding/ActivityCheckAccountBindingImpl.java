/*
 * Concrete binding for activity_check_account. It maps the root ConstraintLayout and nine
 * identified children into a slot array in one pass. It then passes them to the parent constructor
 * in parameter order, which is not slot order. A single dirty-flag word marks whether a rebind is
 * pending, and with no variables bound, a rebind just clears it.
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

public class ActivityCheckAccountBindingImpl extends ActivityCheckAccountBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    // Each view id gets a slot, with slot 0 reserved for the root. For example, iv_qr is slot 4,
    // and the constructor casts it to WebView to fill qrWebView.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.title_layout, 1);
    viewIds.put(R.id.ll_wechat, 2);
    viewIds.put(R.id.tv_login_channel, 3);
    viewIds.put(R.id.iv_qr, 4);
    viewIds.put(R.id.iv_qr_success, 5);
    viewIds.put(R.id.tv_save, 6);
    viewIds.put(R.id.tv_checked_tips, 7);
    viewIds.put(R.id.tv_tips, 8);
    viewIds.put(R.id.webView_Check, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ActivityCheckAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array size: the root plus nine views, one more than the highest slot, 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
  }
  private ActivityCheckAccountBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
    // Indices follow the parent's parameter order, not slot order. views[4] (iv_qr) comes first
    // and views[9] (webView_Check) last, with views[2] (ll_wechat) third. Any change to viewIds
    // must be mirrored here.
    super(bindings, root, 0
        , (android.webkit.WebView) views[4]
        , (android.widget.ImageView) views[5]
        , (android.widget.LinearLayout) views[2]
        , (com.valneria.base.widgets.TitleLayout) views[1]
        , (android.widget.TextView) views[7]
        , (android.widget.TextView) views[3]
        , (android.widget.TextView) views[6]
        , (android.widget.TextView) views[8]
        , (android.webkit.WebView) views[9]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
    this.rootLayout.setTag(null);
    // Records this binding on the root view so later lookups on that view return it.
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind. Until executeBindings runs,
    // hasPendingBindings is true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used, since no variables need flags of their own.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value means pending, including the all-ones value set at field
        // initialization.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Keeps nothing and reports success for any variable id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change is ever acted on.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Binding has no work beyond resetting the flags, so this clears the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
