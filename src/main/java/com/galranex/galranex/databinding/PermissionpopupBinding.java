/*
 * Binds the permission popup layout: inflate builds the view tree and bind checks that the
 * permission header exists, then returns a holder whose mainLayout is the LinearLayout root
 * itself. A missing header makes bind throw instead of leaving a null field.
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

public final class PermissionpopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView permissionHeader;

  private PermissionpopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull TextView permissionHeader) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.permissionHeader = permissionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionpopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true the root is added by hand, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.permissionpopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionpopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as mainLayout; a root that is not a LinearLayout fails this cast.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.permission_header;
      TextView permissionHeader = ViewBindings.findChildViewById(rootView, id);
      if (permissionHeader == null) {
        break missingId;
      }

      return new PermissionpopupBinding((LinearLayout) rootView, mainLayout, permissionHeader);
    }
    // id still holds the lookup that failed, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
