/*
 * Typed access to the item_reduce_price layout, a list row. Inflating or binding always goes
 * through ViewDataBinding with this layout id. The overloads without a component argument pass
 * DataBindingUtil's default one and forward to the deprecated forms that take it.
 */
package com.valneria.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.mine.R;

/**
 * Binding for item_reduce_price. The list adapter looks its views up by id, so no field is kept.
 */
public abstract class ItemReducePriceBinding extends ViewDataBinding {
  public ItemReducePriceBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public static ItemReducePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReducePriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_reduce_price, because the result is cast to this
    // type.
    return (ItemReducePriceBinding)ViewDataBinding.bind(component, view, R.layout.item_reduce_price);
  }

  @NonNull
  public static ItemReducePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReducePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the row gets its layout params from the parent without
    // being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReducePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReducePriceBinding>inflateInternal(inflater, R.layout.item_reduce_price, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemReducePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout attributes get no params from a container.
    return ViewDataBinding.<ItemReducePriceBinding>inflateInternal(inflater, R.layout.item_reduce_price, null, false, component);
  }
}
