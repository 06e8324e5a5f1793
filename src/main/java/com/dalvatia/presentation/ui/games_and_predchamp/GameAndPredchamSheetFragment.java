/*
 * Shows a bottom-sheet dialog with two choices and a close icon, each of which dismisses the sheet
 * after acting. The first choice hands the number 205 to the host TabMainTaskDetailsActivity
 * through displayView. The second opens TbkConstants.PREDGURU_WEB_URL through Utils.openWebUrl.
 * onCreateDialog builds the dialog and keeps it expanded, and onViewCreated wires the clicks. The
 * close icon, back press and both choices all end in closeBottomPopup, which also serves as the
 * view model's navigator.
 */
package com.dalvatia.presentation.ui.games_and_predchamp;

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
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.databinding.FragmentGamePredchamBinding;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.Utils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class GameAndPredchamSheetFragment
        extends Hilt_GameAndPredchamSheetFragment<FragmentGamePredchamBinding, GameAndPredchamViewModel>
        implements GameAndPredchamNavigator {

    /**
     * Analytics tracker from the application; if the application returns none, onResume sends
     * nothing.
     */
    private Tracker tracker;
    private BottomSheetBehavior mBehavior;
    private BottomSheetDialog mDialog;

    public GameAndPredchamSheetFragment() {
        // Required empty public constructor
    }

    private FragmentGamePredchamBinding mBinding;

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_predcham;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the invite sheet, this is not wrapped in try. A missing activity, or an
        // application that is not GalraNex, throws here.
        mViewModel.setNavigator(this);
        tracker = ((GalraNex) getActivity().getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
        if (tracker != null) {
            tracker.enableAdvertisingIdCollection(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (tracker != null) {
                // The screen name "NewUserScreen" is set before send so the screen-view hit
                // carries that name.
                tracker.setScreenName("NewUserScreen");
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        } catch (Throwable th) {
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            mDialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialog);
            // The content is inflated here, before onViewCreated, because the dialog needs its
            // view when it is created.
            mBinding = FragmentGamePredchamBinding.inflate(LayoutInflater.from(getContext()));
            mDialog.setContentView(mBinding.getRoot());

            // The dialog places the inflated root inside its sheet container, so the behavior
            // comes from the root's parent.
            mBehavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
            mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Keep the sheet expanded instead of letting it be dragged down
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }

            });
            // When the dialog appears, its sheet (found by the Material id design_bottom_sheet) is
            // moved straight to expanded so both choices show at once; if the id is not found,
            // nothing changes.
            mDialog.setOnShowListener(dialog -> {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
            // Back handling is registered on the dialog because back presses go to the dialog
            // while it is showing.
            onBack();
            return mDialog;
        } catch (Throwable t) {
        }
        // Reached only when building the dialog threw.
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on mBehavior having been set in onCreateDialog, which runs before onStart;
        // expanding again here covers a restarted dialog.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void closeBottomPopup() {
        // The close icon, back press and both choices all end here.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared when the view goes away.
        mBinding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners attach to the binding from getViewDataBinding(), which replaces the one
        // inflated in onCreateDialog; this method has no try, so a failure here throws.
        mBinding = getViewDataBinding();
        mBinding.ivClose.setOnClickListener(v -> {
            closeBottomPopup();
        });
        // The cast requires the sheet to be hosted by TabMainTaskDetailsActivity, since any other
        // host throws ClassCastException; 205 is passed as is, and the sheet is dismissed
        // afterwards.
        mBinding.cl1.setOnClickListener(v -> {
            ((TabMainTaskDetailsActivity) getActivity()).displayView(205);
            closeBottomPopup();
        });
        mBinding.cl2.setOnClickListener(v -> {
            // Passes "Predchamp" as the second argument to Utils.openWebUrl, then dismisses the
            // sheet.
            Utils.openWebUrl(TbkConstants.PREDGURU_WEB_URL, "Predchamp");
            closeBottomPopup();
        });
    }

    private void onBack() {

        try {
            // Passing this fragment as lifecycle owner makes the callback active only while the
            // fragment is started and removes it when the fragment is destroyed.
            mDialog.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true /* enabled by default */) {
                @Override
                public void handleOnBackPressed() {
                    closeBottomPopup();
                }
            });
        } catch (Throwable th) {
        }

    }


}
