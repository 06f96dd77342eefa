package com.valneria.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valneria.sell.R;

/**
 * Holds direct references to the id-carrying views of R.layout.fragment_sell. Every field is set
 * once in the constructor and never reassigned.
 */
public abstract class FragmentSellBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ViewPager gamePager;

  @NonNull
  public final ImageView sellTopImage;

  @NonNull
  public final RecyclerView hotGameList;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView publishProcessText;

  @NonNull
  public final View cutView;

  @NonNull
  public final View lineView;

  /**
   * The view arguments come in the order the subclass passes them, not field order, and each is
   * stored under another name. For example, clTop becomes topLayout and vpGameList becomes
   * gamePager.
   */
  public FragmentSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ImageView ivSellTop, RecyclerView rvSellHotGame,
      SlidingTabLayout slidingTabLayout, TextView tvOne, TextView tvPublishProcess, View viewCut,
      View viewLine, ViewPager vpGameList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = clTop;
    this.sellTopImage = ivSellTop;
    this.hotGameList = rvSellHotGame;
    this.slidingTabLayout = slidingTabLayout;
    this.firstText = tvOne;
    this.publishProcessText = tvPublishProcess;
    this.cutView = viewCut;
    this.lineView = viewLine;
    this.gamePager = vpGameList;
  }

  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds with the process-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSellBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the one in bindViewWithComponent, or a view inflated here
    // cannot be bound later.
    return ViewDataBinding.<FragmentSellBinding>inflateInternal(inflater, R.layout.fragment_sell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSellBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until added.
    return ViewDataBinding.<FragmentSellBinding>inflateInternal(inflater, R.layout.fragment_sell, null, false, component);
  }

  public static FragmentSellBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_sell layout; the result is cast to this
    // type.
    return (FragmentSellBinding)bind(component, view, R.layout.fragment_sell);
  }
}
