/*
 * Holds typed references to the views of the item_notification_center layout, whose root is a
 * CardView. Both inflate overloads inflate the layout unattached, optionally add it to the parent
 * themselves, and then pass the root to bind, which callers may also use directly on an existing
 * view. bind looks up nine required children by ID in a fixed order and builds the holder through
 * the private constructor. The first missing child stops the lookups and raises a
 * NullPointerException that names that view's resource. Every field is final and set once, so an
 * instance always matches the tree it was bound to.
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

public final class ItemNotificationCenterBinding implements ViewBinding {
  /**
   * The root CardView that getRoot returns; it is the same object stored in cvBlockCard.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Taken from the root itself by a cast in bind rather than by a child lookup, so it can never
   * cause the missing-view error.
   */
  @NonNull
  public final CardView cvBlockCard;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final ImageView ivNotiCollapseImg;

  @NonNull
  public final ImageView ivNotiExpendedImg;

  @NonNull
  public final ImageView ivTbkLogo;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSec;

  @NonNull
  public final TextView tvNotiMessage;

  @NonNull
  public final TextView tvNotiTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ItemNotificationCenterBinding(@NonNull CardView rootView, @NonNull CardView cvBlockCard,
      @NonNull ImageView ivDrop, @NonNull ImageView ivNotiCollapseImg,
      @NonNull ImageView ivNotiExpendedImg, @NonNull ImageView ivTbkLogo,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llSec, @NonNull TextView tvNotiMessage,
      @NonNull TextView tvNotiTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvBlockCard = cvBlockCard;
    this.ivDrop = ivDrop;
    this.ivNotiCollapseImg = ivNotiCollapseImg;
    this.ivNotiExpendedImg = ivNotiExpendedImg;
    this.ivTbkLogo = ivTbkLogo;
    this.llMain = llMain;
    this.llSec = llSec;
    this.tvNotiMessage = tvNotiMessage;
    this.tvNotiTitle = tvNotiTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can size the view from the
    // parent's layout params but still returns the inflated root; attaching by hand afterwards
    // keeps bind working on that root rather than on the parent.
    View root = inflater.inflate(R.layout.item_notification_center, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationCenterBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched for, so after a break the error message names exactly
    // the view that was not found.
    int id;
    // Any failed lookup breaks out of this block and skips the return, landing on the throw below;
    // the block itself can only end by returning.
    missingId: {
      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException before any lookup runs.
      CardView cvBlockCard = (CardView) rootView;

      // Lookups run in this order, so if both iv_drop and tv_time are missing, the error names
      // iv_drop.
      id = R.id.iv_drop;
      ImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.iv_noti_collapse_img;
      ImageView ivNotiCollapseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNotiCollapseImg == null) {
        break missingId;
      }

      id = R.id.iv_noti_expended_img;
      ImageView ivNotiExpendedImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNotiExpendedImg == null) {
        break missingId;
      }

      id = R.id.iv_tbk_logo;
      ImageView ivTbkLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTbkLogo == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_sec;
      LinearLayout llSec = ViewBindings.findChildViewById(rootView, id);
      if (llSec == null) {
        break missingId;
      }

      id = R.id.tv_noti_message;
      TextView tvNotiMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiMessage == null) {
        break missingId;
      }

      id = R.id.tv_noti_title;
      TextView tvNotiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemNotificationCenterBinding((CardView) rootView, cvBlockCard, ivDrop,
          ivNotiCollapseImg, ivNotiExpendedImg, ivTbkLogo, llMain, llSec, tvNotiMessage,
          tvNotiTitle, tvTime);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name; a missing
    // tv_time gives "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
