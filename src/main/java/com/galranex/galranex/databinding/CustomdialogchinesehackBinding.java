/*
 * Wraps the customdialogchinesehack layout and exposes a ConstraintLayout, a header text view and
 * the root LinearLayout as typed fields. Both inflate overloads pass the inflated root to bind.
 * bind checks the two children by id. The third field is the root view itself, so no lookup is
 * done for it.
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

public final class CustomdialogchinesehackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout allow;

  @NonNull
  public final TextView permissionHeader;

  /**
   * Holds the same object as rootView and getRoot(); changes made through either reference affect
   * one view.
   */
  @NonNull
  public final LinearLayout roots;

  /**
   * Private; bind passes rootView twice, once as the root and once as roots.
   */
  private CustomdialogchinesehackBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout allow, @NonNull TextView permissionHeader,
      @NonNull LinearLayout roots) {
    this.rootView = rootView;
    this.allow = allow;
    this.permissionHeader = permissionHeader;
    this.roots = roots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomdialogchinesehackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the layout file are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomdialogchinesehackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards only if asked; a null parent with attachToParent
    // true cannot be attached.
    View root = inflater.inflate(R.layout.customdialogchinesehack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomdialogchinesehackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // allow is checked before permission_header. Either one missing breaks out with its own id, so
    // the message names the first absent child.
    missingId: {
      id = R.id.allow;
      ConstraintLayout allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.permission_header;
      TextView permissionHeader = ViewBindings.findChildViewById(rootView, id);
      if (permissionHeader == null) {
        break missingId;
      }

      // Taken straight from rootView by cast rather than by id, because the child lookups search
      // only views below rootView and would not match the root itself.
      LinearLayout roots = (LinearLayout) rootView;

      return new CustomdialogchinesehackBinding((LinearLayout) rootView, allow, permissionHeader,
          roots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
