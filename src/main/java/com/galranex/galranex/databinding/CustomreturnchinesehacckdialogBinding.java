/*
 * Holds typed references to four child views of the customreturnchinesehacckdialog layout under a
 * LinearLayout root. inflate builds the layout, and bind looks up each child by id in the order
 * the fields are declared before calling the private constructor. An instance therefore exists
 * only when all four were found.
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
import com.galranex.galranex.utils.RippleView;

public final class CustomreturnchinesehacckdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly like its id, R.id.Chinesehackcard, capital letter included.
   */
  @NonNull
  public final RippleView Chinesehackcard;

  @NonNull
  public final TextView header;

  /**
   * Both no and yes are typed ConstraintLayout. If either id points to another view type, bind
   * fails with ClassCastException on assignment.
   */
  @NonNull
  public final ConstraintLayout no;

  @NonNull
  public final ConstraintLayout yes;

  private CustomreturnchinesehacckdialogBinding(@NonNull LinearLayout rootView,
      @NonNull RippleView Chinesehackcard, @NonNull TextView header, @NonNull ConstraintLayout no,
      @NonNull ConstraintLayout yes) {
    this.rootView = rootView;
    this.Chinesehackcard = Chinesehackcard;
    this.header = header;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomreturnchinesehacckdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomreturnchinesehacckdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.customreturnchinesehacckdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomreturnchinesehacckdialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // At the break, id is whichever of Chinesehackcard, header, no or yes comes first in this
    // order and is missing.
    missingId: {
      id = R.id.Chinesehackcard;
      RippleView Chinesehackcard = ViewBindings.findChildViewById(rootView, id);
      if (Chinesehackcard == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.no;
      ConstraintLayout no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      ConstraintLayout yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a LinearLayout.
      return new CustomreturnchinesehacckdialogBinding((LinearLayout) rootView, Chinesehackcard,
          header, no, yes);
    }
    // The missing id becomes a name like package:id/header for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
