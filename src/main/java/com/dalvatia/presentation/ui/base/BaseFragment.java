package com.dalvatia.presentation.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import javax.inject.Inject;

/**
 * Base of the data-bound bottom sheets. The screen model is injected by Hilt into mViewModel when
 * the sheet attaches (through its Hilt_ class), so it is ready in onCreate. onCreateView inflates
 * getLayoutId() with data binding; onViewCreated hands the model to the binding under
 * getBindingVariable().
 */
public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BottomSheetDialogFragment {

    @Inject
    protected V mViewModel;

    private T mViewDataBinding;

    private View mRootView;

    /**
     * The BR id of the layout's view model variable.
     */
    public abstract int getBindingVariable();

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mRootView = mViewDataBinding.getRoot();
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        mViewDataBinding.executePendingBindings();
    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }
}
