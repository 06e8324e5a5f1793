/*
 * Wraps the activity_jaldevel_disqualified_activity layout so callers get typed references instead
 * of repeated findViewById calls. Either inflate overload builds the view tree and hands it to
 * bind. bind checks the one required child and then calls the private constructor. bind can also
 * be called directly on a tree inflated elsewhere. Once built, the binding only returns the
 * references it stored and never searches the tree again.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

/**
 * Binding for R.layout.activity_jaldevel_disqualified_activity. lvMain is the root itself, so only
 * surveydisqualifycard is looked up.
 */
public final class ActivityJaldevelDisqualifiedActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lvMain;

    @NonNull
    public final CardView surveydisqualifycard;

    /**
     * Private, so instances come only from bind, which has already null-checked the card; the same
     * root object arrives twice, as rootView and lvMain.
     */
    private ActivityJaldevelDisqualifiedActivityBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout lvMain, @NonNull CardView surveydisqualifycard) {
        this.rootView = rootView;
        this.lvMain = lvMain;
        this.surveydisqualifycard = surveydisqualifycard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJaldevelDisqualifiedActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJaldevelDisqualifiedActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it. Attaching is always
        // false here and done by addView below, so the returned root is the inflated layout and
        // never the parent. A true attachToParent with a null parent throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.activity_jaldevel_disqualified_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJaldevelDisqualifiedActivityBinding bind(@NonNull View rootView) {
        // Cast first, so a root that is not a LinearLayout fails with ClassCastException before
        // any child is searched.
        LinearLayout rootView2 = (LinearLayout) rootView;

        int id = R.id.surveydisqualifycard;
        // findChildViewById searches the root's children and not the root itself, which is why the
        // root's own view is taken by the cast above rather than looked up.
        CardView surveydisqualifycard = ViewBindings.findChildViewById(rootView, id);
        if (surveydisqualifycard == null) {
            // getResourceName gives the id's full package:type/entry name, so the message names
            // the layout id rather than a bare integer.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActivityJaldevelDisqualifiedActivityBinding((LinearLayout) rootView, rootView2,
                surveydisqualifycard);
    }
}
