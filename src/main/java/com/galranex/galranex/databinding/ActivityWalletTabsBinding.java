/*
 * Binds the wallet tabs layout: a LinearLayout root with a TabLayout and a WalletCustomViewPager.
 * bind casts the root, looks up the tab strip and then the pager, and returns a binding only when
 * both exist. Otherwise it throws a NullPointerException with the missing id. The class only
 * stores the two views and does not connect the tabs to the pager.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.WalletCustomViewPager;

public final class ActivityWalletTabsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root itself, assigned by the cast in bind; it is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout entireView;

    @NonNull
    public final TabLayout pagerTab;

    @NonNull
    public final WalletCustomViewPager tabsViewPager;

    /**
     * Private, so every instance comes from bind after both children were found.
     */
    private ActivityWalletTabsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout entireView, @NonNull TabLayout pagerTab,
            @NonNull WalletCustomViewPager tabsViewPager) {
        this.rootView = rootView;
        this.entireView = entireView;
        this.pagerTab = pagerTab;
        this.tabsViewPager = tabsViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWalletTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is a separate addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_wallet_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalletTabsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
            // before either child is searched.
            LinearLayout rootView2 = (LinearLayout) rootView;

            // id is stored before each search so a break leaves the failed id in it. For example,
            // if pager_tab exists but tabs_view_pager does not, id is R.id.tabs_view_pager when
            // the block is left.
            id = R.id.pager_tab;
            TabLayout pagerTab = ViewBindings.findChildViewById(rootView, id);
            if (pagerTab == null) {
                break missingId;
            }

            id = R.id.tabs_view_pager;
            // The view with this id must be a WalletCustomViewPager or a subclass, or the
            // assignment throws ClassCastException rather than the missing-view exception.
            WalletCustomViewPager tabsViewPager = ViewBindings.findChildViewById(rootView, id);
            if (tabsViewPager == null) {
                break missingId;
            }

            return new ActivityWalletTabsBinding((LinearLayout) rootView, rootView2, pagerTab,
                    tabsViewPager);
        }
        // Runs only after a break, with id naming the first child not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
