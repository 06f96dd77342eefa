/*
 * Declares the icon and name views of a home menu item layout, together with its static factories.
 * inflate creates the item's view tree and binding at once, and bind wraps an existing view
 * inflated from home_menu_item_layout. Every overload without a component argument forwards
 * DataBindingUtil's default component. The subclass constructor fills ivMenu and tvName once.
 */
package com.valneria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.home.R;

/**
 * Binds R.layout.home_menu_item_layout: one game icon of the home menu grid.
 */
public abstract class HomeMenuItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final TextView tvName;

    /**
     * The views arrive already found by id, so callers read these fields instead of calling
     * findViewById.
     */
    public HomeMenuItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivMenu, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMenu = ivMenu;
        this.tvName = tvName;
    }

    public static HomeMenuItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeMenuItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeMenuItemLayoutBinding)bind(component, view, R.layout.home_menu_item_layout);
    }

    @NonNull
    public static HomeMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // For an adapter item, pass the parent and false: the parent supplies layout params while
        // the adapter attaches the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeMenuItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_menu_item_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the three-argument form with no parent, so the root is inflated detached.
        return (HomeMenuItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_menu_item_layout, null, false, component);
    }
}
