/*
 * Holds typed references to the 24 views of the fragment_home_cat layout and supplies static
 * factories that produce such a holder, either from a view tree that is already inflated or by
 * inflating the layout. Each factory overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * calls the ViewDataBinding helper with R.layout.fragment_home_cat and casts the result. The
 * constructor only stores views that a subclass has already looked up, so the fields are final and
 * set exactly once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so callers get instances only through bind or inflateInternal, which return the
 * concrete binding for this layout; nothing in this class locates views itself.
 */
public abstract class FragmentHomeCatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHomeCustomer;

  @NonNull
  public final ConstraintLayout clHomeRecommend;

  @NonNull
  public final ConstraintLayout clSearchTips;

  @NonNull
  public final ConstraintLayout clSelectTips;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final HorizontalScrollView hsvGameValue;

  @NonNull
  public final HorizontalScrollView hsvRecommendGame;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCustomerClose;

  @NonNull
  public final ImageView ivHomeCustomer;

  @NonNull
  public final ImageView ivSelectClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llGame;

  @NonNull
  public final LinearLayout llGameValue;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llRecommendGame;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final SmartRefreshLayout srlHome;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvSelectArrow;

  @NonNull
  public final TextView tvTopSlogan;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Parameters arrive in the same alphabetical order as the fields and are stored one to one.
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * FragmentHomeCatBindingImpl passes 0.
   */
  public FragmentHomeCatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHomeCustomer, ConstraintLayout clHomeRecommend,
      ConstraintLayout clSearchTips, ConstraintLayout clSelectTips, ConstraintLayout clTop,
      HorizontalScrollView hsvGameValue, HorizontalScrollView hsvRecommendGame, ImageView ivClose,
      ImageView ivCustomerClose, ImageView ivHomeCustomer, ImageView ivSelectClose, ImageView ivTop,
      LinearLayout llGame, LinearLayout llGameValue, LinearLayout llMore,
      LinearLayout llRecommendGame, LinearLayout llSearch, LinearLayout llSort, RecyclerView rvHome,
      SmartRefreshLayout srlHome, TextView tvArrow, TextView tvSelectArrow, TextView tvTopSlogan,
      ViewFlipper viewFlipper) {
    // The base class must be set up with the root and component before any field is assigned, as
    // Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomeCustomer = clHomeCustomer;
    this.clHomeRecommend = clHomeRecommend;
    this.clSearchTips = clSearchTips;
    this.clSelectTips = clSelectTips;
    this.clTop = clTop;
    this.hsvGameValue = hsvGameValue;
    this.hsvRecommendGame = hsvRecommendGame;
    this.ivClose = ivClose;
    this.ivCustomerClose = ivCustomerClose;
    this.ivHomeCustomer = ivHomeCustomer;
    this.ivSelectClose = ivSelectClose;
    this.ivTop = ivTop;
    this.llGame = llGame;
    this.llGameValue = llGameValue;
    this.llMore = llMore;
    this.llRecommendGame = llRecommendGame;
    this.llSearch = llSearch;
    this.llSort = llSort;
    this.rvHome = rvHome;
    this.srlHome = srlHome;
    this.tvArrow = tvArrow;
    this.tvSelectArrow = tvSelectArrow;
    this.tvTopSlogan = tvTopSlogan;
    this.viewFlipper = viewFlipper;
  }

  public static FragmentHomeCatBinding bindLayout(@NonNull View view) {
    // Uses the default component DataBindingUtil currently holds, which is null if none was ever
    // set.
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCatBinding bindLayout(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class for this layout id and builds it over view.
    // The cast expects that class to be a subclass of this type, so view must be the root of a
    // fragment_home_cat tree.
    return (FragmentHomeCatBinding)bind(component, view, R.layout.fragment_home_cat);
  }

  @NonNull
  public static FragmentHomeCatBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, reached through the component-taking
    // overload.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeCatBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params for the inflated root view; attachToRoot decides
    // whether the view is also added to root.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeCatBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeCatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_cat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeCatBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the new root has no parent and takes no layout params from one,
    // so the caller must add it to a container itself.
    return (FragmentHomeCatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_cat, null, false, component);
  }
}
