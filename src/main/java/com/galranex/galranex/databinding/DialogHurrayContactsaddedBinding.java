/*
 * Binds the small dialog_hurray_contactsadded layout. inflate turns the layout into views, then
 * bind finds its two required children and wraps them with the root. A missing child produces a
 * NullPointerException that carries its resource name instead of a holder.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class DialogHurrayContactsaddedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ok;

  @NonNull
  public final TextView subText;

  /**
   * Private; bind is the only path that builds an instance, and only with both children found.
   */
  private DialogHurrayContactsaddedBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ok, @NonNull TextView subText) {
    this.rootView = rootView;
    this.ok = ok;
    this.subText = subText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHurrayContactsaddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHurrayContactsaddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when attachToParent is true; attaching follows as a separate step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hurray_contactsadded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHurrayContactsaddedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // ok is looked up first, so when both views are missing the message names ok.
      id = R.id.ok;
      ConstraintLayout ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.sub_text;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException even though both children were found.
      return new DialogHurrayContactsaddedBinding((LinearLayout) rootView, ok, subText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
