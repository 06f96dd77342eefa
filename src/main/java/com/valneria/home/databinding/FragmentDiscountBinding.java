/*
 * Exposes six views of R.layout.fragment_discount as final fields: a row, a constraint area with a
 * horizontal scroller and its inner row, and a refresh layout with a RecyclerView. Static bind and
 * inflate methods return a binding for that layout. The short overloads pass DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding and cast the result to
 * this type.
 */
package com.valneria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.fragment_discount: the filter bar, quick filters and the goods list of one game's zone page.
 */
public abstract class FragmentDiscountBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llGame;

    @NonNull
    public final ConstraintLayout clGameValue;

    /**
     * A HorizontalScrollView, kept alongside llGameValue so that both the scroller and its row can
     * be reached directly.
     */
    @NonNull
    public final HorizontalScrollView hsvGameValue;

    @NonNull
    public final LinearLayout llGameValue;

    /**
     * A SmartRefreshLayout held apart from rvDiscountList, so refresh state and list content go
     * through separate fields.
     */
    @NonNull
    public final SmartRefreshLayout srlDiscountList;

    @NonNull
    public final RecyclerView rvDiscountList;

    /**
     * Fields are set once here and never change. The parameter order must stay in step with the
     * order in which the implementation hands over the mapped views.
     */
    public FragmentDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llGame, ConstraintLayout clGameValue, HorizontalScrollView hsvGameValue, LinearLayout llGameValue, SmartRefreshLayout srlDiscountList, RecyclerView rvDiscountList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llGame = llGame;
        this.clGameValue = clGameValue;
        this.hsvGameValue = hsvGameValue;
        this.llGameValue = llGameValue;
        this.srlDiscountList = srlDiscountList;
        this.rvDiscountList = rvDiscountList;
    }

    /**
     * view must be the root of an inflated fragment_discount layout, as the base bind checks it
     * against that layout id.
     */
    public static FragmentDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDiscountBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDiscountBinding)bind(component, view, R.layout.fragment_discount);
    }

    @NonNull
    public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root gives only layout parameters and the view is not attached
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDiscountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_discount, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root view gets no container layout parameters.
        return (FragmentDiscountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_discount, null, false, component);
    }
}
