/*
 * Holds typed references to the views of ola_success_layout. The root is a LinearLayout that
 * contains a scroll view, a list, text and image views, a RippleView and an included section
 * wrapped in its own NewShareOlaRequestBinding. inflate builds the view tree and passes it to
 * bind, which resolves each id in a fixed order. bind then either calls the private constructor
 * with every reference or throws a NullPointerException naming the first id it could not find. The
 * public root field and getRoot return the same LinearLayout, and contentShare is a nested binding
 * rather than a view, so its inner views are reached through it.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.ExpandableHeightListView;
import com.galranex.galranex.utils.RippleView;

public final class OlaSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableHeightListView adCampignList;

  @NonNull
  public final TextView btnText;

  /**
   * A nested binding over the included view with id content_share, created by
   * NewShareOlaRequestBinding.bind during this class's bind.
   */
  @NonNull
  public final NewShareOlaRequestBinding contentShare;

  @NonNull
  public final ConstraintLayout heading;

  @NonNull
  public final ImageView imageViewInApp;

  @NonNull
  public final ConstraintLayout imgEmpBack;

  @NonNull
  public final TextView inviteFrindText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mustTryApps;

  @NonNull
  public final TextView mustTryText;

  @NonNull
  public final TextView olaSuccessDescText;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this equals getRoot().
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ScrollView scrollView;

  /**
   * RippleView is the app's own type from its utils package; the view at submit_data_in_app must
   * be of that type, or the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final RippleView submitDataInApp;

  @NonNull
  public final RelativeLayout templateContainerTwo;

  @NonNull
  public final TextView yayText;

  private OlaSuccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableHeightListView adCampignList, @NonNull TextView btnText,
      @NonNull NewShareOlaRequestBinding contentShare, @NonNull ConstraintLayout heading,
      @NonNull ImageView imageViewInApp, @NonNull ConstraintLayout imgEmpBack,
      @NonNull TextView inviteFrindText, @NonNull ImageView ivBack,
      @NonNull RelativeLayout mustTryApps, @NonNull TextView mustTryText,
      @NonNull TextView olaSuccessDescText, @NonNull LinearLayout root,
      @NonNull ScrollView scrollView, @NonNull RippleView submitDataInApp,
      @NonNull RelativeLayout templateContainerTwo, @NonNull TextView yayText) {
    this.rootView = rootView;
    this.adCampignList = adCampignList;
    this.btnText = btnText;
    this.contentShare = contentShare;
    this.heading = heading;
    this.imageViewInApp = imageViewInApp;
    this.imgEmpBack = imgEmpBack;
    this.inviteFrindText = inviteFrindText;
    this.ivBack = ivBack;
    this.mustTryApps = mustTryApps;
    this.mustTryText = mustTryText;
    this.olaSuccessDescText = olaSuccessDescText;
    this.root = root;
    this.scrollView = scrollView;
    this.submitDataInApp = submitDataInApp;
    this.templateContainerTwo = templateContainerTwo;
    this.yayText = yayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OlaSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlaSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation; when attachToParent is true the root is added with
    // addView afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.ola_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OlaSuccessLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block, skipping the constructor and landing
    // on the error path below.
    missingId: {
      // Lookups run in a fixed order and id is updated before each one, so the first null decides
      // the message; with both btn_text and heading absent, the message names btn_text.
      id = R.id.ad_campign_list;
      ExpandableHeightListView adCampignList = ViewBindings.findChildViewById(rootView, id);
      if (adCampignList == null) {
        break missingId;
      }

      id = R.id.btn_text;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.content_share;
      // Fetched as a plain View because only its presence is checked here; the typed child views
      // come from the nested binding built next.
      View contentShare = ViewBindings.findChildViewById(rootView, id);
      if (contentShare == null) {
        break missingId;
      }
      // The nested binding is created as soon as the included view is found, before the remaining
      // lookups of this layout run.
      NewShareOlaRequestBinding binding_contentShare = NewShareOlaRequestBinding.bind(contentShare);

      id = R.id.heading;
      ConstraintLayout heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.imageViewInApp;
      ImageView imageViewInApp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInApp == null) {
        break missingId;
      }

      id = R.id.img_emp_back;
      ConstraintLayout imgEmpBack = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpBack == null) {
        break missingId;
      }

      id = R.id.invite_frind_text;
      TextView inviteFrindText = ViewBindings.findChildViewById(rootView, id);
      if (inviteFrindText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.must_try_apps;
      RelativeLayout mustTryApps = ViewBindings.findChildViewById(rootView, id);
      if (mustTryApps == null) {
        break missingId;
      }

      id = R.id.must_try_text;
      TextView mustTryText = ViewBindings.findChildViewById(rootView, id);
      if (mustTryText == null) {
        break missingId;
      }

      id = R.id.ola_success_desc_text;
      TextView olaSuccessDescText = ViewBindings.findChildViewById(rootView, id);
      if (olaSuccessDescText == null) {
        break missingId;
      }

      // The root needs no lookup; it is the bound view itself, cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit_data_in_app;
      RippleView submitDataInApp = ViewBindings.findChildViewById(rootView, id);
      if (submitDataInApp == null) {
        break missingId;
      }

      id = R.id.template_container_two;
      RelativeLayout templateContainerTwo = ViewBindings.findChildViewById(rootView, id);
      if (templateContainerTwo == null) {
        break missingId;
      }

      id = R.id.yay_text;
      TextView yayText = ViewBindings.findChildViewById(rootView, id);
      if (yayText == null) {
        break missingId;
      }

      // The same root view is passed twice: first as the private rootView, then as root for the
      // public field.
      return new OlaSuccessLayoutBinding((LinearLayout) rootView, adCampignList, btnText,
          binding_contentShare, heading, imageViewInApp, imgEmpBack, inviteFrindText, ivBack,
          mustTryApps, mustTryText, olaSuccessDescText, root, scrollView, submitDataInApp,
          templateContainerTwo, yayText);
    }
    // id still holds the id whose lookup failed, and getResourceName converts it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
