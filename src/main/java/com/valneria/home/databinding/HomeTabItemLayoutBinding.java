/*
 * Declares ten typed handles for the views of a goods row, along with the static ways to obtain
 * them. The handles cover the row's image, its text labels and two LinearLayout containers. Static
 * inflate overloads create the row's view tree and binding together, and bind wraps a row view
 * already inflated from home_tab_item_layout. The overloads without a component use
 * DataBindingUtil's default one, and the subclass constructor assigns every field exactly once.
 */
package com.valneria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.home.R;

/**
 * Binds R.layout.home_tab_item_layout: one goods row of the home feed.
 */
public abstract class HomeTabItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGameImg;

    @NonNull
    public final TextView tvImgCount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvKeyword;

    @NonNull
    public final TextView tvGameAreaService;

    /**
     * layoutAssurance and layoutTags are LinearLayouts, the only container fields in this binding.
     */
    @NonNull
    public final LinearLayout layoutAssurance;

    @NonNull
    public final LinearLayout layoutTags;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvHot;

    /**
     * The parameter order is fixed by the Impl's slot order, where each slot is cast to the type
     * at the same position here.
     */
    public HomeTabItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivGameImg, TextView tvImgCount, TextView tvTitle, TextView tvKeyword, TextView tvGameAreaService, LinearLayout layoutAssurance, LinearLayout layoutTags, TextView tvPrice, TextView tvDiscount, TextView tvHot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGameImg = ivGameImg;
        this.tvImgCount = tvImgCount;
        this.tvTitle = tvTitle;
        this.tvKeyword = tvKeyword;
        this.tvGameAreaService = tvGameAreaService;
        this.layoutAssurance = layoutAssurance;
        this.layoutTags = layoutTags;
        this.tvPrice = tvPrice;
        this.tvDiscount = tvDiscount;
        this.tvHot = tvHot;
    }

    public static HomeTabItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeTabItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeTabItemLayoutBinding)bind(component, view, R.layout.home_tab_item_layout);
    }

    @NonNull
    public static HomeTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass the RecyclerView parent with false, so each row keeps its XML layout params and the
        // adapter attaches it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to root immediately.
        return (HomeTabItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_tab_item_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (HomeTabItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_tab_item_layout, null, false, component);
    }
}
