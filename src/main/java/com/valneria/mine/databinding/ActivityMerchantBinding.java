/*
 * Holds two non-null ImageView references for the activity_merchant layout and offers static
 * factories that wrap an existing view or inflate the layout. The component-free factories fetch
 * DataBindingUtil's default component and delegate to deprecated overloads. Those overloads pass
 * R.layout.activity_merchant to the ViewDataBinding static helpers and cast the result to this
 * type. The concrete subclass fills both fields once, through the constructor.
 */
package com.valneria.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valneria.mine.R;

/**
 * View references for the merchant layout. Field names differ from constructor parameters where
 * ivBack feeds backImage; ivContent keeps its name.
 */
public abstract class ActivityMerchantBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView ivContent;

    /**
     * Takes the back image first and the content image second, so a subclass must pass the views
     * in that order.
     */
    public ActivityMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView ivContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = ivBack;
        this.ivContent = ivContent;
    }

    /**
     * Wraps a view already inflated from activity_merchant rather than inflating a new one.
     */
    public static ActivityMerchantBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMerchantBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMerchantBinding) bind(component, view, R.layout.activity_merchant);
    }

    @NonNull
    public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends on the overload that inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMerchantBinding) inflateInternal(inflater, R.layout.activity_merchant, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root belongs to no hierarchy; the caller must attach it or set it as
        // content.
        return (ActivityMerchantBinding) inflateInternal(inflater, R.layout.activity_merchant, null, false, component);
    }
}
