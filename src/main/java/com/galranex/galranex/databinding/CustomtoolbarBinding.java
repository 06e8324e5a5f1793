/*
 * Holds typed references to the views of the customtoolbar layout, whose top view is a Toolbar.
 * inflate builds the layout and passes it to bind. bind looks up eleven child views by id, assigns
 * the root itself to tabToolbar, and hands all of them to the private constructor. A missing child
 * stops bind with a NullPointerException naming the first absent id. So every field of a returned
 * instance is non-null, and rootView and tabToolbar always refer to the same Toolbar.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

public final class CustomtoolbarBinding implements ViewBinding {
  /**
   * Top view. bind casts it to Toolbar, so the layout's outermost element must be one.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivQurekaIcon;

  /**
   * Typed LinearLayout, not ImageView; bind expects a LinearLayout at this id.
   */
  @NonNull
  public final LinearLayout ivQurekaImg;

  @NonNull
  public final ImageView ivReloadAll;

  @NonNull
  public final ImageView ivwhatsapp;

  @NonNull
  public final LinearLayout llRupeeText;

  @NonNull
  public final LinearLayout lvRefresh;

  @NonNull
  public final TextView rupeeText;

  @NonNull
  public final RippleView rupeesLay;

  /**
   * Same object as rootView, not a child view.
   */
  @NonNull
  public final Toolbar tabToolbar;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView whatsAppText;

  @NonNull
  public final LinearLayout whatsappBandLayout;

  private CustomtoolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivQurekaIcon,
      @NonNull LinearLayout ivQurekaImg, @NonNull ImageView ivReloadAll,
      @NonNull ImageView ivwhatsapp, @NonNull LinearLayout llRupeeText,
      @NonNull LinearLayout lvRefresh, @NonNull TextView rupeeText, @NonNull RippleView rupeesLay,
      @NonNull Toolbar tabToolbar, @NonNull TextView tvIncome, @NonNull TextView whatsAppText,
      @NonNull LinearLayout whatsappBandLayout) {
    this.rootView = rootView;
    this.ivQurekaIcon = ivQurekaIcon;
    this.ivQurekaImg = ivQurekaImg;
    this.ivReloadAll = ivReloadAll;
    this.ivwhatsapp = ivwhatsapp;
    this.llRupeeText = llRupeeText;
    this.lvRefresh = lvRefresh;
    this.rupeeText = rupeeText;
    this.rupeesLay = rupeesLay;
    this.tabToolbar = tabToolbar;
    this.tvIncome = tvIncome;
    this.whatsAppText = whatsAppText;
    this.whatsappBandLayout = whatsappBandLayout;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    // Returns the Toolbar that tabToolbar also holds.
    return rootView;
  }

  @NonNull
  public static CustomtoolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomtoolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout's root; a parent given here
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.customtoolbar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomtoolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow declaration order, and the first null leaves the block with id naming that
    // view.
    missingId: {
      id = R.id.ivQurekaIcon;
      ImageView ivQurekaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQurekaIcon == null) {
        break missingId;
      }

      id = R.id.ivQurekaImg;
      LinearLayout ivQurekaImg = ViewBindings.findChildViewById(rootView, id);
      if (ivQurekaImg == null) {
        break missingId;
      }

      id = R.id.ivReloadAll;
      ImageView ivReloadAll = ViewBindings.findChildViewById(rootView, id);
      if (ivReloadAll == null) {
        break missingId;
      }

      id = R.id.ivwhatsapp;
      ImageView ivwhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivwhatsapp == null) {
        break missingId;
      }

      // Field names turn snake_case ids into camelCase, so ll_rupee_text becomes llRupeeText,
      // while the error message uses the id's own spelling.
      id = R.id.ll_rupee_text;
      LinearLayout llRupeeText = ViewBindings.findChildViewById(rootView, id);
      if (llRupeeText == null) {
        break missingId;
      }

      id = R.id.lvRefresh;
      LinearLayout lvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lvRefresh == null) {
        break missingId;
      }

      id = R.id.rupee_text;
      TextView rupeeText = ViewBindings.findChildViewById(rootView, id);
      if (rupeeText == null) {
        break missingId;
      }

      id = R.id.rupees_lay;
      RippleView rupeesLay = ViewBindings.findChildViewById(rootView, id);
      if (rupeesLay == null) {
        break missingId;
      }

      // The root is cast instead of looked up, since findChildViewById searches only below the
      // root. A non-Toolbar root fails here with ClassCastException, after eight lookups have
      // already succeeded.
      Toolbar tabToolbar = (Toolbar) rootView;

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.whats_app_text;
      TextView whatsAppText = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppText == null) {
        break missingId;
      }

      id = R.id.whatsapp_band_layout;
      LinearLayout whatsappBandLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsappBandLayout == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as tabToolbar.
      return new CustomtoolbarBinding((Toolbar) rootView, ivQurekaIcon, ivQurekaImg, ivReloadAll,
          ivwhatsapp, llRupeeText, lvRefresh, rupeeText, rupeesLay, tabToolbar, tvIncome,
          whatsAppText, whatsappBandLayout);
    }
    // For example, if tv_income is missing, the message ends with id/tv_income.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
