/*
 * Gives typed access to the new_lucky_wheel_layout views: a cursor ImageView, a NewPielView and a
 * NewPielViewOverlay under a FrameLayout root. inflate builds the tree and passes it to bind. bind
 * finds the three views in that order and throws on the first one that is absent, so the
 * constructor only ever stores views that bind actually found.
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
import com.galranex.galranex.spinwheel.luckywheel.NewPielView;
import com.galranex.galranex.spinwheel.luckywheel.NewPielViewOverlay;

/**
 * A view binding for the XML layout file "new_lucky_wheel_layout.xml".
 */
public final class NewLuckyWheelLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cursorView;

  @NonNull
  public final NewPielView pieView;

  @NonNull
  public final NewPielViewOverlay pieViewOverlay;

  private NewLuckyWheelLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cursorView, @NonNull NewPielView pieView,
      @NonNull NewPielViewOverlay pieViewOverlay) {
    this.rootView = rootView;
    this.cursorView = cursorView;
    this.pieView = pieView;
    this.pieViewOverlay = pieViewOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root cast in bind.
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static NewLuckyWheelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and the caller attaches it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static NewLuckyWheelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_lucky_wheel_layout, parent, false);
    // addView is called directly on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy to a new binding object.
   */
  @NonNull
  public static NewLuckyWheelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed check jump straight to the throw, with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.cursorView;
      ImageView cursorView = ViewBindings.findChildViewById(rootView, id);
      if (cursorView == null) {
        break missingId;
      }

      id = R.id.pieView;
      // Assigning to NewPielView casts the lookup result, so a view with this id of another class
      // throws ClassCastException.
      NewPielView pieView = ViewBindings.findChildViewById(rootView, id);
      if (pieView == null) {
        break missingId;
      }

      id = R.id.pieViewOverlay;
      NewPielViewOverlay pieViewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (pieViewOverlay == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the FrameLayout cast can still throw if the
      // root has another type.
      return new NewLuckyWheelLayoutBinding((FrameLayout) rootView, cursorView, pieView,
          pieViewOverlay);
    }
    // Example: if pieView is missing, the lookup stops there, so pieViewOverlay is never checked
    // and the message names pieView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
