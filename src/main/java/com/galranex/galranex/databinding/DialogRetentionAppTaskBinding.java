/*
 * Gives typed references to the views of the dialog_retention_app_task layout so callers do not
 * look them up one by one. Both inflate overloads inflate the layout and pass the new root to
 * bind. bind looks up each required child by id and builds an immutable holder from them. If a
 * view is missing, the layout fails when it is bound rather than later, at first use.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

public final class DialogRetentionAppTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloadFreeFlipkart;

  @NonNull
  public final RippleView okButton;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView topHeading;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private DialogRetentionAppTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downloadFreeFlipkart, @NonNull RippleView okButton,
      @NonNull LinearLayout root, @NonNull TextView topHeading) {
    this.rootView = rootView;
    this.downloadFreeFlipkart = downloadFreeFlipkart;
    this.okButton = okButton;
    this.root = root;
    this.topHeading = topHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRetentionAppTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRetentionAppTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for that parent type, and false
    // keeps the view detached. Calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_retention_app_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRetentionAppTaskBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.download_free_flipkart;
      TextView downloadFreeFlipkart = ViewBindings.findChildViewById(rootView, id);
      if (downloadFreeFlipkart == null) {
        break missingId;
      }

      id = R.id.ok_button;
      RippleView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout. Any other root type throws ClassCastException
      // here, but only after the lookup above has passed.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.topHeading;
      TextView topHeading = ViewBindings.findChildViewById(rootView, id);
      if (topHeading == null) {
        break missingId;
      }

      return new DialogRetentionAppTaskBinding((LinearLayout) rootView, downloadFreeFlipkart,
          okButton, root, topHeading);
    }
    // getResourceName returns the full name, for example package:id/ok_button, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
