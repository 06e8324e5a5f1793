/*
 * Binds a layout holding a hand image and a text view inside a LinearLayout root. bind finds
 * ivHand and text by id and takes the root itself for the second LinearLayout field. It passes
 * both through the private constructor, and getRoot returns the root. A missing child throws a
 * NullPointerException with its resource name.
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

public final class InstallCampaingRewardLayoutBinding implements ViewBinding {
  /**
   * Private field behind getRoot. The constructor takes its value from the parameter named
   * rootView, while the public rootView field takes the parameter named rootView_.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivHand;

  /**
   * bind passes the same cast root for both constructor arguments, so this field and rootView_
   * always refer to the same view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private InstallCampaingRewardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHand, @NonNull LinearLayout rootView_, @NonNull TextView text) {
    this.rootView_ = rootView;
    this.ivHand = ivHand;
    this.rootView = rootView_;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static InstallCampaingRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallCampaingRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.install_campaing_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallCampaingRewardLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivHand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      // rootView2 is the root cast once more, so no lookup or null check is done for it.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new InstallCampaingRewardLayoutBinding((LinearLayout) rootView, ivHand, rootView2,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
