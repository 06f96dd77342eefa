package com.valneria.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import com.valneria.message.R;

/**
 * Holds the title and the rich-text body of fragment_treaty_one.
 */
public abstract class FragmentTreatyOneBinding extends ViewDataBinding {
  @NonNull
  public final HtmlTextView tvHtml;

  @NonNull
  public final TextView tvTitle;

  public FragmentTreatyOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlTextView tvHtml,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHtml = tvHtml;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentTreatyOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTreatyOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTreatyOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTreatyOneBinding>inflateInternal(inflater, R.layout.fragment_treaty_one, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTreatyOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTreatyOneBinding>inflateInternal(inflater, R.layout.fragment_treaty_one, null, false, component);
  }

  public static FragmentTreatyOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTreatyOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTreatyOneBinding)bind(component, view, R.layout.fragment_treaty_one);
  }
}
