/*
 * Holds typed, non-null references to the logo image, title bar and back-to-setting text of the
 * activity_phone_change_success layout. It also provides static factories that wrap a view already
 * inflated or inflate the layout. The factories without a component argument fetch
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads call
 * the ViewDataBinding static helpers with R.layout.activity_phone_change_success and cast the
 * result. The concrete subclass sets the fields once, through the constructor.
 */
package com.valneria.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.mine.R;

public abstract class ActivityPhoneChangeSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final TextView backToSettingText;

    /**
     * Parameter order is logo image, title bar, then back-to-setting text; a subclass must pass
     * the views in that order or the fields would hold the wrong widgets.
     */
    public ActivityPhoneChangeSuccessBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivLogo, TitleLayout titleLayout,
            TextView tvBackToSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = ivLogo;
        this.titleLayout = titleLayout;
        this.backToSettingText = tvBackToSetting;
    }

    /**
     * Wraps a view already inflated from activity_phone_change_success rather than inflating a new
     * one.
     */
    public static ActivityPhoneChangeSuccessBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhoneChangeSuccessBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityPhoneChangeSuccessBinding)bind(component, view, R.layout.activity_phone_change_success);
    }

    @NonNull
    public static ActivityPhoneChangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhoneChangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPhoneChangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPhoneChangeSuccessBinding)inflateInternal(inflater, R.layout.activity_phone_change_success, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPhoneChangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is unattached; the caller
        // must add it or set it as content.
        return (ActivityPhoneChangeSuccessBinding)inflateInternal(inflater, R.layout.activity_phone_change_success, null, false, component);
    }
}
