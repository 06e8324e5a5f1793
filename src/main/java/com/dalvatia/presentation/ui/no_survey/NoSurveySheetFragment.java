/*
 * Shows a bottom-sheet dialog that is held fully expanded and reports a screen view to analytics
 * on each resume. onCreate links the fragment to its view model and fetches the tracker.
 * onCreateDialog builds the dialog, locks it open and routes back presses. onStart expands it
 * again, and onViewCreated wires the close icon. The close icon, a back press and the navigator
 * call each end in dismiss.
 */
package com.dalvatia.presentation.ui.no_survey;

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
import com.galranex.galranex.databinding.FragmentNoSurveyBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class NoSurveySheetFragment extends Hilt_NoSurveySheetFragment<FragmentNoSurveyBinding, NoSurveyViewModel> implements NoSurveyNavigator {

    /**
     * Created in onCreateDialog and used afterwards by onBack and onStart, so onCreateDialog has
     * to run first.
     */
    private BottomSheetDialog mDialog;
    private BottomSheetBehavior mBehavior;
    private FragmentNoSurveyBinding mBinding;
    private Tracker tracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes this fragment the view model's navigator, so the view model can reach
        // closeBottomPopup.
        mViewModel.setNavigator(this);

        // The cast requires the activity's application to be GalraNex; a null tracker simply skips
        // the reporting in onResume.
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
                tracker.setScreenName("NoSurveySheetFragment");
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            mDialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialog);
            mBinding = FragmentNoSurveyBinding.inflate(LayoutInflater.from(getContext()));
            mDialog.setContentView(mBinding.getRoot());

            // The behavior sits on the container the dialog wraps around the content, hence the
            // root's parent rather than the root.
            mBehavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
            mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Keep the sheet fully expanded when the user tries to drag it
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                // Required by the callback type; slide progress is unused.
                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });

            // Expands the dialog's design_bottom_sheet container once it is shown, so the sheet
            // opens expanded instead of at its collapsed height.
            mDialog.setOnShowListener(dialog -> {
                BottomSheetDialog modalBottomSheetDialog = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = modalBottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            });
            // Back presses go to the dialog's own dispatcher while it is showing, so the handler
            // is registered there.
            onBack();
            return mDialog;
        } catch (Throwable ignore) {
        }
        return null;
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
        mBinding = null;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_no_survey;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // From here on mBinding is the base class's binding, which holds ivClose.
        mBinding = getViewDataBinding();

        mBinding.ivClose.setOnClickListener(v -> closeBottomPopup());
    }

    private void onBack() {
        try {
            // Tied to this fragment as lifecycle owner, so the callback is removed with it; the
            // true flag enables it immediately.
            mDialog.getOnBackPressedDispatcher().addCallback(this,
                    new OnBackPressedCallback(true) {
                        @Override
                        public void handleOnBackPressed() {
                            closeBottomPopup();
                        }
                    });
        } catch (Throwable ignore) {
        }

    }
}
