/*
 * Gives typed access to the views of the dialog_claim_reward_orrange layout: an ImageView, a
 * nested LinearLayout and a TextView under a LinearLayout root. Its fields and lookups match the
 * dialog_claim_reward_green binding in name and type, but inflate loads a different layout
 * resource, so each class must be used with its own layout. bind requires all three views before
 * constructing, and getRoot is the only way to reach the root.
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

public final class DialogClaimRewardOrrangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loaderImageView;

  @NonNull
  public final LinearLayout lvdatabackpromo;

  @NonNull
  public final TextView textviewClaiming;

  private DialogClaimRewardOrrangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loaderImageView, @NonNull LinearLayout lvdatabackpromo,
      @NonNull TextView textviewClaiming) {
    this.rootView = rootView;
    this.loaderImageView = loaderImageView;
    this.lvdatabackpromo = lvdatabackpromo;
    this.textviewClaiming = textviewClaiming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClaimRewardOrrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClaimRewardOrrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_claim_reward_orrange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClaimRewardOrrangeBinding bind(@NonNull View rootView) {
    int id;
    // If lvdatabackpromo is missing, id still holds R.id.lvdatabackpromo at the break and
    // textviewClaiming is never searched.
    missingId: {
      id = R.id.loaderImageView;
      ImageView loaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (loaderImageView == null) {
        break missingId;
      }

      id = R.id.lvdatabackpromo;
      LinearLayout lvdatabackpromo = ViewBindings.findChildViewById(rootView, id);
      if (lvdatabackpromo == null) {
        break missingId;
      }

      id = R.id.textviewClaiming;
      TextView textviewClaiming = ViewBindings.findChildViewById(rootView, id);
      if (textviewClaiming == null) {
        break missingId;
      }

      return new DialogClaimRewardOrrangeBinding((LinearLayout) rootView, loaderImageView,
          lvdatabackpromo, textviewClaiming);
    }
    // Reached only by a break; the name of the last id tried becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
