/*
 * Wraps the activity_app_dwnld_details layout. inflate turns the layout into a view tree and
 * passes its root to bind. bind looks up seventeen child views by resource ID and stores them,
 * plus the root, in final fields of a new instance. Callers then read each view from its public
 * field and the root from getRoot, with no further lookups. bind checks the views in a fixed order
 * and throws on the first one that is absent, so an instance exists only when every listed view
 * was found and the root is a LinearLayout.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class ActivityAppDwnldDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is the same object as the public
   * root field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appdwnld;

  @NonNull
  public final TextView appdwnldHeader;

  @NonNull
  public final TextView appdwnldSubtext;

  @NonNull
  public final ConstraintLayout btnEmpSave2;

  @NonNull
  public final ConstraintLayout heading;

  @NonNull
  public final ImageView imgBigLogo;

  @NonNull
  public final ConstraintLayout imgEmpBack;

  @NonNull
  public final TextView instructionHeading;

  @NonNull
  public final TextView instructionsList;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView rateUs;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Not looked up by ID: bind fills it with the root view itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView suggestion;

  @NonNull
  public final TextView textView1;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityAppDwnldDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appdwnld, @NonNull TextView appdwnldHeader,
      @NonNull TextView appdwnldSubtext, @NonNull ConstraintLayout btnEmpSave2,
      @NonNull ConstraintLayout heading, @NonNull ImageView imgBigLogo,
      @NonNull ConstraintLayout imgEmpBack, @NonNull TextView instructionHeading,
      @NonNull TextView instructionsList, @NonNull ImageView ivback, @NonNull LinearLayout ll,
      @NonNull TextView note, @NonNull TextView rateUs, @NonNull RatingBar ratingBar,
      @NonNull LinearLayout root, @NonNull ScrollView scrollView1, @NonNull TextView suggestion,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.appdwnld = appdwnld;
    this.appdwnldHeader = appdwnldHeader;
    this.appdwnldSubtext = appdwnldSubtext;
    this.btnEmpSave2 = btnEmpSave2;
    this.heading = heading;
    this.imgBigLogo = imgBigLogo;
    this.imgEmpBack = imgEmpBack;
    this.instructionHeading = instructionHeading;
    this.instructionsList = instructionsList;
    this.ivback = ivback;
    this.ll = ll;
    this.note = note;
    this.rateUs = rateUs;
    this.ratingBar = ratingBar;
    this.root = root;
    this.scrollView1 = scrollView1;
    this.suggestion = suggestion;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must attach getRoot() itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityAppDwnldDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppDwnldDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. A given parent only supplies layout params for the root, and
    // attaching happens separately below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_app_dwnld_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppDwnldDetailsBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so after a break it holds the ID of the first view
    // that was not found.
    int id;
    // Every failed lookup jumps out of this labelled block to the error path below; only a full
    // pass reaches the return.
    missingId: {
      id = R.id.appdwnld;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has this ID.
      LinearLayout appdwnld = ViewBindings.findChildViewById(rootView, id);
      if (appdwnld == null) {
        break missingId;
      }

      id = R.id.appdwnld_header;
      TextView appdwnldHeader = ViewBindings.findChildViewById(rootView, id);
      if (appdwnldHeader == null) {
        break missingId;
      }

      id = R.id.appdwnld_subtext;
      TextView appdwnldSubtext = ViewBindings.findChildViewById(rootView, id);
      if (appdwnldSubtext == null) {
        break missingId;
      }

      id = R.id.btn_emp_save2;
      ConstraintLayout btnEmpSave2 = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpSave2 == null) {
        break missingId;
      }

      id = R.id.heading;
      ConstraintLayout heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.img_big_logo;
      ImageView imgBigLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBigLogo == null) {
        break missingId;
      }

      id = R.id.img_emp_back;
      ConstraintLayout imgEmpBack = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpBack == null) {
        break missingId;
      }

      id = R.id.instruction_heading;
      TextView instructionHeading = ViewBindings.findChildViewById(rootView, id);
      if (instructionHeading == null) {
        break missingId;
      }

      id = R.id.instructions_list;
      TextView instructionsList = ViewBindings.findChildViewById(rootView, id);
      if (instructionsList == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.rate_us;
      TextView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, so a root that is not a LinearLayout
      // fails here with ClassCastException instead of the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.suggestion;
      TextView suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root that getRoot returns and once as the
      // public root field.
      return new ActivityAppDwnldDetailsBinding((LinearLayout) rootView, appdwnld,
          appdwnldHeader, appdwnldSubtext, btnEmpSave2, heading, imgBigLogo, imgEmpBack,
          instructionHeading, instructionsList, ivback, ll, note, rateUs, ratingBar, root,
          scrollView1, suggestion, textView1);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, an absent
    // rate_us view is reported by a name ending in id/rate_us rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so callers of inflate see it the same way as callers of
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
