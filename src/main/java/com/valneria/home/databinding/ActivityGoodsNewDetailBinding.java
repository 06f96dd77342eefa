/*
 * Gives typed access to 79 views of the goods detail layout through final fields that the
 * constructor fills once. A subclass gathers the views from the inflated tree and passes them as
 * one long positional argument list, grouped by widget type. The static bind and inflate methods
 * wrap or build the tree and cast the library's result to this class; the short forms add
 * DataBindingUtil's default component. The class declares no variable setters, so these fields are
 * all that callers use.
 */
package com.valneria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.home.R;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import net.center.blurview.ShapeBlurView;

/**
 * Binds R.layout.activity_goods_new_detail. Fields carry the names GoodsDetailActivity reads, so
 * several differ from their view ids: for example, nsl_detail is scrollView, cl_bar_title is
 * titleBarSolid, cl_title is titleBarFade and blur_view is viewStatusBar.
 */
public abstract class ActivityGoodsNewDetailBinding extends ViewDataBinding {

    /**
     * The only field of type ShapeBlurView, so blur-specific calls need no cast here.
     */
    @NonNull
    public final ShapeBlurView viewStatusBar;

    /**
     * Twelve ConstraintLayout fields follow, through clTransaction. Because they share one type,
     * they are the easiest to mix up in the constructor call.
     */
    @NonNull
    public final ConstraintLayout titleBarSolid;

    /**
     * llBottom and llBottomBuy are ConstraintLayouts despite their prefix, as is llFilter below.
     */
    @NonNull
    public final ConstraintLayout llBottom;

    @NonNull
    public final ConstraintLayout llBottomBuy;

    /**
     * Despite its prefix, ivFloat is a ConstraintLayout, so ImageView calls such as
     * setImageResource are not available on it.
     */
    @NonNull
    public final ConstraintLayout ivFloat;

    @NonNull
    public final ConstraintLayout llFilter;

    @NonNull
    public final ConstraintLayout clGameDetail;

    @NonNull
    public final ConstraintLayout clPolicy;

    @NonNull
    public final ConstraintLayout clRepay;

    @NonNull
    public final ConstraintLayout clSafeguard;

    /**
     * viewStatus is a ConstraintLayout and a different view from viewStatusBar, the blur view
     * above.
     */
    @NonNull
    public final ConstraintLayout viewStatus;

    @NonNull
    public final ConstraintLayout titleBarFade;

    @NonNull
    public final ConstraintLayout clTransaction;

    /**
     * Typed as the library's Banner, so its own API is reachable without a cast.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final FrameLayout flDetailContainer;

    /**
     * A ViewFlipper, which shows one child at a time.
     */
    @NonNull
    public final ViewFlipper flipper;

    /**
     * llKeyword is a HorizontalScrollView, while llKeywordContainer further down is a
     * LinearLayout; the names alone do not tell them apart.
     */
    @NonNull
    public final HorizontalScrollView llKeyword;

    /**
     * Fifteen ImageView fields run from icArrow to ivTransactionArrow.
     */
    @NonNull
    public final ImageView icArrow;

    @NonNull
    public final ImageView ivBargain;

    @NonNull
    public final ImageView ivBargainClose;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivOvalBack;

    @NonNull
    public final ImageView ivOvalCustomer;

    @NonNull
    public final ImageView ivOvalShare;

    @NonNull
    public final ImageView ivPolicyArrow;

    @NonNull
    public final ImageView ivRepayArrow;

    @NonNull
    public final ImageView ivSafeguardArrow;

    @NonNull
    public final ImageView ivSafeguardClose;

    @NonNull
    public final ImageView ivToolBack;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final ImageView ivTransaction;

    @NonNull
    public final ImageView ivTransactionArrow;

    /**
     * Eleven LinearLayout fields run from llBargain to detailTitle.
     */
    @NonNull
    public final LinearLayout llBargain;

    @NonNull
    public final LinearLayout llBargainBottomTips;

    @NonNull
    public final LinearLayout llBottomCustomer;

    /**
     * llCollect is a LinearLayout and ivCollect above is an ImageView; they are two separate
     * views.
     */
    @NonNull
    public final LinearLayout llCollect;

    @NonNull
    public final LinearLayout llDetail;

    @NonNull
    public final LinearLayout llKeywordContainer;

    @NonNull
    public final LinearLayout llGameSafeguard;

    @NonNull
    public final LinearLayout llProduct;

    @NonNull
    public final LinearLayout llRecommend;

    @NonNull
    public final LinearLayout llSafeguard;

    /**
     * detailTitle is a LinearLayout, not a TextView.
     */
    @NonNull
    public final LinearLayout detailTitle;

