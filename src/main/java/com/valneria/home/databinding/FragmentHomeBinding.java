/*
 * Holds direct references to 37 views of the fragment_home layout. They include an AppBarLayout
 * and CollapsingToolbarLayout, a SmartRefreshLayout around a CoordinatorLayout, a Banner, a
 * ViewFlipper, two HorizontalScrollViews, two RecyclerViews, seven ConstraintLayouts and a set of
 * ImageViews and TextViews. FragmentHomeBindingImpl finds each view in the inflated tree and
 * passes it to the constructor, which copies it into a final field whose name often differs from
 * the layout id. Callers get an instance from inflate, which creates the tree, or from bind, which
 * wraps an existing fragment_home root.
 */
package com.valneria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.home.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Filled from R.id.app_bar.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Filled from R.id.cl_game_value, not from an id that matches the field name.
   */
  @NonNull
  public final ConstraintLayout quickFilterLayout;

  /**
   * Filled from R.id.cl_home_customer.
   */
  @NonNull
  public final ConstraintLayout clFloatLayout;

  /**
   * Filled from R.id.cl_letters.
   */
  @NonNull
  public final ConstraintLayout clTransactionTip;

  @NonNull
  public final ConstraintLayout clPorcelain;

  @NonNull
  public final ConstraintLayout clSearchTips;

  @NonNull
  public final ConstraintLayout clSelectTips;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final HorizontalScrollView gameTabScrollView;

  /**
   * Filled from R.id.home_banner.
   */
  @NonNull
  public final Banner banner;

  /**
   * Filled from R.id.hsv_game_value, the second of the two HorizontalScrollViews.
   */
  @NonNull
  public final HorizontalScrollView quickFilterRootScrollView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCustomerClose;

  @NonNull
  public final ImageView ivFour;

  /**
   * Filled from R.id.iv_home_customer; ivTopCustomer below comes from R.id.iv_home_top_customer.
   */
  @NonNull
  public final ImageView homeCustomerImage;

  @NonNull
  public final ImageView ivHomeSlogan;

  @NonNull
  public final ImageView ivTopCustomer;

  /**
   * Filled from R.id.iv_letter.
   */
  @NonNull
  public final ImageView letterImage;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivSelectClose;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTwo;

  /**
   * Filled from R.id.ll_filter; homeRootLayout below comes from R.id.ll_game.
   */
  @NonNull
  public final LinearLayout homeContent;

  @NonNull
  public final LinearLayout homeRootLayout;

  /**
   * A LinearLayout despite the iv prefix, filled from R.id.ll_game_name; ivQuickFilterTabRoot
   * below is likewise a LinearLayout, from R.id.ll_game_value.
   */
  @NonNull
  public final LinearLayout ivHomeTab;

  @NonNull
  public final LinearLayout ivQuickFilterTabRoot;

  /**
   * Filled from R.id.ll_home_top.
   */
  @NonNull
  public final LinearLayout homeTopLayout;

  /**
   * A ConstraintLayout, filled from R.id.ll_search.
   */
  @NonNull
  public final ConstraintLayout ivSearch;

  /**
   * Filled from R.id.rv_game_item; homeList below comes from R.id.rv_home.
   */
  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView homeList;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Filled from R.id.toolbar_layout.
   */
  @NonNull
  public final CollapsingToolbarLayout goodsSelectLayout;

  /**
   * Filled from R.id.tv_arrow; selectArrowText below comes from R.id.tv_select_arrow.
   */
  @NonNull
  public final TextView arrowText;

  @NonNull
  public final TextView selectArrowText;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * A plain View, filled from R.id.view_line.
   */
  @NonNull
  public final View viewLine;

  /**
   * Arguments are positional. FragmentHomeBindingImpl passes its casts in exactly this order, so
   * adding, removing or reordering a parameter must be mirrored there, or a view lands in the
   * wrong field. Parameter names differ from field names: for example, hcvGameName becomes
   * gameTabScrollView and srlHome becomes swipeRefreshLayout.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clGameValue, ConstraintLayout clHomeCustomer,
      ConstraintLayout clLetters, ConstraintLayout clPorcelain, ConstraintLayout clSearchTips,
      ConstraintLayout clSelectTips, CoordinatorLayout coordinatorLayout,
      HorizontalScrollView hcvGameName, Banner homeBanner, HorizontalScrollView hsvGameValue,
      ImageView ivClose, ImageView ivCustomerClose, ImageView ivFour, ImageView ivHomeCustomer,
      ImageView ivHomeSlogan, ImageView ivHomeTopCustomer, ImageView ivLetter, ImageView ivOne,
      ImageView ivSelectClose, ImageView ivThree, ImageView ivTop, ImageView ivTwo,
      LinearLayout llFilter, LinearLayout llGame, LinearLayout llGameName, LinearLayout llGameValue,
      LinearLayout llHomeTop, ConstraintLayout llSearch, RecyclerView rvGameItem, RecyclerView rvHome,
      SmartRefreshLayout srlHome, CollapsingToolbarLayout toolbarLayout, TextView tvArrow,
      TextView tvSelectArrow, ViewFlipper viewFlipper, View viewLine) {
    // _localFieldCount goes straight to ViewDataBinding; the Impl passes 0 because it tracks no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one positional argument. Many neighbours share a type, such as the seven
    // ConstraintLayouts or the thirteen ImageViews, so a swapped pair still compiles but puts the
    // wrong view in a field.
    this.appBarLayout = appBar;
    this.quickFilterLayout = clGameValue;
    this.clFloatLayout = clHomeCustomer;
    this.clTransactionTip = clLetters;
    this.clPorcelain = clPorcelain;
    this.clSearchTips = clSearchTips;
    this.clSelectTips = clSelectTips;
    this.coordinatorLayout = coordinatorLayout;
    this.gameTabScrollView = hcvGameName;
    this.banner = homeBanner;
    this.quickFilterRootScrollView = hsvGameValue;
    this.ivClose = ivClose;
    this.ivCustomerClose = ivCustomerClose;
    this.ivFour = ivFour;
    this.homeCustomerImage = ivHomeCustomer;
    this.ivHomeSlogan = ivHomeSlogan;
    this.ivTopCustomer = ivHomeTopCustomer;
    this.letterImage = ivLetter;
    this.ivOne = ivOne;
    this.ivSelectClose = ivSelectClose;
    this.ivThree = ivThree;
    this.ivTop = ivTop;
    this.ivTwo = ivTwo;
    this.homeContent = llFilter;
    this.homeRootLayout = llGame;
    this.ivHomeTab = llGameName;
    this.ivQuickFilterTabRoot = llGameValue;
    this.homeTopLayout = llHomeTop;
    this.ivSearch = llSearch;
    this.rvMenu = rvGameItem;
    this.homeList = rvHome;
    this.swipeRefreshLayout = srlHome;
    this.goodsSelectLayout = toolbarLayout;
    this.arrowText = tvArrow;
    this.selectArrowText = tvSelectArrow;
    this.viewFlipper = viewFlipper;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component; the four-argument variant does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home under the given parent. The parent is attached to only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root is never attached and LayoutInflater has no container from
    // which to build layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes fragment_home as the expected layout, so the result can be cast to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
