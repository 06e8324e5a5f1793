/*
 * Holds typed references to the views of the activity_in_progress_app_campaigns_acyivity layout,
 * whose root is a LinearLayout. inflate builds that layout and hands the root to bind, which can
 * also be called on a view inflated elsewhere. bind checks six child ids in order and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it passes the views to the
 * private constructor, which only stores them.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class ActivityInProgressAppCampaignsAcyivityBinding implements ViewBinding {
  /**
   * rootView backs getRoot(). The public root field holds the same LinearLayout, because bind
   * passes its one cast root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView appList;

  @NonNull
  public final ConstraintLayout heading;

  @NonNull
  public final ConstraintLayout imgEmpBack;

  @NonNull
  public final LinearLayout installNEarn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout root;

  private ActivityInProgressAppCampaignsAcyivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView appList, @NonNull ConstraintLayout heading,
      @NonNull ConstraintLayout imgEmpBack, @NonNull LinearLayout installNEarn,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.appList = appList;
    this.heading = heading;
    this.imgEmpBack = imgEmpBack;
    this.installNEarn = installNEarn;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInProgressAppCampaignsAcyivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInProgressAppCampaignsAcyivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. A true attachToParent
    // then needs a non-null parent for addView, and the root stays added even if bind throws
    // afterwards.
    View root = inflater.inflate(R.layout.activity_in_progress_app_campaigns_acyivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInProgressAppCampaignsAcyivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to the view that failed, and the code after
    // this block turns that id into a resource name for the exception message. The first missing
    // id in this order is the one reported.
    missingId: {
      id = R.id.appList;
      CardView appList = ViewBindings.findChildViewById(rootView, id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.heading;
      ConstraintLayout heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.img_emp_back;
      ConstraintLayout imgEmpBack = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpBack == null) {
        break missingId;
      }

      id = R.id.install_n_earn;
      LinearLayout installNEarn = ViewBindings.findChildViewById(rootView, id);
      if (installNEarn == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all six child
      // lookups have passed.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityInProgressAppCampaignsAcyivityBinding((LinearLayout) rootView, appList,
          heading, imgEmpBack, installNEarn, ivBack, recyclerView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
