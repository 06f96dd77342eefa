/*
 * Holds typed references to the 28 views of the fragment_home_gamebuy2 layout and offers static
 * factories that either bind an inflated tree or inflate the layout anew. The factories without a
 * component argument pass DataBindingUtil's default component to the overloads that take one.
 * Those overloads call ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_home_gamebuy2 and cast the result to this type. The constructor stores the
 * views a subclass found, one per final field. Each view's type comes from its declaration, and
 * several field name prefixes do not match that type.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.home.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Never constructed directly; bind and inflateInternal return the concrete subclass registered for
 * this layout.
 */
public abstract class FragmentHomeGamebuy2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clLetters;

  @NonNull
  public final ConstraintLayout clSearchTips;

  @NonNull
  public final ConstraintLayout clSelectTips;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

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

  /**
   * Declared as a ConstraintLayout despite its prefix, so code using it must treat it as one.
   */
  @NonNull
  public final ConstraintLayout llFilter;

  @NonNull
  public final LinearLayout llGame;

  @NonNull
  public final LinearLayout llGameName;

  @NonNull
  public final LinearLayout llGameValue;

  /**
   * A TextView, so it offers text setters but cannot hold child views.
   */
  @NonNull
  public final TextView llMore;

  /**
   * A RelativeLayout rather than the LinearLayout its prefix suggests.
   */
  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final LinearLayout llSort;

  /**
   * One of two RecyclerViews in this layout; rvGameItem and rvHome are separate views, each with
   * its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvGameItem;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final SmartRefreshLayout srlHome;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvSelectArrow;

  /**
   * An ImageView, so text setters do not apply despite the tv prefix.
   */
  @NonNull
  public final ImageView tvTopSlogan;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameters come in the same alphabetical order as the fields and are stored one to one.
   * _localFieldCount is the number of observable fields the base class tracks for this binding.
   */
  public FragmentHomeGamebuy2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clLetters, ConstraintLayout clSearchTips,
      ConstraintLayout clSelectTips, ConstraintLayout clTop, CoordinatorLayout coordinatorLayout,
      HorizontalScrollView hcvGameName, HorizontalScrollView hsvGameValue, ImageView ivClose,
      ImageView ivLetter, ImageView ivSelectClose, ImageView ivTop, ConstraintLayout llFilter,
      LinearLayout llGame, LinearLayout llGameName, LinearLayout llGameValue, TextView llMore,
      RelativeLayout llSearch, LinearLayout llSort, RecyclerView rvGameItem, RecyclerView rvHome,
      SmartRefreshLayout srlHome, CollapsingToolbarLayout toolbarLayout, TextView tvArrow,
      TextView tvSelectArrow, ImageView tvTopSlogan, ViewFlipper viewFlipper, View viewLine) {
    // The base class takes the root and component first, as Java requires, before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clLetters = clLetters;
    this.clSearchTips = clSearchTips;
    this.clSelectTips = clSelectTips;
    this.clTop = clTop;
    this.coordinatorLayout = coordinatorLayout;
    this.hcvGameName = hcvGameName;
    this.hsvGameValue = hsvGameValue;
    this.ivClose = ivClose;
    this.ivLetter = ivLetter;
    this.ivSelectClose = ivSelectClose;
    this.ivTop = ivTop;
    this.llFilter = llFilter;
    this.llGame = llGame;
    this.llGameName = llGameName;
    this.llGameValue = llGameValue;
    this.llMore = llMore;
    this.llSearch = llSearch;
    this.llSort = llSort;
    this.rvGameItem = rvGameItem;
    this.rvHome = rvHome;
    this.srlHome = srlHome;
    this.toolbarLayout = toolbarLayout;
    this.tvArrow = tvArrow;
    this.tvSelectArrow = tvSelectArrow;
    this.tvTopSlogan = tvTopSlogan;
    this.viewFlipper = viewFlipper;
    this.viewLine = viewLine;
  }

  public static FragmentHomeGamebuy2Binding bindLayout(@NonNull View view) {
    // Forwards with the default component, which is null if none was set.
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeGamebuy2Binding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_home_gamebuy2 tree, so that bind
    // returns this layout's binding class.
    return (FragmentHomeGamebuy2Binding)bind(component, view, R.layout.fragment_home_gamebuy2);
  }

  @NonNull
  public static FragmentHomeGamebuy2Binding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeGamebuy2Binding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout params; the view is added to it only if
    // attachToRoot is true.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeGamebuy2Binding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeGamebuy2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_gamebuy2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeGamebuy2Binding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view is left detached, and the caller must place it
    // in a container.
    return (FragmentHomeGamebuy2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_gamebuy2, null, false, component);
  }
}
