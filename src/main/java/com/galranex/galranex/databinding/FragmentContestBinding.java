/*
 * Wraps the contest layout's views in a final holder whose fields are all found once, in bind, and
 * never change. inflate always inflates fragment_contest without attaching it, adds the result to
 * the parent itself when asked, then hands the new root to bind. bind looks up each id inside the
 * root in a fixed order and stops at the first one it cannot find, turning that id into a resource
 * name for the error. The root itself must be a RelativeLayout and is stored twice: in the private
 * rootView and in the public root field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

/**
 * A view binding class that is an {@link androidx.viewbinding.ViewBinding} type meant for layout
 * usage.
 */
public final class FragmentContestBinding implements ViewBinding {

  /**
   * Returned by getRoot; the same object as the public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RippleView adsAndGiftRippleView;

  @NonNull
  public final TextView btnInviteNow;

  @NonNull
  public final ConstraintLayout checkWinner;

  @NonNull
  public final ImageView contestImageOne;

  @NonNull
  public final TextView contestTwo;

  @NonNull
  public final ConstraintLayout explore;

  @NonNull
  public final LinearLayout goWallOne;

  @NonNull
  public final LinearLayout goWallTwo;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView inAppAds;

  @NonNull
  public final RippleView newContestAdCard;

  @NonNull
  public final ProgressBar progressContest;

  @NonNull
  public final TextView rateUs;

  @NonNull
  public final ConstraintLayout rateUsRippleView;

  /**
   * Taken from the cast root view rather than found by a lookup, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView rulesTag;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView watsAppDecss;

  @NonNull
  public final LinearLayout watsappInvite;

  private FragmentContestBinding(@NonNull RelativeLayout rootView,
      @NonNull RippleView adsAndGiftRippleView, @NonNull TextView btnInviteNow,
      @NonNull ConstraintLayout checkWinner, @NonNull ImageView contestImageOne,
      @NonNull TextView contestTwo, @NonNull ConstraintLayout explore,
      @NonNull LinearLayout goWallOne, @NonNull LinearLayout goWallTwo,
      @NonNull ImageView imageView2, @NonNull ImageView inAppAds,
      @NonNull RippleView newContestAdCard, @NonNull ProgressBar progressContest,
      @NonNull TextView rateUs, @NonNull ConstraintLayout rateUsRippleView,
      @NonNull RelativeLayout root, @NonNull TextView rulesTag, @NonNull ScrollView scrollView1,
      @NonNull TextView watsAppDecss, @NonNull LinearLayout watsappInvite) {
    this.rootView = rootView;
    this.adsAndGiftRippleView = adsAndGiftRippleView;
    this.btnInviteNow = btnInviteNow;
    this.checkWinner = checkWinner;
    this.contestImageOne = contestImageOne;
    this.contestTwo = contestTwo;
    this.explore = explore;
    this.goWallOne = goWallOne;
    this.goWallTwo = goWallTwo;
    this.imageView2 = imageView2;
    this.inAppAds = inAppAds;
    this.newContestAdCard = newContestAdCard;
    this.progressContest = progressContest;
    this.rateUs = rateUs;
    this.rateUsRippleView = rateUsRippleView;
    this.root = root;
    this.rulesTag = rulesTag;
    this.scrollView1 = scrollView1;
    this.watsAppDecss = watsAppDecss;
    this.watsappInvite = watsappInvite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so nothing is attached and no parent's layout params are applied to the root.
   */
  @NonNull
  public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by hand below, so root is the inflated
    // layout and not the parent.
    View root = inflater.inflate(R.layout.fragment_contest, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContestBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it still holds the id that was missing.
    int id;
    // Any lookup that returns null breaks out of this block. Only when all eighteen child views
    // are found is the return below reached.
    missingId: {
      id = R.id.adsAndGiftRippleView;
      // Searches the views inside rootView for the id. The variable's declared type is assumed, so
      // a view of another class under that id would fail with ClassCastException.
      RippleView adsAndGiftRippleView = ViewBindings.findChildViewById(rootView, id);
      if (adsAndGiftRippleView == null) {
        break missingId;
      }

      id = R.id.btn_Invite_now;
      TextView btnInviteNow = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteNow == null) {
        break missingId;
      }

      id = R.id.check_winner;
      ConstraintLayout checkWinner = ViewBindings.findChildViewById(rootView, id);
      if (checkWinner == null) {
        break missingId;
      }

      id = R.id.contest_image_one;
      ImageView contestImageOne = ViewBindings.findChildViewById(rootView, id);
      if (contestImageOne == null) {
        break missingId;
      }

      id = R.id.contest_two;
      TextView contestTwo = ViewBindings.findChildViewById(rootView, id);
      if (contestTwo == null) {
        break missingId;
      }

      id = R.id.explore;
      ConstraintLayout explore = ViewBindings.findChildViewById(rootView, id);
      if (explore == null) {
        break missingId;
      }

      id = R.id.go_wall_one;
      LinearLayout goWallOne = ViewBindings.findChildViewById(rootView, id);
      if (goWallOne == null) {
        break missingId;
      }

      id = R.id.go_wall_two;
      LinearLayout goWallTwo = ViewBindings.findChildViewById(rootView, id);
      if (goWallTwo == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.inAppAds;
      ImageView inAppAds = ViewBindings.findChildViewById(rootView, id);
      if (inAppAds == null) {
        break missingId;
      }

      id = R.id.new_contest_ad_card;
      RippleView newContestAdCard = ViewBindings.findChildViewById(rootView, id);
      if (newContestAdCard == null) {
        break missingId;
      }

      id = R.id.progressContest;
      ProgressBar progressContest = ViewBindings.findChildViewById(rootView, id);
      if (progressContest == null) {
        break missingId;
      }

      id = R.id.rate_us;
      TextView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.rate_us_rippleView;
      ConstraintLayout rateUsRippleView = ViewBindings.findChildViewById(rootView, id);
      if (rateUsRippleView == null) {
        break missingId;
      }

      // The root needs no lookup. A root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rules_tag;
      TextView rulesTag = ViewBindings.findChildViewById(rootView, id);
      if (rulesTag == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.wats_app_decss;
      TextView watsAppDecss = ViewBindings.findChildViewById(rootView, id);
      if (watsAppDecss == null) {
        break missingId;
      }

      id = R.id.watsapp_invite;
      LinearLayout watsappInvite = ViewBindings.findChildViewById(rootView, id);
      if (watsappInvite == null) {
        break missingId;
      }

      // rootView is passed both as the private root reference and as the public root field.
      return new FragmentContestBinding((RelativeLayout) rootView, adsAndGiftRippleView,
          btnInviteNow, checkWinner, contestImageOne, contestTwo, explore, goWallOne, goWallTwo,
          imageView2, inAppAds, newContestAdCard, progressContest, rateUs, rateUsRippleView, root,
          rulesTag, scrollView1, watsAppDecss, watsappInvite);
    }
    // Reached only by a break. For example, if rate_us is absent, id is R.id.rate_us and the name
    // returned is its full resource name of package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with that name, not as a null field in
    // the returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
