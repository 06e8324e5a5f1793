/*
 * Holds typed references to the views of the activity_second_details_above15 layout, whose root is
 * a CoordinatorLayout. Callers either use one of the inflate overloads or call bind on a root they
 * already have; the inflate overloads end by handing the new tree to bind. bind looks up each
 * required child by ID in a fixed order. The first child it cannot find stops the lookup with a
 * NullPointerException that names that ID. A binding that is returned therefore has every field
 * set, and all fields are final and assigned once in the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galranex.galranex.R;

/**
 * Implements ViewBinding so that generic code can reach the layout root through getRoot without
 * knowing this concrete class.
 */
public final class ActivitySecondDetailsAbove15Binding implements ViewBinding {
  /**
   * Backs getRoot. It is the same object as the public root field, because bind passes the cast
   * rootView for both constructor arguments.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is assigned once from a successful lookup in bind, so none of them is
   * null on a binding that bind returned.
   */
  @NonNull
  public final ImageView ImageViewOne;

  @NonNull
  public final ProgressBar ProgressbarRetention;

  @NonNull
  public final TextView TextViewInstallNow;

  @NonNull
  public final TextView appdwnldHeader;

  @NonNull
  public final TextView appratings;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ShimmerFrameLayout btShareProduct;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final TextView customFontNoto3;

  @NonNull
  public final TextView customFontNoto5;

  @NonNull
  public final TextView customFontQuestrialRegular;

  @NonNull
  public final TextView customFontQuestrialRegular4;

  @NonNull
  public final TextView customFontQuestrialRegular5;

  @NonNull
  public final CardView cvTopHeader;

  @NonNull
  public final LinearLayout extraInfo;

  @NonNull
  public final LinearLayout fabLayout;

  @NonNull
  public final LinearLayout firstButton;

  @NonNull
  public final ConstraintLayout heading;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageViewFour;

  @NonNull
  public final ImageView imageViewOverlay;

  @NonNull
  public final LinearLayout intstrcitonInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlame;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llFlame;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final LinearLayout llRowNew;

  @NonNull
  public final LinearLayout lvInstallSteps;

  @NonNull
  public final LinearLayout lvone;

  @NonNull
  public final RelativeLayout rlfour;

