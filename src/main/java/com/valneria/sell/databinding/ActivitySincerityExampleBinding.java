/*
 * Gives typed access to the sincerity example layout's ImageView and TitleLayout. The binding is
 * created either by inflating R.layout.activity_sincerity_example or by wrapping a view already
 * inflated from it. The shorter overloads add DataBindingUtil's default component and delegate to
 * the deprecated ones, which pass the layout id to inflateInternal or bind.
 */
package com.valneria.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.sell.R;

public abstract class ActivitySincerityExampleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSincerityExample;
    @NonNull
    public final TitleLayout titleLayout;

    /**
     * Both view fields are set once here and stay fixed for the life of the binding.
     */
    public ActivitySincerityExampleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSincerityExample, TitleLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSincerityExample = ivSincerityExample;
        this.titleLayout = titleLayout;
    }
    @NonNull
    public static ActivitySincerityExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySincerityExampleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySincerityExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySincerityExampleBinding)inflateInternal(inflater, R.layout.activity_sincerity_example, root, attachToRoot, component);
    }
    /**
     * Passes a null parent and false, so the returned root gets no parent layout parameters until
     * the caller attaches it.
     */
    @NonNull
    @Deprecated
    public static ActivitySincerityExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySincerityExampleBinding)inflateInternal(inflater, R.layout.activity_sincerity_example, null, false, component);
    }
    public static ActivitySincerityExampleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from activity_sincerity_example, the layout id that
     * bind looks the binding up by.
     */
    @Deprecated
    public static ActivitySincerityExampleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySincerityExampleBinding)bind(component, view, R.layout.activity_sincerity_example);
    }
}
