/*
 * Holds typed references to the views of the customnativeadshomemobvista layout, whose top view is
 * a CardView. inflate builds the layout and hands it to bind. bind looks up eight child views by
 * id, reuses the root itself for cardFbads1, and passes them all to the private constructor. A
 * missing child makes bind throw instead of returning. Because rootView and cardFbads1 are the
 * same object, changes made through either field show on the other.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

public final class CustomnativeadshomemobvistaBinding implements ViewBinding {
  /**
   * Top view. bind casts whatever view it gets to CardView, so that must be the layout's outermost
   * element.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView adButton1;

  /**
   * Refers to the root view itself, not to a child; bind assigns it from rootView.
   */
  @NonNull
  public final CardView cardFbads1;

  @NonNull
  public final ImageView imageViewFbADD;

  @NonNull
  public final ImageView imageViewFbADDICON;

  @NonNull
  public final TextView recommendedone;

  @NonNull
  public final RippleView submitData1;

  @NonNull
  public final LinearLayout templateContainer;

  @NonNull
  public final TextView textSponsoredone;

  @NonNull
  public final TextView textViewAddTitle;

  private CustomnativeadshomemobvistaBinding(@NonNull CardView rootView,
      @NonNull TextView adButton1, @NonNull CardView cardFbads1, @NonNull ImageView imageViewFbADD,
      @NonNull ImageView imageViewFbADDICON, @NonNull TextView recommendedone,
      @NonNull RippleView submitData1, @NonNull LinearLayout templateContainer,
      @NonNull TextView textSponsoredone, @NonNull TextView textViewAddTitle) {
    this.rootView = rootView;
    this.adButton1 = adButton1;
    this.cardFbads1 = cardFbads1;
    this.imageViewFbADD = imageViewFbADD;
    this.imageViewFbADDICON = imageViewFbADDICON;
    this.recommendedone = recommendedone;
    this.submitData1 = submitData1;
    this.templateContainer = templateContainer;
    this.textSponsoredone = textSponsoredone;
    this.textViewAddTitle = textViewAddTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that cardFbads1 holds.
    return rootView;
  }

  @NonNull
  public static CustomnativeadshomemobvistaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomnativeadshomemobvistaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A non-null parent only shapes the layout parameters, and with
    // attachToParent true the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.customnativeadshomemobvista, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomnativeadshomemobvistaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Children are looked up in declaration order, and the first null leaves the block with id
    // naming that child.
    missingId: {
      id = R.id.ad_button1;
      TextView adButton1 = ViewBindings.findChildViewById(rootView, id);
      if (adButton1 == null) {
        break missingId;
      }

      // Not looked up, because ViewBindings.findChildViewById searches only below the root, so the
      // root is cast directly. A non-CardView root throws ClassCastException here, after
      // ad_button1 has already been found.
      CardView cardFbads1 = (CardView) rootView;

      id = R.id.imageViewFbADD;
      ImageView imageViewFbADD = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFbADD == null) {
        break missingId;
      }

      id = R.id.imageViewFbADDICON;
      ImageView imageViewFbADDICON = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFbADDICON == null) {
        break missingId;
      }

      id = R.id.recommendedone;
      TextView recommendedone = ViewBindings.findChildViewById(rootView, id);
      if (recommendedone == null) {
        break missingId;
      }

      id = R.id.submit_data1;
      RippleView submitData1 = ViewBindings.findChildViewById(rootView, id);
      if (submitData1 == null) {
        break missingId;
      }

      id = R.id.template_container;
      LinearLayout templateContainer = ViewBindings.findChildViewById(rootView, id);
      if (templateContainer == null) {
        break missingId;
      }

      id = R.id.textSponsoredone;
      TextView textSponsoredone = ViewBindings.findChildViewById(rootView, id);
      if (textSponsoredone == null) {
        break missingId;
      }

      id = R.id.textViewAddTitle;
      TextView textViewAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cardFbads1.
      return new CustomnativeadshomemobvistaBinding((CardView) rootView, adButton1, cardFbads1,
          imageViewFbADD, imageViewFbADDICON, recommendedone, submitData1, templateContainer,
          textSponsoredone, textViewAddTitle);
    }
    // For example, if submit_data1 is missing, id was last set to R.id.submit_data1 and the
    // message ends with id/submit_data1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
