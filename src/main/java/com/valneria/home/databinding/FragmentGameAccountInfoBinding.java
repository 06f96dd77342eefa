/*
 * Declares the typed view handles for fragment_game_account_info and the static ways to obtain
 * them. The inflate overloads create the view tree and its binding in one step. The bind overloads
 * attach a binding to a view already inflated from that layout. All of them resolve
 * R.layout.fragment_game_account_info through ViewDataBinding, and the fields are filled once by
 * the subclass constructor and never reassigned.
 */
package com.valneria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.home.R;

/**
 * Binds R.layout.fragment_game_account_info: the account attribute table and the seller's description.
 */
public abstract class FragmentGameAccountInfoBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView nslTable;

    @NonNull
    public final LinearLayout llTable;

    @NonNull
    public final ConstraintLayout clDescTitle;

    @NonNull
    public final TextView tvDesc;

    /**
     * The local field count is passed through unchanged; the Impl passes 0 because the layout
     * observes nothing.
     */
    public FragmentGameAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NestedScrollView nslTable, LinearLayout llTable, ConstraintLayout clDescTitle, TextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nslTable = nslTable;
        this.llTable = llTable;
        this.clDescTitle = clDescTitle;
        this.tvDesc = tvDesc;
    }

    public static FragmentGameAccountInfoBinding bind(@NonNull View view) {
        // getDefaultComponent returns whatever component was set app-wide, or null if none was.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGameAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data binding runtime which binding to create; the cast assumes
        // it is a subclass of this type.
        return (FragmentGameAccountInfoBinding)bind(component, view, R.layout.fragment_game_account_info);
    }

    @NonNull
    public static FragmentGameAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGameAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal adds the view to root only if attachToRoot is true; with false, root
        // only supplies layout params.
        return (FragmentGameAccountInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_account_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentGameAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentGameAccountInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_account_info, null, false, component);
    }
}
