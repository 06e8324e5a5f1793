/*
 * Binds the dialog_feedback layout to typed fields. inflate creates the view tree and bind walks
 * it, resolving a fixed list of ids in order. The holder keeps references to the headings, rating
 * bar, text input, buttons and containers of the feedback dialog. If any required view is absent,
 * bind stops at the first absent one and throws a NullPointerException naming it, and no holder is
 * returned. The public fields are final, so a holder always refers to the same views it was built
 * with.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomHeading;

  @NonNull
  public final RippleView btnCancel;

  @NonNull
  public final RippleView btnSubmit;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final AppCompatEditText details;

  @NonNull
  public final RatingBar feedbackRatingBar;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView middleHeading;

  @NonNull
  public final RelativeLayout relRating;

  /**
   * Same object as rootView, exposed as a public field; bind takes it from the root by a cast, not
   * by an id search.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Found by id under the root, so this is a nested ScrollView and not the root.
   */
  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView topHeading;

  /**
   * Reached only from bind, once all eleven id lookups have returned views.
   */
  private DialogFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomHeading, @NonNull RippleView btnCancel,
      @NonNull RippleView btnSubmit, @NonNull LinearLayout buttons,
      @NonNull AppCompatEditText details, @NonNull RatingBar feedbackRatingBar,
      @NonNull View line2, @NonNull TextView middleHeading, @NonNull RelativeLayout relRating,
      @NonNull LinearLayout root, @NonNull ScrollView scrollView1, @NonNull TextView topHeading) {
    this.rootView = rootView;
    this.bottomHeading = bottomHeading;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.buttons = buttons;
    this.details = details;
    this.feedbackRatingBar = feedbackRatingBar;
    this.line2 = line2;
    this.middleHeading = middleHeading;
    this.relRating = relRating;
    this.root = root;
    this.scrollView1 = scrollView1;
    this.topHeading = topHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached tree with no parent; the caller adds getRoot() to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the next lines do the attaching, so bind
    // always receives the layout's own root view.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null ends the block. If both btn_cancel and
      // details were missing, only btn_cancel would be reported.
      id = R.id.bottom_heading;
      TextView bottomHeading = ViewBindings.findChildViewById(rootView, id);
      if (bottomHeading == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      RippleView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      RippleView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.details;
      AppCompatEditText details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.feedback_ratingBar;
      RatingBar feedbackRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRatingBar == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.middle_heading;
      TextView middleHeading = ViewBindings.findChildViewById(rootView, id);
      if (middleHeading == null) {
        break missingId;
      }

      id = R.id.rel_rating;
      RelativeLayout relRating = ViewBindings.findChildViewById(rootView, id);
      if (relRating == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; scrollView1 and topHeading
      // are not checked in that case.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.topHeading;
      TextView topHeading = ViewBindings.findChildViewById(rootView, id);
      if (topHeading == null) {
        break missingId;
      }

      return new DialogFeedbackBinding((LinearLayout) rootView, bottomHeading, btnCancel,
          btnSubmit, buttons, details, feedbackRatingBar, line2, middleHeading, relRating, root,
          scrollView1, topHeading);
    }
    // Turns the numeric id left from the failed step into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
