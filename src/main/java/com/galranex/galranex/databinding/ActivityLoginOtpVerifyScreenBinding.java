/*
 * Holds typed references to the views of the login OTP verification layout, created by either
 * inflate or bind. inflate builds R.layout.activity_login_otp_verify_screen and always passes the
 * result through bind. bind finds each required child by id and then either constructs the binding
 * or throws, naming the first missing id. The root LinearLayout is exposed twice: through getRoot
 * and through the public activityLoginOtpVerifyScreen field.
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

public final class ActivityLoginOtpVerifyScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private root. bind fills it by casting the root rather than by
   * searching, so it is never a separate child view.
   */
  @NonNull
  public final LinearLayout activityLoginOtpVerifyScreen;

  @NonNull
  public final LinearLayout changeNumber;

  @NonNull
  public final TextView generatingOTP;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView loggedYouIN;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final TextView sendingOTP;

  @NonNull
  public final TextView texthelpHindi;

  @NonNull
  public final TextView timerWatch;

  @NonNull
  public final TextView verifyingOTP;

  @NonNull
  public final TextView waitingOTP;

  /**
   * Private, so bind is its only caller. Most parameters are TextViews, so a reordering in bind
   * would still compile but would wire the wrong views to the fields.
   */
  private ActivityLoginOtpVerifyScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLoginOtpVerifyScreen, @NonNull LinearLayout changeNumber,
      @NonNull TextView generatingOTP, @NonNull ImageView ivEdit, @NonNull TextView loggedYouIN,
      @NonNull TextView mobileNumber, @NonNull TextView sendingOTP, @NonNull TextView texthelpHindi,
      @NonNull TextView timerWatch, @NonNull TextView verifyingOTP, @NonNull TextView waitingOTP) {
    this.rootView = rootView;
    this.activityLoginOtpVerifyScreen = activityLoginOtpVerifyScreen;
    this.changeNumber = changeNumber;
    this.generatingOTP = generatingOTP;
    this.ivEdit = ivEdit;
    this.loggedYouIN = loggedYouIN;
    this.mobileNumber = mobileNumber;
    this.sendingOTP = sendingOTP;
    this.texthelpHindi = texthelpHindi;
    this.timerWatch = timerWatch;
    this.verifyingOTP = verifyingOTP;
    this.waitingOTP = waitingOTP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOtpVerifyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOtpVerifyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. The parent, if given,
    // only supplies layout parameters. Passing true for attachToParent with a null parent throws
    // on addView.
    View root = inflater.inflate(R.layout.activity_login_otp_verify_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOtpVerifyScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The cast happens before any lookup. If the root is not a LinearLayout, this throws
      // ClassCastException before bind can reach its missing-id path.
      LinearLayout activityLoginOtpVerifyScreen = (LinearLayout) rootView;

      id = R.id.changeNumber;
      // Returns null when no descendant of rootView has this id. id is then left set to
      // R.id.changeNumber for the error message below.
      LinearLayout changeNumber = ViewBindings.findChildViewById(rootView, id);
      if (changeNumber == null) {
        break missingId;
      }

      id = R.id.generatingOTP;
      TextView generatingOTP = ViewBindings.findChildViewById(rootView, id);
      if (generatingOTP == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.loggedYouIN;
      TextView loggedYouIN = ViewBindings.findChildViewById(rootView, id);
      if (loggedYouIN == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      TextView mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.sendingOTP;
      TextView sendingOTP = ViewBindings.findChildViewById(rootView, id);
      if (sendingOTP == null) {
        break missingId;
      }

      id = R.id.texthelpHindi;
      TextView texthelpHindi = ViewBindings.findChildViewById(rootView, id);
      if (texthelpHindi == null) {
        break missingId;
      }

      id = R.id.timerWatch;
      TextView timerWatch = ViewBindings.findChildViewById(rootView, id);
      if (timerWatch == null) {
        break missingId;
      }

      id = R.id.verifyingOTP;
      TextView verifyingOTP = ViewBindings.findChildViewById(rootView, id);
      if (verifyingOTP == null) {
        break missingId;
      }

      id = R.id.waitingOTP;
      TextView waitingOTP = ViewBindings.findChildViewById(rootView, id);
      if (waitingOTP == null) {
        break missingId;
      }

      return new ActivityLoginOtpVerifyScreenBinding((LinearLayout) rootView,
          activityLoginOtpVerifyScreen, changeNumber, generatingOTP, ivEdit, loggedYouIN,
          mobileNumber, sendingOTP, texthelpHindi, timerWatch, verifyingOTP, waitingOTP);
    }
    // Reached only after a break. getResourceName turns the saved numeric id into its full
    // resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
