/*
 * Exposes the two views of the fragment_home_menu layout and provides the static bind and inflate
 * entry points that produce this binding. Each short overload fills in the default component and
 * forwards to a longer one. The longer ones either wrap an existing view or inflate through
 * ViewDataBinding.inflateInternal.
 */
package com.valneria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeMenuBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView menuList;

    @NonNull
    public final SmartRefreshLayout menuRefreshLayout;

    /**
     * The parameters rvMenu and srlHomeMenu are stored as menuList and menuRefreshLayout, so
     * callers reach the list and refresh layout only by the field names.
     */
    public FragmentHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvMenu, SmartRefreshLayout srlHomeMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuList = rvMenu;
        this.menuRefreshLayout = srlHomeMenu;
    }

    public static FragmentHomeMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's binding for this layout id to this type.
        return (FragmentHomeMenuBinding)bind(component, view, R.layout.fragment_home_menu);
    }

    @NonNull
    public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root before the binding is
        // returned.
        return (FragmentHomeMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_menu, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root, the root element's layout_* attributes have no parent to be resolved
        // against.
        return (FragmentHomeMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_menu, null, false, component);
    }
}
