/*
 * Binds the activity_new_profile_notification_tabs layout: a LinearLayout root plus a TabLayout
 * and a CustomViewPager found by id. Inflating hands the root to bind, which either throws a
 * NullPointerException naming the first missing id or builds the binding through the private
 * constructor.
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
import com.galranex.galranex.utils.CustomViewPager;

public final class ActivityNewProfileNotificationTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root for both rather than looking it up.
   */
  @NonNull
  public final LinearLayout entireView;

  @NonNull
  public final TabLayout pagerTab;

  @NonNull
  public final CustomViewPager tabsViewPager;

  private ActivityNewProfileNotificationTabsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout entireView, @NonNull TabLayout pagerTab,
      @NonNull CustomViewPager tabsViewPager) {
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
  public static ActivityNewProfileNotificationTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewProfileNotificationTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root, not parent, while parent still
    // shapes its layout params; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_new_profile_notification_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewProfileNotificationTabsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before either lookup.
      LinearLayout entireView = (LinearLayout) rootView;

      // pager_tab is checked first, so with both views missing only pager_tab is named.
      id = R.id.pager_tab;
      TabLayout pagerTab = ViewBindings.findChildViewById(rootView, id);
      if (pagerTab == null) {
        break missingId;
      }

      id = R.id.tabs_view_pager;
      CustomViewPager tabsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabsViewPager == null) {
        break missingId;
      }

      return new ActivityNewProfileNotificationTabsBinding((LinearLayout) rootView, entireView,
          pagerTab, tabsViewPager);
    }
    // Only reached by a break; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
