/*
 * Holds typed references to every view in the instant reward details layout, so callers reach each
 * view without repeated lookups. A caller gets an instance through inflate, which builds
 * R.layout.activity_instant_reward_details and hands the result to bind. A caller can also call
 * bind directly on a view tree that is already inflated. bind finds each required child by id and
 * passes them all to the private constructor only when every lookup succeeds; otherwise it throws,
 * naming the first id it could not find. All view fields are final and set once, so an instance
 * never changes which views it points to.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

public final class ActivityInstantRewardDetailsBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind passes the same object again for the public
   * rootView field, so both fields refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView amountFour;

  @NonNull
  public final TextView amountOne;

  @NonNull
  public final TextView amountThree;

  @NonNull
  public final TextView amountTwo;

  @NonNull
  public final TextView appdwnldHeader;

  @NonNull
  public final TextView customFontNoto;

  @NonNull
  public final TextView customFontNoto3;

  @NonNull
  public final TextView customFontNoto5;

  @NonNull
  public final TextView customFontNoto6;

  @NonNull
  public final TextView customFontQuestrialRegular4;

  @NonNull
  public final AppCompatEditText edittextCode;

  @NonNull
  public final RippleView explore;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ConstraintLayout heading;

  @NonNull
  public final ImageView imageSubmit;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final ProgressBar rewardProgress;

  /**
   * bind does not search for this view; it casts the root view itself into this field, so it is
   * always the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView steps;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only once every view
   * has been found. Most parameters are TextViews, so a reordering in bind would still compile but
   * would attach the wrong views to the fields.
   */
  private ActivityInstantRewardDetailsBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView amountFour, @NonNull TextView amountOne, @NonNull TextView amountThree,
      @NonNull TextView amountTwo, @NonNull TextView appdwnldHeader,
      @NonNull TextView customFontNoto, @NonNull TextView customFontNoto3,
      @NonNull TextView customFontNoto5, @NonNull TextView customFontNoto6,
      @NonNull TextView customFontQuestrialRegular4, @NonNull AppCompatEditText edittextCode,
      @NonNull RippleView explore, @NonNull TextView getCode, @NonNull ConstraintLayout heading,
      @NonNull ImageView imageSubmit, @NonNull ImageView imageView, @NonNull ImageView ivBack,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout rewardLayout,
      @NonNull ProgressBar rewardProgress, @NonNull RelativeLayout rootView,
      @NonNull ScrollView scrollView, @NonNull TextView steps, @NonNull TextView textFour,
      @NonNull TextView textOne, @NonNull TextView textThree, @NonNull TextView textTwo) {
    this.rootView_ = rootView_;
    this.amountFour = amountFour;
    this.amountOne = amountOne;
    this.amountThree = amountThree;
    this.amountTwo = amountTwo;
    this.appdwnldHeader = appdwnldHeader;
    this.customFontNoto = customFontNoto;
    this.customFontNoto3 = customFontNoto3;
    this.customFontNoto5 = customFontNoto5;
    this.customFontNoto6 = customFontNoto6;
    this.customFontQuestrialRegular4 = customFontQuestrialRegular4;
    this.edittextCode = edittextCode;
    this.explore = explore;
    this.getCode = getCode;
    this.heading = heading;
    this.imageSubmit = imageSubmit;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.rewardLayout = rewardLayout;
    this.rewardProgress = rewardProgress;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.steps = steps;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }

  /**
   * Returns the outermost RelativeLayout of the layout, which is the view a caller attaches to the
   * screen or to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Passes a null parent, so the layout root gets no layout parameters derived from a parent and
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityInstantRewardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstantRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent, if
    // given, is still used to build the root's layout parameters. Attaching is done separately so
    // that the inflated layout root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_instant_reward_details, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstantRewardDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The label lets any failed lookup jump straight past the return to the error code after the
    // block. id is assigned before each search so that, after a break, it still holds the id that
    // was not found. A successful pass returns from inside the block, so the code after it runs
    // only on failure.
    missingId: {
      id = R.id.amount_four;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. Its generic result is cast to the declared local type when assigned, so a view of a
      // different class with this id would throw ClassCastException here instead of taking the
      // missing-view path.
      TextView amountFour = ViewBindings.findChildViewById(rootView, id);
      if (amountFour == null) {
        break missingId;
      }

      id = R.id.amount_one;
      TextView amountOne = ViewBindings.findChildViewById(rootView, id);
      if (amountOne == null) {
        break missingId;
      }

      id = R.id.amount_three;
      TextView amountThree = ViewBindings.findChildViewById(rootView, id);
      if (amountThree == null) {
        break missingId;
      }

      id = R.id.amount_two;
      TextView amountTwo = ViewBindings.findChildViewById(rootView, id);
      if (amountTwo == null) {
        break missingId;
      }

      id = R.id.appdwnld_header;
      TextView appdwnldHeader = ViewBindings.findChildViewById(rootView, id);
      if (appdwnldHeader == null) {
        break missingId;
      }

      id = R.id.customFontNoto;
      TextView customFontNoto = ViewBindings.findChildViewById(rootView, id);
      if (customFontNoto == null) {
        break missingId;
      }

      id = R.id.customFontNoto3;
      TextView customFontNoto3 = ViewBindings.findChildViewById(rootView, id);
      if (customFontNoto3 == null) {
        break missingId;
      }

      id = R.id.customFontNoto5;
      TextView customFontNoto5 = ViewBindings.findChildViewById(rootView, id);
      if (customFontNoto5 == null) {
        break missingId;
      }

      id = R.id.customFontNoto6;
      TextView customFontNoto6 = ViewBindings.findChildViewById(rootView, id);
      if (customFontNoto6 == null) {
        break missingId;
      }

      id = R.id.customFontQuestrialRegular4;
      TextView customFontQuestrialRegular4 = ViewBindings.findChildViewById(rootView, id);
      if (customFontQuestrialRegular4 == null) {
        break missingId;
      }

      id = R.id.edittextCode;
      AppCompatEditText edittextCode = ViewBindings.findChildViewById(rootView, id);
      if (edittextCode == null) {
        break missingId;
      }

      id = R.id.explore;
      RippleView explore = ViewBindings.findChildViewById(rootView, id);
      if (explore == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.heading;
      ConstraintLayout heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.imageSubmit;
      ImageView imageSubmit = ViewBindings.findChildViewById(rootView, id);
      if (imageSubmit == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.reward_layout;
      LinearLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.rewardProgress;
      ProgressBar rewardProgress = ViewBindings.findChildViewById(rootView, id);
      if (rewardProgress == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up. A root that is not a RelativeLayout
      // throws ClassCastException here, even though all the earlier lookups succeeded.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.steps;
      TextView steps = ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // The root is passed twice: first as the value for getRoot, then as rootView2 for the public
      // rootView field. The argument order must follow the constructor's parameter list exactly.
      return new ActivityInstantRewardDetailsBinding((RelativeLayout) rootView, amountFour,
          amountOne, amountThree, amountTwo, appdwnldHeader, customFontNoto, customFontNoto3,
          customFontNoto5, customFontNoto6, customFontQuestrialRegular4, edittextCode, explore,
          getCode, heading, imageSubmit, imageView, ivBack, mainLayout, rewardLayout, rewardProgress,
          rootView2, scrollView, steps, textFour, textOne, textThree, textTwo);
    }
    // Turns the numeric id into its full resource name, such as
    // "com.galranex.galranex:id/steps", so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. Binding stops at the first absent
    // view, and views later in the sequence are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
