package com.valneria.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.sell.R;

/**
 * Views of one row of R.layout.similar_item_layout, bound through BaseDataBindingHolder.
 */
public abstract class SimilarItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGameImg;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llSafeguard;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGameAreaService;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvImgCount;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  public SimilarItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGameImg, LinearLayout llDiscount, LinearLayout llSafeguard, TextView tvDiscount,
      TextView tvGameAreaService, TextView tvHot, TextView tvImgCount, TextView tvKeyword,
      TextView tvPrice, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGameImg = ivGameImg;
    this.llDiscount = llDiscount;
    this.llSafeguard = llSafeguard;
    this.tvDiscount = tvDiscount;
    this.tvGameAreaService = tvGameAreaService;
    this.tvHot = tvHot;
    this.tvImgCount = tvImgCount;
    this.tvKeyword = tvKeyword;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SimilarItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimilarItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimilarItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimilarItemLayoutBinding>inflateInternal(inflater, R.layout.similar_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SimilarItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimilarItemLayoutBinding>inflateInternal(inflater, R.layout.similar_item_layout, null, false, component);
  }

  public static SimilarItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimilarItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SimilarItemLayoutBinding)bind(component, view, R.layout.similar_item_layout);
  }
}
