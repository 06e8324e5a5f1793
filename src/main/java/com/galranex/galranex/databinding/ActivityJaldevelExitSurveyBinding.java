/*
 * Gives typed access to the exit-survey layout: the root LinearLayout, the card and the header
 * text. The inflate overloads create the view tree and pass it to bind. bind casts the root, looks
 * up the two required children in a fixed order, and builds the binding only once both are found.
 * An absent child ends in a NullPointerException naming that view's id, so callers either get a
 * binding with every field set or none at all.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

/**
 * Binding for R.layout.activity_jaldevel_exit_survey. lvMain is the root itself, and surveycard and
 * tvExitHeader are required children.
 */
public final class ActivityJaldevelExitSurveyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lvMain;

    @NonNull
    public final CardView surveycard;

    @NonNull
    public final TextView tvExitHeader;

    /**
     * Private, so every instance has passed the checks in bind; the root is stored twice, once for
     * getRoot and once as lvMain.
     */
    private ActivityJaldevelExitSurveyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout lvMain, @NonNull CardView surveycard,
            @NonNull TextView tvExitHeader) {
        this.rootView = rootView;
        this.lvMain = lvMain;
        this.surveycard = surveycard;
        this.tvExitHeader = tvExitHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJaldevelExitSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJaldevelExitSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the parent only supplies layout params. Attaching, when
        // asked for, is a separate addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_jaldevel_exit_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJaldevelExitSurveyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            LinearLayout rootView2 = (LinearLayout) rootView;

            // id is set before each lookup so that after a break it still holds the id that
            // failed. For example, with surveycard present but tv_exit_header absent, id is
            // R.id.tv_exit_header when the block exits.
            id = R.id.surveycard;
            CardView surveycard = ViewBindings.findChildViewById(rootView, id);
            if (surveycard == null) {
                break missingId;
            }

            id = R.id.tv_exit_header;
            TextView tvExitHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvExitHeader == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the root is passed twice, as the getRoot
            // value and as lvMain.
            return new ActivityJaldevelExitSurveyBinding((LinearLayout) rootView, rootView2, surveycard,
                    tvExitHeader);
        }
        // Runs only after a break, because the block's sole normal exit is the return above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
