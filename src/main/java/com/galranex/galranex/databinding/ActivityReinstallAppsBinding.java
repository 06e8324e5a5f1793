/*
 * Binds the views of the activity_reinstall_apps layout to typed final fields, so callers reach
 * each child without doing their own lookups. Both inflate overloads inflate the layout and hand
 * its root to bind. bind can also be called on a view inflated elsewhere; it looks up every
 * required child by id in a fixed order and passes them to the private constructor. The root is
 * held twice: in rootView_ for getRoot and in the public rootView field, both the same
 * RelativeLayout. A missing child makes bind throw rather than return a partly filled binding.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

public final class ActivityReinstallAppsBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final CardView androidList;

  @NonNull
  public final ConstraintLayout heading;

  @NonNull
  public final ConstraintLayout imgCntctBack;

  @NonNull
  public final RippleView installAndroid;

  @NonNull
  public final RelativeLayout installNEarn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReinstallAppIcon;

  @NonNull
  public final LinearLayout lvDisplayGrid;

  @NonNull
  public final RelativeLayout lvNoReinstallTask;

  @NonNull
  public final ProgressBar reInstallProgress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same RelativeLayout as rootView_, exposed as a field instead of being found by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView txttitle;

  @NonNull
  public final View viewgray;

  private ActivityReinstallAppsBinding(@NonNull RelativeLayout rootView_,
      @NonNull CardView androidList, @NonNull ConstraintLayout heading,
      @NonNull ConstraintLayout imgCntctBack, @NonNull RippleView installAndroid,
      @NonNull RelativeLayout installNEarn, @NonNull ImageView ivBack,
      @NonNull ImageView ivReinstallAppIcon, @NonNull LinearLayout lvDisplayGrid,
      @NonNull RelativeLayout lvNoReinstallTask, @NonNull ProgressBar reInstallProgress,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rootView,
      @NonNull TextView txttitle, @NonNull View viewgray) {
    this.rootView_ = rootView_;
    this.androidList = androidList;
    this.heading = heading;
    this.imgCntctBack = imgCntctBack;
    this.installAndroid = installAndroid;
    this.installNEarn = installNEarn;
    this.ivBack = ivBack;
    this.ivReinstallAppIcon = ivReinstallAppIcon;
    this.lvDisplayGrid = lvDisplayGrid;
    this.lvNoReinstallTask = lvNoReinstallTask;
    this.reInstallProgress = reInstallProgress;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.txttitle = txttitle;
    this.viewgray = viewgray;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityReinstallAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReinstallAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build layout params, while attaching is
    // left to the explicit addView below so it happens at most once.
    View root = inflater.inflate(R.layout.activity_reinstall_apps, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReinstallAppsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, on failure, it still holds the id that was not found.
    int id;
    // Each break leaves this block with id naming the first missing view, and the remaining
    // lookups are skipped. For example, if androidList is found but heading is not, id stays
    // R.id.heading and the exception below names that resource.
    missingId: {
      id = R.id.androidList;
      CardView androidList = ViewBindings.findChildViewById(rootView, id);
      if (androidList == null) {
        break missingId;
      }

      id = R.id.heading;
      ConstraintLayout heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.img_cntct_back;
      ConstraintLayout imgCntctBack = ViewBindings.findChildViewById(rootView, id);
      if (imgCntctBack == null) {
        break missingId;
      }

      id = R.id.install_android;
      RippleView installAndroid = ViewBindings.findChildViewById(rootView, id);
      if (installAndroid == null) {
        break missingId;
      }

      id = R.id.install_n_earn;
      RelativeLayout installNEarn = ViewBindings.findChildViewById(rootView, id);
      if (installNEarn == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivReinstallAppIcon;
      ImageView ivReinstallAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReinstallAppIcon == null) {
        break missingId;
      }

      id = R.id.lvDisplayGrid;
      LinearLayout lvDisplayGrid = ViewBindings.findChildViewById(rootView, id);
      if (lvDisplayGrid == null) {
        break missingId;
      }

      id = R.id.lvNoReinstallTask;
      RelativeLayout lvNoReinstallTask = ViewBindings.findChildViewById(rootView, id);
      if (lvNoReinstallTask == null) {
        break missingId;
      }

      id = R.id.reInstallProgress;
      ProgressBar reInstallProgress = ViewBindings.findChildViewById(rootView, id);
      if (reInstallProgress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself fills the rootView field; this cast throws ClassCastException if the view
      // passed to bind is not a RelativeLayout.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.txttitle;
      TextView txttitle = ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      id = R.id.viewgray;
      View viewgray = ViewBindings.findChildViewById(rootView, id);
      if (viewgray == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no field of the binding is ever
      // null.
      return new ActivityReinstallAppsBinding((RelativeLayout) rootView, androidList, heading,
          imgCntctBack, installAndroid, installNEarn, ivBack, ivReinstallAppIcon, lvDisplayGrid,
          lvNoReinstallTask, reInstallProgress, recyclerView, rootView1, txttitle, viewgray);
    }
    // getResourceName turns the numeric id into its package:type/name form so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
