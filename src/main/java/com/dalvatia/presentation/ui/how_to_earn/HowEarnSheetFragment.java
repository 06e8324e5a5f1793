/*
 * Shows a bottom sheet dialog that renders the HTML string passed under the "text" argument. The
 * sheet closes from its OK button, from back, or when the view model calls closeBottomPopup.
 * onCreate connects the view model's navigator, reads the argument and fetches the app's analytics
 * tracker. onCreateDialog builds the dialog with its own inflated binding, holds the sheet in the
 * expanded state and registers the back handler. onViewCreated then swaps in the base class's
 * binding, wires the button and fills the text, and onResume reports a screen view each time the
 * sheet resumes.
 */
package com.dalvatia.presentation.ui.how_to_earn;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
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
import com.galranex.galranex.databinding.FragmentHowEarnBinding;

public class HowEarnSheetFragment extends Hilt_HowEarnSheetFragment<FragmentHowEarnBinding, HowEarnViewModel> implements HowEarnNavigator{

    /**
     * HTML body from the arguments; it stays null when there is no arguments bundle, and becomes
     * "" when the bundle lacks the "text" key.
     */
    private String text;
    private BottomSheetDialog mDialog;
    /**
     * Behavior of the container that holds the sheet content; set in onCreateDialog and used again
     * in onStart.
     */
    private BottomSheetBehavior mBehavior;
    /**
     * First holds the binding inflated for the dialog, is replaced in onViewCreated by the base
     * class's binding, and is cleared in onDestroyView.
     */
    private FragmentHowEarnBinding mBinding;
    /**
     * Null when the application returns no tracker; each use below checks for null first.
     */
    private Tracker tracker;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment so the view model can call closeBottomPopup on it.
        mViewModel.setNavigator(this);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            text = bundle.getString("text", "");
        }
        /*Google analytics*/
        GalraNex application = (GalraNex) getActivity().getApplication();
        tracker = application.getTracker(GalraNex.TrackerName.APP_TRACKER);
        if (tracker != null) {
            // Turns on advertising ID collection for hits sent through this tracker.
            tracker.enableAdvertisingIdCollection(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A failure while sending the screen hit is caught and ignored, so resuming the sheet
        // continues.
        try {
            /*Google Analytics*/
            if (tracker != null) {
                tracker.setScreenName("HowEarnSheetFragment");
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        } catch (Throwable e) {

        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            // The binding is inflated here because the dialog needs its content view before it is
            // returned.
            mDialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialog);
            mBinding = FragmentHowEarnBinding.inflate(LayoutInflater.from(getContext()));
            mDialog.setContentView(mBinding.getRoot());
            // setContentView wraps the root in the sheet container, so the behavior is taken from
            // the root's parent.
            mBehavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
            //This will prevent the expand and collapse function.
            mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Any drag snaps the sheet straight back to expanded, so the user cannot drag
                    // it down or leave it collapsed.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });
            // Expands again once the dialog is shown, finding the Material sheet container by its
            // standard id; if it is not found, nothing changes.
            mDialog.setOnShowListener(dialog -> {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
            // Must come after mDialog is assigned, because onBack registers on that dialog's
            // dispatcher.
            onBack();
            return mDialog;
        } catch (Throwable e) {
            // On any failure no dialog is returned.
            return null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        /*This line will make sure the bottomSheet will not open half state.*/
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public int getBindingVariable() {
        // Binding variable id handed to the base class for the data-bound layout.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_how_earn;
    }

    @Override
    public void closeBottomPopup() {
        // Reached from the view model and from the back callback.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding reference once the view is destroyed.
        mBinding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // From here on the fragment uses the base class's binding; the OK button and text are
        // wired on it.
        mBinding = getViewDataBinding();
        mBinding.btnOk.setOnClickListener((v) -> {
            dismiss();
        });
        // Markup in the argument becomes styled text; for example "<b>5</b>" shows a bold 5.
        mBinding.tvSubHeading.setText(Html.fromHtml(text));
    }

    private void onBack() {
        try {
            // The callback is bound to this fragment's lifecycle and removed when it is destroyed.
            // Back presses go to closeBottomPopup instead of the dialog's default cancel.
            mDialog.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    closeBottomPopup();
                }
            });
        } catch (Throwable e) {

        }
    }

}
