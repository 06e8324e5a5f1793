/*
 * Shows a bottom sheet for choosing English or Hindi. It highlights the language LocaleManager
 * reports, and a tap on a row stores that locale, relaunches the host activity's own intent in a
 * fresh task and cancels the sheet. onCreateDialog builds the dialog and holds it expanded.
 * onViewCreated swaps in the base class's binding, loads the app preferences, paints the current
 * choice and wires the clicks. The row helpers share mBinding and mSharedPreferences, so they
 * depend on onViewCreated having set both.
 */
package com.dalvatia.presentation.ui.language;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.safedk.android.utils.Logger;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.databinding.LanguageSheetFragmentBinding;
import com.galranex.galranex.utils.LocaleManager;
import com.galranex.galranex.utils.Utils;

public class LanguageSheetFragment extends Hilt_LanguageSheetFragment<LanguageSheetFragmentBinding, LanguageViewModel> implements LanguageNavigator {

    /**
     * Built in onCreateDialog; closeBottomPopup cancels it and does nothing while it is null.
     */
    private BottomSheetDialog mDialog;
    private LanguageSheetFragmentBinding mBinding;
    /**
     * Behavior of the container holding the sheet content; set in onCreateDialog and used again in
     * onStart.
     */
    private BottomSheetBehavior mBehavior;
    /**
     * App preferences, loaded in onViewCreated before initView reaches them through the activate
     * methods.
     */
    private SharedPreferences mSharedPreferences;

    @Override
    public void onStart() {
        super.onStart();
        /*This line will make sure the bottomSheet will not open half state.*/
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            mDialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialog);
            mBinding = LanguageSheetFragmentBinding.inflate(LayoutInflater.from(getContext()));
            mDialog.setContentView(mBinding.getRoot());
            // setContentView wraps the root in the sheet container, so the behavior is taken from
            // the root's parent.
            mBehavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
            //This will prevent the expand and collapse functionality.
            mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Any drag snaps the sheet straight back to expanded, so it cannot be dragged
                    // down or collapsed.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });
            // Expands again once shown, finding the Material sheet container by its standard id;
            // if it is not found, nothing changes.
            mDialog.setOnShowListener(dialog -> {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
            return mDialog;
        } catch (Exception e) {
            e.printStackTrace();
            // On an exception the stack trace is printed and no dialog is returned.
            return null;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate is inside the try as well, so if it throws, the trace is printed and the
        // navigator is not set.
        try {
            super.onCreate(savedInstanceState);
            // Lets the view model close the sheet through closeBottomPopup.
            mViewModel.setNavigator(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.language_sheet_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Replaces the dialog's inflated binding with the base class's one; the rows below are
            // wired on this binding.
            mBinding = getViewDataBinding();
            // Must be set before initView, because the activate methods write to these
            // preferences.
            mSharedPreferences = Utils.getPrefs(GalraNex.getInstance());
            initView();
            listener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        try {
            // Any stored value other than "hi", such as "en", highlights English.
            if (LocaleManager.getLanguagePref(requireActivity()).equals("hi")){
                activateHindi();
            } else {
                activateEnglish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void listener() {
        // Per tap: reset both rows, highlight the tapped row, disable further taps on it, then
        // apply the locale, which restarts the activity and closes the sheet.
        mBinding.llEnglish.setOnClickListener(view -> {
            try {
                clearBackgroundColor();
                activateEnglish();
                // Stops a second tap on the same row while the relaunch is under way.
                view.setClickable(false);
                setNewLocale((AppCompatActivity) requireActivity(), "en");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mBinding.llHindi.setOnClickListener(view -> {
            try {
                clearBackgroundColor();
                activateHindi();
                view.setClickable(false);
                setNewLocale((AppCompatActivity) requireActivity(), "hi");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mBinding.ivCardClose.setOnClickListener((view) -> {
            // The close icon cancels the sheet without changing the language.
            closeBottomPopup();
        });
    }

    @Override
    public void closeBottomPopup() {
        try {
            if (mDialog != null) {
                // cancel rather than dismiss, so the dialog's cancel listeners also run.
                mDialog.cancel();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setNewLocale(AppCompatActivity mContext, String language) {
        LocaleManager.setNewLocale(mContext, language);
        // Reuses the intent that launched the activity, so the same screen returns under the new
        // locale.
        Intent intent = mContext.getIntent();
        // NEW_TASK with CLEAR_TASK clears the current task before the relaunched activity starts,
        // so screens are built again with the new language.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Starts through the wrapper below, which returns early on a null intent.
        safedk_LanguageSheetFragment_startActivity_2d91e5c29197fa0d3454881f6679fc3b(this, intent);
        // Cancels the sheet after the relaunch has been requested.
        closeBottomPopup();
    }

    private void clearBackgroundColor() {
        // Resets both rows to the unselected drawable and dark text and hides both check marks
        // before one row is highlighted again.
        mBinding.llEnglish.setBackgroundResource(R.drawable.language_empty_drawable);
        mBinding.llHindi.setBackgroundResource(R.drawable.language_empty_drawable);
        mBinding.tvEnglish.setTextColor(getNormalColor(requireContext()));
        mBinding.tvHindi.setTextColor(getNormalColor(requireContext()));
        // Set after the Black resource, so the text color that remains is #2C2C2C.
        mBinding.tvEnglish.setTextColor(Color.parseColor("#2C2C2C"));
        mBinding.tvHindi.setTextColor(Color.parseColor("#2C2C2C"));
        mBinding.imCheckHindi.setVisibility(View.INVISIBLE);
        mBinding.imCheckEnglish.setVisibility(View.INVISIBLE);
    }

    private void activateHindi() {
        // Highlights the Hindi row; white from the resources is the last color set on its text.
        mBinding.llHindi.setBackgroundResource(R.drawable.language_selected_drawable);
        mBinding.tvHindi.setTextColor(getActiveColor(requireContext()));
        mBinding.tvHindi.setTextColor(getContext().getResources().getColor(R.color.white));
        mBinding.imCheckHindi.setVisibility(View.VISIBLE);
        // Stores true under "lang"; activateEnglish writes the same value, so the flag does not
        // tell the two languages apart.
        mSharedPreferences.edit().putBoolean("lang", true).apply();
    }

    private void activateEnglish() {
        // Same highlight as activateHindi, applied to the English row and its check mark.
        mBinding.llEnglish.setBackgroundResource(R.drawable.language_selected_drawable);
        mBinding.tvEnglish.setTextColor(getActiveColor(requireContext()));
        mBinding.tvEnglish.setTextColor(getContext().getResources().getColor(R.color.white));
        mBinding.imCheckEnglish.setVisibility(View.VISIBLE);
        mSharedPreferences.edit().putBoolean("lang", true).apply();
    }

    private int getNormalColor(Context context) {
        // Resolves the Black color resource against the given context's theme.
        return ContextCompat.getColor(context, R.color.Black);
    }

    private int getActiveColor(Context context) {
        // Resolves the White color resource against the given context's theme.
        return ContextCompat.getColor(context, R.color.White);
    }

    /**
     * Logs a fixed debug line naming the startActivity call, then starts the intent from the given
     * fragment; a null intent is ignored.
     */
    public static void safedk_LanguageSheetFragment_startActivity_2d91e5c29197fa0d3454881f6679fc3b(LanguageSheetFragment fragment,
            Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/dalvatia/presentation/ui/language/LanguageSheetFragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
