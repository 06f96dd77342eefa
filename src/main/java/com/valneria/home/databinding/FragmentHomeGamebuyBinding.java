/*
 * Declares the view fields of the fragment_home_gamebuy layout and the static entry points that
 * produce a binding for it. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists. Each
 * short overload fills in DataBindingUtil.getDefaultComponent() and forwards to a longer one. The
 * constructor only stores the views a subclass hands it, so the subclass must pass them in
 * parameter order.
 */
package com.valneria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Field types, not name prefixes, tell what each view is: for example, tvTopSlogan is an
 * ImageView, llMore a TextView and llHomeTop a ConstraintLayout.
 */
public abstract class FragmentHomeGamebuyBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clLetters;

    @NonNull
    public final ConstraintLayout clSearchTips;

    @NonNull
    public final ConstraintLayout clSelectTips;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final HorizontalScrollView hcvGameName;

    @NonNull
    public final HorizontalScrollView hsvGameValue;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLetter;

    @NonNull
    public final ImageView ivSelectClose;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final LinearLayout llGame;

    @NonNull
    public final LinearLayout llGameName;

    @NonNull
    public final LinearLayout llGameValue;

    @NonNull
    public final ConstraintLayout llHomeTop;

    @NonNull
    public final TextView llMore;

    @NonNull
    public final RelativeLayout llSearch;

    @NonNull
    public final LinearLayout llSort;

    @NonNull
    public final RecyclerView rvGameItem;

    @NonNull
    public final RecyclerView rvHome;

    @NonNull
    public final SmartRefreshLayout srlHome;

    @NonNull
    public final TextView tvArrow;

    @NonNull
    public final TextView tvSelectArrow;

    @NonNull
    public final ImageView tvTopSlogan;

    @NonNull
    public final ViewFlipper viewFlipper;

    @NonNull
    public final View viewLine;

    /**
     * Parameters are positional: a subclass that passes views in another order stores them under
     * the wrong fields, or fails on the casts it makes.
     */
    public FragmentHomeGamebuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clLetters, ConstraintLayout clSearchTips,
        ConstraintLayout clSelectTips, ConstraintLayout clTop,
        HorizontalScrollView hcvGameName, HorizontalScrollView hsvGameValue, ImageView ivClose,
        ImageView ivLetter, ImageView ivSelectClose, ImageView ivTop, LinearLayout llGame,
        LinearLayout llGameName, LinearLayout llGameValue, ConstraintLayout llHomeTop,
        TextView llMore, RelativeLayout llSearch, LinearLayout llSort, RecyclerView rvGameItem,
        RecyclerView rvHome, SmartRefreshLayout srlHome, TextView tvArrow,
        TextView tvSelectArrow, ImageView tvTopSlogan, ViewFlipper viewFlipper, View viewLine) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track;
        // FragmentHomeGamebuyBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clLetters = clLetters;
        this.clSearchTips = clSearchTips;
        this.clSelectTips = clSelectTips;
        this.clTop = clTop;
        this.hcvGameName = hcvGameName;
        this.hsvGameValue = hsvGameValue;
        this.ivClose = ivClose;
        this.ivLetter = ivLetter;
        this.ivSelectClose = ivSelectClose;
        this.ivTop = ivTop;
        this.llGame = llGame;
        this.llGameName = llGameName;
        this.llGameValue = llGameValue;
        this.llHomeTop = llHomeTop;
        this.llMore = llMore;
        this.llSearch = llSearch;
        this.llSort = llSort;
        this.rvGameItem = rvGameItem;
        this.rvHome = rvHome;
        this.srlHome = srlHome;
        this.tvArrow = tvArrow;
        this.tvSelectArrow = tvSelectArrow;
        this.tvTopSlogan = tvTopSlogan;
        this.viewFlipper = viewFlipper;
        this.viewLine = viewLine;
    }

    public static FragmentHomeGamebuyBinding bind(@NonNull View view) {
        // Delegates with the process-wide default component, so callers need no component of their
        // own.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeGamebuyBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects which binding class the library builds for the view, and the
        // result is cast to this base type.
        return (FragmentHomeGamebuyBinding)bind(component, view, R.layout.fragment_home_gamebuy);
    }

    @NonNull
    public static FragmentHomeGamebuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the layout is inflated with no parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeGamebuyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params for the new view; with true,
        // the view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeGamebuyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, and the cast relies on this
        // layout mapping to a subclass of this type.
        return (FragmentHomeGamebuyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_gamebuy, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeGamebuyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and no attach, the root element's layout_* attributes have no parent to
        // be resolved against.
        return (FragmentHomeGamebuyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_gamebuy, null, false, component);
    }
}
