/*
 * Binds a list cell layout: four LinearLayout containers (app_top_view, app_bottom_view_d, ll1,
 * ll_banner), a BannerViewPager, two ImageViews and four AppCompatTextViews. inflate builds the
 * cell and gives its root to bind, which resolves eleven children by id in a fixed order. bind
 * then calls the private constructor with those children plus the root twice, once as rootView and
 * once as root. Any missing child stops binding with a NullPointerException naming that view's
 * resource name.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.custom.BannerViewPager;

public final class InstallEarnAdapterCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appBottomViewD;

  @NonNull
  public final LinearLayout appTopView;

  @NonNull
  public final ImageView arrr1;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ImageView imageViewAppIcon;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llBanner;

  /**
   * Same object as rootView. bind sets it from the cast root, not from a lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView textViewAppName;

  @NonNull
  public final AppCompatTextView textviewAmount;

  @NonNull
  public final AppCompatTextView textviewAmountD;

  /**
   * The view with id view_pager must be a BannerViewPager, because the unchecked lookup result is
   * cast on assignment in bind. A plain ViewPager there would throw ClassCastException.
   */
  @NonNull
  public final BannerViewPager viewPager;

  private InstallEarnAdapterCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appBottomViewD, @NonNull LinearLayout appTopView,
      @NonNull ImageView arrr1, @NonNull AppCompatTextView description,
      @NonNull ImageView imageViewAppIcon, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llBanner, @NonNull LinearLayout root,
      @NonNull AppCompatTextView textViewAppName, @NonNull AppCompatTextView textviewAmount,
      @NonNull AppCompatTextView textviewAmountD, @NonNull BannerViewPager viewPager) {
    this.rootView = rootView;
    this.appBottomViewD = appBottomViewD;
    this.appTopView = appTopView;
    this.arrr1 = arrr1;
    this.description = description;
    this.imageViewAppIcon = imageViewAppIcon;
    this.ll1 = ll1;
    this.llBanner = llBanner;
    this.root = root;
    this.textViewAppName = textViewAppName;
    this.textviewAmount = textviewAmount;
    this.textviewAmountD = textviewAmountD;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallEarnAdapterCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallEarnAdapterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and inflate is not allowed to attach, so it
    // returns the cell itself. Attaching with true would return the parent and break the
    // LinearLayout cast in bind.
    View root = inflater.inflate(R.layout.install_earn_adapter_cell, parent, false);
    // Needs a non-null parent, since addView is called on it whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallEarnAdapterCellBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Eleven lookups run in this order, and each sets id first so a null result breaks out of the
    // block with id naming that view. For example, if ll1 and view_pager are both absent, binding
    // stops at ll1. The message then names only ll1, and the remaining five lookups never run.
    missingId: {
      id = R.id.app_bottom_view_d;
      LinearLayout appBottomViewD = ViewBindings.findChildViewById(rootView, id);
      if (appBottomViewD == null) {
        break missingId;
      }

      id = R.id.app_top_view;
      LinearLayout appTopView = ViewBindings.findChildViewById(rootView, id);
      if (appTopView == null) {
        break missingId;
      }

      id = R.id.arrr1;
      ImageView arrr1 = ViewBindings.findChildViewById(rootView, id);
      if (arrr1 == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageViewAppIcon;
      ImageView imageViewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppIcon == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.textViewAppName;
      AppCompatTextView textViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppName == null) {
        break missingId;
      }

      id = R.id.textviewAmount;
      AppCompatTextView textviewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewAmount == null) {
        break missingId;
      }

      // textviewAmount_d is a separate id from textviewAmount. Both must exist, and each is bound
      // to its own field.
      id = R.id.textviewAmount_d;
      AppCompatTextView textviewAmountD = ViewBindings.findChildViewById(rootView, id);
      if (textviewAmountD == null) {
        break missingId;
      }

      id = R.id.view_pager;
      BannerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new InstallEarnAdapterCellBinding((LinearLayout) rootView, appBottomViewD, appTopView,
          arrr1, description, imageViewAppIcon, ll1, llBanner, root, textViewAppName,
          textviewAmount, textviewAmountD, viewPager);
    }
    // Reached only by a break. getResourceName turns the failed id into its full package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
