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

/**
 * Binding for R.layout.fragment_home, with one final reference per view that has an id. All
 * references are marked non-null.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout gameValueLayout;

  @NonNull
  public final ConstraintLayout homeCustomerLayout;

  @NonNull
  public final ConstraintLayout lettersLayout;

  @NonNull
  public final ConstraintLayout porcelainLayout;

  @NonNull
  public final ConstraintLayout searchTipsLayout;

  @NonNull
  public final ConstraintLayout selectTipsLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final HorizontalScrollView gameNameScrollView;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final HorizontalScrollView gameValueScrollView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView customerCloseImage;

  @NonNull
  public final ImageView fourImage;

  @NonNull
  public final ImageView homeCustomerImage;

  @NonNull
  public final ImageView homeSloganImage;

  @NonNull
  public final ImageView homeTopCustomerImage;

  @NonNull
  public final ImageView letterImage;

  @NonNull
  public final ImageView oneImage;

  @NonNull
  public final ImageView selectCloseImage;

  @NonNull
  public final ImageView threeImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView twoImage;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout gameLayout;

  @NonNull
  public final LinearLayout gameNameLayout;

  @NonNull
  public final LinearLayout gameValueContainer;

  @NonNull
  public final LinearLayout homeTopLayout;

  /**
   * Despite the llSearch parameter name, this view is typed as a ConstraintLayout, not a
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final RecyclerView gameItemList;

  @NonNull
  public final RecyclerView homeList;

  @NonNull
  public final SmartRefreshLayout homeRefreshLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView arrowText;

  @NonNull
  public final TextView selectArrowText;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Typed only as View, so any view class in the layout fits here.
   */
  @NonNull
  public final View viewLine;

  /**
   * Arguments are positional. FragmentHomeBindingImpl passes its casts in exactly this order, so
   * adding, removing or reordering a parameter must be mirrored there, or a view lands in the
   * wrong field. Parameter names differ from field names: for example, hcvGameName becomes
   * gameNameScrollView and srlHome becomes homeRefreshLayout.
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
    // _localFieldCount is the number of observed fields. FragmentHomeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBar;
    this.gameValueLayout = clGameValue;
    this.homeCustomerLayout = clHomeCustomer;
    this.lettersLayout = clLetters;
    this.porcelainLayout = clPorcelain;
    this.searchTipsLayout = clSearchTips;
    this.selectTipsLayout = clSelectTips;
    this.coordinatorLayout = coordinatorLayout;
    this.gameNameScrollView = hcvGameName;
    this.homeBanner = homeBanner;
    this.gameValueScrollView = hsvGameValue;
    this.closeImage = ivClose;
    this.customerCloseImage = ivCustomerClose;
    this.fourImage = ivFour;
    this.homeCustomerImage = ivHomeCustomer;
    this.homeSloganImage = ivHomeSlogan;
    this.homeTopCustomerImage = ivHomeTopCustomer;
    this.letterImage = ivLetter;
    this.oneImage = ivOne;
    this.selectCloseImage = ivSelectClose;
    this.threeImage = ivThree;
    this.topImage = ivTop;
    this.twoImage = ivTwo;
    this.filterLayout = llFilter;
    this.gameLayout = llGame;
    this.gameNameLayout = llGameName;
    this.gameValueContainer = llGameValue;
    this.homeTopLayout = llHomeTop;
    this.searchLayout = llSearch;
    this.gameItemList = rvGameItem;
    this.homeList = rvHome;
    this.homeRefreshLayout = srlHome;
    this.toolbarLayout = toolbarLayout;
    this.arrowText = tvArrow;
    this.selectArrowText = tvSelectArrow;
    this.viewFlipper = viewFlipper;
    this.viewLine = viewLine;
  }

  /**
   * Uses the default component. root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_home. Only the component can vary.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
