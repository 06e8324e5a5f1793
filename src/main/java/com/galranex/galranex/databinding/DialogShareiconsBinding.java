/*
 * Binds the dialog_shareicons layout to typed fields: a root LinearLayout, two RippleViews and
 * four TextViews. Inflating always ends in bind. bind checks the six required children in a fixed
 * order and casts the root. It either returns a fully populated holder or throws, naming the first
 * view it could not find. The holder keeps no state beyond these final references, and it does not
 * register listeners or text itself.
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

public final class DialogShareiconsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView follShare;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RippleView shareFacebook;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final RippleView shareWatsapp;

  @NonNull
  public final TextView txtFacebook;

  @NonNull
  public final TextView txtWhatsapp;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after every
   * reference has been checked.
   */
  private DialogShareiconsBinding(@NonNull LinearLayout rootView, @NonNull TextView follShare,
      @NonNull LinearLayout root, @NonNull RippleView shareFacebook, @NonNull TextView shareText,
      @NonNull RippleView shareWatsapp, @NonNull TextView txtFacebook,
      @NonNull TextView txtWhatsapp) {
    this.rootView = rootView;
    this.follShare = follShare;
    this.root = root;
    this.shareFacebook = shareFacebook;
    this.shareText = shareText;
    this.shareWatsapp = shareWatsapp;
    this.txtFacebook = txtFacebook;
    this.txtWhatsapp = txtWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareiconsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent type to build layout parameters for. The root's
    // layout_ attributes are therefore not applied, and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareiconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shareicons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareiconsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first missing view. For example, if share_text
    // is absent, id still holds R.id.share_text when the block is left, and the two views after it
    // are never searched.
    missingId: {
      id = R.id.foll_share;
      TextView follShare = ViewBindings.findChildViewById(rootView, id);
      if (follShare == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the root's own id plays no part here. A root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.share_facebook;
      RippleView shareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (shareFacebook == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.share_watsapp;
      RippleView shareWatsapp = ViewBindings.findChildViewById(rootView, id);
      if (shareWatsapp == null) {
        break missingId;
      }

      id = R.id.txt_facebook;
      TextView txtFacebook = ViewBindings.findChildViewById(rootView, id);
      if (txtFacebook == null) {
        break missingId;
      }

      id = R.id.txt_whatsapp;
      TextView txtWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsapp == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root that getRoot returns, and once as the
      // public root field. Both refer to the same LinearLayout.
      return new DialogShareiconsBinding((LinearLayout) rootView, follShare, root, shareFacebook,
          shareText, shareWatsapp, txtFacebook, txtWhatsapp);
    }
    // Reached only by a break, so id is the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
