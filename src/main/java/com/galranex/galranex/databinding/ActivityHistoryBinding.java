/*
 * Binds the activity_history layout, whose root is a RelativeLayout, to typed fields. One of those
 * fields is a nested binding for an included layout. inflate creates the view tree and passes its
 * root to bind. bind locates six children by id, wraps the included layout's root through
 * IncludeNothingMessageBinding.bind, and casts the root. It throws NullPointerException naming the
 * first child it cannot find. The root is exposed both through getRoot and through the public root
 * field.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDbnkConfirm;

  @NonNull
  public final ConstraintLayout heading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ListView listVMain;

  /**
   * Holds the binding built for the included layout found under nothing_msg, not the raw view. Its
   * own views are reached through it.
   */
  @NonNull
  public final IncludeNothingMessageBinding nothingMsg;

  @NonNull
  public final ProgressBar progressbarEarning;

  @NonNull
  public final RelativeLayout root;

  private ActivityHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnDbnkConfirm, @NonNull ConstraintLayout heading,
      @NonNull ImageView ivBack, @NonNull ListView listVMain,
      @NonNull IncludeNothingMessageBinding nothingMsg, @NonNull ProgressBar progressbarEarning,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.btnDbnkConfirm = btnDbnkConfirm;
    this.heading = heading;
    this.ivBack = ivBack;
    this.listVMain = listVMain;
    this.nothingMsg = nothingMsg;
    this.progressbarEarning = progressbarEarning;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root is not attached and gets no parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is always the layout root that bind expects. The
    // parent, when given, only lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a search returns null the break leaves id naming
    // that view. Example: if ivBack is missing, id is R.id.ivBack, listV_main and later ids are
    // never searched, and the error names ivBack.
    missingId: {
      id = R.id.btn_dbnk_confirm;
      TextView btnDbnkConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDbnkConfirm == null) {
        break missingId;
      }

      id = R.id.heading;
      ConstraintLayout heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.listV_main;
      ListView listVMain = ViewBindings.findChildViewById(rootView, id);
      if (listVMain == null) {
        break missingId;
      }

      id = R.id.nothing_msg;
      // The included layout's root is looked up as a plain View, because it is handed to the
      // included layout's own binding rather than used directly.
      View nothingMsg = ViewBindings.findChildViewById(rootView, id);
      if (nothingMsg == null) {
        break missingId;
      }
      // Called only after the lookup confirmed the view exists. Any failure inside this bind call
      // propagates out of this method rather than through the missing-id path.
      IncludeNothingMessageBinding binding_nothingMsg = IncludeNothingMessageBinding.bind(nothingMsg);

      id = R.id.progressbar_earning;
      ProgressBar progressbarEarning = ViewBindings.findChildViewById(rootView, id);
      if (progressbarEarning == null) {
        break missingId;
      }

      // The cast runs after all lookups. A root that is not a RelativeLayout therefore throws
      // ClassCastException only after every child has been found, and the same object is stored in
      // both rootView and root.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ActivityHistoryBinding((RelativeLayout) rootView, btnDbnkConfirm, heading, ivBack,
          listVMain, binding_nothingMsg, progressbarEarning, root);
    }
    // Only a break reaches this line. The id left from the failed lookup is converted into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
