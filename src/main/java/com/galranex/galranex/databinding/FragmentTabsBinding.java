/*
 * Wraps an inflated fragment_tabs layout whose root is a LinearLayout, and exposes that root plus
 * three required descendants as typed final fields. Callers either inflate the layout through one
 * of the inflate overloads, which both end in bind, or call bind on a view tree they already have.
 * bind checks each required child in turn and fails on the first one that is absent.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.CustomViewPager;

public final class FragmentTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout entireView;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final TabLayout pagerTab;

  @NonNull
  public final CustomViewPager tabsViewPager;

  private FragmentTabsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout entireView,
      @NonNull ImageView ivTabIcon, @NonNull TabLayout pagerTab,
      @NonNull CustomViewPager tabsViewPager) {
    this.rootView = rootView;
    // entireView and rootView hold the same object, because bind passes the root for both, so
    // getRoot and entireView are interchangeable.
    this.entireView = entireView;
    this.ivTabIcon = ivTabIcon;
    this.pagerTab = pagerTab;
    this.tabsViewPager = tabsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given: the parent still supplies
    // layout params for the root, and attaching happens separately below so that the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    LinearLayout entireView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.ivTabIcon;
      ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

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

      return new FragmentTabsBinding((LinearLayout) rootView, entireView, ivTabIcon, pagerTab,
          tabsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
