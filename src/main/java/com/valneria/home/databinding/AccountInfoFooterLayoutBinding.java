/*
 * Gives typed entry points for the footer layout. bind wraps a view already inflated from it, and
 * the inflate overloads build a new tree; each casts the library's result to this type. The short
 * overloads fetch DataBindingUtil's default component and hand it to the deprecated ones, which do
 * the work. The class exposes no view fields, so its root is reached through getRoot().
 */
package com.valneria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.home.R;

/**
 * Binds R.layout.account_info_footer_layout.
 */
public abstract class AccountInfoFooterLayoutBinding extends ViewDataBinding {

    /**
     * Takes only the component, the root and the observed-field count, since the layout exposes no
     * view fields.
     */
    public AccountInfoFooterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static AccountInfoFooterLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountInfoFooterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build; the cast assumes the view
        // came from this layout.
        return (AccountInfoFooterLayoutBinding)bind(component, view, R.layout.account_info_footer_layout);
    }

    @NonNull
    public static AccountInfoFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // This goes on to the two-argument deprecated overload, so the tree comes back with no
        // parent and not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountInfoFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountInfoFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AccountInfoFooterLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_info_footer_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AccountInfoFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (AccountInfoFooterLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_info_footer_layout, null, false, component);
    }
}
