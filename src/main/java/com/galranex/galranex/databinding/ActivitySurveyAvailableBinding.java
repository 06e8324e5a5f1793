/*
 * Holds typed references to the named views of the survey-available screen, rooted in a
 * ConstraintLayout. inflate builds the tree and delegates to bind. bind looks up fourteen required
 * children in the same order as the fields, casts the root for mainLayout, and passes sixteen
 * arguments to the private constructor. The first child not found stops the lookups and raises a
 * NullPointerException naming its id. A binding therefore either exists with every field set or is
 * not created. Callers read the public fields, and getRoot gives the view to install as content.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

/**
 * All fields are final and set once in the constructor, so a binding keeps pointing at the same
 * view objects it was built with, even if the tree is later rearranged.
 */
public final class ActivitySurveyAvailableBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ccFour;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final ProgressBar loadingSpinner;

    /**
     * A child found by its own id and distinct from the root; despite the similar name, mainLayout
     * below is the root.
     */
    @NonNull
    public final ConstraintLayout mainFrame;

    /**
     * Not looked up: bind fills it with the root itself cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final ScrollView nestedScrollView;

    @NonNull
    public final RelativeLayout progres;

    @NonNull
    public final RecyclerView rvHoteOffer;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvSubText;

    @NonNull
    public final TextView tvSurveyHeader4;

    @NonNull
    public final TextView tvSurveySubTitle4;

    @NonNull
    public final TextView tvSurveyTitle4;

    /**
     * Declared as plain View, so callers get no widget-specific methods from it without a cast.
     */
    @NonNull
    public final View viewOne;

    /**
     * Private, so instances come only from bind, which has already null-checked every child
     * argument.
     */
    private ActivitySurveyAvailableBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ccFour, @NonNull ImageView ivClose,
            @NonNull ImageView ivHeader, @NonNull ProgressBar loadingSpinner,
            @NonNull ConstraintLayout mainFrame, @NonNull ConstraintLayout mainLayout,
            @NonNull ScrollView nestedScrollView, @NonNull RelativeLayout progres,
            @NonNull RecyclerView rvHoteOffer, @NonNull TextView tvAmount,
            @NonNull TextView tvSubText, @NonNull TextView tvSurveyHeader4,
            @NonNull TextView tvSurveySubTitle4, @NonNull TextView tvSurveyTitle4,
            @NonNull View viewOne) {
        this.rootView = rootView;
        this.ccFour = ccFour;
        this.ivClose = ivClose;
        this.ivHeader = ivHeader;
        this.loadingSpinner = loadingSpinner;
        this.mainFrame = mainFrame;
        this.mainLayout = mainLayout;
        this.nestedScrollView = nestedScrollView;
        this.progres = progres;
        this.rvHoteOffer = rvHoteOffer;
        this.tvAmount = tvAmount;
        this.tvSubText = tvSubText;
        this.tvSurveyHeader4 = tvSurveyHeader4;
        this.tvSurveySubTitle4 = tvSurveySubTitle4;
        this.tvSurveyTitle4 = tvSurveyTitle4;
        this.viewOne = viewOne;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySurveyAvailableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySurveyAvailableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; attaching is always deferred to addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_survey_available, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySurveyAvailableBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each lookup first stores its id, so on a break id names the failed view. For
            // example, if cc_four and iv_close are found but iv_header is not, the block exits
            // with id = R.id.iv_header and the later views are never searched.
            id = R.id.cc_four;
            // findChildViewById is generic, so the result is cast to the variable's type here; a
            // view with this id but of another class throws ClassCastException, not the
            // missing-view exception.
            ConstraintLayout ccFour = ViewBindings.findChildViewById(rootView, id);
            if (ccFour == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_header;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.loading_spinner;
            ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
            if (loadingSpinner == null) {
                break missingId;
            }

            id = R.id.main_frame;
            ConstraintLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
            if (mainFrame == null) {
                break missingId;
            }

            // The root is taken by cast, not lookup, since findChildViewById only searches below
            // the root. It comes after five lookups, so a missing earlier child reports a
            // NullPointerException before a wrong root type would give a ClassCastException.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = R.id.nestedScrollView;
            ScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.progres;
            RelativeLayout progres = ViewBindings.findChildViewById(rootView, id);
            if (progres == null) {
                break missingId;
            }

            id = R.id.rv_hote_offer;
            RecyclerView rvHoteOffer = ViewBindings.findChildViewById(rootView, id);
            if (rvHoteOffer == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_sub_text;
            TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
            if (tvSubText == null) {
                break missingId;
            }

            id = R.id.tv_survey_header_4;
            TextView tvSurveyHeader4 = ViewBindings.findChildViewById(rootView, id);
            if (tvSurveyHeader4 == null) {
                break missingId;
            }

            id = R.id.tv_survey_sub_title_4;
            TextView tvSurveySubTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (tvSurveySubTitle4 == null) {
                break missingId;
            }

            id = R.id.tv_survey_title_4;
            TextView tvSurveyTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (tvSurveyTitle4 == null) {
                break missingId;
            }

            id = R.id.view_one;
            View viewOne = ViewBindings.findChildViewById(rootView, id);
            if (viewOne == null) {
                break missingId;
            }

            // The root appears twice, as the getRoot value and as mainLayout. The cast here
            // repeats the one above and cannot fail once that one has passed. Arguments must
            // follow the constructor's parameter order.
            return new ActivitySurveyAvailableBinding((ConstraintLayout) rootView, ccFour, ivClose,
                    ivHeader, loadingSpinner, mainFrame, mainLayout, nestedScrollView, progres,
                    rvHoteOffer, tvAmount, tvSubText, tvSurveyHeader4, tvSurveySubTitle4,
                    tvSurveyTitle4, viewOne);
        }
        // Reached only through a break; the resource name shows the layout id, not an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
