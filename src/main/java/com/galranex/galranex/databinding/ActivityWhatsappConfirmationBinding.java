/*
 * Gives typed access to the views of the activity_whatsapp_confirmation layout: two TextViews, a
 * CardView, two header TextViews and the ConstraintLayout root. Both inflate overloads build the
 * view tree and pass it to bind, which looks up each child by ID and throws if one is absent, so
 * every field of a returned instance is non-null.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class ActivityWhatsappConfirmationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView_;
    @NonNull
    public final TextView btnNo;
    @NonNull
    public final TextView btnYes;
    @NonNull
    public final CardView cvConfirmPayment;
    /**
     * Holds the same object as rootView_, because bind passes the root view cast to
     * ConstraintLayout for both.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvHeaderSec;
    private ActivityWhatsappConfirmationBinding(@NonNull ConstraintLayout rootView_, @NonNull TextView btnNo, @NonNull TextView btnYes, @NonNull CardView cvConfirmPayment, @NonNull ConstraintLayout rootView, @NonNull TextView tvHeader, @NonNull TextView tvHeaderSec) {
        this.rootView_ = rootView_;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.cvConfirmPayment = cvConfirmPayment;
        this.rootView = rootView;
        this.tvHeader = tvHeader;
        this.tvHeaderSec = tvHeaderSec;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityWhatsappConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWhatsappConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent; the view is added by hand only on request, and that needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_whatsapp_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWhatsappConfirmationBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its resource ID in id before the lookup, so a break leaves id naming
        // the first view that was not found.
        missingId: {
            id = R.id.btn_no;
            TextView btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btn_yes;
            TextView btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.cv_confirm_payment;
            CardView cvConfirmPayment = ViewBindings.findChildViewById(rootView, id);
            if (cvConfirmPayment == null) {
                break missingId;
            }

            // The root is used directly rather than looked up, so rootView must be a
            // ConstraintLayout or this cast throws ClassCastException.
            ConstraintLayout rl2 = (ConstraintLayout) rootView;

            id = R.id.tv_header;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.tv_header_sec;
            TextView tvHeaderSec = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderSec == null) {
                break missingId;
            }

            return new ActivityWhatsappConfirmationBinding((ConstraintLayout) rootView, btnNo,
                    btnYes, cvConfirmPayment, rl2, tvHeader, tvHeaderSec);
        }
        // Reached only through a break; for example, if btn_yes is missing, id still equals
        // R.id.btn_yes and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
