/*
 * Binds the views of activity_oops_no_survey_available to typed fields: two ImageViews, a Button,
 * a Guideline, two TextViews and a Toolbar. Inflating routes through bind, which resolves the
 * seven children by ID in declaration order. The binding is built only if all seven are present;
 * otherwise bind throws, naming the first missing ID. The root ConstraintLayout appears twice, as
 * the private getRoot value and as the public rootView field.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class ActivityOopsNoSurveyAvailableBinding implements ViewBinding {
  /**
   * Backing value for getRoot; the public rootView field refers to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ImgClose;

  @NonNull
  public final Button getStarted;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView nosurvey;

  @NonNull
  public final TextView oops;

  @NonNull
  public final Toolbar oopsToolbar;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Private, so bind is the only source of instances and every argument has already been found.
   */
  private ActivityOopsNoSurveyAvailableBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView ImgClose, @NonNull Button getStarted, @NonNull Guideline guideline1,
      @NonNull ImageView img, @NonNull TextView nosurvey, @NonNull TextView oops,
      @NonNull Toolbar oopsToolbar, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.ImgClose = ImgClose;
    this.getStarted = getStarted;
    this.guideline1 = guideline1;
    this.img = img;
    this.nosurvey = nosurvey;
    this.oops = oops;
    this.oopsToolbar = oopsToolbar;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityOopsNoSurveyAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOopsNoSurveyAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent receives the root afterwards only when attachToParent
    // is true, so it must be non-null then.
    View root = inflater.inflate(R.layout.activity_oops_no_survey_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOopsNoSurveyAvailableBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.ImgClose;
      ImageView ImgClose = ViewBindings.findChildViewById(rootView, id);
      if (ImgClose == null) {
        break missingId;
      }

      id = R.id.getStarted;
      Button getStarted = ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // A Guideline is a real child view, so it is looked up and checked like the others.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.nosurvey;
      TextView nosurvey = ViewBindings.findChildViewById(rootView, id);
      if (nosurvey == null) {
        break missingId;
      }

      id = R.id.oops;
      TextView oops = ViewBindings.findChildViewById(rootView, id);
      if (oops == null) {
        break missingId;
      }

      id = R.id.oops_toolbar;
      Toolbar oopsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (oopsToolbar == null) {
        break missingId;
      }

      // Cast only after all seven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new ActivityOopsNoSurveyAvailableBinding((ConstraintLayout) rootView, ImgClose,
          getStarted, guideline1, img, nosurvey, oops, oopsToolbar, rootView_);
    }
    // id names the failed lookup, for example oops_toolbar when only the toolbar is absent, and
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
