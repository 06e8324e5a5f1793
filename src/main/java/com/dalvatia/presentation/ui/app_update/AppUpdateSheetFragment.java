package com.dalvatia.presentation.ui.app_update;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galranex.galranex.R;
import com.galranex.galranex.databinding.FragmentAppUpdateBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Bottom sheet offering a newer app version. TabMainTaskDetailsActivity passes "subText" (shown
 * on the sheet) and "apkUrl" (opened by the update button). It closes from the close icon or back.
 */
@AndroidEntryPoint
public class AppUpdateSheetFragment extends Hilt_AppUpdateSheetFragment<FragmentAppUpdateBinding, AppUpdateViewModel> implements AppUpdateNavigator {

    private BottomSheetDialog mDialog;
    private BottomSheetBehavior mBehavior;
    private FragmentAppUpdateBinding mBinding;
    private String subText = "";
    private String apkUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.setNavigator(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            subText = bundle.getString("subText", "");
            apkUrl = bundle.getString("apkUrl", "");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            mDialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialog);
            mBinding = FragmentAppUpdateBinding.inflate(LayoutInflater.from(getContext()));
            mDialog.setContentView(mBinding.getRoot());
            mBehavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
            mDialog.setOnShowListener(dialog -> {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            });
            return mDialog;
        } catch (Throwable ignore) {
        }
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mBehavior != null) mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // From here on the binding is the base class's one, which is the sheet's content.
        mBinding = getViewDataBinding();
        if (!TextUtils.isEmpty(subText)) mBinding.tvSubText.setText(subText);
        mBinding.ivClose.setOnClickListener(v -> closeBottomPopup());
        mBinding.btnUpdate.setOnClickListener(v -> openUpdate());
    }

    /**
     * Opens the update link in whatever handles it (browser or store), then closes the sheet.
     */
    private void openUpdate() {
        try {
            if (!TextUtils.isEmpty(apkUrl)) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl.trim())));
            }
        } catch (Throwable ignore) {
        }
        closeBottomPopup();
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
        return R.layout.fragment_app_update;
    }
}
