/*
 * Shows a bottom-sheet dialog with one of three panels (verifying, disqualify, pending), chosen by
 * the "screen_type" argument. onCreate reads that argument and sets up the analytics tracker.
 * onCreateDialog builds the dialog, its binding and sheet behavior, and registers the back
 * callback. onViewCreated then toggles panel visibility, and onStart forces the sheet expanded.
 * The close icon, the back callback and the navigator interface all end in closeBottomPopup, which
 * dismisses the fragment.
 */
package com.dalvatia.presentation.ui.survey_cases;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.databinding.FragmentSurveyCasesBinding;

import dagger.hilt.android.AndroidEntryPoint;

@SuppressWarnings("ConstantConditions")
@AndroidEntryPoint
public class SurveyCasesSheetFragment extends Hilt_SurveyCasesSheetFragment<FragmentSurveyCasesBinding, SurveyCasesViewModel>
        implements SurveyCasesNavigator {

    /**
     * 0 selects verifying, 1 disqualify and 2 pending; any other value falls back to verifying. It
     * stays 0 when no arguments are given.
     */
    private int screen_type = 0;
    /**
     * Assigned in onCreateDialog and read in onStart, so it relies on the dialog being created
     * before the fragment starts.
     */
    private BottomSheetBehavior mBehavior;
    private FragmentSurveyCasesBinding mBinding;
    private BottomSheetDialog mDialog;

    /**
     * Stays null when the application returns no tracker, so every use is guarded.
     */
    private Tracker tracker;

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_survey_cases;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment as the view model's navigator right after super.onCreate, so the
        // view model can ask it to close.
        mViewModel.setNavigator(this);

        Bundle args = getArguments();
        if (args != null) {
            // getInt returns 0 when the key is absent, which selects the verifying panel.
            screen_type = args.getInt("screen_type");
        }

        // Assumes the fragment is attached and the application object is a GalraNex.
        tracker = ((GalraNex) getActivity().getApplication()).getTracker(
                GalraNex.TrackerName.APP_TRACKER);
        if (tracker != null) {
            tracker.enableAdvertisingIdCollection(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            if (tracker != null) {
                // The screen name sent is "NoSurveySheetFragment", not this class name. Any
                // Throwable from the tracker is swallowed so analytics cannot break onResume.
                tracker.setScreenName("NoSurveySheetFragment");
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        } catch (Throwable error) {
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            // If any step below throws, the method returns null instead of a dialog.
            mDialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialog);

            mBinding = FragmentSurveyCasesBinding.inflate(LayoutInflater.from(getContext()));
            mDialog.setContentView(mBinding.getRoot());

            // The sheet container is the parent of the binding root, which exists only after
            // setContentView above.
            mBehavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
            mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onStateChanged(View view, int newState) {
                    // A drag is immediately turned back into the expanded state, so the user
                    // cannot drag the sheet down to collapse or hide it.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {
                }
            });

            // Expands the sheet once it is shown, finding it through the Material
            // design_bottom_sheet container id.
            mDialog.setOnShowListener(dialogInterface -> {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
            // Must run after mDialog is assigned, because onBack registers on that dialog's
            // dispatcher.
            onBack();
            return mDialog;
        } catch (Throwable error) {
            return null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-expands the sheet every time the fragment starts, for example when returning from the
        // background.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void closeBottomPopup() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the view is not held after destruction; onViewCreated assigns it again for
        // the next view.
        mBinding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces the binding inflated in onCreateDialog with the base class's binding. The
        // visibility calls below act on this one.
        mBinding = getViewDataBinding();

        // For example, screen_type 2 hides verifying and disqualify and shows only pending.
        if (screen_type == 0) {
            mBinding.llSurveyVerifying.setVisibility(View.VISIBLE);
            mBinding.llSurveyDisqualify.setVisibility(View.GONE);
            mBinding.llSurveyPending.setVisibility(View.GONE);
        } else if (screen_type == 1) {
            mBinding.llSurveyVerifying.setVisibility(View.GONE);
            mBinding.llSurveyDisqualify.setVisibility(View.VISIBLE);
            mBinding.llSurveyPending.setVisibility(View.GONE);
        } else if (screen_type == 2) {
            mBinding.llSurveyVerifying.setVisibility(View.GONE);
            mBinding.llSurveyDisqualify.setVisibility(View.GONE);
            mBinding.llSurveyPending.setVisibility(View.VISIBLE);
        } else {
            mBinding.llSurveyVerifying.setVisibility(View.VISIBLE);
            mBinding.llSurveyDisqualify.setVisibility(View.GONE);
            mBinding.llSurveyPending.setVisibility(View.GONE);
        }

        mBinding.ivClose.setOnClickListener(v -> closeBottomPopup());
    }

    private void onBack() {
        try {
            // Enabled from the start, so back presses reach closeBottomPopup as soon as the dialog
            // exists.
            OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    closeBottomPopup();
                }
            };

            // Tied to this fragment's lifecycle, so the callback is removed when that lifecycle is
            // destroyed. If registration throws, the error is swallowed and no callback is added.
            mDialog.getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        } catch (Throwable e) {
        }
    }
}
