/*
 * Keeps seven views of the discount layout as final fields: two images, three text views, a
 * SlidingTabLayout and a ViewPager. The constructor stores them in the order given. The static
 * bind and inflate methods wrap or build the view tree and cast the library's result to this
 * class. The short forms supply DataBindingUtil's default component to the deprecated forms.
 */
package com.valneria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valneria.home.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds R.layout.activity_discount: the zone header, one tab per game and the pager of DiscountFragment pages.
 */
public abstract class ActivityDiscountBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivTopImg;

    @NonNull
    public final ImageView icBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSloganOne;

    @NonNull
    public final TextView tvSloganTwo;

    @NonNull
    public final SlidingTabLayout tabDiscount;

    @NonNull
    public final ViewPager vpDiscount;

    /**
     * Arguments are positional. Two ImageViews lead and three TextViews follow one another
     * (tvTitle, tvSloganOne, tvSloganTwo), so passing two of the same type in swapped order still
     * compiles but binds the wrong view.
     */
    public ActivityDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivTopImg, ImageView icBack, TextView tvTitle, TextView tvSloganOne, TextView tvSloganTwo, SlidingTabLayout tabDiscount, ViewPager vpDiscount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTopImg = ivTopImg;
        this.icBack = icBack;
        this.tvTitle = tvTitle;
        this.tvSloganOne = tvSloganOne;
        this.tvSloganTwo = tvSloganTwo;
        this.tabDiscount = tabDiscount;
        this.vpDiscount = vpDiscount;
    }

    public static ActivityDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDiscountBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts to this type; the layout id selects which binding class the library builds.
        return (ActivityDiscountBinding)bind(component, view, R.layout.activity_discount);
    }

    @NonNull
    public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent and attachToRoot false, so the tree is
        // returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false lends only layout parameters; attachToRoot true
        // also adds the tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDiscountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_discount, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityDiscountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_discount, null, false, component);
    }
}
