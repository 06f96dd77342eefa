/*
 * Declares the view fields for the server-select step layout and the static entry points that
 * inflate or attach that layout. Each inflate and bind overload without a component passes
 * DataBindingUtil's default component to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_step_server_select and casts the
 * result. The data binding library supplies the concrete subclass that fills the fields through
 * the constructor.
 */
package com.valneria.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.sell.R;

public abstract class ActivityStepServerSelectBinding extends ViewDataBinding {

    @NonNull
    
    
    public final ConstraintLayout clServer;


    @NonNull
    
    
    public final View lineRegion;


    @NonNull
    
    
    public final View lineServer;


    @NonNull
    
    
    public final RecyclerView rvBaseInfo;


    @NonNull
    
    
    public final RecyclerView rvRegion;


    @NonNull
    
    
    public final RecyclerView rvServer;


    @NonNull
    
    
    public final TitleLayout titleLayout;


    @NonNull
    
    
    public final TextView tvName;


    @NonNull
    
    
    public final TextView tvNameDesc;


    @NonNull
    
    
    public final TextView tvStepOne;


    @NonNull
    
    
    public final View viewGray;


    @NonNull
    
    
    public final View viewServer;


    /**
     * Called by the concrete binding with views already located in the inflated tree;
     * _localFieldCount tells ViewDataBinding how many observable fields to track.
     */
    public ActivityStepServerSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clServer, View lineRegion, View lineServer, RecyclerView rvBaseInfo
        , RecyclerView rvRegion, RecyclerView rvServer, TitleLayout titleLayout, TextView tvName
        , TextView tvNameDesc, TextView tvStepOne, View viewGray, View viewServer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clServer = clServer;
        this.lineRegion = lineRegion;
        this.lineServer = lineServer;
        this.rvBaseInfo = rvBaseInfo;
        this.rvRegion = rvRegion;
        this.rvServer = rvServer;
        this.titleLayout = titleLayout;
        this.tvName = tvName;
        this.tvNameDesc = tvNameDesc;
        this.tvStepOne = tvStepOne;
        this.viewGray = viewGray;
        this.viewServer = viewServer;
    }



    @NonNull
    public static ActivityStepServerSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }



    @NonNull
    public static ActivityStepServerSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStepServerSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityStepServerSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_step_server_select, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityStepServerSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityStepServerSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_step_server_select, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from activity_step_server_select; the default
     * component is used.
     */
    public static ActivityStepServerSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityStepServerSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStepServerSelectBinding)bind(component, view, R.layout.activity_step_server_select);
    }

}
