/*
 * Gives typed, non-null references to the five views of the activity_income_detail layout, plus
 * static factories that either wrap a view already inflated or inflate the layout fresh. Each
 * factory without a component argument fetches DataBindingUtil's default component and forwards to
 * a deprecated overload that takes one explicitly. That overload calls the ViewDataBinding static
 * helpers with R.layout.activity_income_detail and casts the result to this type. A concrete
 * subclass supplies the views through the constructor, so the fields are set once and never change
 * afterwards.
 */
package com.valneria.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valneria.base.widgets.TitleLayout;
import com.valneria.mine.R;

public abstract class ActivityIncomeDetailBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbExpenditure;

    @NonNull
    public final RadioButton rbIncome;

    @NonNull
    public final RadioGroup rgIncome;

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final ViewPager vpIncome;

    /**
     * Views are assigned by parameter name, so a subclass must pass them in exactly this order;
     * swapping the two RadioButtons would leave rbIncome pointing at the expenditure button.
     */
    public ActivityIncomeDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RadioButton rbExpenditure, RadioButton rbIncome,
            RadioGroup rgIncome, TitleLayout titleLayout, ViewPager vpIncome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbExpenditure = rbExpenditure;
        this.rbIncome = rbIncome;
        this.rgIncome = rgIncome;
        this.titleLayout = titleLayout;
        this.vpIncome = vpIncome;
    }

    /**
     * Use this when the layout was inflated elsewhere and only the typed view references are
     * needed.
     */
    public static ActivityIncomeDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIncomeDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityIncomeDetailBinding)bind(component, view, R.layout.activity_income_detail);
    }

    @NonNull
    public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends on the null-parent, non-attaching overload at the bottom of the class.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityIncomeDetailBinding)inflateInternal(inflater, R.layout.activity_income_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is not in any hierarchy;
        // the caller must add it or set it as content.
        return (ActivityIncomeDetailBinding)inflateInternal(inflater, R.layout.activity_income_detail, null, false, component);
    }
}
