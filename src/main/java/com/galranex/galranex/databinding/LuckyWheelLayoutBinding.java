/*
 * Gives typed access to the lucky_wheel_layout views: a cursor ImageView, a PielView and a
 * PielViewOverlay under a FrameLayout root. inflate builds the tree and passes it to bind. bind
 * checks cursorView, pieView and pieViewOverlay in that order and throws naming the first one not
 * found, so a constructed binding holds all three.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.custom.luckywheel.PielView;
import com.galranex.galranex.custom.luckywheel.PielViewOverlay;

/**
 * A view binding for the XML layout file "lucky_wheel_layout.xml".
 */
public final class LuckyWheelLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cursorView;

  @NonNull
  public final PielView pieView;

  @NonNull
  public final PielViewOverlay pieViewOverlay;

  private LuckyWheelLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView cursorView,
      @NonNull PielView pieView, @NonNull PielViewOverlay pieViewOverlay) {
    this.rootView = rootView;
    this.cursorView = cursorView;
    this.pieView = pieView;
    this.pieViewOverlay = pieViewOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received and cast.
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static LuckyWheelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent layout params and is left for the caller
    // to attach.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static LuckyWheelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added on the next line
    // to a parent that must then be non-null.
    View root = inflater.inflate(R.layout.lucky_wheel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy to a new binding object.
   */
  @NonNull
  public static LuckyWheelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the end of this block, which reaches the throw with id left at
    // the failing view.
    missingId: {
      id = R.id.cursorView;
      ImageView cursorView = ViewBindings.findChildViewById(rootView, id);
      if (cursorView == null) {
        break missingId;
      }

      id = R.id.pieView;
      // The cast to PielView happens at this assignment, so a view with this id of another type
      // fails with ClassCastException rather than the missing-view exception.
      PielView pieView = ViewBindings.findChildViewById(rootView, id);
      if (pieView == null) {
        break missingId;
      }

      id = R.id.pieViewOverlay;
      PielViewOverlay pieViewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (pieViewOverlay == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found, and it throws
      // ClassCastException if the root is not a FrameLayout.
      return new LuckyWheelLayoutBinding((FrameLayout) rootView, cursorView, pieView,
          pieViewOverlay);
    }
    // For example, with pieViewOverlay absent, id is R.id.pieViewOverlay and the message ends with
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
