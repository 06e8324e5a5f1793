/*
 * Binds the homereinstallappsrow layout. inflate creates the row and passes its root to bind,
 * which looks up the description, icon and name views by id. bind then stores them, with the root,
 * in final fields through the private constructor. A missing child makes bind throw a
 * NullPointerException carrying that view's resource name, and getRoot returns the row's
 * LinearLayout.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class HomereinstallappsrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageViewAppIcon;

  /**
   * Same object as the private rootView returned by getRoot. bind fills it by casting the root,
   * not by searching.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textViewAppName;

  private HomereinstallappsrowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull ImageView imageViewAppIcon,
      @NonNull LinearLayout root, @NonNull TextView textViewAppName) {
    this.rootView = rootView;
    this.description = description;
    this.imageViewAppIcon = imageViewAppIcon;
    this.root = root;
    this.textViewAppName = textViewAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomereinstallappsrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomereinstallappsrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps inflate returning the row itself, which bind needs. The optional
    // addView then attaches the row and requires parent to be non-null.
    View root = inflater.inflate(R.layout.homereinstallappsrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomereinstallappsrowBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in the order description, imageViewAppIcon, textViewAppName. The first null
    // result breaks out here with id set to that view, and only that id is reported.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageViewAppIcon;
      ImageView imageViewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppIcon == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.textViewAppName;
      TextView textViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppName == null) {
        break missingId;
      }

      return new HomereinstallappsrowBinding((LinearLayout) rootView, description, imageViewAppIcon,
          root, textViewAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
