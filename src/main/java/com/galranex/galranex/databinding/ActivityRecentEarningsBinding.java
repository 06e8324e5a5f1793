/*
 * Holds typed references to the views of the recent earnings layout, found once when the binding
 * is built. inflate creates R.layout.activity_recent_earnings and passes its root to bind. bind
 * looks up each required child by id and either returns a binding holding all of them or throws,
 * naming the first id it could not find. Callers show the view that getRoot returns.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class ActivityRecentEarningsBinding implements ViewBinding {
    /**
     * Assigned the same object as the public rootView field, so both refer to the layout root.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final CardView cvConfirmPayment;

    @NonNull
    public final TextView header;

    @NonNull
    public final LinearLayout inAppAds;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final LinearLayout llFirst;

    @NonNull
    public final TextView noData;

    @NonNull
    public final TextView pointsText;

    @NonNull
    public final ProgressBar progressbarHome;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootView;

    private ActivityRecentEarningsBinding(@NonNull ConstraintLayout rootView_,
            @NonNull CardView cvConfirmPayment, @NonNull TextView header,
            @NonNull LinearLayout inAppAds, @NonNull ImageView ivCancel,
            @NonNull LinearLayout llFirst, @NonNull TextView noData, @NonNull TextView pointsText,
            @NonNull ProgressBar progressbarHome, @NonNull RecyclerView recyclerView,
            @NonNull ConstraintLayout rootView) {
        this.rootView_ = rootView_;
        this.cvConfirmPayment = cvConfirmPayment;
        this.header = header;
        this.inAppAds = inAppAds;
        this.ivCancel = ivCancel;
        this.llFirst = llFirst;
        this.noData = noData;
        this.pointsText = pointsText;
        this.progressbarHome = progressbarHome;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view given to bind, which bind has already cast to ConstraintLayout.
        return rootView_;
    }

    @NonNull
    public static ActivityRecentEarningsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root element's layout parameters are not resolved against any
        // container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecentEarningsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches the view, so it is added once, by addView below. When
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_recent_earnings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so its lookups search the same subtree whether or not that
        // subtree is attached.
        return bind(root);
    }

    @NonNull
    public static ActivityRecentEarningsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // The labeled block gives every missing view one exit. A break skips the return, and id
        // still holds the id that failed. For example, if cv_confirm_payment is found but header
        // is not, id is R.id.header when control reaches the error path.
        missingId: {
            id = R.id.cv_confirm_payment;
            CardView cvConfirmPayment = ViewBindings.findChildViewById(rootView, id);
            if (cvConfirmPayment == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.inAppAds;
            LinearLayout inAppAds = ViewBindings.findChildViewById(rootView, id);
            if (inAppAds == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.ll_first;
            LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
            if (llFirst == null) {
                break missingId;
            }

            id = R.id.no_data;
            TextView noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }

            id = R.id.points_text;
            TextView pointsText = ViewBindings.findChildViewById(rootView, id);
            if (pointsText == null) {
                break missingId;
            }

            id = R.id.progressbarHome;
            ProgressBar progressbarHome = ViewBindings.findChildViewById(rootView, id);
            if (progressbarHome == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without a check. A layout whose root has
            // another type fails here with ClassCastException, and only after all nine lookups
            // have succeeded.
            return new ActivityRecentEarningsBinding((ConstraintLayout) rootView, cvConfirmPayment,
                    header, inAppAds, ivCancel, llFirst, noData, pointsText, progressbarHome,
                    recyclerView, (ConstraintLayout) rootView);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
