/*
 * Binds the treasure-earned layout: a ConstraintLayout root with two LinearLayouts, two ImageViews
 * and two TextViews as required children. bind looks these children up in field order and casts
 * the root once more for the public rootView field. It builds the binding only when every child is
 * present; a missing one raises a NullPointerException naming its id. The inflate overloads just
 * create the tree and pass it to bind.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

/**
 * The private root field and the public rootView field hold the same ConstraintLayout. getRoot
 * returns the former, and callers may use either.
 */
public final class ActivityTreasureEarnedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final LinearLayout inAppAds;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final ImageView rewardType;

    /**
     * Not a child lookup: bind assigns the root view itself here, so it equals getRoot().
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvThree;

    /**
     * The first parameter, named rootView, goes to the private root field, while rootView2 goes to
     * the public rootView field. bind passes the same object for both, so mixing them up changes
     * nothing at run time but confuses readers.
     */
    private ActivityTreasureEarnedBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout inAppAds, @NonNull ImageView ivCoin, @NonNull LinearLayout llMain,
            @NonNull ImageView rewardType, @NonNull ConstraintLayout rootView2,
            @NonNull TextView tvOne, @NonNull TextView tvThree) {
        this.root = rootView;
        this.inAppAds = inAppAds;
        this.ivCoin = ivCoin;
        this.llMain = llMain;
        this.rewardType = rewardType;
        this.rootView = rootView2;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityTreasureEarnedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTreasureEarnedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done separately by addView and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_treasure_earned, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTreasureEarnedBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is updated before each search so that a break leaves the failing id in it. For
            // example, if inAppAds is found but iv_coin is not, the exception names iv_coin and
            // nothing after it is searched.
            id = R.id.inAppAds;
            LinearLayout inAppAds = ViewBindings.findChildViewById(rootView, id);
            if (inAppAds == null) {
                break missingId;
            }

            id = R.id.iv_coin;
            ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.ll_main;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.reward_type;
            ImageView rewardType = ViewBindings.findChildViewById(rootView, id);
            if (rewardType == null) {
                break missingId;
            }

            // The root cast sits between lookups, so a root of another type throws
            // ClassCastException only if the four lookups above succeeded.
            ConstraintLayout rootView2 = (ConstraintLayout) rootView;

            id = R.id.tv_one;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_three;
            TextView tvThree = ViewBindings.findChildViewById(rootView, id);
            if (tvThree == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Two LinearLayouts, two
            // ImageViews and two TextViews share types, so swapping a pair would still compile but
            // bind the wrong views.
            return new ActivityTreasureEarnedBinding((ConstraintLayout) rootView, inAppAds, ivCoin,
                    llMain, rewardType, rootView2, tvOne, tvThree);
        }
        // Only reached after a break, with id holding the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
