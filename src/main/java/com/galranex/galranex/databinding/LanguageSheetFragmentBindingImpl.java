/*
 * Implements LanguageSheetFragmentBinding. A static table assigns each ID'd view a slot from 1 to
 * 8, with the root in slot 0. The constructor has mapBindings fill a 9-slot array, passes the cast
 * slots to the parent constructor, and keeps the root itself. A dirty-flag field tracks pending
 * work. invalidateAll sets it and requests a rebind; executeBindings only clears it. Setting the
 * view model stores the value but triggers no view updates.
 */
package com.galranex.galranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galranex.galranex.R;
import com.dalvatia.presentation.ui.language.LanguageViewModel;

public class LanguageSheetFragmentBindingImpl extends LanguageSheetFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view's slot in the bindings array; for example, iv_card_close maps to
        // 1, so bindings[1] becomes ivCardClose.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_card_close, 1);
        sViewsWithIds.put(R.id.tv_select_lang, 2);
        sViewsWithIds.put(R.id.ll_english, 3);
        sViewsWithIds.put(R.id.tv_english, 4);
        sViewsWithIds.put(R.id.im_check_english, 5);
        sViewsWithIds.put(R.id.ll_hindi, 6);
        sViewsWithIds.put(R.id.im_check_hindi, 7);
        sViewsWithIds.put(R.id.tv_hindi, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LanguageSheetFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root in slot 0 plus the eight IDs in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LanguageSheetFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        // Slot 0 holds the layout root; its tag is cleared after mapping, and setRootTag then ties
        // this binding to root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it; requestRebind schedules that run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writers use, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the viewModel variable
        if (1 == variableId) {
            // Throws ClassCastException if the value is not a LanguageViewModel; unknown IDs
            // return false so callers know nothing was set.
            setViewModel((LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LanguageViewModel ViewModel) {
        // Only stores the model; it neither sets a dirty flag nor requests a rebind, so the views
        // are unchanged by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to evaluate, so clearing the flags is all the work
            // a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
