/*
 * Exposes the layout's TitleLayout and ImageView as final fields that the constructor sets once.
 * Static bind and inflate entry points cast the library's result to this type. The short overloads
 * add DataBindingUtil's default component and defer to the deprecated ones, where bind or
 * inflateInternal does the work.
 */
package com.valneria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.home.R;

/**
 * Binds R.layout.activity_an_xin_buy: the title bar and the safe-buy explainer image.
 */
public abstract class ActivityAnXinBuyBinding extends ViewDataBinding {

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final ImageView ivAnXin;

    /**
     * A subclass passes the views it found in the inflated tree, and the fields keep those exact
     * instances.
     */
    public ActivityAnXinBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TitleLayout titleLayout, ImageView ivAnXin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.ivAnXin = ivAnXin;
    }

    public static ActivityAnXinBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAnXinBuyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAnXinBuyBinding)bind(component, view, R.layout.activity_an_xin_buy);
    }

    @NonNull
    public static ActivityAnXinBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Trace: inflate(inflater) calls inflate(inflater, defaultComponent), which calls
        // inflateInternal with a null parent and attachToRoot false. The returned root therefore
        // has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAnXinBuyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null it supplies layout parameters. attachToRoot true also adds the new
        // tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAnXinBuyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAnXinBuyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_an_xin_buy, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAnXinBuyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityAnXinBuyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_an_xin_buy, null, false, component);
    }
}
