/*
 * Binds an offer list row: a RelativeLayout root holding three ImageViews, four LinearLayouts and
 * six TextViews. inflate builds the tree and bind looks up all thirteen ids one after another, so
 * a returned binding has every field set; the first absent id ends the walk with a
 * NullPointerException naming it. The root is not exposed as a separate field, only through
 * getRoot().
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

public final class RowOffersListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageIconboarder;

  @NonNull
  public final ImageView imageicon;

  @NonNull
  public final LinearLayout llRow;

  @NonNull
  public final LinearLayout llRowExtraInfo;

  @NonNull
  public final LinearLayout llRowImage;

  @NonNull
  public final LinearLayout llRowReward;

  @NonNull
  public final ImageView rowImageViewFour;

  @NonNull
  public final TextView rowTvInstaructions;

  @NonNull
  public final TextView rowTvsteps;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvDateText;

  private RowOffersListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageIconboarder, @NonNull ImageView imageicon, @NonNull LinearLayout llRow,
      @NonNull LinearLayout llRowExtraInfo, @NonNull LinearLayout llRowImage,
      @NonNull LinearLayout llRowReward, @NonNull ImageView rowImageViewFour,
      @NonNull TextView rowTvInstaructions, @NonNull TextView rowTvsteps, @NonNull TextView text,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView tvDateText) {
    // Only stores references; all null checks were done in bind, which is the only caller.
    this.rootView = rootView;
    this.imageIconboarder = imageIconboarder;
    this.imageicon = imageicon;
    this.llRow = llRow;
    this.llRowExtraInfo = llRowExtraInfo;
    this.llRowImage = llRowImage;
    this.llRowReward = llRowReward;
    this.rowImageViewFour = rowImageViewFour;
    this.rowTvInstaructions = rowTvInstaructions;
    this.rowTvsteps = rowTvsteps;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.tvDateText = tvDateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOffersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOffersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only for attachToParent, and then needs a
    // parent.
    View root = inflater.inflate(R.layout.row_offers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOffersListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the thirteen lookups; a break from any of them leaves it on
    // the failing one.
    missingId: {
      id = R.id.imageIconboarder;
      ImageView imageIconboarder = ViewBindings.findChildViewById(rootView, id);
      if (imageIconboarder == null) {
        break missingId;
      }

      id = R.id.imageicon;
      ImageView imageicon = ViewBindings.findChildViewById(rootView, id);
      if (imageicon == null) {
        break missingId;
      }

      id = R.id.ll_row;
      LinearLayout llRow = ViewBindings.findChildViewById(rootView, id);
      if (llRow == null) {
        break missingId;
      }

      // Example: if ll_row_extra_info is missing, the first three lookups succeed, this one yields
      // null, and the exception names ll_row_extra_info without the later nine being searched.
      id = R.id.ll_row_extra_info;
      LinearLayout llRowExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRowExtraInfo == null) {
        break missingId;
      }

      id = R.id.ll_row_image;
      LinearLayout llRowImage = ViewBindings.findChildViewById(rootView, id);
      if (llRowImage == null) {
        break missingId;
      }

      id = R.id.ll_row_reward;
      LinearLayout llRowReward = ViewBindings.findChildViewById(rootView, id);
      if (llRowReward == null) {
        break missingId;
      }

      id = R.id.row_imageViewFour;
      ImageView rowImageViewFour = ViewBindings.findChildViewById(rootView, id);
      if (rowImageViewFour == null) {
        break missingId;
      }

      id = R.id.row_tvInstaructions;
      TextView rowTvInstaructions = ViewBindings.findChildViewById(rootView, id);
      if (rowTvInstaructions == null) {
        break missingId;
      }

      id = R.id.row_tvsteps;
      TextView rowTvsteps = ViewBindings.findChildViewById(rootView, id);
      if (rowTvsteps == null) {
        break missingId;
      }

      // text, text1 and text2 are distinct ids, each checked on its own; finding one says nothing
      // about the others.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tvDateText;
      TextView tvDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvDateText == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; the RelativeLayout cast of the root is
      // the last thing that can fail.
      return new RowOffersListBinding((RelativeLayout) rootView, imageIconboarder, imageicon, llRow,
          llRowExtraInfo, llRowImage, llRowReward, rowImageViewFour, rowTvInstaructions,
          rowTvsteps, text, text1, text2, tvDateText);
    }
    // getResourceName turns the failing id into its resource name for the message; an id unknown
    // to the resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
