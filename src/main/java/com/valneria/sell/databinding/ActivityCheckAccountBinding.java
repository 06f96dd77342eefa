/*
 * Holds typed references to the nine views of the activity_check_account layout: two WebViews, an
 * ImageView, a LinearLayout, the title bar and four TextViews. An instance comes either from an
 * inflateView overload, which inflates the layout, or from a bindView overload, which attaches to
 * an existing view. Overloads without a component supply DataBindingUtil's default component and
 * delegate to the ones that take it. The fields are declared in a different order from the
 * constructor parameters, but each is assigned once by name.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.sell.R;

public abstract class ActivityCheckAccountBinding extends ViewDataBinding {
  @NonNull
  public final WebView checkWebView;

  @NonNull
  public final TextView checkedTips;

  @NonNull
  public final ImageView qrSuccessImage;

  @NonNull
  public final WebView qrWebView;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView loginChannel;

  @NonNull
  public final LinearLayout wechatLayout;

  /**
   * Parameter order defines how the subclass must pass the views: qrWebView first and checkWebView
   * last. This differs from the field declaration order above. _localFieldCount goes to the base
   * class unchanged.
   */
  public ActivityCheckAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView qrWebView, ImageView qrSuccessImage, LinearLayout wechatLayout,
      TitleLayout titleLayout, TextView checkedTips, TextView loginChannel, TextView saveText,
      TextView tips, WebView checkWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrWebView = qrWebView;
    this.qrSuccessImage = qrSuccessImage;
    this.wechatLayout = wechatLayout;
    this.titleLayout = titleLayout;
    this.checkedTips = checkedTips;
    this.loginChannel = loginChannel;
    this.saveText = saveText;
    this.tips = tips;
    this.checkWebView = checkWebView;
  }

  @Deprecated
  @NonNull
  public static ActivityCheckAccountBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes activity_check_account resolves to this binding type. When attachToRoot is
    // false, root only provides layout parameters.
    return (ActivityCheckAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_account,
        root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckAccountBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckAccountBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument overload.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent()); }

  @Deprecated
  @NonNull
  public static ActivityCheckAccountBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not attached anywhere.
    return (ActivityCheckAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_account,
        null, false, component);
  }

  @Deprecated
  public static ActivityCheckAccountBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from activity_check_account rather than creating one. The
    // cast relies on that layout mapping to this type.
    return (ActivityCheckAccountBinding)bind(component, view, R.layout.activity_check_account);
  }

  public static ActivityCheckAccountBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent()); }
}
