/*
 * Shows a bottom sheet that reports coins added, keeps it fully expanded, and closes it from a
 * close icon or an OK button. onCreateDialog builds the BottomSheetDialog and captures the
 * BottomSheetBehavior that onStart later expands. onCreate registers the fragment as its view
 * model's navigator and fetches an analytics tracker, which onResume uses to send a screen view.
 * Most lifecycle steps swallow any Throwable, so a failure leaves fields null instead of crashing.
 */
package com.galranex.galranex.teasurebox_bottom_card;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.databinding.TeaserboxWatchvideoSheetFragmentBinding;

import java.util.Objects;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TeaserBoxWatchVideoSheetFragment extends Hilt_TeaserBoxWatchVideoSheetFragment<TeaserboxWatchvideoSheetFragmentBinding,
        TeaserBoxWatchVideoViewModel> implements TeaserBoxWatchVideoNavigator {
    private TeaserboxWatchvideoSheetFragmentBinding mBinding;
    /**
     * Set in onCreateDialog and read by onStart and the drag callback.
     */
    private BottomSheetBehavior mBehavior;
    private BottomSheetDialog mDialog;
    /**
     * Stays null if the application lookup fails; both uses check for null first.
     */
    private Tracker tracker;

    @Override
    public void onStart() {
        super.onStart();
        // Relies on onCreateDialog having set mBehavior; this call, unlike the other callbacks, is
        // not wrapped in a catch.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Lets closeBottomPopup be reached through the view model's navigator.
            mViewModel.setNavigator(this);
            // requireNonNull throws when there is no activity; the catch then leaves tracker null.
            GalraNex application = (GalraNex) Objects.requireNonNull(getActivity()).getApplication();
            tracker = application.getTracker(GalraNex.TrackerName.APP_TRACKER);
            if (tracker != null)
                tracker.enableAdvertisingIdCollection(true);
        } catch (Throwable useCached) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (tracker != null) {
                // Sends one screen-view hit per resume, skipped when onCreate got no tracker.
                tracker.setScreenName("ContactTrackingSheet");
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        }
        catch (Throwable useCached) {
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            mDialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialog);
            // Inflated here so the dialog has content; onViewCreated later replaces mBinding with
            // the base class's binding.
            mBinding = TeaserboxWatchvideoSheetFragmentBinding.inflate(LayoutInflater.from(getContext()));
            mDialog.setContentView(mBinding.getRoot());
            // The behavior belongs to the container the dialog wraps around the content, which is
            // why the root's parent is used after setContentView.
            mBehavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
            // Keep the sheet expanded instead of letting the user drag it down
            mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Snapping back as soon as dragging starts means a drag never reaches the
                    // collapsed or hidden states.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });

            // Back presses and outside taps no longer dismiss the sheet; the close icon and OK
            // button do, through closeBottomPopup.
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);

            // Expands again once shown, finding the sheet container by the Material
            // design_bottom_sheet id; a missing view is skipped.
            mDialog.setOnShowListener(dialog -> {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
            return mDialog;
        } catch (Throwable t) {
            return null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Swaps in the binding that the base class holds for this view.
            mBinding = getViewDataBinding();

            // The coin count is a fixed argument, not read from the view model.
            mBinding.tvCoins.setText(getString(R.string._coins_added, "4"));

            mBinding.ivClose.setOnClickListener((v) -> {
                closeBottomPopup();
            });

            mBinding.btnOk.setOnClickListener((v) -> {
                closeBottomPopup();
            });
        } catch (Throwable useCached) {
        }
    }

    @Override
    public void closeBottomPopup() {
        try {
            // The null check covers an onCreateDialog that failed before creating the dialog;
            // cancel still dismisses even though setCancelable(false) was applied.
            if (null != mDialog)
                mDialog.cancel();
        } catch (Throwable useCached) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.teaserbox_watchvideo_sheet_fragment;
    }
}
