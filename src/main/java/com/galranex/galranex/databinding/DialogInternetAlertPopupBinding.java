/*
 * Binds the dialog_internet_alert_popup layout, whose root is a ScrollView, to typed fields.
 * inflate builds the tree and bind resolves three children by id, reusing the root for
 * scrollView1. The first child that cannot be found ends binding with a NullPointerException
 * carrying its resource name.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

public final class DialogInternetAlertPopupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as rootView; both refer to the outer ScrollView.
   */
  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView subHeadingForGps;

  @NonNull
  public final TextView topHeading;

  @NonNull
  public final RippleView understoodProceedText;

  /**
   * Called only from bind, after all three lookups have succeeded.
   */
  private DialogInternetAlertPopupBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView scrollView1, @NonNull TextView subHeadingForGps,
      @NonNull TextView topHeading, @NonNull RippleView understoodProceedText) {
    this.rootView = rootView;
    this.scrollView1 = scrollView1;
    this.subHeadingForGps = subHeadingForGps;
    this.topHeading = topHeading;
    this.understoodProceedText = understoodProceedText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInternetAlertPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInternetAlertPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachment is decided just below, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_internet_alert_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInternetAlertPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before any missing-id check can run.
      ScrollView scrollView1 = (ScrollView) rootView;

      // If this lookup fails, id holds sub_heading_for_gps and the message names it.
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

      id = R.id.understood_proceed_text;
      RippleView understoodProceedText = ViewBindings.findChildViewById(rootView, id);
      if (understoodProceedText == null) {
        break missingId;
      }

      return new DialogInternetAlertPopupBinding((ScrollView) rootView, scrollView1,
          subHeadingForGps, topHeading, understoodProceedText);
    }
    // Reached only through a break, with id set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
