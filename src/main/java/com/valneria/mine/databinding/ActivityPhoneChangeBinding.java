/*
 * Gives typed, non-null references to the title bar and three text views of the
 * activity_phone_change layout, plus static factories that wrap an inflated view or inflate the
 * layout. The component-free factories fetch DataBindingUtil's default component and forward to
 * deprecated overloads. Those overloads call the ViewDataBinding static helpers with
 * R.layout.activity_phone_change and cast the result. The concrete subclass fills the fields once,
 * through the constructor.
 */
package com.valneria.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.mine.R;

public abstract class ActivityPhoneChangeBinding extends ViewDataBinding {
    @NonNull
    public final TextView backText;

    @NonNull
    public final TextView changeText;

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final TextView phoneNumberText;

    /**
     * Parameter order is titleLayout, then the back, change and phone number text views; a
     * subclass must pass the views in that order or the text fields would point at the wrong
     * widgets.
     */
    public ActivityPhoneChangeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TitleLayout titleLayout, TextView tvBack, TextView tvChange,
            TextView tvPhoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.backText = tvBack;
        this.changeText = tvChange;
        this.phoneNumberText = tvPhoneNumber;
    }

    /**
     * Wraps a view already inflated from activity_phone_change instead of inflating a new one.
     */
    public static ActivityPhoneChangeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhoneChangeBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityPhoneChangeBinding)bind(component, view, R.layout.activity_phone_change);
    }

    @NonNull
    public static ActivityPhoneChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhoneChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPhoneChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPhoneChangeBinding)inflateInternal(inflater, R.layout.activity_phone_change, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPhoneChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must attach the returned root or
        // set it as content.
        return (ActivityPhoneChangeBinding)inflateInternal(inflater, R.layout.activity_phone_change, null, false, component);
    }
}
