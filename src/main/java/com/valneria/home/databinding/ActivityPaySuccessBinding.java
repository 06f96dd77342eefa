/*
 * Exposes the six views of R.layout.activity_pay_success as final fields, with static bind and
 * inflate entry points that return a binding for that layout. The short overloads pass
 * DataBindingUtil's default component to the deprecated overloads. Those do the binding or
 * inflating through ViewDataBinding and cast the result to this type.
 */
package com.valneria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.home.R;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Binds R.layout.activity_pay_success: the payment result with its tips and the four follow-up actions.
 */
public abstract class ActivityPaySuccessBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvDesc;

    /**
     * An HtmlTextView from the htmltextview library, unlike the plain TextView fields, so that
     * these tips can be shown from HTML text.
     */
    @NonNull
    public final HtmlTextView tvPaySuccessTips;

    @NonNull
    public final TextView tvCustomer;

    @NonNull
    public final TextView tvJumpOrder;

    @NonNull
    public final TextView tvBackHome;

    /**
     * Each field is assigned once here and never reassigned. The view arguments come in the order
     * the implementation reads them from slots 1 to 6, so the two lists must change together.
     */
    public ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvFinish, TextView tvDesc, HtmlTextView tvPaySuccessTips, TextView tvCustomer, TextView tvJumpOrder, TextView tvBackHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFinish = tvFinish;
        this.tvDesc = tvDesc;
        this.tvPaySuccessTips = tvPaySuccessTips;
        this.tvCustomer = tvCustomer;
        this.tvJumpOrder = tvJumpOrder;
        this.tvBackHome = tvBackHome;
    }

    /**
     * view must be the root of an inflated activity_pay_success layout, because the base bind
     * checks it against that layout id.
     */
    public static ActivityPaySuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPaySuccessBinding)bind(component, view, R.layout.activity_pay_success);
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPaySuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_success, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return (ActivityPaySuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_success, null, false, component);
    }
}
