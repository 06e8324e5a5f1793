/*
 * Binds the views of the item_everyday_task layout, whose root is a ConstraintLayout, to typed
 * fields. An inflate overload builds the tree, or a caller passes an existing one to bind. bind
 * looks up each required child by ID in a fixed order and throws, naming the first one absent. The
 * private constructor stores only what bind found, so a binding always holds non-null references
 * into one tree and keeps no other state.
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

public final class ItemEverydayTaskBinding implements ViewBinding {
    /**
     * Root returned by getRoot; the public field roots holds this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView adOne;

    @NonNull
    public final TextView completeTimer;

    @NonNull
    public final TextView getCoin;

    @NonNull
    public final TextView header;

    @NonNull
    public final ImageView ivWhatsapp;

    @NonNull
    public final LinearLayout llCompleted;

    @NonNull
    public final LinearLayout llLock;

    @NonNull
    public final LinearLayout llLockSec;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llText;

    /**
     * Filled from the root view itself in bind, not from a child lookup, so it can never be
     * missing.
     */
    @NonNull
    public final ConstraintLayout roots;

    @NonNull
    public final TextView subHeader;

    @NonNull
    public final TextView timer;

    /**
     * Private so that instances come only through bind, after every lookup has passed its null
     * check.
     */
    private ItemEverydayTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adOne,
            @NonNull TextView completeTimer, @NonNull TextView getCoin, @NonNull TextView header,
            @NonNull ImageView ivWhatsapp, @NonNull LinearLayout llCompleted, @NonNull LinearLayout llLock,
            @NonNull LinearLayout llLockSec, @NonNull LinearLayout llMain, @NonNull LinearLayout llText,
            @NonNull ConstraintLayout roots, @NonNull TextView subHeader, @NonNull TextView timer) {
        this.rootView = rootView;
        this.adOne = adOne;
        this.completeTimer = completeTimer;
        this.getCoin = getCoin;
        this.header = header;
        this.ivWhatsapp = ivWhatsapp;
        this.llCompleted = llCompleted;
        this.llLock = llLock;
        this.llLockSec = llLockSec;
        this.llMain = llMain;
        this.llText = llText;
        this.roots = roots;
        this.subHeader = subHeader;
        this.timer = timer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEverydayTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout parameters to the inflater; attaching happens
     * separately so that the returned view stays the layout root. A true flag with a null parent
     * makes addView throw a NullPointerException.
     */
    @NonNull
    public static ItemEverydayTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_everyday_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEverydayTaskBinding bind(@NonNull View rootView) {
        // Tracks the last ID looked up, so the failure path can name the missing view.
        int id;
        // Each failed lookup breaks out of this block to the exception; for example, without
        // get_coin, the lookups of header and every later ID never run.
        missingId: {
            id = R.id.ad_one;
            // Searches the root's descendants; a view with this ID but of another class fails the
            // TextView cast with ClassCastException rather than returning null.
            TextView adOne = ViewBindings.findChildViewById(rootView, id);
            if (adOne == null) {
                break missingId;
            }

            id = R.id.complete_timer;
            TextView completeTimer = ViewBindings.findChildViewById(rootView, id);
            if (completeTimer == null) {
                break missingId;
            }

            id = R.id.get_coin;
            TextView getCoin = ViewBindings.findChildViewById(rootView, id);
            if (getCoin == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.iv_whatsapp;
            ImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (ivWhatsapp == null) {
                break missingId;
            }

            id = R.id.ll_completed;
            LinearLayout llCompleted = ViewBindings.findChildViewById(rootView, id);
            if (llCompleted == null) {
                break missingId;
            }

            id = R.id.ll_lock;
            LinearLayout llLock = ViewBindings.findChildViewById(rootView, id);
            if (llLock == null) {
                break missingId;
            }

            id = R.id.ll_lock_sec;
            LinearLayout llLockSec = ViewBindings.findChildViewById(rootView, id);
            if (llLockSec == null) {
                break missingId;
            }

            id = R.id.ll_main;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.ll_text;
            LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
            if (llText == null) {
                break missingId;
            }

            // Cast without a lookup, so it throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            ConstraintLayout roots = (ConstraintLayout) rootView;

            id = R.id.sub_header;
            TextView subHeader = ViewBindings.findChildViewById(rootView, id);
            if (subHeader == null) {
                break missingId;
            }

            id = R.id.timer;
            TextView timer = ViewBindings.findChildViewById(rootView, id);
            if (timer == null) {
                break missingId;
            }

            return new ItemEverydayTaskBinding((ConstraintLayout) rootView, adOne, completeTimer, getCoin, header,
                    ivWhatsapp, llCompleted, llLock, llLockSec, llMain, llText, roots, subHeader, timer);
        }
        // getResourceName turns the numeric ID into a readable package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
