/*
 * Holds typed references to the eight views of the activity_change_personal_info layout: the
 * nickname field, the two avatar images, the title bar and four labels. It also offers static ways
 * to get a binding, either by inflating that layout or by attaching to a view that is already
 * inflated. Every overload ends in ViewDataBinding.bind or inflateInternal with the same layout
 * id. The binding that comes back is cast to this type.
 */
package com.valneria.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.mine.R;

public abstract class ActivityChangePersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarAdd;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvAvatarNum;

  @NonNull
  public final TextView tvConfirmChange;

  @NonNull
  public final TextView tvNick;

  /**
   * The subclass passes views it has already found and cast. Because ivAvatar and ivAvatarAdd are
   * both ImageView, and the four labels are all TextView, swapping two of these arguments would
   * still compile but would wire the wrong view to a field. localFieldCount is the number of
   * observable fields the base class tracks.
   */
  public ActivityChangePersonalInfoBinding(Object bindingComponent, View root, int localFieldCount, EditText etNickname, ImageView ivAvatar, ImageView ivAvatarAdd, TitleLayout titleLayout, TextView tvAvatar, TextView tvAvatarNum, TextView tvConfirmChange, TextView tvNick) {
    super(bindingComponent, root, localFieldCount);
    this.etNickname = etNickname;
    this.ivAvatar = ivAvatar;
    this.ivAvatarAdd = ivAvatarAdd;
    this.titleLayout = titleLayout;
    this.tvAvatar = tvAvatar;
    this.tvAvatarNum = tvAvatarNum;
    this.tvConfirmChange = tvConfirmChange;
    this.tvNick = tvNick;
  }

  /**
   * Fills in DataBindingUtil's default component, so binding adapters registered there apply. The
   * view should be the root inflated from activity_change_personal_info.
   */
  public static ActivityChangePersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePersonalInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_change_personal_info);
  }

  @NonNull
  public static ActivityChangePersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChangePersonalInfoBinding)ViewDataBinding.<ActivityChangePersonalInfoBinding>inflateInternal(inflater, R.layout.activity_change_personal_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChangePersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attachment, so the inflated root gets no layout parameters from
    // a container.
    return (ActivityChangePersonalInfoBinding)ViewDataBinding.<ActivityChangePersonalInfoBinding>inflateInternal(inflater, R.layout.activity_change_personal_info, null, false, component);
  }
}