    /**
     * A NestedScrollView, whose androidx OnScrollChangeListener reports scroll offsets on all API
     * levels.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * recyclerRecommend is the only RecyclerView. It shows no items until its user sets an adapter
     * and a layout manager.
     */
    @NonNull
    public final RecyclerView recyclerRecommend;

    /**
     * Material's TabLayout, a different class from the SlidingTabLayout in the discount screen
     * binding.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Twenty-eight TextView fields run from tvPageIndex to tvHot, the largest group of one type.
     */
    @NonNull
    public final TextView tvPageIndex;

    @NonNull
    public final TextView tvBargainCountdown;

    @NonNull
    public final TextView tvBargainTipsOne;

    @NonNull
    public final TextView tvBargainTwo;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvShelfAt;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDetailTab;

    @NonNull
    public final TextView tvDownGoods;

    @NonNull
    public final TextView tvEditGoods;

    @NonNull
    public final TextView tvSparkle;

    @NonNull
    public final TextView tvLeisureTime;

    /**
     * tvPriceOriginal, tvPrice and tvPriceIcon are three separate TextViews, each set on its own.
     */
    @NonNull
    public final TextView tvPriceOriginal;

    @NonNull
    public final TextView tvPolicy;

    @NonNull
    public final TextView tvGoodsDetail;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceIcon;

    @NonNull
    public final TextView tvProductTab;

    @NonNull
    public final TextView tvRecommendTab;

    @NonNull
    public final TextView tvConcessional;

    @NonNull
    public final TextView tvRepay;

    @NonNull
    public final TextView tvCompensation;

    @NonNull
    public final TextView tvSafeguard;

    @NonNull
    public final TextView tvLeisureTimeEnd;

    @NonNull
    public final TextView tvGoodsTitle;

    @NonNull
    public final TextView tvTransaction;

    @NonNull
    public final TextView tvUpGoods;

    @NonNull
    public final TextView tvHot;

    /**
     * The last five fields are plain View, so only View methods such as setVisibility apply
     * without a cast.
     */
    @NonNull
    public final View viewDetailLine;

    @NonNull
    public final View viewLineOne;

    @NonNull
    public final View viewLineTwo;

    @NonNull
    public final View viewProductLine;

    @NonNull
    public final View viewRecommendLine;

