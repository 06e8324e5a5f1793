/*
 * Declares a public final field for each ID'd view in adapter_new_user_task_item, plus static
 * factories that either inflate that layout or bind a view that already exists. Every factory ends
 * in ViewDataBinding, keyed by the layout resource, and the concrete
 * AdapterNewUserTaskItemBindingImpl fills the fields from its mapped view array. The overloads
 * without a component argument pass DataBindingUtil's default component. The overloads that take a
 * component are deprecated.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galranex.galranex.R;

/**
 * Abstract, so callers hold this type while the data binding runtime creates the Impl subclass
 * that matches the inflated layout.
 */
public abstract class AdapterNewUserTaskItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout btnOpen;

    @NonNull
    public final RelativeLayout btnStart;

    @NonNull
    public final LinearLayout btnUseapp;

    @NonNull
    public final ConstraintLayout clButtons;

    @NonNull
    public final TextView install;

    @NonNull
    public final ImageView ivAppIcon;

    @NonNull
    public final LinearLayout llCoinStart;

    @NonNull
    public final LinearLayout llCoinStartShim;

    @NonNull
    public final LinearLayout llInstall;

    @NonNull
    public final LinearLayout llM;

    @NonNull
    public final LinearLayout llOpen;

    @NonNull
    public final LinearLayout llStart;

    @NonNull
    public final LinearLayout llStartShim;

    @NonNull
    public final LinearLayout llStatus;

    /**
     * The layout's root ConstraintLayout; the Impl passes slot 0 of its view array here, which is
     * the same view it passes as _root.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShimmerFrameLayout shimmerBtnOpen;

    @NonNull
    public final ShimmerFrameLayout shimmerBtnStart;

    @NonNull
    public final ImageView tick;

    @NonNull
    public final TextView tvAppname;

    @NonNull
    public final TextView tvCoins;

    @NonNull
    public final TextView tvCoins1;

    @NonNull
    public final TextView tvCoinsStart;

    @NonNull
    public final TextView tvCoinsStartShim;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final TextView tvOpen1;

    @NonNull
    public final TextView tvSr;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvStartSimm;

    @NonNull
    public final TextView tvUseapp;

    @NonNull
    public final TextView tvUseappCoins;

    @NonNull
    public final View vBlurr;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0.
     * The view arguments are stored as given, so their order must match the order the Impl
     * supplies them.
     */
    protected AdapterNewUserTaskItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout btnOpen, RelativeLayout btnStart,
            LinearLayout btnUseapp, ConstraintLayout clButtons, TextView install,
            ImageView ivAppIcon, LinearLayout llCoinStart, LinearLayout llCoinStartShim,
            LinearLayout llInstall, LinearLayout llM, LinearLayout llOpen, LinearLayout llStart,
            LinearLayout llStartShim, LinearLayout llStatus, ConstraintLayout root,
            ShimmerFrameLayout shimmerBtnOpen, ShimmerFrameLayout shimmerBtnStart, ImageView tick,
            TextView tvAppname, TextView tvCoins, TextView tvCoins1, TextView tvCoinsStart,
            TextView tvCoinsStartShim, TextView tvDescription, TextView tvOpen, TextView tvOpen1,
            TextView tvSr, TextView tvStart, TextView tvStartSimm, TextView tvUseapp,
            TextView tvUseappCoins, View vBlurr) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpen = btnOpen;
        this.btnStart = btnStart;
        this.btnUseapp = btnUseapp;
        this.clButtons = clButtons;
        this.install = install;
        this.ivAppIcon = ivAppIcon;
        this.llCoinStart = llCoinStart;
        this.llCoinStartShim = llCoinStartShim;
        this.llInstall = llInstall;
        this.llM = llM;
        this.llOpen = llOpen;
        this.llStart = llStart;
        this.llStartShim = llStartShim;
        this.llStatus = llStatus;
        this.root = root;
        this.shimmerBtnOpen = shimmerBtnOpen;
        this.shimmerBtnStart = shimmerBtnStart;
        this.tick = tick;
        this.tvAppname = tvAppname;
        this.tvCoins = tvCoins;
        this.tvCoins1 = tvCoins1;
        this.tvCoinsStart = tvCoinsStart;
        this.tvCoinsStartShim = tvCoinsStartShim;
        this.tvDescription = tvDescription;
        this.tvOpen = tvOpen;
        this.tvOpen1 = tvOpen1;
        this.tvSr = tvSr;
        this.tvStart = tvStart;
        this.tvStartSimm = tvStartSimm;
        this.tvUseapp = tvUseapp;
        this.tvUseappCoins = tvUseappCoins;
        this.vBlurr = vBlurr;
    }

    @NonNull
    public static AdapterNewUserTaskItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so both overloads share
        // one inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterNewUserTaskItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding registered for it; the type
        // argument fixes the return type without a cast here.
        return ViewDataBinding.<AdapterNewUserTaskItemBinding>inflateInternal(inflater, R.layout.adapter_new_user_task_item, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterNewUserTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching, through the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterNewUserTaskItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent the root's layout attributes get no LayoutParams from a parent, and
        // the view stays detached until the caller adds it somewhere.
        return ViewDataBinding.<AdapterNewUserTaskItemBinding>inflateInternal(inflater, R.layout.adapter_new_user_task_item, null, false, component);
    }

    public static AdapterNewUserTaskItemBinding bind(@NonNull View view) {
        // Reuses the deprecated overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterNewUserTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated adapter_new_user_task_item, because the lookup
        // is keyed by that layout ID before the cast.
        return (AdapterNewUserTaskItemBinding)bind(component, view, R.layout.adapter_new_user_task_item);
    }
}
