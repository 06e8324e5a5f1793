/*
 * Gives typed, final references to every view of the profile layout that has an id, and getRoot
 * exposes the RelativeLayout root. inflate builds the tree from the layout resource and hands it
 * to bind. bind looks up each child in a fixed order and either returns a fully populated instance
 * or throws a NullPointerException naming the first id not found. Once construction succeeds no
 * field is null, so callers can use any of them without checks. The class keeps no other state and
 * has no setters.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

/**
 * Immutable holder: every field is final and set once in the private constructor, whose only
 * caller is bind.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImageViewUserFullfbImage;

  @NonNull
  public final ProgressBar ProfileProgress;

  @NonNull
  public final RippleView explore;

  @NonNull
  public final LinearLayout headerMessage;

  @NonNull
  public final ImageView loginButtonApp;

  @NonNull
  public final LinearLayout lvAge;

  @NonNull
  public final LinearLayout lvCity;

  @NonNull
  public final LinearLayout lvFillProfileGenderAgeCity;

  @NonNull
  public final LinearLayout lvGender;

  @NonNull
  public final LinearLayout lvVerifyForFacebook;

  @NonNull
  public final TextView profileHeaderText;

  /**
   * Each radio button and each RadioGroup is located on its own by id, so a single button is
   * reachable here without going through a group.
   */
  @NonNull
  public final RadioButton radio2328;

  @NonNull
  public final RadioButton radio2923;

  @NonNull
  public final RadioButton radio33above;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroupAge;

  @NonNull
  public final RadioGroup radioGroupSex;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioButton radiobelow22;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this equals rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Spinner spinnercity;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewInformationMissing;

  @NonNull
  public final TextView textViewUserFullfbname;

  @NonNull
  public final TextView textviewMobileNo;

  @NonNull
  public final TextView textviewMobileVerified;

  @NonNull
  public final TextView textviewprofileNotVerified;

  @NonNull
  public final TextView textviewprofileVerified;

  /**
   * Parameters arrive in the same order that bind collects them, which is case-sensitive name
   * order. Reordering either side would silently swap two views of the same type, since the
   * compiler cannot tell them apart.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImageViewUserFullfbImage,
      @NonNull ProgressBar ProfileProgress, @NonNull RippleView explore,
      @NonNull LinearLayout headerMessage,
      @NonNull ImageView loginButtonApp,
      @NonNull LinearLayout lvAge, @NonNull LinearLayout lvCity,
      @NonNull LinearLayout lvFillProfileGenderAgeCity, @NonNull LinearLayout lvGender,
      @NonNull LinearLayout lvVerifyForFacebook, @NonNull TextView profileHeaderText,
      @NonNull RadioButton radio2328, @NonNull RadioButton radio2923,
      @NonNull RadioButton radio33above, @NonNull RadioButton radioFemale,
      @NonNull RadioGroup radioGroupAge, @NonNull RadioGroup radioGroupSex,
      @NonNull RadioButton radioMale, @NonNull RadioButton radiobelow22,
      @NonNull RelativeLayout root, @NonNull Spinner spinnercity, @NonNull TextView textView2,
      @NonNull TextView textViewInformationMissing, @NonNull TextView textViewUserFullfbname,
      @NonNull TextView textviewMobileNo, @NonNull TextView textviewMobileVerified,
      @NonNull TextView textviewprofileNotVerified, @NonNull TextView textviewprofileVerified) {
    this.rootView = rootView;
    this.ImageViewUserFullfbImage = ImageViewUserFullfbImage;
    this.ProfileProgress = ProfileProgress;
    this.explore = explore;
    this.headerMessage = headerMessage;
    this.loginButtonApp = loginButtonApp;
    this.lvAge = lvAge;
    this.lvCity = lvCity;
    this.lvFillProfileGenderAgeCity = lvFillProfileGenderAgeCity;
    this.lvGender = lvGender;
    this.lvVerifyForFacebook = lvVerifyForFacebook;
    this.profileHeaderText = profileHeaderText;
    this.radio2328 = radio2328;
    this.radio2923 = radio2923;
    this.radio33above = radio33above;
    this.radioFemale = radioFemale;
    this.radioGroupAge = radioGroupAge;
    this.radioGroupSex = radioGroupSex;
    this.radioMale = radioMale;
    this.radiobelow22 = radiobelow22;
    this.root = root;
    this.spinnercity = spinnercity;
    this.textView2 = textView2;
    this.textViewInformationMissing = textViewInformationMissing;
    this.textViewUserFullfbname = textViewUserFullfbname;
    this.textviewMobileNo = textviewMobileNo;
    this.textviewMobileVerified = textviewMobileVerified;
    this.textviewprofileNotVerified = textviewprofileNotVerified;
    this.textviewprofileVerified = textviewprofileVerified;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only supplies layout params,
    // and adding the view to it happens on the next lines, before bind runs.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    // bind throws if any required id is absent from the inflated layout, so a mismatch between the
    // layout and this class shows up at inflation time.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out to the error code after
    // the block, with id left set to the id that failed.
    missingId: {
      id = R.id.ImageViewUserFullfbImage;
      // findChildViewById looks through the children of rootView and their descendants, not
      // rootView itself, and returns the first match. The generic result is cast to ImageView at
      // this assignment.
      ImageView ImageViewUserFullfbImage = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewUserFullfbImage == null) {
        break missingId;
      }

      // Lookups run one at a time in this fixed order, so if several views are missing, only the
      // earliest in this sequence is reported.
      id = R.id.ProfileProgress;
      ProgressBar ProfileProgress = ViewBindings.findChildViewById(rootView, id);
      if (ProfileProgress == null) {
        break missingId;
      }

      id = R.id.explore;
      RippleView explore = ViewBindings.findChildViewById(rootView, id);
      if (explore == null) {
        break missingId;
      }

      id = R.id.header_message;
      // A view with this id but of another class does not take the missing path; the cast throws
      // ClassCastException instead.
      LinearLayout headerMessage = ViewBindings.findChildViewById(rootView, id);
      if (headerMessage == null) {
        break missingId;
      }

      id = R.id.login_buttonApp;
      ImageView loginButtonApp = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonApp == null) {
        break missingId;
      }

      id = R.id.lvAge;
      LinearLayout lvAge = ViewBindings.findChildViewById(rootView, id);
      if (lvAge == null) {
        break missingId;
      }

      id = R.id.lvCity;
      LinearLayout lvCity = ViewBindings.findChildViewById(rootView, id);
      if (lvCity == null) {
        break missingId;
      }

      id = R.id.lvFillProfileGenderAgeCity;
      LinearLayout lvFillProfileGenderAgeCity = ViewBindings.findChildViewById(rootView, id);
      if (lvFillProfileGenderAgeCity == null) {
        break missingId;
      }

      id = R.id.lvGender;
      LinearLayout lvGender = ViewBindings.findChildViewById(rootView, id);
      if (lvGender == null) {
        break missingId;
      }

      id = R.id.lvVerifyForFacebook;
      LinearLayout lvVerifyForFacebook = ViewBindings.findChildViewById(rootView, id);
      if (lvVerifyForFacebook == null) {
        break missingId;
      }

      id = R.id.profileHeaderText;
      TextView profileHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderText == null) {
        break missingId;
      }

      id = R.id.radio2328;
      // The age buttons and their group are checked separately, so a layout that drops one button
      // still fails even when the group is present.
      RadioButton radio2328 = ViewBindings.findChildViewById(rootView, id);
      if (radio2328 == null) {
        break missingId;
      }

      id = R.id.radio2923;
      RadioButton radio2923 = ViewBindings.findChildViewById(rootView, id);
      if (radio2923 == null) {
        break missingId;
      }

      id = R.id.radio33above;
      RadioButton radio33above = ViewBindings.findChildViewById(rootView, id);
      if (radio33above == null) {
        break missingId;
      }

      id = R.id.radioFemale;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioGroupAge;
      RadioGroup radioGroupAge = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAge == null) {
        break missingId;
      }

      id = R.id.radioGroupSex;
      RadioGroup radioGroupSex = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSex == null) {
        break missingId;
      }

      id = R.id.radioMale;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.radiobelow22;
      RadioButton radiobelow22 = ViewBindings.findChildViewById(rootView, id);
      if (radiobelow22 == null) {
        break missingId;
      }

      // The root needs no lookup. rootView must be a RelativeLayout, or this cast throws
      // ClassCastException before the remaining views are checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.spinnercity;
      // The Spinner is required like the rest; its adapter and selection are not set here.
      Spinner spinnercity = ViewBindings.findChildViewById(rootView, id);
      if (spinnercity == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textViewInformationMissing;
      TextView textViewInformationMissing = ViewBindings.findChildViewById(rootView, id);
      if (textViewInformationMissing == null) {
        break missingId;
      }

      id = R.id.textViewUserFullfbname;
      TextView textViewUserFullfbname = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserFullfbname == null) {
        break missingId;
      }

      id = R.id.textviewMobileNo;
      TextView textviewMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (textviewMobileNo == null) {
        break missingId;
      }

      id = R.id.textviewMobileVerified;
      TextView textviewMobileVerified = ViewBindings.findChildViewById(rootView, id);
      if (textviewMobileVerified == null) {
        break missingId;
      }

      id = R.id.textviewprofileNotVerified;
      TextView textviewprofileNotVerified = ViewBindings.findChildViewById(rootView, id);
      if (textviewprofileNotVerified == null) {
        break missingId;
      }

      id = R.id.textviewprofileVerified;
      TextView textviewprofileVerified = ViewBindings.findChildViewById(rootView, id);
      if (textviewprofileVerified == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView repeats the one made for
      // root, so both fields hold the same view.
      return new FragmentProfileBinding((RelativeLayout) rootView, ImageViewUserFullfbImage,
          ProfileProgress, explore, headerMessage, loginButtonApp, lvAge, lvCity,
          lvFillProfileGenderAgeCity, lvGender, lvVerifyForFacebook, profileHeaderText, radio2328,
          radio2923, radio33above, radioFemale, radioGroupAge, radioGroupSex, radioMale,
          radiobelow22, root, spinnercity, textView2, textViewInformationMissing,
          textViewUserFullfbname, textviewMobileNo, textviewMobileVerified,
          textviewprofileNotVerified, textviewprofileVerified);
    }
    // getResourceName gives package:id/entry; for example, a layout without
    // textviewprofileVerified yields a message ending in id/textviewprofileVerified.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
