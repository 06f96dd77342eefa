/*
 * Wraps the activity_goods_kind layout and exposes its views as final fields, so callers reach
 * them directly instead of looking them up by id. Every static inflate overload ends in
 * inflateInternal with R.layout.activity_goods_kind, and the overloads without a component
 * argument pass DataBindingUtil's default component. The bind overloads wrap a view that is
 * already inflated, using the same layout id. A concrete subclass finds the views and hands them
 * to the constructor, which only stores them.
 */
package com.valneria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views are fixed when the binding is constructed and never reassigned.
 */
public abstract class ActivityGoodsKindBinding extends ViewDataBinding {
    /**
     * Holds the view with id cl_game_value; the field name differs from that id and from the
     * constructor parameter clGameValue.
     */
    @NonNull
    public final ConstraintLayout gameValueLayout;
    @NonNull
    public final ConstraintLayout clSearchTips;
    @NonNull
    public final ConstraintLayout clSortTips;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final HorizontalScrollView gameValueScroll;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivSortClose;
    @NonNull
    public final LinearLayout gameLayout;
    @NonNull
    public final LinearLayout gameValueContainer;
    @NonNull
    public final RecyclerView goodsList;
    @NonNull
    public final SmartRefreshLayout goodsRefreshLayout;
    @NonNull
    public final TitleLayout titleLayout;
    @NonNull
    public final TextView tvArrow;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvSortArrow;

    public ActivityGoodsKindBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout clGameValue, ConstraintLayout clSearchTips,
                                    ConstraintLayout clSortTips, EditText etSearch,
                                    HorizontalScrollView hsvGameValue, ImageView ivClose, ImageView ivSearch,
                                    ImageView ivSortClose, LinearLayout llGame, LinearLayout llGameValue,
                                    RecyclerView rvGoodsList, SmartRefreshLayout srlGoodsList,
                                    TitleLayout titleLayout, TextView tvArrow, TextView tvSearch,
                                    TextView tvSortArrow) {
        // _localFieldCount tells ViewDataBinding how many observable slots to track; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.gameValueLayout = clGameValue;
        this.clSearchTips = clSearchTips;
        this.clSortTips = clSortTips;
        this.etSearch = etSearch;
        this.gameValueScroll = hsvGameValue;
        this.ivClose = ivClose;
        this.ivSearch = ivSearch;
        this.ivSortClose = ivSortClose;
        this.gameLayout = llGame;
        this.gameValueContainer = llGameValue;
        this.goodsList = rvGoodsList;
        this.goodsRefreshLayout = srlGoodsList;
        this.titleLayout = titleLayout;
        this.tvArrow = tvArrow;
        this.tvSearch = tvSearch;
        this.tvSortArrow = tvSortArrow;
    }

    @NonNull
    public static ActivityGoodsKindBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsKindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGoodsKindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns it bound; the cast to this type
        // relies on that id matching.
        return inflateInternal(inflater, R.layout.activity_goods_kind, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityGoodsKindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root means the root element's layout params are not applied and nothing is
        // attached.
        return inflateInternal(inflater, R.layout.activity_goods_kind, null, false, component);
    }

    public static ActivityGoodsKindBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoodsKindBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is activity_goods_kind; a binding for another layout
        // would fail the cast.
        return (ActivityGoodsKindBinding) bind(component, view, R.layout.activity_goods_kind);
    }
}
