/*
 * Gives typed access to the views of the activity_everyday_task layout, whose root is a
 * ConstraintLayout. inflate creates the view tree and passes its root to bind. bind can also be
 * used alone on an already inflated root. bind resolves six child views by id, casts the root, and
 * returns a binding holding all of them. If any child is missing, it throws NullPointerException.
 * The root is stored both in the private field behind getRoot and in the public rootView field.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class ActivityEverydayTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CardView cvConfirmPayment;

  /**
   * Despite sharing the id name header with other layouts, this layout must supply an ImageView
   * under it; a different class fails at the cast in bind.
   */
  @NonNull
  public final ImageView header;

  @NonNull
  public final LinearLayout llFirst;

  /**
   * The layout must supply a RecyclerView under ll_one; the lookup casts to this type.
   */
  @NonNull
  public final RecyclerView llOne;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ProgressBar progressbarHome;

  @NonNull
  public final ConstraintLayout rootView;

  private ActivityEverydayTaskBinding(@NonNull ConstraintLayout rootView_,
      @NonNull CardView cvConfirmPayment, @NonNull ImageView header, @NonNull LinearLayout llFirst,
      @NonNull RecyclerView llOne, @NonNull TextView noData, @NonNull ProgressBar progressbarHome,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.cvConfirmPayment = cvConfirmPayment;
    this.header = header;
    this.llFirst = llFirst;
    this.llOne = llOne;
    this.noData = noData;
    this.progressbarHome = progressbarHome;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityEverydayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached and gets no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEverydayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent. The
    // parent argument still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.activity_everyday_task, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEverydayTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so a break leaves it on the view that could not be found.
    // Example: if no_data is missing, id equals R.id.no_data, progressbarHome is never looked up,
    // and the error names no_data.
    missingId: {
      id = R.id.cv_confirm_payment;
      CardView cvConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (cvConfirmPayment == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_one;
      RecyclerView llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.progressbarHome;
      ProgressBar progressbarHome = ViewBindings.findChildViewById(rootView, id);
      if (progressbarHome == null) {
        break missingId;
      }

      // The cast comes after all six lookups, so missing children are reported before a root of
      // the wrong type. The same cast object fills both rootView_ and rootView.
      ConstraintLayout rootViewID = (ConstraintLayout) rootView;

      return new ActivityEverydayTaskBinding((ConstraintLayout) rootView, cvConfirmPayment, header,
          llFirst, llOne, noData, progressbarHome, rootViewID);
    }
    // Only a break reaches this line. The id of the failed lookup is converted to its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