  /**
   * bind does not find this by ID. It is the view passed to bind, cast to CoordinatorLayout, so it
   * is identical to rootView.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout submitDataFirst;

  @NonNull
  public final TextView textFirstAmount;

  @NonNull
  public final TextView textViewInstall;

  @NonNull
  public final TextView textViewNotRecieve;

  @NonNull
  public final TextView toolAppdwnldHeader;

  @NonNull
  public final TextView topHeader;

  /**
   * Looked up as a plain View, so bind puts no subtype requirement on whatever carries this ID in
   * the layout.
   */
  @NonNull
  public final View viewongoing;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling it.
   */
  private ActivitySecondDetailsAbove15Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ImageViewOne, @NonNull ProgressBar ProgressbarRetention,
      @NonNull TextView TextViewInstallNow, @NonNull TextView appdwnldHeader,
      @NonNull TextView appratings, @NonNull ImageView bannerImage,
      @NonNull LinearLayout bottomView, @NonNull ShimmerFrameLayout btShareProduct,
      @NonNull RelativeLayout cardView, @NonNull TextView customFontNoto3,
      @NonNull TextView customFontNoto5, @NonNull TextView customFontQuestrialRegular,
      @NonNull TextView customFontQuestrialRegular4, @NonNull TextView customFontQuestrialRegular5,
      @NonNull CardView cvTopHeader, @NonNull LinearLayout extraInfo,
      @NonNull LinearLayout fabLayout, @NonNull LinearLayout firstButton,
      @NonNull ConstraintLayout heading, @NonNull ImageView imageView,
      @NonNull ImageView imageView3, @NonNull ImageView imageViewFour,
      @NonNull ImageView imageViewOverlay, @NonNull LinearLayout intstrcitonInfo,
      @NonNull ImageView ivBack, @NonNull ImageView ivFlame, @NonNull ImageView ivStar,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llFlame, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llReward, @NonNull LinearLayout llRowNew,
      @NonNull LinearLayout lvInstallSteps, @NonNull LinearLayout lvone,
      @NonNull RelativeLayout rlfour, @NonNull CoordinatorLayout root, @NonNull ScrollView scrollView,
      @NonNull ConstraintLayout submitDataFirst, @NonNull TextView textFirstAmount,
      @NonNull TextView textViewInstall, @NonNull TextView textViewNotRecieve,
      @NonNull TextView toolAppdwnldHeader, @NonNull TextView topHeader,
      @NonNull View viewongoing) {
    this.rootView = rootView;
    this.ImageViewOne = ImageViewOne;
    this.ProgressbarRetention = ProgressbarRetention;
    this.TextViewInstallNow = TextViewInstallNow;
    this.appdwnldHeader = appdwnldHeader;
    this.appratings = appratings;
    this.bannerImage = bannerImage;
    this.bottomView = bottomView;
    this.btShareProduct = btShareProduct;
    this.cardView = cardView;
    this.customFontNoto3 = customFontNoto3;
    this.customFontNoto5 = customFontNoto5;
    this.customFontQuestrialRegular = customFontQuestrialRegular;
    this.customFontQuestrialRegular4 = customFontQuestrialRegular4;
    this.customFontQuestrialRegular5 = customFontQuestrialRegular5;
    this.cvTopHeader = cvTopHeader;
    this.extraInfo = extraInfo;
    this.fabLayout = fabLayout;
    this.firstButton = firstButton;
    this.heading = heading;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.imageViewFour = imageViewFour;
    this.imageViewOverlay = imageViewOverlay;
    this.intstrcitonInfo = intstrcitonInfo;
    this.ivBack = ivBack;
    this.ivFlame = ivFlame;
    this.ivStar = ivStar;
    this.llAmount = llAmount;
    this.llFlame = llFlame;
    this.llMain = llMain;
    this.llReward = llReward;
    this.llRowNew = llRowNew;
    this.lvInstallSteps = lvInstallSteps;
    this.lvone = lvone;
    this.rlfour = rlfour;
    this.root = root;
    this.scrollView = scrollView;
    this.submitDataFirst = submitDataFirst;
    this.textFirstAmount = textFirstAmount;
    this.textViewInstall = textViewInstall;
    this.textViewNotRecieve = textViewNotRecieve;
    this.toolAppdwnldHeader = toolAppdwnldHeader;
    this.topHeader = topHeader;
    this.viewongoing = viewongoing;
  }

  /**
   * The return type is narrowed from View to CoordinatorLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySecondDetailsAbove15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondDetailsAbove15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns the layout's own root rather than
    // the parent. Passing parent still lets the inflater build layout params for it. Attaching is
    // done separately just below, which means bind receives the new root in both cases.
    View root = inflater.inflate(R.layout.activity_second_details_above15, parent, false);
    // When attachToParent is true, parent must be non-null despite the @Nullable annotation, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after the view was added above, the partly unusable tree stays attached
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a CoordinatorLayout and holds every required
   * ID among its descendants. It either returns a fully populated binding or throws; it never
   * returns null.
   */
  @NonNull
  public static ActivitySecondDetailsAbove15Binding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so that after a break the error path below knows
    // which view was absent.
    int id;
    // This labeled block is the single exit for every failed lookup. Each break jumps past the
    // constructor call to the error path, while a complete run returns from inside the block.
    missingId: {
      id = R.id.ImageViewOne;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and yields null when nothing matches. Its result is cast to the declared type, so
      // a view of a different class with this ID would fail with ClassCastException rather than
      // taking the missing-ID path.
      ImageView ImageViewOne = ViewBindings.findChildViewById(rootView, id);
      // A null result ends all further lookups. Views later in the order are never checked, so the
      // exception reports only the first absent one.
      if (ImageViewOne == null) {
        break missingId;
      }

      id = R.id.ProgressbarRetention;
      ProgressBar ProgressbarRetention = ViewBindings.findChildViewById(rootView, id);
      if (ProgressbarRetention == null) {
        break missingId;
      }

      id = R.id.TextViewInstallNow;
      TextView TextViewInstallNow = ViewBindings.findChildViewById(rootView, id);
      if (TextViewInstallNow == null) {
        break missingId;
      }

      id = R.id.appdwnld_header;
      TextView appdwnldHeader = ViewBindings.findChildViewById(rootView, id);
      if (appdwnldHeader == null) {
        break missingId;
      }

      id = R.id.appratings;
      TextView appratings = ViewBindings.findChildViewById(rootView, id);
      if (appratings == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.bt_share_product;
      ShimmerFrameLayout btShareProduct = ViewBindings.findChildViewById(rootView, id);
      if (btShareProduct == null) {
        break missingId;
      }

      id = R.id.card_view;
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      id = R.id.customFontQuestrialRegular;
      TextView customFontQuestrialRegular = ViewBindings.findChildViewById(rootView, id);
      if (customFontQuestrialRegular == null) {
        break missingId;
      }

      id = R.id.customFontQuestrialRegular4;
      TextView customFontQuestrialRegular4 = ViewBindings.findChildViewById(rootView, id);
      if (customFontQuestrialRegular4 == null) {
        break missingId;
      }

      id = R.id.customFontQuestrialRegular5;
      TextView customFontQuestrialRegular5 = ViewBindings.findChildViewById(rootView, id);
      if (customFontQuestrialRegular5 == null) {
        break missingId;
      }

      id = R.id.cv_top_header;
      CardView cvTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvTopHeader == null) {
        break missingId;
      }

      id = R.id.extra_info;
      LinearLayout extraInfo = ViewBindings.findChildViewById(rootView, id);
      if (extraInfo == null) {
        break missingId;
      }

      id = R.id.fab_layout;
      LinearLayout fabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabLayout == null) {
        break missingId;
      }

      id = R.id.first_button;
      LinearLayout firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.heading;
      ConstraintLayout heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageViewFour;
      ImageView imageViewFour = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFour == null) {
        break missingId;
      }

      id = R.id.imageViewOverlay;
      ImageView imageViewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOverlay == null) {
        break missingId;
      }

      id = R.id.intstrciton_info;
      LinearLayout intstrcitonInfo = ViewBindings.findChildViewById(rootView, id);
      if (intstrcitonInfo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flame;
      ImageView ivFlame = ViewBindings.findChildViewById(rootView, id);
      if (ivFlame == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_flame;
      LinearLayout llFlame = ViewBindings.findChildViewById(rootView, id);
      if (llFlame == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llReward;
      LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.ll_row_new;
      LinearLayout llRowNew = ViewBindings.findChildViewById(rootView, id);
      if (llRowNew == null) {
        break missingId;
      }

      id = R.id.lv_installSteps;
      LinearLayout lvInstallSteps = ViewBindings.findChildViewById(rootView, id);
      if (lvInstallSteps == null) {
        break missingId;
      }

      id = R.id.lvone;
      LinearLayout lvone = ViewBindings.findChildViewById(rootView, id);
      if (lvone == null) {
        break missingId;
      }

      id = R.id.rlfour;
      RelativeLayout rlfour = ViewBindings.findChildViewById(rootView, id);
      if (rlfour == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id keeps its previous value since no break can
      // happen here. A root of another class throws ClassCastException at this point, even though
      // every lookup above succeeded.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit_data_first;
      ConstraintLayout submitDataFirst = ViewBindings.findChildViewById(rootView, id);
      if (submitDataFirst == null) {
        break missingId;
      }

      id = R.id.textFirstAmount;
      TextView textFirstAmount = ViewBindings.findChildViewById(rootView, id);
      if (textFirstAmount == null) {
        break missingId;
      }

      id = R.id.textViewInstall;
      TextView textViewInstall = ViewBindings.findChildViewById(rootView, id);
      if (textViewInstall == null) {
        break missingId;
      }

      id = R.id.textViewNotRecieve;
      TextView textViewNotRecieve = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotRecieve == null) {
        break missingId;
      }

      id = R.id.tool_appdwnld_header;
      TextView toolAppdwnldHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolAppdwnldHeader == null) {
        break missingId;
      }

      id = R.id.topHeader;
      TextView topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every required view was found.
      id = R.id.viewongoing;
      View viewongoing = ViewBindings.findChildViewById(rootView, id);
      if (viewongoing == null) {
        break missingId;
      }

      // The root goes in twice: once as rootView for getRoot and once as the public root field.
      return new ActivitySecondDetailsAbove15Binding((CoordinatorLayout) rootView, ImageViewOne,
          ProgressbarRetention, TextViewInstallNow, appdwnldHeader, appratings, bannerImage,
          bottomView, btShareProduct, cardView, customFontNoto3, customFontNoto5,
          customFontQuestrialRegular, customFontQuestrialRegular4, customFontQuestrialRegular5,
          cvTopHeader, extraInfo, fabLayout, firstButton, heading, imageView, imageView3,
          imageViewFour, imageViewOverlay, intstrcitonInfo, ivBack, ivFlame, ivStar, llAmount,
          llFlame, llMain, llReward, llRowNew, lvInstallSteps, lvone, rlfour, root, scrollView,
          submitDataFirst, textFirstAmount, textViewInstall, textViewNotRecieve, toolAppdwnldHeader,
          topHeader, viewongoing);
    }
    // Turns the numeric ID into its full name in package:type/entry form. For example, a missing
    // bt_share_product gives "com.galranex.galranex:id/bt_share_product".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. id still holds the ID of the first missing view, because the
    // lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
