/*
 * Shows a bottom-sheet dialog that reports a rupee amount as added, taken from the "amount"
 * argument. onCreate links the view model's navigator to this fragment, reads the argument and
 * gets the analytics tracker, and onResume reports a screen view. onCreateDialog builds the
 * dialog, inflates the binding and keeps the sheet fully expanded. onStart relies on mBehavior,
 * which onCreateDialog sets. The close button and the back press both end in closeBottomPopup,
 * which dismisses the dialog.
 */
package com.dalvatia.presentation.ui.survey_amt_add;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.databinding.FragmentSurveyAmtBinding;
import com.dalvatia.utils.Utils;

public class SurveyEarnSheetFragment extends Hilt_SurveyEarnSheetFragment<FragmentSurveyAmtBinding, SurveyEarnViewModel> implements SurveyEarnNavigator {
    private FragmentSurveyAmtBinding mBinding;
    private BottomSheetBehavior mBehavior;
    private BottomSheetDialog mDialog;
    private Tracker tracker;
    /**
     * Stays "0" when there are no arguments or the key is absent; it is parsed as a double in
     * onViewCreated.
     */
    private String amount = "0";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.setNavigator(this);
        Bundle bundle = getArguments();
        if(bundle!=null)
        {
            amount = bundle.getString("amount","0");
        }
        tracker = ((GalraNex) getActivity().getApplication()).getTracker(
                GalraNex.TrackerName.APP_TRACKER);
        // The tracker may be null, so ad-id collection is turned on only when one exists.
        if (tracker != null)
        {
            tracker.enableAdvertisingIdCollection(true);
        }
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_survey_amt;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Any analytics failure is swallowed so it cannot stop the fragment from resuming.
        try {
            if (tracker != null) {
                tracker.setScreenName("SurveyEarnSheetFragment");
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        } catch (Throwable ignored) {
        }
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            mDialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialog);
            mBinding = FragmentSurveyAmtBinding.inflate(LayoutInflater.from(getContext()));
            mDialog.setContentView(mBinding.getRoot());
            // The behavior is attached to the container that the dialog wraps the content in,
            // which is the binding root's parent.
            mBehavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
            mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Each drag is reset to expanded at once, so the user cannot pull the sheet
                    // down. The close button and back press are the only ways out shown here.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {}
            });
            mDialog.setOnShowListener(dialog -> {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                // On show, the sheet opens at full height instead of its peek height.
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
            onBack();
            return mDialog;
        } catch (Throwable ignored) {
            return null;
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
    @Override
    public void closeBottomPopup() {
        dismiss();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so no view references are kept after the view is gone.
        mBinding = null;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = getViewDataBinding();
        // A non-numeric amount makes Double.valueOf throw NumberFormatException. With the default
        // "0", d is 0.0, and the label is built from Utils.removeZero(0.0).
        double d = Double.valueOf(amount);
        mBinding.tvAmount.setText("₹"+ Utils.removeZero(d)+" Added");
        mBinding.ivClose.setOnClickListener(v -> closeBottomPopup());
    }
    private void onBack() {
        try {
            // The fragment is the lifecycle owner, so the callback is removed with the fragment.
            // It is created enabled, so it always handles back while active.
            mDialog.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    closeBottomPopup();
                }
            });
        } catch (Throwable ignored) {
        }
    }
}
