/*
 * Holds typed references to five child views of the dialog_alert_playstoreredirect layout under a
 * RelativeLayout root. inflate builds the layout, and bind finds each child by id in declaration
 * order, throwing on the first absent one. The private constructor therefore only receives
 * non-null views.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

public final class DialogAlertPlaystoreredirectBinding implements ViewBinding {
  /**
   * Top view. bind casts it to RelativeLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView heading;

  /**
   * Expected to be a ProgressBar; another view type at this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TextView subHeadingForGps;

  /**
   * Typed RippleView, not TextView; the id understood_proceed_text must point to a RippleView.
   */
  @NonNull
  public final RippleView understoodProceedText;

  private DialogAlertPlaystoreredirectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull TextView heading, @NonNull ProgressBar loadingSpinner,
      @NonNull TextView subHeadingForGps, @NonNull RippleView understoodProceedText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.heading = heading;
    this.loadingSpinner = loadingSpinner;
    this.subHeadingForGps = subHeadingForGps;
    this.understoodProceedText = understoodProceedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertPlaystoreredirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertPlaystoreredirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a non-null parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_alert_playstoreredirect, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertPlaystoreredirectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If cancel and heading exist but loading_spinner does not, the break leaves id at
    // R.id.loading_spinner.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.sub_heading_for_gps;
      TextView subHeadingForGps = ViewBindings.findChildViewById(rootView, id);
      if (subHeadingForGps == null) {
        break missingId;
      }

      id = R.id.understood_proceed_text;
      RippleView understoodProceedText = ViewBindings.findChildViewById(rootView, id);
      if (understoodProceedText == null) {
        break missingId;
      }

      return new DialogAlertPlaystoreredirectBinding((RelativeLayout) rootView, cancel, heading,
          loadingSpinner, subHeadingForGps, understoodProceedText);
    }
    // The id's resource name, such as package:id/loading_spinner, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
