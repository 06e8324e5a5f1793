/*
 * Wraps the customdialogprofile layout and exposes twenty-four of its views as typed fields. These
 * include layout sections, two radio groups with their buttons, a RecyclerView, text views and a
 * RippleView. Both inflate overloads pass the inflated root to bind. bind looks up every child in
 * a fixed order and stops at the first missing one. A binding is built only when all twenty-four
 * are found, so every public field is non-null and never reassigned.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

public final class CustomdialogprofileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once in the constructor and is final, so callers may keep
   * references for as long as they keep the binding.
   */
  @NonNull
  public final CardView cardView5;

  @NonNull
  public final LinearLayout changeEmail;

  @NonNull
  public final LinearLayout changeEmailIDS;

  @NonNull
  public final LinearLayout cityList;

  @NonNull
  public final LinearLayout lvEmailVerfication;

  @NonNull
  public final LinearLayout lvGender;

  @NonNull
  public final LinearLayout lvHomeAge;

  @NonNull
  public final LinearLayout lvchnageOrverify;

  @NonNull
  public final RelativeLayout lvcount;

  /**
   * Typed as the app's own RippleView, so the view under profile_card must be that class or a
   * subclass.
   */
  @NonNull
  public final RippleView profileCard;

  @NonNull
  public final RadioButton radioButtonAge1;

  @NonNull
  public final RadioButton radioButtonAge2;

  @NonNull
  public final RadioButton radioButtonAge3;

  @NonNull
  public final RadioButton radioButtonAge4;

  @NonNull
  public final RadioButton radioFemale;

  /**
   * The radio groups and the radio buttons are bound as separate fields. bind does not check which
   * group a button sits in; that comes only from the layout.
   */
  @NonNull
  public final RadioGroup radioGroupAge;

  @NonNull
  public final RadioGroup radioGroupSex;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioButton radioOther;

  /**
   * Only the RecyclerView is bound here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView recyclerViewCity;

  @NonNull
  public final RelativeLayout skip;

  @NonNull
  public final TextView textviewCount;

  @NonNull
  public final TextView tvEmailid;

  @NonNull
  public final LinearLayout verifyEmail;

  /**
   * Parameters follow the same order as the lookups in bind and the field order above. Any added
   * view must be placed consistently in all three, or the wrong view would land in a field of the
   * same type.
   */
  private CustomdialogprofileBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView5, @NonNull LinearLayout changeEmail,
      @NonNull LinearLayout changeEmailIDS, @NonNull LinearLayout cityList,
      @NonNull LinearLayout lvEmailVerfication, @NonNull LinearLayout lvGender,
      @NonNull LinearLayout lvHomeAge, @NonNull LinearLayout lvchnageOrverify,
      @NonNull RelativeLayout lvcount, @NonNull RippleView profileCard,
      @NonNull RadioButton radioButtonAge1, @NonNull RadioButton radioButtonAge2,
      @NonNull RadioButton radioButtonAge3, @NonNull RadioButton radioButtonAge4,
      @NonNull RadioButton radioFemale, @NonNull RadioGroup radioGroupAge,
      @NonNull RadioGroup radioGroupSex, @NonNull RadioButton radioMale,
      @NonNull RadioButton radioOther, @NonNull RecyclerView recyclerViewCity,
      @NonNull RelativeLayout skip, @NonNull TextView textviewCount, @NonNull TextView tvEmailid,
      @NonNull LinearLayout verifyEmail) {
    this.rootView = rootView;
    this.cardView5 = cardView5;
    this.changeEmail = changeEmail;
    this.changeEmailIDS = changeEmailIDS;
    this.cityList = cityList;
    this.lvEmailVerfication = lvEmailVerfication;
    this.lvGender = lvGender;
    this.lvHomeAge = lvHomeAge;
    this.lvchnageOrverify = lvchnageOrverify;
    this.lvcount = lvcount;
    this.profileCard = profileCard;
    this.radioButtonAge1 = radioButtonAge1;
    this.radioButtonAge2 = radioButtonAge2;
    this.radioButtonAge3 = radioButtonAge3;
    this.radioButtonAge4 = radioButtonAge4;
    this.radioFemale = radioFemale;
    this.radioGroupAge = radioGroupAge;
    this.radioGroupSex = radioGroupSex;
    this.radioMale = radioMale;
    this.radioOther = radioOther;
    this.recyclerViewCity = recyclerViewCity;
    this.skip = skip;
    this.textviewCount = textviewCount;
    this.tvEmailid = tvEmailid;
    this.verifyEmail = verifyEmail;
  }

  /**
   * Returns the RelativeLayout that bind cast from the view it was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomdialogprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root's layout params are
    // left unresolved until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomdialogprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is ignored here and handled by addView below; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.customdialogprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomdialogprofileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first and breaks on null, so id always names the first missing view.
    // Suppose cardView5 and changeEmail are present but changeEmailIDS is absent. The exception
    // then names changeEmailIDS, and the twenty-one later lookups are skipped.
    missingId: {
      id = R.id.cardView5;
      // Each result is assigned to a typed local. If a view with this id exists but has another
      // type, the assignment throws ClassCastException instead of breaking out.
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.changeEmail;
      LinearLayout changeEmail = ViewBindings.findChildViewById(rootView, id);
      if (changeEmail == null) {
        break missingId;
      }

      id = R.id.changeEmailIDS;
      LinearLayout changeEmailIDS = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailIDS == null) {
        break missingId;
      }

      id = R.id.city_list;
      LinearLayout cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.lvEmailVerfication;
      LinearLayout lvEmailVerfication = ViewBindings.findChildViewById(rootView, id);
      if (lvEmailVerfication == null) {
        break missingId;
      }

      id = R.id.lvGender;
      LinearLayout lvGender = ViewBindings.findChildViewById(rootView, id);
      if (lvGender == null) {
        break missingId;
      }

      id = R.id.lvHomeAge;
      LinearLayout lvHomeAge = ViewBindings.findChildViewById(rootView, id);
      if (lvHomeAge == null) {
        break missingId;
      }

      id = R.id.lvchnageOrverify;
      LinearLayout lvchnageOrverify = ViewBindings.findChildViewById(rootView, id);
      if (lvchnageOrverify == null) {
        break missingId;
      }

      id = R.id.lvcount;
      RelativeLayout lvcount = ViewBindings.findChildViewById(rootView, id);
      if (lvcount == null) {
        break missingId;
      }

      id = R.id.profile_card;
      // The view under profile_card must be a RippleView, as the local's type demands.
      RippleView profileCard = ViewBindings.findChildViewById(rootView, id);
      if (profileCard == null) {
        break missingId;
      }

      id = R.id.radioButtonAge1;
      RadioButton radioButtonAge1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAge1 == null) {
        break missingId;
      }

      id = R.id.radioButtonAge2;
      RadioButton radioButtonAge2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAge2 == null) {
        break missingId;
      }

      id = R.id.radioButtonAge3;
      RadioButton radioButtonAge3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAge3 == null) {
        break missingId;
      }

      id = R.id.radioButtonAge4;
      RadioButton radioButtonAge4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAge4 == null) {
        break missingId;
      }

      id = R.id.radioFemale;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      // The group is looked up after the buttons, so a layout missing both a button and its group
      // reports the button.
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

      id = R.id.radioOther;
      RadioButton radioOther = ViewBindings.findChildViewById(rootView, id);
      if (radioOther == null) {
        break missingId;
      }

      // The resource id is recycler_viewCity while the field is recyclerViewCity; renaming the id
      // in the layout changes the field name used by callers.
      id = R.id.recycler_viewCity;
      RecyclerView recyclerViewCity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCity == null) {
        break missingId;
      }

      id = R.id.skip;
      RelativeLayout skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.textviewCount;
      TextView textviewCount = ViewBindings.findChildViewById(rootView, id);
      if (textviewCount == null) {
        break missingId;
      }

      id = R.id.tvEmailid;
      TextView tvEmailid = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailid == null) {
        break missingId;
      }

      id = R.id.verifyEmail;
      LinearLayout verifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmail == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout only after all twenty-four lookups succeed. A root of
      // another type therefore throws ClassCastException even when every child exists.
      return new CustomdialogprofileBinding((RelativeLayout) rootView, cardView5, changeEmail,
          changeEmailIDS, cityList, lvEmailVerfication, lvGender, lvHomeAge, lvchnageOrverify,
          lvcount, profileCard, radioButtonAge1, radioButtonAge2, radioButtonAge3, radioButtonAge4,
          radioFemale, radioGroupAge, radioGroupSex, radioMale, radioOther, recyclerViewCity, skip,
          textviewCount, tvEmailid, verifyEmail);
    }
    // getResourceName turns the failing id into its package:type/entry form, so the message
    // carries a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
