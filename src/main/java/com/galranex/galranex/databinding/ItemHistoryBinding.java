/*
 * Binds the views of the item_history layout to typed fields. inflate builds the tree, or a caller
 * supplies one, and bind looks up each required child by ID in a fixed order, throwing on the
 * first one absent. The root is a RelativeLayout, held privately for getRoot and publicly as root,
 * and the binding keeps no state beyond these references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class ItemHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivStarIcon;

    @NonNull
    public final LinearLayout llTemp;

    /**
     * The same object as rootView, filled by casting the root in bind rather than by an ID lookup.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView tvAmnt;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMobNum;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTemp;

    /**
     * Private so that bind, after its null checks, is the only way to build an instance.
     */
    private ItemHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStarIcon,
            @NonNull LinearLayout llTemp, @NonNull RelativeLayout root, @NonNull TextView tvAmnt,
            @NonNull TextView tvDate, @NonNull TextView tvMobNum, @NonNull TextView tvStatus, @NonNull TextView tvTemp) {
        this.rootView = rootView;
        this.ivStarIcon = ivStarIcon;
        this.llTemp = llTemp;
        this.root = root;
        this.tvAmnt = tvAmnt;
        this.tvDate = tvDate;
        this.tvMobNum = tvMobNum;
        this.tvStatus = tvStatus;
        this.tvTemp = tvTemp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so the result is the layout root; the parent, if any, only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.item_history, parent, false);
        // Needs a non-null parent when the flag is true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last looked-up ID, and the block breaks to the exception at the first null
        // lookup; with iv_star_icon absent, the message names it and nothing further is searched.
        missingId: {
            id = R.id.iv_star_icon;
            ImageView ivStarIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivStarIcon == null) {
                break missingId;
            }

            id = R.id.ll_temp;
            LinearLayout llTemp = ViewBindings.findChildViewById(rootView, id);
            if (llTemp == null) {
                break missingId;
            }

            // Cast without a lookup; it throws ClassCastException if the layout root is not a
            // RelativeLayout.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.tv_amnt;
            TextView tvAmnt = ViewBindings.findChildViewById(rootView, id);
            if (tvAmnt == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_mob_num;
            TextView tvMobNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMobNum == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_temp;
            TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvTemp == null) {
                break missingId;
            }

            // Reached only when every lookup found its view.
            return new ItemHistoryBinding((RelativeLayout) rootView, ivStarIcon, llTemp, root, tvAmnt, tvDate, tvMobNum,
                    tvStatus, tvTemp);
        }
        // Turns the last ID into its resource name, e.g. one ending in id/tv_temp when that view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
