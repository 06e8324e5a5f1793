/*
 * Gives typed access to the views of activity_notification_center: a CardView, a LinearLayout, two
 * TextViews, a RecyclerView and a SwipeRefreshLayout. Both inflate overloads build the tree and
 * pass it to bind. bind finds each required child by ID and stops at the first missing one with a
 * NullPointerException that names it. The root ConstraintLayout is stored twice, privately as
 * rootView for getRoot and publicly as root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class ActivityNotificationCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView notiCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView tvNoNoti;

  /**
   * Private, so instances come only from bind, once every view has been found.
   */
  private ActivityNotificationCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvMain, @NonNull LinearLayout llBack, @NonNull TextView notiCount,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout root,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView tvNoNoti) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.llBack = llBack;
    this.notiCount = notiCount;
    this.recyclerView = recyclerView;
    this.root = root;
    this.swiperefresh = swiperefresh;
    this.tvNoNoti = tvNoNoti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by adding the root afterwards, so parent must be non-null whenever
    // it is true.
    View root = inflater.inflate(R.layout.activity_notification_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationCenterBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.cv_main;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.noti_count;
      TextView notiCount = ViewBindings.findChildViewById(rootView, id);
      if (notiCount == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast, not searched for; a different root type throws ClassCastException before
      // the remaining lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.tv_no_noti;
      TextView tvNoNoti = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNoti == null) {
        break missingId;
      }

      return new ActivityNotificationCenterBinding((ConstraintLayout) rootView, cvMain, llBack,
          notiCount, recyclerView, root, swiperefresh, tvNoNoti);
    }
    // id is the last ID tried, for example tv_no_noti when every earlier view was found, and it is
    // turned into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
