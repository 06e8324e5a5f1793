/*
 * Backs the coins-earned screen binding with real views. It maps the layout's views into a 14-slot
 * array, passes thirteen of them to the parent constructor, and keeps the root ScrollView itself.
 * The layout has no binding expressions or observed fields, so the only state is one dirty-flag
 * word. invalidateAll sets that word and schedules a rebind, and executeBindings clears it again
 * without touching any view.
 */
package com.galranex.galranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galranex.galranex.R;

public class FragmentCoinsEarnedBindingImpl extends FragmentCoinsEarnedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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

    public FragmentCoinsEarnedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root at slot 0 plus the thirteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCoinsEarnedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched. The views are passed in the
        // parent constructor's parameter order, not in slot order.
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
        // Clears the root ScrollView's tag once the views have been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Instance field initializers have already run by this point, so the all-ones flag word is
        // replaced by 0x2 and a first rebind is requested.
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
            // Any other object type fails the cast with ClassCastException; null is stored as is.
            setViewModel((com.dalvatia.presentation.ui.coins_earned.CoinsEarnedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalvatia.presentation.ui.coins_earned.CoinsEarnedViewModel ViewModel) {
        // Only stores the reference; executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
