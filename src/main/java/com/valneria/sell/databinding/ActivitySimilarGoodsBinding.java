/*
 * Declares the typed handle for the similar-goods layout: a RecyclerView and a TitleLayout exposed
 * as public final fields, plus static factories that either inflate
 * R.layout.activity_similar_goods or wrap a view already inflated from it. Every overload ends in
 * inflateInternal or the ViewDataBinding bind call with that layout id. The non-deprecated ones
 * first fill in DataBindingUtil's default component and then delegate.
 */
package com.valneria.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.sell.R;

public abstract class ActivitySimilarGoodsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvSimilar;
    @NonNull
    public final TitleLayout titleLayout;

    /**
     * Stores the views handed over by the concrete subclass; _localFieldCount tells the base class
     * how many observable fields to track.
     */
    public ActivitySimilarGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSimilar, TitleLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSimilar = rvSimilar;
        this.titleLayout = titleLayout;
    }
    /**
     * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivitySimilarGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivitySimilarGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySimilarGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySimilarGoodsBinding)inflateInternal(inflater, R.layout.activity_similar_goods, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivitySimilarGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySimilarGoodsBinding)inflateInternal(inflater, R.layout.activity_similar_goods, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_similar_goods instead of inflating a new one.
     */
    public static ActivitySimilarGoodsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySimilarGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySimilarGoodsBinding)bind(component, view, R.layout.activity_similar_goods);
    }
}