    /**
     * Arguments are positional, in the order ActivityGoodsNewDetailBindingImpl passes its casts.
     */
    public ActivityGoodsNewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeBlurView viewStatusBar, ConstraintLayout titleBarSolid, ConstraintLayout llBottom,
        ConstraintLayout llBottomBuy, ConstraintLayout ivFloat, ConstraintLayout llFilter,
        ConstraintLayout clGameDetail, ConstraintLayout clPolicy, ConstraintLayout clRepay,
        ConstraintLayout clSafeguard, ConstraintLayout viewStatus, ConstraintLayout titleBarFade,
        ConstraintLayout clTransaction, Banner banner, FrameLayout flDetailContainer,
        ViewFlipper flipper, HorizontalScrollView llKeyword, ImageView icArrow,
        ImageView ivBargain, ImageView ivBargainClose, ImageView ivCollect, ImageView ivOvalBack,
        ImageView ivOvalCustomer, ImageView ivOvalShare, ImageView ivPolicyArrow,
        ImageView ivRepayArrow, ImageView ivSafeguardArrow, ImageView ivSafeguardClose,
        ImageView ivToolBack, ImageView ivTop, ImageView ivTransaction,
        ImageView ivTransactionArrow, LinearLayout llBargain, LinearLayout llBargainBottomTips,
        LinearLayout llBottomCustomer, LinearLayout llCollect, LinearLayout llDetail,
        LinearLayout llKeywordContainer, LinearLayout llGameSafeguard, LinearLayout llProduct,
        LinearLayout llRecommend, LinearLayout llSafeguard, LinearLayout detailTitle,
        NestedScrollView scrollView, RecyclerView recyclerRecommend, TabLayout tabLayout,
        TextView tvPageIndex, TextView tvBargainCountdown, TextView tvBargainTipsOne,
        TextView tvBargainTwo, TextView tvBuy, TextView tvShelfAt, TextView tvDelete,
        TextView tvDetailTab, TextView tvDownGoods, TextView tvEditGoods, TextView tvSparkle,
        TextView tvLeisureTime, TextView tvPriceOriginal, TextView tvPolicy,
        TextView tvGoodsDetail, TextView tvPrice, TextView tvPriceIcon, TextView tvProductTab,
        TextView tvRecommendTab, TextView tvConcessional, TextView tvRepay,
        TextView tvCompensation, TextView tvSafeguard, TextView tvLeisureTimeEnd,
        TextView tvGoodsTitle, TextView tvTransaction, TextView tvUpGoods, TextView tvHot,
        View viewDetailLine, View viewLineOne, View viewLineTwo, View viewProductLine,
        View viewRecommendLine) {
        // Only the component, the root and the observed-field count go to ViewDataBinding; the 79
        // views stay in this class, for 82 parameters in all.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment maps one parameter to its field, in parameter order. With 12
        // ConstraintLayouts, 15 ImageViews, 11 LinearLayouts and 28 TextViews, a swapped pair of
        // the same type compiles and points a field at the wrong view.
        this.viewStatusBar = viewStatusBar;
        this.titleBarSolid = titleBarSolid;
        this.llBottom = llBottom;
        this.llBottomBuy = llBottomBuy;
        this.ivFloat = ivFloat;
        this.llFilter = llFilter;
        this.clGameDetail = clGameDetail;
        this.clPolicy = clPolicy;
        this.clRepay = clRepay;
        this.clSafeguard = clSafeguard;
        this.viewStatus = viewStatus;
        this.titleBarFade = titleBarFade;
        this.clTransaction = clTransaction;
        this.banner = banner;
        this.flDetailContainer = flDetailContainer;
        this.flipper = flipper;
        this.llKeyword = llKeyword;
        this.icArrow = icArrow;
        this.ivBargain = ivBargain;
        this.ivBargainClose = ivBargainClose;
        this.ivCollect = ivCollect;
        this.ivOvalBack = ivOvalBack;
        this.ivOvalCustomer = ivOvalCustomer;
        this.ivOvalShare = ivOvalShare;
        this.ivPolicyArrow = ivPolicyArrow;
        this.ivRepayArrow = ivRepayArrow;
        this.ivSafeguardArrow = ivSafeguardArrow;
        this.ivSafeguardClose = ivSafeguardClose;
        this.ivToolBack = ivToolBack;
        this.ivTop = ivTop;
        this.ivTransaction = ivTransaction;
        this.ivTransactionArrow = ivTransactionArrow;
        this.llBargain = llBargain;
        this.llBargainBottomTips = llBargainBottomTips;
        this.llBottomCustomer = llBottomCustomer;
        this.llCollect = llCollect;
        this.llDetail = llDetail;
        this.llKeywordContainer = llKeywordContainer;
        this.llGameSafeguard = llGameSafeguard;
        this.llProduct = llProduct;
        this.llRecommend = llRecommend;
        this.llSafeguard = llSafeguard;
        this.detailTitle = detailTitle;
        this.scrollView = scrollView;
        this.recyclerRecommend = recyclerRecommend;
        this.tabLayout = tabLayout;
        this.tvPageIndex = tvPageIndex;
        this.tvBargainCountdown = tvBargainCountdown;
        this.tvBargainTipsOne = tvBargainTipsOne;
        this.tvBargainTwo = tvBargainTwo;
        this.tvBuy = tvBuy;
        this.tvShelfAt = tvShelfAt;
        this.tvDelete = tvDelete;
        this.tvDetailTab = tvDetailTab;
        this.tvDownGoods = tvDownGoods;
        this.tvEditGoods = tvEditGoods;
        this.tvSparkle = tvSparkle;
        this.tvLeisureTime = tvLeisureTime;
        this.tvPriceOriginal = tvPriceOriginal;
        this.tvPolicy = tvPolicy;
        this.tvGoodsDetail = tvGoodsDetail;
        this.tvPrice = tvPrice;
        this.tvPriceIcon = tvPriceIcon;
        this.tvProductTab = tvProductTab;
        this.tvRecommendTab = tvRecommendTab;
        this.tvConcessional = tvConcessional;
        this.tvRepay = tvRepay;
        this.tvCompensation = tvCompensation;
        this.tvSafeguard = tvSafeguard;
        this.tvLeisureTimeEnd = tvLeisureTimeEnd;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvTransaction = tvTransaction;
        this.tvUpGoods = tvUpGoods;
        this.tvHot = tvHot;
        this.viewDetailLine = viewDetailLine;
        this.viewLineOne = viewLineOne;
        this.viewLineTwo = viewLineTwo;
        this.viewProductLine = viewProductLine;
        this.viewRecommendLine = viewRecommendLine;
    }

    public static ActivityGoodsNewDetailBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component and the deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoodsNewDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the binding class; the cast assumes the view was
        // inflated from activity_goods_new_detail.
        return (ActivityGoodsNewDetailBinding)bind(component, view, R.layout.activity_goods_new_detail);
    }

    @NonNull
    public static ActivityGoodsNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Trace: this adds the default component, then calls inflateInternal with a null parent
        // and attachToRoot false, so the tree is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsNewDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout parameters; attachToRoot true also adds the tree to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGoodsNewDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through the data binding library, which builds the concrete
        // subclass and collects these views.
        return (ActivityGoodsNewDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_new_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityGoodsNewDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (ActivityGoodsNewDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_new_detail, null, false, component);
    }
}
