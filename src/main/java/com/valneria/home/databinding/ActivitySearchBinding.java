/*
 * Exposes the sixteen views of R.layout.activity_search as final fields. Among them are a text
 * entry with clear and search buttons, a history area with a flow layout, two RecyclerViews for
 * hot searches and keywords, and a refresh layout with a result RecyclerView. Static bind and
 * inflate methods return a binding for that layout. The short overloads supply DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding and cast the result to
 * this type.
 */
package com.valneria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.base.widgets.ZFlowLayout;
import com.valneria.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.activity_search: the search bar, history and hot searches, keyword suggestions and the result list.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView ivSearchBack;

    @NonNull
    public final TextView tvAllType;

    @NonNull
    public final ImageView ivSelectType;

    /**
     * The one editable view here, so any typed keyword is read from this field.
     */
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivSearchClear;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ConstraintLayout clNoSearch;

    @NonNull
    public final LinearLayout llSearchHistory;

    @NonNull
    public final ImageView ivClear;

    /**
     * A ZFlowLayout, so only the methods of that class can be used on it, not those of a
     * RecyclerView.
     */
    @NonNull
    public final ZFlowLayout flowHistory;

    @NonNull
    public final LinearLayout llHotSearch;

    @NonNull
    public final RecyclerView rvHotSearch;

    @NonNull
    public final RecyclerView rvSearchKey;

    /**
     * A SmartRefreshLayout, held apart from rvSearch so that refresh state and list content are
     * handled through separate fields.
     */
    @NonNull
    public final SmartRefreshLayout slSearchList;

    @NonNull
    public final RecyclerView rvSearch;

    /**
     * Fields are assigned once and stay fixed. The parameter order must match the slot order, 1 to
     * 16, that the implementation passes in.
     */
    public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clTitle, ImageView ivSearchBack, TextView tvAllType, ImageView ivSelectType, EditText etSearch, ImageView ivSearchClear, ImageView ivSearch, ConstraintLayout clNoSearch, LinearLayout llSearchHistory, ImageView ivClear, ZFlowLayout flowHistory, LinearLayout llHotSearch, RecyclerView rvHotSearch, RecyclerView rvSearchKey, SmartRefreshLayout slSearchList, RecyclerView rvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.ivSearchBack = ivSearchBack;
        this.tvAllType = tvAllType;
        this.ivSelectType = ivSelectType;
        this.etSearch = etSearch;
        this.ivSearchClear = ivSearchClear;
        this.ivSearch = ivSearch;
        this.clNoSearch = clNoSearch;
        this.llSearchHistory = llSearchHistory;
        this.ivClear = ivClear;
        this.flowHistory = flowHistory;
        this.llHotSearch = llHotSearch;
        this.rvHotSearch = rvHotSearch;
        this.rvSearchKey = rvSearchKey;
        this.slSearchList = slSearchList;
        this.rvSearch = rvSearch;
    }

    /**
     * view must be the root of an inflated activity_search layout, since the base bind checks it
     * against that layout id.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root gives only layout parameters and the view comes back
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the next method, so all of them return a binding
        // of this layout type.
        return (ActivitySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root view gets no layout parameters from a container.
        return (ActivitySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }
}
