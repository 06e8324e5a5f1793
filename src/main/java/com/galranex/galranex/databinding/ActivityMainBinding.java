/*
 * Binds the activity_main layout, whose outermost view is a LinearLayout, to typed fields. inflate
 * creates the tree and delegates to bind. bind looks up each required descendant by id, stops at
 * the first missing one to throw with its resource name, and otherwise passes everything to the
 * private constructor. The private rootView field and the public roots field both end up holding
 * the same outermost LinearLayout.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.galranex.galranex.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View dividerView;

    /**
     * Found as a descendant, so this DrawerLayout sits inside the LinearLayout root rather than
     * being the root itself.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ListView listSlidermenu;

    @NonNull
    public final TextView refCode;

    @NonNull
    public final TextView refCodeCopy;

    /**
     * Same object as rootView and getRoot(). No id lookup is made for it.
     */
    @NonNull
    public final LinearLayout roots;

    @NonNull
    public final TextView userMobNumber;

    @NonNull
    public final TextView userName;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull View dividerView, @NonNull DrawerLayout drawerLayout,
            @NonNull FrameLayout frameContainer, @NonNull LinearLayout linearLayout,
            @NonNull ListView listSlidermenu, @NonNull TextView refCode, @NonNull TextView refCodeCopy,
            @NonNull LinearLayout roots, @NonNull TextView userMobNumber, @NonNull TextView userName) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.dividerView = dividerView;
        this.drawerLayout = drawerLayout;
        this.frameContainer = frameContainer;
        this.linearLayout = linearLayout;
        this.listSlidermenu = listSlidermenu;
        this.refCode = refCode;
        this.refCodeCopy = refCodeCopy;
        this.roots = roots;
        this.userMobNumber = userMobNumber;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching by hand after inflation keeps bind receiving the layout root instead of the
     * parent. Passing true for attachToParent with a null parent fails at addView.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // A missing view breaks out while id still holds its resource id. The order decides which
        // view is reported when several are absent; for example, appbar is named before
        // drawer_layout.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.drawer_layout;
            DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.frame_container;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.list_slidermenu;
            ListView listSlidermenu = ViewBindings.findChildViewById(rootView, id);
            if (listSlidermenu == null) {
                break missingId;
            }

            id = R.id.refCode;
            TextView refCode = ViewBindings.findChildViewById(rootView, id);
            if (refCode == null) {
                break missingId;
            }

            id = R.id.refCodeCopy;
            TextView refCodeCopy = ViewBindings.findChildViewById(rootView, id);
            if (refCodeCopy == null) {
                break missingId;
            }

            // The root is cast rather than looked up, since findChildViewById searches only below
            // rootView. A root that is not a LinearLayout fails here with ClassCastException.
            LinearLayout roots = (LinearLayout) rootView;

            id = R.id.userMobNumber;
            TextView userMobNumber = ViewBindings.findChildViewById(rootView, id);
            if (userMobNumber == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // The root is cast a second time for the private field; it and roots point to one
            // object.
            return new ActivityMainBinding((LinearLayout) rootView, appbar, dividerView, drawerLayout,
                    frameContainer, linearLayout, listSlidermenu, refCode, refCodeCopy, roots,
                    userMobNumber, userName);
        }
        // The message carries the full resource name, such as com.galranex.galranex:id/userName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
