/*
 * Binds the quiz screen's layout to a QuizzViewModel. It caches the layout's views, watches the
 * model's mShowError and isLoading ObservableBooleans, and turns them into view visibilities.
 * setViewModel, invalidateAll and the onFieldChange callbacks each record a change as a bit in
 * mDirtyFlags, under the object's lock, and requestRebind then schedules executeBindings.
 * executeBindings copies and clears the bits, re-reads only the affected observables, moves its
 * listeners onto them and applies the visibilities. Clicks on btRetry come back through
 * _internalCallbackOnClick, which forwards them to the model's retry.
 */
package com.galranex.galranex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galranex.galranex.R;
import com.galranex.galranex.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the one callback object can route clicks back here by
 * source id.
 */
public class ActivityQuizzBindingImpl extends ActivityQuizzBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the 13-element bindings array. Slots 0 to 4 are not listed
     * here, and the constructor resets their tags once mapBindings has placed them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 5);
        sViewsWithIds.put(R.id.check__, 6);
        sViewsWithIds.put(R.id.ttttttt, 7);
        sViewsWithIds.put(R.id.coin, 8);
        sViewsWithIds.put(R.id.ll_ten, 9);
        sViewsWithIds.put(R.id.ll_play_twice, 10);
        sViewsWithIds.put(R.id.ll_double, 11);
        sViewsWithIds.put(R.id.btn_start, 12);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * Created once in the constructor with source id 1, and attached to btRetry during the first
     * full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // state
    private long mDirtyFlags = -1L;

    public ActivityQuizzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                    @NonNull android.view.View root) {
        // 13 is the length of the bindings array, covering the slots 0 to 12 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityQuizzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                     @NonNull android.view.View root, @NonNull Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds mShowError and slot 1 holds
        // isLoading, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[7]
        );
        // The views in slots 0 to 4 were located without an id entry, and their tags are reset to
        // null once they are mapped.
        this.btRetry.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.pbMain.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Starts with the full-invalidate bit, so the first executeBindings attaches the click
        // listener and evaluates both observables even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is the same lock executeBindings holds while it reads and clears mDirtyFlags, so a
        // bit set here is never lost between that read and clear.
        synchronized (this) {
            // Plain assignment is enough because 0x8 is inside both the 0xd and 0xe masks, so this
            // bit alone triggers every branch of executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the viewModel variable, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id returns false, telling the caller this layout has no such
        // variable.
        if (1 == variableId) {
            setViewModel((com.galranex.galranex.quizz.QuizzViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galranex.galranex.quizz.QuizzViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 makes both observable branches re-read from the new model and move their
            // listener registrations to its fields. With a null model, both values fall back to
            // false.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // mShowError and 1 for isLoading. Any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMShowError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMShowError(androidx.databinding.ObservableBoolean ViewModelMShowError, int fieldId) {
        // ObservableBoolean reports a set value with field id 0. Only then is the bit marked and
        // true returned, so that a rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and then zeroed under the lock, so a change that arrives while
        // views are being updated sets fresh bits and causes another pass instead of being erased.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults cover a null model: both reads stay false, so mboundView1 ends VISIBLE,
        // mboundView2 GONE and pbMain GONE.
        int viewModelMShowErrorViewVISIBLEViewGONE = 0;
        int viewModelMShowErrorViewVISIBLEViewGONE2 = 0;
        com.galranex.galranex.quizz.QuizzViewModel viewModel = mViewModel;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelMShowErrorGet = false;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.databinding.ObservableBoolean viewModelMShowError = null;

        // 0xf is the union of all four bits; when none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8, so the error state is re-read when mShowError changed, the model
            // was replaced, or everything was invalidated. A lone isLoading change (0x2) skips
            // this branch.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mShowError
                    viewModelMShowError = viewModel.mShowError;
                }
                // Moves the slot-0 listener to the current observable. With a null model, null is
                // passed, which drops the listener from any previous observable.
                updateRegistration(0, viewModelMShowError);

                if (viewModelMShowError != null) {
                    // read viewModel.mShowError.get()
                    viewModelMShowErrorGet = viewModelMShowError.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelMShowErrorGet) {
                        dirtyFlags |= 0x220L;
                    } else {
                        dirtyFlags |= 0x110L;
                    }
                }
                // read viewModel.mShowError ? View.VISIBLE : View.GONE
                viewModelMShowErrorViewVISIBLEViewGONE = ((viewModelMShowErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.mShowError ? View.GONE : View.VISIBLE
                viewModelMShowErrorViewVISIBLEViewGONE2 = ((viewModelMShowErrorGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0xe is 0x2|0x4|0x8, the same rule for the loading state; a lone mShowError change
            // (0x1) leaves pbMain untouched.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getIsLoading();
                }
                updateRegistration(1, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelIsLoadingGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.isLoading ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only the full-invalidate bit reattaches the listener, so ordinary value changes never
        // touch it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btRetry.setOnClickListener(mCallback1);
        }
        // The two views take opposite visibilities. With mShowError true, mboundView2 is VISIBLE
        // and the scroll view mboundView1 is GONE; when it is false, the reverse.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(viewModelMShowErrorViewVISIBLEViewGONE2);
            this.mboundView2.setVisibility(viewModelMShowErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.pbMain.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galranex.galranex.quizz.QuizzViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because mCallback1 is the only callback. A click while no model
        // is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.retry();
        }
    }

    // dirty flag
    /* flag bit 0x1L for viewModelMShowError */
    /* flag bit 0x2L for viewModelIsLoading */
    /* flag bit 0x4L for viewModel */
    /* flag bit 0x8L for full invalidate */
}
