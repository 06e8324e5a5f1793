/*
 * Holds typed references to the views of the activity_quizz_result layout and offers static
 * helpers that inflate or bind it through ViewDataBinding. The protected constructor stores each
 * view once into a public final field. The inflate and bind helpers use DataBindingUtil's default
 * component unless one is passed, and cast the result to this type.
 */
package com.galranex.galranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract: a subclass must supply the views from the inflated hierarchy in constructor parameter
 * order.
 */
public abstract class ActivityQuizzResultBinding extends ViewDataBinding {

    @Nullable
    public final android.widget.TextView btnHome;
    @Nullable
    public final ConstraintLayout clMain;
    @Nullable
    public final android.widget.ImageView coin;
    @NonNull
    public final android.widget.LinearLayout llCount;
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final RecyclerView rvResult;
    @NonNull
    public final android.widget.TextView ttttttt;
    @NonNull
    public final android.widget.TextView tvCoins;
    protected ActivityQuizzResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnHome
        , ConstraintLayout clMain
        , android.widget.ImageView coin
        , android.widget.LinearLayout llCount
        , android.widget.LinearLayout rootView
        , RecyclerView rvResult
        , android.widget.TextView ttttttt
        , android.widget.TextView tvCoins
    ) {
        // _localFieldCount sizes the base class's table of observable registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHome = btnHome;
        this.clMain = clMain;
        this.coin = coin;
        this.llCount = llCount;
        this.rootView = rootView;
        this.rvResult = rvResult;
        this.ttttttt = ttttttt;
        this.tvCoins = tvCoins;
    }

    @NonNull
    public static ActivityQuizzResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuizzResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_quizz_result, attaching it to root only when attachToRoot is true;
        // otherwise root only supplies layout parameters.
        return (ActivityQuizzResultBinding) ViewDataBinding.inflateInternal(inflater, com.galranex.galranex.R.layout.activity_quizz_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQuizzResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuizzResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so no parent layout parameters are applied and the caller must add
        // the view to a container.
        return (ActivityQuizzResultBinding) ViewDataBinding.inflateInternal(inflater, com.galranex.galranex.R.layout.activity_quizz_result, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityQuizzResultBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuizzResultBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an existing view from this layout instead of inflating a new one.
        return (ActivityQuizzResultBinding)bind(bindingComponent, view, com.galranex.galranex.R.layout.activity_quizz_result);
    }
}
