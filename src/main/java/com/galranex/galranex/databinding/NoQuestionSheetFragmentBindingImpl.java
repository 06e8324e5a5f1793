/*
 * Implements the no-question sheet binding. A static table assigns the four views that have ids to
 * slots 1 to 4, mapBindings fills a five-slot array from the root, and the private constructor
 * hands those slots to the parent, with slot 0 kept as the root ConstraintLayout. One long of
 * dirty flags, guarded by synchronizing on the instance, records pending work: invalidateAll sets
 * it and requests a rebind, hasPendingBindings tests it, and executeBindings clears it without
 * writing to any view.
 */
package com.galranex.galranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galranex.galranex.R;
import com.galranex.galranex.quizz.no_data.NoQuestionViewModel;

public class NoQuestionSheetFragmentBindingImpl extends NoQuestionSheetFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Keys are view resource ids and values are indexes into the array that mapBindings returns;
    // the constructor's casts read the same indexes, so R.id.btn_ok at 4 becomes btnOk.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv, 1);
    sViewsWithIds.put(R.id.tv, 2);
    sViewsWithIds.put(R.id.tv1, 3);
    sViewsWithIds.put(R.id.btn_ok, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public NoQuestionSheetFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array size: the root at index 0 plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private NoQuestionSheetFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields means nothing observable is tracked, which matches onFieldChange returning
    // false.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared, then setRootTag marks the root view with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set here; setViewModel sets no bit, so storing a model by itself leaves
        // no pending binding.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only id accepted: it goes to setViewModel and true is returned, while any other
    // id changes nothing and returns false.
    if (1 == variableId) {
      setViewModel((NoQuestionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NoQuestionViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, but the constructor's call to invalidateAll replaces that with 0x2
   * before the instance is returned.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
