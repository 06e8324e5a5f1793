/*
 * Gives typed access to the newuser_disclaimer_sheet_dialog views: a RelativeLayout root holding a
 * MaxHeightScrollView, four TextViews and a ConstraintLayout. inflate creates the tree and calls
 * bind. bind checks the child ids in order and throws naming the first one not found. The
 * scrollView1 field is not a child but the root itself, so it and getRoot return the same object.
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

/**
 * A view binding for the XML layout file "newuser_disclaimer_sheet_dialog.xml".
 */
public final class NewuserDisclaimerSheetDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final MaxHeightScrollView scrollView;

  /**
   * The root view itself, taken by a cast in bind rather than found by id lookup.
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

  private NewuserDisclaimerSheetDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView continueText, @NonNull MaxHeightScrollView scrollView,
      @NonNull RelativeLayout scrollView1, @NonNull TextView skipText, @NonNull TextView subHeading,
      @NonNull TextView subHeadingSec, @NonNull ConstraintLayout yesText) {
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
    // Returns the RelativeLayout root, which is the same object as scrollView1.
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static NewuserDisclaimerSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static NewuserDisclaimerSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.newuser_disclaimer_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy to a new binding object.
   */
  @NonNull
  public static NewuserDisclaimerSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the end of this block, keeping id at the view that failed.
    missingId: {
      id = R.id.continue_text;
      TextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Assigning to MaxHeightScrollView casts the result, so a view with this id of another class
      // throws ClassCastException.
      MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This cast runs before skip_text and the later ids are checked, so a root that is not a
      // RelativeLayout throws ClassCastException before any later missing id could be reported.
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

      // The root appears twice: as the private root and as the public scrollView1.
      return new NewuserDisclaimerSheetDialogBinding((RelativeLayout) rootView, continueText,
          scrollView, scrollView1, skipText, subHeading, subHeadingSec, yesText);
    }
    // Example: if sub_heading_sec is the first absent id, id equals R.id.sub_heading_sec and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
