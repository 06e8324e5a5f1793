/*
 * Gives typed access to the dialog_custom_progressbar layout, a RelativeLayout root holding a
 * ProgressBar. inflate builds the tree and calls bind, which requires the loading_spinner
 * descendant. The root is exposed both privately through getRoot and publicly as progres.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class DialogCustomProgressbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final RelativeLayout progres;

  private DialogCustomProgressbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingSpinner, @NonNull RelativeLayout progres) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
    this.progres = progres;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; addView below does the attaching and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_custom_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomProgressbarBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail, so the error, if raised, always names loading_spinner.
    missingId: {
      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so it adds no failure case beyond ClassCastException for
      // a root that is not a RelativeLayout.
      RelativeLayout progres = (RelativeLayout) rootView;

      return new DialogCustomProgressbarBinding((RelativeLayout) rootView, loadingSpinner, progres
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
