/*
 * Declares the view fields for the submit-success layout, a logo and four text views, along with
 * the static inflate and bind helpers that create or attach it. Overloads without a component use
 * DataBindingUtil's default and delegate to the deprecated ones. Those call ViewDataBinding with
 * R.layout.activity_submit_success and cast the result to this type.
 */
package com.valneria.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.sell.R;

public abstract class ActivitySubmitSuccessBinding extends ViewDataBinding {

    @NonNull
    
    
    public final ImageView ivLogo;


    @NonNull
    
    
    public final TextView tvBackHome;


    @NonNull
    
    
    public final TextView tvContinue;


    @NonNull
    
    
    public final TextView tvLook;


    @NonNull
    
    
    public final TextView tvPayStatus;


    /**
     * Stores the views located by the concrete binding; the fields are final, so they are set once
     * here.
     */
    public ActivitySubmitSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLogo, TextView tvBackHome, TextView tvContinue, TextView tvLook
        , TextView tvPayStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tvBackHome = tvBackHome;
        this.tvContinue = tvContinue;
        this.tvLook = tvLook;
        this.tvPayStatus = tvPayStatus;
    }



    @NonNull
    public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }



    @NonNull
    public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySubmitSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_submit_success, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is not attached anywhere.
        return (ActivitySubmitSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_submit_success, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from activity_submit_success; the default component
     * is used.
     */
    public static ActivitySubmitSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivitySubmitSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySubmitSuccessBinding)bind(component, view, R.layout.activity_submit_success);
    }

}
