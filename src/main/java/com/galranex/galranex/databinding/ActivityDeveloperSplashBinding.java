/*
 * Holds typed references to the fourteen child views of the activity_developer_splash layout,
 * whose root is a RelativeLayout. inflate builds the view tree and forwards its root to bind; bind
 * can also be called on a root inflated elsewhere. bind looks up each child by id in a fixed order
 * and builds the binding only when every lookup succeeds. If any lookup fails, it throws instead
 * of returning a partly filled binding. The root is reachable only through getRoot, because no
 * public field refers to it.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class ActivityDeveloperSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoback;

  /**
   * The layout must supply a LinearLayout under cv_block_card; it is the declared type, not the
   * field name, that the lookup checks against.
   */
  @NonNull
  public final LinearLayout cvBlockCard;

  @NonNull
  public final Button getStarted;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView ivdevbottom;

  @NonNull
  public final ImageView ivdevtop;

  @NonNull
  public final LinearLayout llGoback;

  @NonNull
  public final ProgressBar loadingSpinnernew;

  @NonNull
  public final LinearLayout splashAnimation;

  /**
   * The layout must supply a LinearLayout under tv_check_box, and the tv_details and
   * user_permission lookups below expect ScrollViews.
   */
  @NonNull
  public final LinearLayout tvCheckBox;

  @NonNull
  public final ScrollView tvDetails;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final ScrollView userPermission;

  private ActivityDeveloperSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoback, @NonNull LinearLayout cvBlockCard, @NonNull Button getStarted,
      @NonNull TextView header, @NonNull ImageView ivdevbottom, @NonNull ImageView ivdevtop,
      @NonNull LinearLayout llGoback, @NonNull ProgressBar loadingSpinnernew,
      @NonNull LinearLayout splashAnimation, @NonNull LinearLayout tvCheckBox,
      @NonNull ScrollView tvDetails, @NonNull TextView tvNotNow, @NonNull TextView tvPrivacy,
      @NonNull ScrollView userPermission) {
    this.rootView = rootView;
    this.btnGoback = btnGoback;
    this.cvBlockCard = cvBlockCard;
    this.getStarted = getStarted;
    this.header = header;
    this.ivdevbottom = ivdevbottom;
    this.ivdevtop = ivdevtop;
    this.llGoback = llGoback;
    this.loadingSpinnernew = loadingSpinnernew;
    this.splashAnimation = splashAnimation;
    this.tvCheckBox = tvCheckBox;
    this.tvDetails = tvDetails;
    this.tvNotNow = tvNotNow;
    this.tvPrivacy = tvPrivacy;
    this.userPermission = userPermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was passed to bind, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout root have no parent to be built for,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params
    // fitting that parent. Because nothing is attached here, the returned view is always the
    // layout root and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_developer_splash, parent, false);
    // Attaching happens only after inflation. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperSplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and id always holds the id currently being searched. The
    // first missing view therefore breaks out with id still naming it. Example: if btn_goback
    // exists but cv_block_card does not, id is R.id.cv_block_card when the break runs, and no
    // later view is searched.
    missingId: {
      id = R.id.btn_goback;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. If the layout puts a different widget class under btn_goback, this throws
      // ClassCastException instead of breaking with a missing-id error.
      Button btnGoback = ViewBindings.findChildViewById(rootView, id);
      if (btnGoback == null) {
        break missingId;
      }

      id = R.id.cv_block_card;
      LinearLayout cvBlockCard = ViewBindings.findChildViewById(rootView, id);
      if (cvBlockCard == null) {
        break missingId;
      }

      id = R.id.getStarted;
      Button getStarted = ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivdevbottom;
      ImageView ivdevbottom = ViewBindings.findChildViewById(rootView, id);
      if (ivdevbottom == null) {
        break missingId;
      }

      id = R.id.ivdevtop;
      ImageView ivdevtop = ViewBindings.findChildViewById(rootView, id);
      if (ivdevtop == null) {
        break missingId;
      }

      id = R.id.ll_goback;
      LinearLayout llGoback = ViewBindings.findChildViewById(rootView, id);
      if (llGoback == null) {
        break missingId;
      }

      id = R.id.loading_spinnernew;
      ProgressBar loadingSpinnernew = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnernew == null) {
        break missingId;
      }

      id = R.id.splash_animation;
      LinearLayout splashAnimation = ViewBindings.findChildViewById(rootView, id);
      if (splashAnimation == null) {
        break missingId;
      }

      id = R.id.tv_check_box;
      LinearLayout tvCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_details;
      ScrollView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_not_now;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.user_permission;
      ScrollView userPermission = ViewBindings.findChildViewById(rootView, id);
      if (userPermission == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed. A missing child is therefore
      // reported before a root that is not a RelativeLayout, which would throw ClassCastException
      // here.
      return new ActivityDeveloperSplashBinding((RelativeLayout) rootView, btnGoback, cvBlockCard,
          getStarted, header, ivdevbottom, ivdevtop, llGoback, loadingSpinnernew, splashAnimation,
          tvCheckBox, tvDetails, tvNotNow, tvPrivacy, userPermission);
    }
    // Only a break reaches this line. The resource name of the id that failed becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
