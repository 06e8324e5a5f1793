/*
 * Holds typed references to the views of the customlongtailadsdialog layout, so callers can use
 * them without looking each one up again. Instances come only from inflate or bind. inflate builds
 * the layout and hands its top view to bind. bind finds fifteen child views by id in a fixed order
 * and passes them to the private constructor. If any one is absent, bind throws instead of
 * returning a partly filled object, so every public field of an instance is non-null.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

/**
 * Implements ViewBinding so code written against that interface can call getRoot without knowing
 * this layout.
 */
public final class CustomlongtailadsdialogBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts it to LinearLayout, so the layout's outermost
   * element must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button2;

  @NonNull
  public final LinearLayout cardView3;

  @NonNull
  public final RelativeLayout fanAd;

  @NonNull
  public final ImageView imageViewFbADD;

  @NonNull
  public final ImageView imageViewFbADDSmallImage;

  @NonNull
  public final ImageView loaderImageView;

  @NonNull
  public final LinearLayout lvEighty;

  @NonNull
  public final LinearLayout lvHidden;

  @NonNull
  public final LinearLayout lvdatabackpromo;

  /**
   * RippleView comes from the app's utils package. If the view with this id has another type, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RippleView submitData;

  @NonNull
  public final LinearLayout templateContainerPopup;

  @NonNull
  public final TextView textViewAddTitle;

  @NonNull
  public final TextView textViewSponsored;

  @NonNull
  public final TextView textviewClaiming;

  @NonNull
  public final TextView textviewClose;

  /**
   * Private, so instances only come from bind after every lookup has succeeded; the references are
   * stored as given, with no further checks.
   */
  private CustomlongtailadsdialogBinding(@NonNull LinearLayout rootView, @NonNull TextView button2,
      @NonNull LinearLayout cardView3, @NonNull RelativeLayout fanAd,
      @NonNull ImageView imageViewFbADD, @NonNull ImageView imageViewFbADDSmallImage,
      @NonNull ImageView loaderImageView, @NonNull LinearLayout lvEighty,
      @NonNull LinearLayout lvHidden, @NonNull LinearLayout lvdatabackpromo,
      @NonNull RippleView submitData, @NonNull LinearLayout templateContainerPopup,
      @NonNull TextView textViewAddTitle, @NonNull TextView textViewSponsored,
      @NonNull TextView textviewClaiming, @NonNull TextView textviewClose) {
    this.rootView = rootView;
    this.button2 = button2;
    this.cardView3 = cardView3;
    this.fanAd = fanAd;
    this.imageViewFbADD = imageViewFbADD;
    this.imageViewFbADDSmallImage = imageViewFbADDSmallImage;
    this.loaderImageView = loaderImageView;
    this.lvEighty = lvEighty;
    this.lvHidden = lvHidden;
    this.lvdatabackpromo = lvdatabackpromo;
    this.submitData = submitData;
    this.templateContainerPopup = templateContainerPopup;
    this.textViewAddTitle = textViewAddTitle;
    this.textViewSponsored = textViewSponsored;
    this.textviewClaiming = textviewClaiming;
    this.textviewClose = textviewClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, on every call.
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout parameters are built and nothing is attached.
   */
  @NonNull
  public static CustomlongtailadsdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomlongtailadsdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so LayoutInflater returns the
    // layout's own root rather than the parent. A non-null parent still lets it build layout
    // parameters suited to that parent.
    View root = inflater.inflate(R.layout.customlongtailadsdialog, parent, false);
    // Attaching happens here instead. With attachToParent true the parent must be non-null, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. Lookups run in the order the fields are
   * declared, and the first one that returns null breaks out of the labelled block with id still
   * set to that view's id.
   */
  @NonNull
  public static CustomlongtailadsdialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if button2 is found but cardView3 is not, id holds R.id.cardView3 when the
    // break runs. The message then names cardView3, and the later lookups never happen.
    missingId: {
      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      LinearLayout cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.fan_ad;
      RelativeLayout fanAd = ViewBindings.findChildViewById(rootView, id);
      if (fanAd == null) {
        break missingId;
      }

      id = R.id.imageViewFbADD;
      ImageView imageViewFbADD = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFbADD == null) {
        break missingId;
      }

      id = R.id.imageViewFbADDSmallImage;
      ImageView imageViewFbADDSmallImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFbADDSmallImage == null) {
        break missingId;
      }

      id = R.id.loaderImageView;
      ImageView loaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (loaderImageView == null) {
        break missingId;
      }

      id = R.id.lvEighty;
      LinearLayout lvEighty = ViewBindings.findChildViewById(rootView, id);
      if (lvEighty == null) {
        break missingId;
      }

      id = R.id.lvHidden;
      LinearLayout lvHidden = ViewBindings.findChildViewById(rootView, id);
      if (lvHidden == null) {
        break missingId;
      }

      id = R.id.lvdatabackpromo;
      LinearLayout lvdatabackpromo = ViewBindings.findChildViewById(rootView, id);
      if (lvdatabackpromo == null) {
        break missingId;
      }

      id = R.id.submit_data;
      RippleView submitData = ViewBindings.findChildViewById(rootView, id);
      if (submitData == null) {
        break missingId;
      }

      id = R.id.template_containerPopup;
      LinearLayout templateContainerPopup = ViewBindings.findChildViewById(rootView, id);
      if (templateContainerPopup == null) {
        break missingId;
      }

      id = R.id.textViewAddTitle;
      TextView textViewAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddTitle == null) {
        break missingId;
      }

      id = R.id.textViewSponsored;
      TextView textViewSponsored = ViewBindings.findChildViewById(rootView, id);
      if (textViewSponsored == null) {
        break missingId;
      }

      id = R.id.textviewClaiming;
      TextView textviewClaiming = ViewBindings.findChildViewById(rootView, id);
      if (textviewClaiming == null) {
        break missingId;
      }

      id = R.id.textviewClose;
      TextView textviewClose = ViewBindings.findChildViewById(rootView, id);
      if (textviewClose == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new CustomlongtailadsdialogBinding((LinearLayout) rootView, button2, cardView3,
          fanAd, imageViewFbADD, imageViewFbADDSmallImage, loaderImageView, lvEighty, lvHidden,
          lvdatabackpromo, submitData, templateContainerPopup, textViewAddTitle, textViewSponsored,
          textviewClaiming, textviewClose);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the error says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
