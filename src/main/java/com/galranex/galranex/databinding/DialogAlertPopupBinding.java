/*
 * Holds typed references to the views of the dialog_alert_popup layout, whose top view is a
 * ScrollView. bind looks up four children by id, assigns the root itself to scrollView1, and
 * passes them all to the private constructor. The first missing child makes bind throw, so a
 * returned instance has every field set.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class DialogAlertPopupBinding implements ViewBinding {
  /**
   * Top view; bind casts it to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView gpsInstrcutions;

  /**
   * Same object as rootView, not a child view.
   */
  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView subHeadingForGps;

  @NonNull
  public final TextView topHeading;

  @NonNull
  public final ConstraintLayout yesText;

  private DialogAlertPopupBinding(@NonNull ScrollView rootView, @NonNull TextView gpsInstrcutions,
      @NonNull ScrollView scrollView1, @NonNull TextView subHeadingForGps,
      @NonNull TextView topHeading, @NonNull ConstraintLayout yesText) {
    this.rootView = rootView;
    this.gpsInstrcutions = gpsInstrcutions;
    this.scrollView1 = scrollView1;
    this.subHeadingForGps = subHeadingForGps;
    this.topHeading = topHeading;
    this.yesText = yesText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_alert_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order, and the first null leaves the block with id naming that
    // view.
    missingId: {
      id = R.id.gps_instrcutions;
      TextView gpsInstrcutions = ViewBindings.findChildViewById(rootView, id);
      if (gpsInstrcutions == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById searches only below the
      // root. A non-ScrollView root fails here with ClassCastException, after gps_instrcutions was
      // already found.
      ScrollView scrollView1 = (ScrollView) rootView;

      id = R.id.sub_heading_for_gps;
      TextView subHeadingForGps = ViewBindings.findChildViewById(rootView, id);
      if (subHeadingForGps == null) {
        break missingId;
      }

      id = R.id.topHeading;
      TextView topHeading = ViewBindings.findChildViewById(rootView, id);
      if (topHeading == null) {
        break missingId;
      }

      // Must be a ConstraintLayout; another type at this id throws ClassCastException on
      // assignment.
      id = R.id.yes_text;
      ConstraintLayout yesText = ViewBindings.findChildViewById(rootView, id);
      if (yesText == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as scrollView1.
      return new DialogAlertPopupBinding((ScrollView) rootView, gpsInstrcutions, scrollView1,
          subHeadingForGps, topHeading, yesText);
    }
    // For example, a missing yes_text yields a message ending in id/yes_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
