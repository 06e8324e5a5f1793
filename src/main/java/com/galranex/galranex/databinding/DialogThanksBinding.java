/*
 * Binds the dialog_thanks layout to nine typed references, including a RatingBar, a RelativeLayout
 * and a ScrollView nested inside a LinearLayout root. inflate produces the view tree and bind
 * walks it. Six children are looked up by id in declaration order, and the root is cast to fill
 * the root field. The first failed lookup ends the walk and becomes a NullPointerException
 * carrying that view's resource name. Instances are immutable once built.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class DialogThanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView middleHeading;

  @NonNull
  public final RatingBar newRegFeedbackRatingBar;

  @NonNull
  public final RelativeLayout relRating;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView textInstallapps;

  @NonNull
  public final TextView topHeading;

  @NonNull
  public final TextView topHeadingTb;

  /**
   * The constructor is private. The arguments arrive already non-null because bind checks each one
   * before calling it.
   */
  private DialogThanksBinding(@NonNull LinearLayout rootView, @NonNull TextView middleHeading,
      @NonNull RatingBar newRegFeedbackRatingBar, @NonNull RelativeLayout relRating,
      @NonNull LinearLayout root, @NonNull ScrollView scrollView1,
      @NonNull TextView textInstallapps, @NonNull TextView topHeading,
      @NonNull TextView topHeadingTb) {
    this.rootView = rootView;
    this.middleHeading = middleHeading;
    this.newRegFeedbackRatingBar = newRegFeedbackRatingBar;
    this.relRating = relRating;
    this.root = root;
    this.scrollView1 = scrollView1;
    this.textInstallapps = textInstallapps;
    this.topHeading = topHeading;
    this.topHeadingTb = topHeadingTb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached. It is added to parent only when attachToParent is true, and in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThanksBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup exit to one shared error path. For example, if rel_rating
    // is missing, the first two lookups succeed, id is left at R.id.rel_rating, and the message
    // names that view.
    missingId: {
      id = R.id.middle_heading;
      TextView middleHeading = ViewBindings.findChildViewById(rootView, id);
      if (middleHeading == null) {
        break missingId;
      }

      // findChildViewById takes its return type from the variable. A view with this id but another
      // class fails with ClassCastException, not the missing-view exception.
      id = R.id.new_reg_feedback_ratingBar;
      RatingBar newRegFeedbackRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (newRegFeedbackRatingBar == null) {
        break missingId;
      }

      id = R.id.rel_rating;
      RelativeLayout relRating = ViewBindings.findChildViewById(rootView, id);
      if (relRating == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, and it is the same object as the private
      // rootView.
      LinearLayout root = (LinearLayout) rootView;

      // Unlike root, scrollView1 is searched for among the root's children, so it must be a
      // descendant with this id.
      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.text_installapps;
      TextView textInstallapps = ViewBindings.findChildViewById(rootView, id);
      if (textInstallapps == null) {
        break missingId;
      }

      id = R.id.topHeading;
      TextView topHeading = ViewBindings.findChildViewById(rootView, id);
      if (topHeading == null) {
        break missingId;
      }

      id = R.id.topHeadingTb;
      TextView topHeadingTb = ViewBindings.findChildViewById(rootView, id);
      if (topHeadingTb == null) {
        break missingId;
      }

      // rootView fills both the private root and the public root field, so getRoot and root return
      // the same view.
      return new DialogThanksBinding((LinearLayout) rootView, middleHeading, newRegFeedbackRatingBar,
          relRating, root, scrollView1, textInstallapps, topHeading, topHeadingTb);
    }
    // getResourceName turns the stored int id back into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
