/*
 * Exposes the views of the pre_uftg layout as non-null fields set once in the constructor: two
 * ConstraintLayouts, two ImageViews, a LinearLayout, three TextViews and a WebView. The inflate
 * overloads supply DataBindingUtil's default component and route to inflateWithComponent, which
 * calls ViewDataBinding.inflateInternal with R.layout.pre_uftg. bindView wraps a view that is
 * already inflated by calling bind. A subclass must find the nine views and pass them to the
 * constructor.
 */
package com.valneria.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.sell.R;

public abstract class PreUftgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView checkedQrImage;

  @NonNull
  public final LinearLayout qqReloadLayout;

  @NonNull
  public final TextView checkedTipsText;

  @NonNull
  public final TextView qqSaveText;

  @NonNull
  public final TextView qqTipsText;

  @NonNull
  public final WebView qqWebView;

  /**
   * Parameters map one-to-one onto fields in declaration order, for example clBottom to
   * bottomLayout and webViewQq to qqWebView. The two ConstraintLayouts and the three TextViews
   * share types, so swapped arguments still compile.
   */
  public PreUftgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clTitle, ImageView ivBack, ImageView ivCheckedQr,
      LinearLayout llQqReload, TextView tvCheckedTips, TextView tvQqSave, TextView tvQqTips,
      WebView webViewQq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = clBottom;
    this.titleLayout = clTitle;
    this.backImage = ivBack;
    this.checkedQrImage = ivCheckedQr;
    this.qqReloadLayout = llQqReload;
    this.checkedTipsText = tvCheckedTips;
    this.qqSaveText = tvQqSave;
    this.qqTipsText = tvQqTips;
    this.qqWebView = webViewQq;
  }

  @NonNull
  public static PreUftgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreUftgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreUftgBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params; when it is true, the
    // inflated views are added to root.
    return ViewDataBinding.<PreUftgBinding>inflateInternal(inflater, R.layout.pre_uftg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PreUftgBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PreUftgBinding>inflateInternal(inflater, R.layout.pre_uftg, null, false, component);
  }

  public static PreUftgBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreUftgBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind uses R.layout.pre_uftg to find the binding, so this cast holds only for a view inflated
    // from that layout.
    return (PreUftgBinding)bind(component, view, R.layout.pre_uftg);
  }
}
