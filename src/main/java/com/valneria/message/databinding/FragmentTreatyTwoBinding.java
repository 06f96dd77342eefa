package com.valneria.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import com.valneria.message.R;

/**
 * Holds the title, rich-text body, account and phone inputs, example link and image grid of fragment_treaty_two.
 */
public abstract class FragmentTreatyTwoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etGameAccount;

  @NonNull
  public final EditText etNewPhone;

  @NonNull
  public final RecyclerView rvTreaty;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final HtmlTextView tvHtml;

  @NonNull
  public final TextView tvTitle;

  public FragmentTreatyTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etGameAccount,
      EditText etNewPhone,
      RecyclerView rvTreaty,
      TextView tvExample,
      HtmlTextView tvHtml,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGameAccount = etGameAccount;
    this.etNewPhone = etNewPhone;
    this.rvTreaty = rvTreaty;
    this.tvExample = tvExample;
    this.tvHtml = tvHtml;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentTreatyTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTreatyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTreatyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTreatyTwoBinding>inflateInternal(inflater, R.layout.fragment_treaty_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTreatyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTreatyTwoBinding>inflateInternal(inflater, R.layout.fragment_treaty_two, null, false, component);
  }

  public static FragmentTreatyTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTreatyTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTreatyTwoBinding)bind(component, view, R.layout.fragment_treaty_two);
  }
}
