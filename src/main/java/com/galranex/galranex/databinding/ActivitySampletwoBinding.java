/*
 * Binds the views of the activity_sampletwo layout, whose root is a ScrollView, to typed final
 * fields. The inflate overloads inflate the layout and pass its root to bind, which finds each
 * required child by id in order and builds the binding through the private constructor. The root
 * appears both as the private rootView returned by getRoot and as the public rlroot field. If any
 * required child is absent, bind throws and names the first one it could not find.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galranex.galranex.R;

public final class ActivitySampletwoBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same ScrollView as rlroot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout cardView3;

  @NonNull
  public final ImageView imageViewCircle;

  @NonNull
  public final LinearLayout inAppAdsOne;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final FrameLayout nativeAdLayout;

  /**
   * The root view itself, cast in bind rather than looked up by id.
   */
  @NonNull
  public final ScrollView rlroot;

  @NonNull
  public final ShimmerFrameLayout shimmerEffct;

  @NonNull
  public final TextView textViewMore;

  @NonNull
  public final TextView textViewRs;

  @NonNull
  public final TextView textviewUpdatingbalance;

  private ActivitySampletwoBinding(@NonNull ScrollView rootView, @NonNull LinearLayout cardView3,
      @NonNull ImageView imageViewCircle, @NonNull LinearLayout inAppAdsOne,
      @NonNull ImageView ivCancel, @NonNull FrameLayout nativeAdLayout,
      @NonNull ScrollView rlroot, @NonNull ShimmerFrameLayout shimmerEffct,
      @NonNull TextView textViewMore, @NonNull TextView textViewRs,
      @NonNull TextView textviewUpdatingbalance) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.imageViewCircle = imageViewCircle;
    this.inAppAdsOne = inAppAdsOne;
    this.ivCancel = ivCancel;
    this.nativeAdLayout = nativeAdLayout;
    this.rlroot = rlroot;
    this.shimmerEffct = shimmerEffct;
    this.textViewMore = textViewMore;
    this.textViewRs = textViewRs;
    this.textviewUpdatingbalance = textviewUpdatingbalance;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static ActivitySampletwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySampletwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater may use parent for layout params, while attaching is done by the explicit
    // addView below; attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_sampletwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySampletwoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recently attempted id, so breaking out of this block leaves it
    // naming the view that was missing.
    missingId: {
      id = R.id.cardView3;
      LinearLayout cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.imageViewCircle;
      ImageView imageViewCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCircle == null) {
        break missingId;
      }

      id = R.id.inAppAdsOne;
      LinearLayout inAppAdsOne = ViewBindings.findChildViewById(rootView, id);
      if (inAppAdsOne == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a ScrollView.
      ScrollView rlroot = (ScrollView) rootView;

      id = R.id.shimmer_effct;
      ShimmerFrameLayout shimmerEffct = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEffct == null) {
        break missingId;
      }

      id = R.id.textViewMore;
      TextView textViewMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewMore == null) {
        break missingId;
      }

      id = R.id.textViewRs;
      TextView textViewRs = ViewBindings.findChildViewById(rootView, id);
      if (textViewRs == null) {
        break missingId;
      }

      id = R.id.textviewUpdatingbalance;
      TextView textviewUpdatingbalance = ViewBindings.findChildViewById(rootView, id);
      if (textviewUpdatingbalance == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView, so rootView and rlroot hold the
      // same object.
      return new ActivitySampletwoBinding((ScrollView) rootView, cardView3, imageViewCircle,
          inAppAdsOne, ivCancel, nativeAdLayout, rlroot, shimmerEffct, textViewMore, textViewRs,
          textviewUpdatingbalance);
    }
    // Builds the error text from the resource name of the failed id, for example the shimmer_effct
    // entry if that lookup was the one to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
