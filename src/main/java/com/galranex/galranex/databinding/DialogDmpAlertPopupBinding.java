/*
 * Binds the dialog_dmp_alert_popup layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up each required child by id and stores them in one holder whose
 * fields never change. bind also accepts a tree inflated elsewhere. A missing child stops binding
 * with a NullPointerException that names that view's resource.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.MaxHeightScrollView;

public final class DialogDmpAlertPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final MaxHeightScrollView scrollView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child, so this
   * is always the dialog's outer RelativeLayout.
   */
  @NonNull
  public final RelativeLayout scrollView1;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView subHeading;

  @NonNull
  public final TextView subHeadingSec;

  @NonNull
  public final ConstraintLayout yesText;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field of a
   * built instance is null.
   */
  private DialogDmpAlertPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView continueText, @NonNull MaxHeightScrollView scrollView,
      @NonNull RelativeLayout scrollView1, @NonNull TextView skipText,
      @NonNull TextView subHeading, @NonNull TextView subHeadingSec,
      @NonNull ConstraintLayout yesText) {
    this.rootView = rootView;
    this.continueText = continueText;
    this.scrollView = scrollView;
    this.scrollView1 = scrollView1;
    this.skipText = skipText;
    this.subHeading = subHeading;
    this.subHeadingSec = subHeadingSec;
    this.yesText = yesText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDmpAlertPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDmpAlertPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams suited to it, but attaching is always
    // false here; the next lines attach the root when asked.
    View root = inflater.inflate(R.layout.dialog_dmp_alert_popup, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDmpAlertPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.continue_text;
      TextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException, before skip_text
      // and the later ids are looked up.
      RelativeLayout scrollView1 = (RelativeLayout) rootView;

      id = R.id.skip_text;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.sub_heading_sec;
      TextView subHeadingSec = ViewBindings.findChildViewById(rootView, id);
      if (subHeadingSec == null) {
        break missingId;
      }

      id = R.id.yes_text;
      ConstraintLayout yesText = ViewBindings.findChildViewById(rootView, id);
      if (yesText == null) {
        break missingId;
      }

      return new DialogDmpAlertPopupBinding((RelativeLayout) rootView, continueText, scrollView,
          scrollView1, skipText, subHeading, subHeadingSec, yesText);
    }
    // id still holds the last value assigned before the break. For example, if sub_heading is
    // absent, the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
