/*
 * Wraps the loginscreenthree layout so callers get typed references to its views instead of doing
 * their own id lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each required id beneath the root in a fixed order, stops at the first one that is
 * absent, and throws with that id's resource name. On success the constructor stores every found
 * view in a final field, so a binding object exists only when all of them were present. The root
 * RelativeLayout is held twice: privately for getRoot and publicly as rootView.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

/**
 * A view binding for the XML layout file "loginscreenthree.xml".
 */
public final class LoginscreenthreeBinding implements ViewBinding {
  /**
   * Same object as the public rootView field, because bind passes the one cast root into both
   * constructor slots.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ImageViewUserFullfbImage;

  @NonNull
  public final TextView checkBox1;

  @NonNull
  public final Button getStarted;

  @NonNull
  public final LinearLayout inAppAds;

  @NonNull
  public final LinearLayout linearlsdogin;

  @NonNull
  public final LinearLayout link;

  @NonNull
  public final LinearLayout link2;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final AppCompatEditText loginMobno;

  @NonNull
  public final TextView loginRefno;

  @NonNull
  public final LinearLayout lvAds;

  @NonNull
  public final LinearLayout lvLoginWrapper;

  @NonNull
  public final LinearLayout lvVerifyForFacebook;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LinearLayout root;

  /**
   * Public alias of the root, set from the same cast in bind as rootView_, so binding.rootView ==
   * binding.getRoot() holds for every instance.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textViewUserFullfbname;

  private LoginscreenthreeBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView ImageViewUserFullfbImage, @NonNull TextView checkBox1,
      @NonNull Button getStarted, @NonNull LinearLayout inAppAds,
      @NonNull LinearLayout linearlsdogin, @NonNull LinearLayout link,
      @NonNull LinearLayout link2, @NonNull LinearLayout llTopLayout,
      @NonNull AppCompatEditText loginMobno, @NonNull TextView loginRefno,
      @NonNull LinearLayout lvAds, @NonNull LinearLayout lvLoginWrapper,
      @NonNull LinearLayout lvVerifyForFacebook, @NonNull ProgressBar progressbar,
      @NonNull LinearLayout root, @NonNull RelativeLayout rootView, @NonNull TextView textView5,
      @NonNull TextView textViewUserFullfbname) {
    this.rootView_ = rootView_;
    this.ImageViewUserFullfbImage = ImageViewUserFullfbImage;
    this.checkBox1 = checkBox1;
    this.getStarted = getStarted;
    this.inAppAds = inAppAds;
    this.linearlsdogin = linearlsdogin;
    this.link = link;
    this.link2 = link2;
    this.llTopLayout = llTopLayout;
    this.loginMobno = loginMobno;
    this.loginRefno = loginRefno;
    this.lvAds = lvAds;
    this.lvLoginWrapper = lvLoginWrapper;
    this.lvVerifyForFacebook = lvVerifyForFacebook;
    this.progressbar = progressbar;
    this.root = root;
    this.rootView = rootView;
    this.textView5 = textView5;
    this.textViewUserFullfbname = textViewUserFullfbname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was inflated or passed to bind, which is the top of the layout rather
    // than one of its children.
    return rootView_;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static LoginscreenthreeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays unattached, so
    // the caller must attach binding.getRoot() itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static LoginscreenthreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for it. The parent only
    // shapes the root's layout params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.loginscreenthree, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy to a new binding object.
   */
  @NonNull
  public static LoginscreenthreeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each check breaks out of this block on the first null and skips the remaining lookups; only
    // the final return leaves the method normally.
    missingId: {
      id = R.id.ImageViewUserFullfbImage;
      // The lookup's generic result is cast to ImageView at this assignment, so a view with this
      // id of another class throws ClassCastException instead of taking the missing-view path.
      ImageView ImageViewUserFullfbImage = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewUserFullfbImage == null) {
        break missingId;
      }

      id = R.id.checkBox1;
      TextView checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.getStarted;
      Button getStarted = ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.inAppAds;
      LinearLayout inAppAds = ViewBindings.findChildViewById(rootView, id);
      if (inAppAds == null) {
        break missingId;
      }

      id = R.id.linearlsdogin;
      LinearLayout linearlsdogin = ViewBindings.findChildViewById(rootView, id);
      if (linearlsdogin == null) {
        break missingId;
      }

      id = R.id.link;
      LinearLayout link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.link2;
      LinearLayout link2 = ViewBindings.findChildViewById(rootView, id);
      if (link2 == null) {
        break missingId;
      }

      id = R.id.ll_top_layout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.login_mobno;
      AppCompatEditText loginMobno = ViewBindings.findChildViewById(rootView, id);
      if (loginMobno == null) {
        break missingId;
      }

      id = R.id.login_refno;
      TextView loginRefno = ViewBindings.findChildViewById(rootView, id);
      if (loginRefno == null) {
        break missingId;
      }

      id = R.id.lvAds;
      LinearLayout lvAds = ViewBindings.findChildViewById(rootView, id);
      if (lvAds == null) {
        break missingId;
      }

      id = R.id.lvLoginWrapper;
      LinearLayout lvLoginWrapper = ViewBindings.findChildViewById(rootView, id);
      if (lvLoginWrapper == null) {
        break missingId;
      }

      id = R.id.lvVerifyForFacebook;
      LinearLayout lvVerifyForFacebook = ViewBindings.findChildViewById(rootView, id);
      if (lvVerifyForFacebook == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The root itself fills the rootView field. This cast throws ClassCastException if the view
      // given to bind is not a RelativeLayout, and it runs before textView5 and
      // textViewUserFullfbname are checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textViewUserFullfbname;
      TextView textViewUserFullfbname = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserFullfbname == null) {
        break missingId;
      }

      // Argument order must match the constructor: the first RelativeLayout becomes rootView_ and
      // the local rootView_ becomes the public rootView, and both are the same object.
      return new LoginscreenthreeBinding((RelativeLayout) rootView, ImageViewUserFullfbImage,
          checkBox1, getStarted, inAppAds, linearlsdogin, link, link2, llTopLayout, loginMobno,
          loginRefno, lvAds, lvLoginWrapper, lvVerifyForFacebook, progressbar, root, rootView_,
          textView5, textViewUserFullfbname);
    }
    // Example: if textView5 is the first id not found, id still equals R.id.textView5 and
    // getResourceName returns its full package:type/entry name, so the message names textView5.
    // Only the first missing id is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
