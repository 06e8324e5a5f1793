/*
 * Gives the coins-earned video screen a working binding. A static id-to-slot table lets the
 * library collect the layout's views into a 14-slot array. Thirteen of them go to the parent
 * constructor, and the root ScrollView is kept here. Nothing in the layout is bound to data or
 * observed, so a single dirty-flag word is the only state. invalidateAll raises it and requests a
 * rebind, and executeBindings lowers it to zero without changing any view.
 */
package com.galranex.galranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galranex.galranex.R;

public class FragmentCoinsEarnedVideoBindingImpl extends FragmentCoinsEarnedVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view. For example, fb_ads1 maps to 12, which the
        // constructor casts to RippleView and passes as the fifth view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl2, 1);
        sViewsWithIds.put(R.id.cv_block_card, 2);
        sViewsWithIds.put(R.id.iv_cancel, 3);
        sViewsWithIds.put(R.id.header_coin, 4);
        sViewsWithIds.put(R.id.ll_rs, 5);
        sViewsWithIds.put(R.id.count_animation_textView, 6);
        sViewsWithIds.put(R.id.tv_coins, 7);
        sViewsWithIds.put(R.id.tv_coins_text, 8);
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.btn_get25now, 10);
        sViewsWithIds.put(R.id.native_ad_layout, 11);
        sViewsWithIds.put(R.id.fb_ads1, 12);
        sViewsWithIds.put(R.id.iv_coin, 13);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentCoinsEarnedVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: one root and the thirteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCoinsEarnedVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, hence the 0. The view arguments follow the parent's
        // parameter order, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.galranex.galranex.utils.CountAnimationTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.galranex.galranex.utils.RippleView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root ScrollView's tag is cleared after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Instance field initializers have already run here, so the all-ones flag value is
        // overwritten with 0x2 before the rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // A value of another type throws ClassCastException at this cast; null is accepted.
            setViewModel((com.dalvatia.presentation.ui.coins_earned_video.CoinsEarnedVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalvatia.presentation.ui.coins_earned_video.CoinsEarnedVideoViewModel ViewModel) {
        // Only the reference changes; no dirty bit is set for it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; resetting the flags makes hasPendingBindings report
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
