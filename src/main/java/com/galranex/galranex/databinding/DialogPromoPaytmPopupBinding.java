/*
 * Binds a popup layout rooted at a ScrollView, exposing six looked-up children and the root again
 * as scrollView1. The inflate overloads inflate the layout and hand the result to bind. bind
 * checks the six ids in order, leaves the labelled block at the first absent one and throws a
 * NullPointerException naming it; otherwise it builds a binding whose fields are all non-null.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

public final class DialogPromoPaytmPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as scrollView1, because bind casts the same root view into
   * both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RippleView awesomeLetsStart;

  @NonNull
  public final LinearLayout patymPromo;

  @NonNull
  public final RippleView paytmPromoCode;

  @NonNull
  public final TextView promoCodePaytm;

  @NonNull
  public final TextView promoTexts;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView wellDoneHeading;

  /**
   * Called only by bind once all six lookups succeed; the fields are final and keep these
   * references for the binding's lifetime.
   */
  private DialogPromoPaytmPopupBinding(@NonNull ScrollView rootView,
      @NonNull RippleView awesomeLetsStart, @NonNull LinearLayout patymPromo,
      @NonNull RippleView paytmPromoCode, @NonNull TextView promoCodePaytm,
      @NonNull TextView promoTexts, @NonNull ScrollView scrollView1,
      @NonNull TextView wellDoneHeading) {
    this.rootView = rootView;
    this.awesomeLetsStart = awesomeLetsStart;
    this.patymPromo = patymPromo;
    this.paytmPromoCode = paytmPromoCode;
    this.promoCodePaytm = promoCodePaytm;
    this.promoTexts = promoTexts;
    this.scrollView1 = scrollView1;
    this.wellDoneHeading = wellDoneHeading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromoPaytmPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView; false leaves attaching to the
   * caller, while the parent still gives the root its layout parameters.
   */
  @NonNull
  public static DialogPromoPaytmPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_promo_paytm_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ScrollView. The cast that yields scrollView1 sits between promo_texts and
   * well_done_heading, so a wrong root type surfaces as ClassCastException only after the first
   * five lookups pass.
   */
  @NonNull
  public static DialogPromoPaytmPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.awesome_lets_start;
      RippleView awesomeLetsStart = ViewBindings.findChildViewById(rootView, id);
      if (awesomeLetsStart == null) {
        break missingId;
      }

      id = R.id.patym_promo;
      LinearLayout patymPromo = ViewBindings.findChildViewById(rootView, id);
      if (patymPromo == null) {
        break missingId;
      }

      id = R.id.paytm_promo_code;
      RippleView paytmPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (paytmPromoCode == null) {
        break missingId;
      }

      id = R.id.promo_code_paytm;
      TextView promoCodePaytm = ViewBindings.findChildViewById(rootView, id);
      if (promoCodePaytm == null) {
        break missingId;
      }

      id = R.id.promo_texts;
      TextView promoTexts = ViewBindings.findChildViewById(rootView, id);
      if (promoTexts == null) {
        break missingId;
      }

      ScrollView scrollView1 = (ScrollView) rootView;

      id = R.id.well_done_heading;
      TextView wellDoneHeading = ViewBindings.findChildViewById(rootView, id);
      if (wellDoneHeading == null) {
        break missingId;
      }

      return new DialogPromoPaytmPopupBinding((ScrollView) rootView, awesomeLetsStart, patymPromo,
          paytmPromoCode, promoCodePaytm, promoTexts, scrollView1, wellDoneHeading);
    }
    // For example, if every other view exists but well_done_heading does not, id still holds
    // R.id.well_done_heading here and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
