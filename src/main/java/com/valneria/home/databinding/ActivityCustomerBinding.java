/*
 * Holds the customer-service layout's TitleLayout, ImageView and TextView as final fields and
 * supplies static bind and inflate entry points. Each short overload adds DataBindingUtil's
 * default component and forwards to a deprecated overload. That overload calls ViewDataBinding's
 * bind or inflateInternal and casts the result to this class.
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

import com.valneria.base.widgets.TitleLayout;
import com.valneria.home.R;

/**
 * Binds R.layout.activity_customer: the title bar, the support QR code and the contact button.
 */
public abstract class ActivityCustomerBinding extends ViewDataBinding {

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final ImageView ivQr;

    @NonNull
    public final TextView tvContactCustomer;

    /**
     * Views arrive in the order title bar, QR image, contact text; each has a different type, and
     * each is stored as given.
     */
    public ActivityCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TitleLayout titleLayout, ImageView ivQr, TextView tvContactCustomer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.ivQr = ivQr;
        this.tvContactCustomer = tvContactCustomer;
    }

    public static ActivityCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCustomerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view; the cast
        // assumes the view came from activity_customer.
        return (ActivityCustomerBinding)bind(component, view, R.layout.activity_customer);
    }

    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a non-null root with attachToRoot false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCustomerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false mean the root comes back detached, for the caller
        // to place.
        return (ActivityCustomerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer, null, false, component);
    }
}
