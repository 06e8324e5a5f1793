/*
 * Declares the data-binding base for adapter_quizz_item, with ten views as public final fields:
 * eight TextViews and two LinearLayouts. Every static inflate and bind factory ends in
 * ViewDataBinding, where the layout ID selects AdapterQuizzItemBindingImpl to fill the fields. The
 * overloads that take a component are deprecated, and the others pass DataBindingUtil's default
 * component.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galranex.galranex.R;

/**
 * Abstract, so callers hold this type while the runtime creates the Impl that matches the layout.
 */
public abstract class AdapterQuizzItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView correct;

    @NonNull
    public final TextView incorrect;

    @NonNull
    public final LinearLayout llCorrectOption;

    @NonNull
    public final LinearLayout llIncorrectOption;

    @NonNull
    public final TextView tvOptionCorrect;

    @NonNull
    public final TextView tvOptionIncorrect;

    @NonNull
    public final TextView tvOptionName;

    @NonNull
    public final TextView tvOptionNameI;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvQuestionCount;

    /**
     * Stores the views in parameter order; the Impl supplies them from its slot array with a local
     * field count of 0.
     */
    protected AdapterQuizzItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView correct, TextView incorrect, LinearLayout llCorrectOption,
            LinearLayout llIncorrectOption, TextView tvOptionCorrect, TextView tvOptionIncorrect,
            TextView tvOptionName, TextView tvOptionNameI, TextView tvQuestion,
            TextView tvQuestionCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.correct = correct;
        this.incorrect = incorrect;
        this.llCorrectOption = llCorrectOption;
        this.llIncorrectOption = llIncorrectOption;
        this.tvOptionCorrect = tvOptionCorrect;
        this.tvOptionIncorrect = tvOptionIncorrect;
        this.tvOptionName = tvOptionName;
        this.tvOptionNameI = tvOptionNameI;
        this.tvQuestion = tvQuestion;
        this.tvQuestionCount = tvQuestionCount;
    }

    @NonNull
    public static AdapterQuizzItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterQuizzItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterQuizzItemBinding>inflateInternal(inflater, R.layout.adapter_quizz_item, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterQuizzItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterQuizzItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the view itself.
        return ViewDataBinding.<AdapterQuizzItemBinding>inflateInternal(inflater, R.layout.adapter_quizz_item, null, false, component);
    }

    public static AdapterQuizzItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterQuizzItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated adapter_quizz_item, because the lookup is keyed
        // by that layout ID before the cast.
        return (AdapterQuizzItemBinding)bind(component, view, R.layout.adapter_quizz_item);
    }
}
