/*
 * Collects the views of the activity_new_normal_task_details layout into typed final fields, so
 * callers use them without their own lookups. Either inflate method builds the view tree and hands
 * its root to bind, which searches the root's descendants by id in a fixed order. If a lookup
 * comes back empty, bind throws a NullPointerException naming that id; otherwise it passes every
 * found view to the private constructor. The root itself must be a CoordinatorLayout and is
 * exposed twice, through getRoot and through the public field root. Nothing changes after
 * construction.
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

public final class ActivityNewNormalTaskDetailsBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; bind passes the same cast rootView
   * for this field and for root, so both refer to one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ImageViewFour;

  @NonNull
  public final ImageView ImageViewOne;

  @NonNull
  public final TextView appdwnldHeader;

  @NonNull
  public final TextView appratings;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final LinearLayout bottomView;

  /**
   * Declared as ShimmerFrameLayout, so the view under this id must be that class or a subclass;
   * otherwise the assignment in bind fails with a ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final ShimmerFrameLayout btShareProduct;

  @NonNull
  public final TextView button2;

  /**
   * The id card_view must hold a RelativeLayout, not a CardView; cvTopHeader is the field typed as
   * CardView.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final TextView customFontNoto3;

  @NonNull
  public final TextView customFontNoto5;

  @NonNull
  public final TextView customFontQuestrialRegular;

  @NonNull
  public final TextView customFontQuestrialRegular2;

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
  public final ConstraintLayout heading;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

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
  public final TextView listAmount;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llFlame;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTaskvalue;

  @NonNull
  public final LinearLayout lvone;

  /**
   * Like every field, this is found once at bind time, so replacing the view in the tree later
   * leaves this reference on the old one.
   */
  @NonNull
  public final ProgressBar normalTaskProgress;

  /**
   * Same object as the private rootView field, taken by a cast in bind rather than found by a
   * child lookup.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout submitData;

  @NonNull
  public final TextView textViewNotRecieve;

  @NonNull
  public final TextView toolAppdwnldHeader;

  @NonNull
  public final TextView topHeader;

  /**
   * Declared as plain View, so any view class under this id passes bind, and callers must cast to
   * use anything beyond View methods.
   */
  @NonNull
  public final View viewongoing;

  /**
   * Private so instances come only from bind, after every argument was checked non-null; it only
   * stores references and does no view work, so the fields keep pointing at the views of this one
   * inflated tree.
   */
  private ActivityNewNormalTaskDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ImageViewFour, @NonNull ImageView ImageViewOne,
      @NonNull TextView appdwnldHeader, @NonNull TextView appratings,
      @NonNull ImageView bannerImage, @NonNull LinearLayout bottomView,
      @NonNull ShimmerFrameLayout btShareProduct, @NonNull TextView button2,
      @NonNull RelativeLayout cardView, @NonNull TextView customFontNoto3,
      @NonNull TextView customFontNoto5, @NonNull TextView customFontQuestrialRegular,
      @NonNull TextView customFontQuestrialRegular2, @NonNull TextView customFontQuestrialRegular4,
      @NonNull TextView customFontQuestrialRegular5, @NonNull CardView cvTopHeader,
      @NonNull LinearLayout extraInfo, @NonNull LinearLayout fabLayout,
      @NonNull ConstraintLayout heading, @NonNull ImageView imageView,
      @NonNull ImageView imageView3, @NonNull ImageView imageViewOverlay,
      @NonNull LinearLayout intstrcitonInfo, @NonNull ImageView ivBack, @NonNull ImageView ivFlame,
      @NonNull ImageView ivStar, @NonNull TextView listAmount, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llFlame, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llTaskvalue, @NonNull LinearLayout lvone,
      @NonNull ProgressBar normalTaskProgress, @NonNull CoordinatorLayout root,
      @NonNull ScrollView scrollView, @NonNull LinearLayout submitData,
      @NonNull TextView textViewNotRecieve, @NonNull TextView toolAppdwnldHeader,
      @NonNull TextView topHeader, @NonNull View viewongoing) {
    this.rootView = rootView;
    this.ImageViewFour = ImageViewFour;
    this.ImageViewOne = ImageViewOne;
    this.appdwnldHeader = appdwnldHeader;
    this.appratings = appratings;
    this.bannerImage = bannerImage;
    this.bottomView = bottomView;
    this.btShareProduct = btShareProduct;
    this.button2 = button2;
    this.cardView = cardView;
    this.customFontNoto3 = customFontNoto3;
    this.customFontNoto5 = customFontNoto5;
    this.customFontQuestrialRegular = customFontQuestrialRegular;
    this.customFontQuestrialRegular2 = customFontQuestrialRegular2;
    this.customFontQuestrialRegular4 = customFontQuestrialRegular4;
    this.customFontQuestrialRegular5 = customFontQuestrialRegular5;
    this.cvTopHeader = cvTopHeader;
    this.extraInfo = extraInfo;
    this.fabLayout = fabLayout;
    this.heading = heading;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.imageViewOverlay = imageViewOverlay;
    this.intstrcitonInfo = intstrcitonInfo;
    this.ivBack = ivBack;
    this.ivFlame = ivFlame;
    this.ivStar = ivStar;
    this.listAmount = listAmount;
    this.llAmount = llAmount;
    this.llFlame = llFlame;
    this.llMain = llMain;
    this.llTaskvalue = llTaskvalue;
    this.lvone = lvone;
    this.normalTaskProgress = normalTaskProgress;
    this.root = root;
    this.scrollView = scrollView;
    this.submitData = submitData;
    this.textViewNotRecieve = textViewNotRecieve;
    this.toolAppdwnldHeader = toolAppdwnldHeader;
    this.topHeader = topHeader;
    this.viewongoing = viewongoing;
  }

  /**
   * Returns the same view bind received, narrowing the ViewBinding return type to
   * CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root receives no layout params
   * generated from a container.
   */
  @NonNull
  public static ActivityNewNormalTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build the root's layout params, while
   * attachToRoot false makes inflate return the layout's own root instead of parent, which bind
   * needs as its starting point.
   */
  @NonNull
  public static ActivityNewNormalTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_normal_task_details, parent, false);
    // Attaches by hand after inflating; attachToParent true with a null parent throws a
    // NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any expected id, so a layout edit that drops or
    // renames one fails on every inflate.
    return bind(root);
  }

  /**
   * Each lookup assigns the generic result of findChildViewById to a local of the field's type, so
   * a view with the right id but the wrong class raises a ClassCastException rather than the
   * NullPointerException below. All locals live inside the labeled block, so the constructor call
   * at its end runs only when every lookup found a view.
   */
  @NonNull
  public static ActivityNewNormalTaskDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The lookup order fixes which id gets reported when several are missing: with both ivBack
      // and ivStar absent, ivBack is named, since its lookup runs first and its break skips the
      // rest.
      id = R.id.ImageViewFour;
      ImageView ImageViewFour = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFour == null) {
        break missingId;
      }

      id = R.id.ImageViewOne;
      ImageView ImageViewOne = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewOne == null) {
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

      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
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

      id = R.id.customFontQuestrialRegular2;
      TextView customFontQuestrialRegular2 = ViewBindings.findChildViewById(rootView, id);
      if (customFontQuestrialRegular2 == null) {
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

      id = R.id.list_amount;
      TextView listAmount = ViewBindings.findChildViewById(rootView, id);
      if (listAmount == null) {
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

      id = R.id.ll_taskvalue;
      LinearLayout llTaskvalue = ViewBindings.findChildViewById(rootView, id);
      if (llTaskvalue == null) {
        break missingId;
      }

      id = R.id.lvone;
      LinearLayout lvone = ViewBindings.findChildViewById(rootView, id);
      if (lvone == null) {
        break missingId;
      }

      id = R.id.normalTaskProgress;
      ProgressBar normalTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (normalTaskProgress == null) {
        break missingId;
      }

      // The root is cast, not looked up, so root and rootView are one object; a root that is not a
      // CoordinatorLayout throws ClassCastException here, before scrollView and the later ids are
      // checked.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit_data;
      LinearLayout submitData = ViewBindings.findChildViewById(rootView, id);
      if (submitData == null) {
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

      // Last lookup; getting past it means every lookup above returned a view.
      id = R.id.viewongoing;
      View viewongoing = ViewBindings.findChildViewById(rootView, id);
      if (viewongoing == null) {
        break missingId;
      }

      // Casts rootView a second time for the private field; the same cast already passed above, so
      // it cannot fail at this point.
      return new ActivityNewNormalTaskDetailsBinding((CoordinatorLayout) rootView, ImageViewFour,
          ImageViewOne, appdwnldHeader, appratings, bannerImage, bottomView, btShareProduct,
          button2, cardView, customFontNoto3, customFontNoto5, customFontQuestrialRegular,
          customFontQuestrialRegular2, customFontQuestrialRegular4, customFontQuestrialRegular5,
          cvTopHeader, extraInfo, fabLayout, heading, imageView, imageView3, imageViewOverlay,
          intstrcitonInfo, ivBack, ivFlame, ivStar, listAmount, llAmount, llFlame, llMain,
          llTaskvalue, lvone, normalTaskProgress, root, scrollView, submitData, textViewNotRecieve,
          toolAppdwnldHeader, topHeader, viewongoing);
    }
    // Reached only by a break, with id holding the failed lookup's id; getResourceName gives its
    // package:type/entry form, so a missing ivBack would read com.galranex.galranex:id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the @NonNull promise on every field, since no binding is ever returned
    // with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
