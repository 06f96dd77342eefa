/*
 * Holds the three views of fragment_sell_gamebuy as non-null fields and provides static factories
 * for this binding. The inflate overloads add DataBindingUtil's default component and delegate to
 * inflateWithComponent, which inflates R.layout.fragment_sell_gamebuy through
 * ViewDataBinding.inflateInternal. bindView wraps a view that already exists by calling bind. A
 * subclass passes the views it finds into the constructor.
 */
package com.valneria.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.sell.R;

public abstract class FragmentSellGamebuyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView computerGameText;

  @NonNull
  public final TextView phoneGameText;

  /**
   * tvComputerGame lands in computerGameText and tvPhoneGame in phoneGameText. Both are TextViews,
   * so swapping these arguments compiles but wires each field to the wrong view.
   */
  public FragmentSellGamebuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, TextView tvComputerGame, TextView tvPhoneGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.computerGameText = tvComputerGame;
    this.phoneGameText = tvPhoneGame;
  }

  @NonNull
  public static FragmentSellGamebuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSellGamebuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSellGamebuyBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSellGamebuyBinding>inflateInternal(inflater, R.layout.fragment_sell_gamebuy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSellGamebuyBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated unattached: root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentSellGamebuyBinding>inflateInternal(inflater, R.layout.fragment_sell_gamebuy, null, false, component);
  }

  public static FragmentSellGamebuyBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellGamebuyBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast on bind's result holds only when view was inflated from fragment_sell_gamebuy,
    // because that layout id is what bind matches on.
    return (FragmentSellGamebuyBinding)bind(component, view, R.layout.fragment_sell_gamebuy);
  }
}
