/*
 * Declares the one typed view handle, rvImgList, for fragment_game_img_list, plus static
 * factories. inflate builds the view tree and binding together, and bind wraps a view already
 * inflated from that layout. The overloads that take a component carry @Deprecated, and the others
 * delegate to them with DataBindingUtil's default component.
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

/**
 * Binds R.layout.fragment_game_img_list: the list of account screenshots.
 */
public abstract class FragmentGameImgListBinding extends ViewDataBinding {

    /**
     * Final and assigned once, in the constructor, from the mapped view.
     */
    @NonNull
    public final RecyclerView rvImgList;

    public FragmentGameImgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvImgList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvImgList = rvImgList;
    }

    public static FragmentGameImgListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGameImgListBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the runtime choose the binding class; the cast assumes the
        // result matches this type.
        return (FragmentGameImgListBinding)bind(component, view, R.layout.fragment_game_img_list);
    }

    @NonNull
    public static FragmentGameImgListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameImgListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGameImgListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentGameImgListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_img_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentGameImgListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the layout root's layout_ attributes are not applied, and the caller
        // must attach the root view itself.
        return (FragmentGameImgListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_img_list, null, false, component);
    }
}
