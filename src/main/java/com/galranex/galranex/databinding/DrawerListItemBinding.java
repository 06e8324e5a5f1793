/*
 * Binds the drawer_list_item layout to typed fields. inflate turns the layout resource into a view
 * tree and hands it to bind. bind finds each required descendant by id and passes them to the
 * private constructor, so callers read views from fields instead of calling findViewById again.
 * The root is a RelativeLayout and is exposed both through getRoot and through the public
 * rippeView field, and the two hold the same object. If a required view is missing, bind stops
 * with a NullPointerException that names the resource, so the layout ids and this class must stay
 * in step.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class DrawerListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dividerView;

  @NonNull
  public final ImageView ivProImg;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final RelativeLayout menuItem;

  @NonNull
  public final TextView newCustomFontNoto;

  @NonNull
  public final TextView newCustomFontNotoMyProfile;

  @NonNull
  public final TextView newCustomQurekaQuiz;

  @NonNull
  public final TextView notiCount;

  /**
   * Same object as rootView: bind casts the inflated root once for each, so any change made
   * through either field affects the one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rippeView;

  @NonNull
  public final TextView title;

  private DrawerListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dividerView,
      @NonNull ImageView ivProImg, @NonNull ImageView listIcon, @NonNull RelativeLayout menuItem,
      @NonNull TextView newCustomFontNoto, @NonNull TextView newCustomFontNotoMyProfile,
      @NonNull TextView newCustomQurekaQuiz, @NonNull TextView notiCount,
      @NonNull RelativeLayout rippeView, @NonNull TextView title) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.ivProImg = ivProImg;
    this.listIcon = listIcon;
    this.menuItem = menuItem;
    this.newCustomFontNoto = newCustomFontNoto;
    this.newCustomFontNotoMyProfile = newCustomFontNotoMyProfile;
    this.newCustomQurekaQuiz = newCustomQurekaQuiz;
    this.notiCount = notiCount;
    this.rippeView = rippeView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent, while the adding is left to the step below. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.drawer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labelled block lets every failed lookup jump to the one error path below, with id still
    // holding the last id tried. Only reaching the return skips that path.
    missingId: {
      id = R.id.divider_view;
      ImageView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.iv_pro_img;
      ImageView ivProImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProImg == null) {
        break missingId;
      }

      id = R.id.list_icon;
      ImageView listIcon = ViewBindings.findChildViewById(rootView, id);
      if (listIcon == null) {
        break missingId;
      }

      id = R.id.menu_item;
      RelativeLayout menuItem = ViewBindings.findChildViewById(rootView, id);
      if (menuItem == null) {
        break missingId;
      }

      id = R.id.newCustomFontNoto;
      TextView newCustomFontNoto = ViewBindings.findChildViewById(rootView, id);
      if (newCustomFontNoto == null) {
        break missingId;
      }

      id = R.id.newCustomFontNotoMyProfile;
      TextView newCustomFontNotoMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (newCustomFontNotoMyProfile == null) {
        break missingId;
      }

      id = R.id.newCustomQurekaQuiz;
      TextView newCustomQurekaQuiz = ViewBindings.findChildViewById(rootView, id);
      if (newCustomQurekaQuiz == null) {
        break missingId;
      }

      id = R.id.noti_count;
      TextView notiCount = ViewBindings.findChildViewById(rootView, id);
      if (notiCount == null) {
        break missingId;
      }

      // The root itself becomes rippeView instead of being searched for, because findChildViewById
      // looks only below rootView. The cast throws ClassCastException if the root is not a
      // RelativeLayout, and it runs before title is checked.
      RelativeLayout rippeView = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DrawerListItemBinding((RelativeLayout) rootView, dividerView, ivProImg, listIcon,
          menuItem, newCustomFontNoto, newCustomFontNotoMyProfile, newCustomQurekaQuiz, notiCount,
          rippeView, title);
    }
    // getResourceName expands the int id into its full package:type/entry name for the message.
    // For example, a missing title gives a name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
