/*
 * Gives typed access to the new_share_ola_request views: a LinearLayout root with two ImageViews
 * and two RippleViews. inflate creates the tree and calls bind. bind looks up img_share,
 * img_share_watsapp, shareall_rel and watsapp in that order and throws naming the first one that
 * is absent. The constructor receives only views bind found, so each public field is set once and
 * never null.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

/**
 * A view binding for the XML layout file "new_share_ola_request.xml".
 */
public final class NewShareOlaRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgShareWatsapp;

  @NonNull
  public final RippleView shareallRel;

  @NonNull
  public final RippleView watsapp;

  private NewShareOlaRequestBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgShare,
      @NonNull ImageView imgShareWatsapp, @NonNull RippleView shareallRel,
      @NonNull RippleView watsapp) {
    this.rootView = rootView;
    this.imgShare = imgShare;
    this.imgShareWatsapp = imgShareWatsapp;
    this.shareallRel = shareallRel;
    this.watsapp = watsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received.
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static NewShareOlaRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places the root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static NewShareOlaRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and with attachToParent
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.new_share_ola_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy to a new binding object.
   */
  @NonNull
  public static NewShareOlaRequestBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the end of this block, leaving id set to the view that was not
    // found.
    missingId: {
      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_share_watsapp;
      ImageView imgShareWatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgShareWatsapp == null) {
        break missingId;
      }

      id = R.id.shareall_rel;
      // The assignment casts to RippleView, so a view with this id of another class throws
      // ClassCastException instead of being reported as missing.
      RippleView shareallRel = ViewBindings.findChildViewById(rootView, id);
      if (shareallRel == null) {
        break missingId;
      }

      id = R.id.watsapp;
      RippleView watsapp = ViewBindings.findChildViewById(rootView, id);
      if (watsapp == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs only after all four children were found.
      return new NewShareOlaRequestBinding((LinearLayout) rootView, imgShare, imgShareWatsapp,
          shareallRel, watsapp);
    }
    // Example: if watsapp is the only absent view, the first three lookups pass, id is
    // R.id.watsapp, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
