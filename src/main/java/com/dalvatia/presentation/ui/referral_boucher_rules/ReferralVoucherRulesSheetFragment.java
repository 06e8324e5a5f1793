/*
 * Shows a bottom-sheet dialog, held fully expanded, that downloads a block of rules text and
 * renders it as HTML, with progress, error and retry states. Dialog setup, drag lock, back
 * handling and analytics follow the same steps as NoSurveySheetFragment. onViewCreated calls
 * getRulesContent, which checks connectivity, builds a fresh client through apiService and
 * getHttpClient, and subscribes via getCompositeDisposable so a new request disposes the last.
 * Results switch among pbMain for progress, clMain for content and requestError for failure.
 */
package com.dalvatia.presentation.ui.referral_boucher_rules;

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
import com.galranex.galranex.databinding.FragmentReferralVoucherRulesBinding;
import com.galranex.galranex.utils.Utils;
import com.dalvatia.data.api.ApiService;
import com.dalvatia.data.api.HttpInterceptor;
import com.dalvatia.data.model.pro.ScreenContentResponse;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@AndroidEntryPoint
public class ReferralVoucherRulesSheetFragment extends Hilt_ReferralVoucherRulesSheetFragment<FragmentReferralVoucherRulesBinding, ReferralVoucherRulesViewModel> implements ReferralVoucherRulesNavigator {

    private BottomSheetDialog mDialog;
    private BottomSheetBehavior mBehavior;
    private FragmentReferralVoucherRulesBinding mBinding;

    private Tracker tracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.setNavigator(this);

        // The cast requires the activity's application to be GalraNex; a null tracker skips the
        // reporting in onResume.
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
                tracker.setScreenName("NewUserScreen");
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            mDialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialog);
            mBinding = FragmentReferralVoucherRulesBinding.inflate(LayoutInflater.from(getContext()));
            mDialog.setContentView(mBinding.getRoot());

            mBehavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
            mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Keep the sheet fully expanded when the user tries to drag it
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });

            // Expands the design_bottom_sheet container once shown, so the sheet opens expanded
            // rather than at its collapsed height.
            mDialog.setOnShowListener(dialog -> {
                BottomSheetDialog modalBottomSheetDialog = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = modalBottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
            onBack();
            return mDialog;
        } catch (Throwable ignore) {
        }
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on mBehavior from onCreateDialog, which a DialogFragment runs before onStart.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void closeBottomPopup() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing first stops a pending request from calling back into the binding released on
        // the next line.
        if (mCompositeDisposable != null) mCompositeDisposable.dispose();
        mBinding = null;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_referral_voucher_rules;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Switches to the base class binding, whose views getRulesContent and the buttons use.
        mBinding = getViewDataBinding();

        getRulesContent();
        mBinding.btnOk.setOnClickListener(v -> {
            dismiss();
        });
        mBinding.btRetry.setOnClickListener(v -> getRulesContent());
    }

    public void getRulesContent() {
        try {
            // Offline: a toast and the error panel appear, the content hides, and no request is
            // sent.
            if (!Utils.CheckNetwork()) {
                Utils.netStatusToastMsg(GalraNex.getInstance());
                mBinding.requestError.setVisibility(View.VISIBLE);
                mBinding.clMain.setVisibility(View.GONE);
                return;
            }
            // A 2G connection only gets a warning toast; the request still goes ahead.
            if (Utils.is2G()) Utils.NetToastMsg(GalraNex.getInstance());

            mBinding.clMain.setVisibility(View.GONE);
            mBinding.pbMain.setVisibility(View.VISIBLE);

            Single<ScreenContentResponse> observable = apiService().getScreenContent(36);

            // Runs the call on the IO scheduler and delivers results on the main thread, where
            // views may be changed; getCompositeDisposable disposes any earlier request first, so
            // repeated retries keep only the latest.
            getCompositeDisposable().add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                // Any reply counts as loaded: progress and error hide and the content shows before
                // the body is even checked.
                mBinding.pbMain.setVisibility(View.GONE);
                mBinding.clMain.setVisibility(View.VISIBLE);
                mBinding.requestError.setVisibility(View.GONE);
                try {
                    // Only status 200 with at least one body entry updates the text, from the
                    // first entry alone; a status of 500, or 200 with an empty body, leaves
                    // tvSubHeading unchanged while the content stays visible.
                    if (response != null && response.status == 200 && response.mBody != null && response.mBody.size() > 0) {
                        com.dalvatia.utils.Utils.removeHtmlTags(response.getBody().get(0).getScreenText());
                        mBinding.tvSubHeading.setText(Html.fromHtml(response.getBody().get(0).getScreenText()));
                    }
                } catch (Throwable ex) {
                    // If reading or rendering the body throws, the error panel replaces the
                    // content.
                    mBinding.requestError.setVisibility(View.VISIBLE);
                    mBinding.clMain.setVisibility(View.GONE);
                }
            }, error -> {
                // A failed request, such as a timeout, clears the progress bar and shows the error
                // panel in place of the content.
                error.printStackTrace();
                mBinding.pbMain.setVisibility(View.GONE);
                mBinding.requestError.setVisibility(View.VISIBLE);
                mBinding.clMain.setVisibility(View.GONE);
            }));
        } catch (Throwable ignore) {
        }
    }

    private ApiService apiService() {
        // Builds a new Retrofit instance on every call, with Gson for JSON bodies and the RxJava 2
        // adapter that lets ApiService return a Single.
        Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).baseUrl("https://rewards-api.example").client(getHttpClient()).build();
        return retrofit.create(ApiService.class);
    }
    /**
     * Timeouts in seconds used by getHttpClient: 50 to connect and 70 to wait for data on a read.
     */
    private static final int READ_TIMEOUT = 70;
    private static final int CONNECT_TIMEOUT = 50;

    private static OkHttpClient getHttpClient() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        // Every request from this client passes through HttpInterceptor.
        okHttpClientBuilder.addInterceptor(new HttpInterceptor());
        return okHttpClientBuilder.build();
    }

    /**
     * Holds the container of the latest request only; getCompositeDisposable replaces it and
     * onDestroyView disposes it.
     */
    private CompositeDisposable mCompositeDisposable;

    // Cancels any pending request and starts a fresh container
    public CompositeDisposable getCompositeDisposable() {
        if (mCompositeDisposable != null) mCompositeDisposable.dispose();
        mCompositeDisposable = new CompositeDisposable();
        return mCompositeDisposable;
    }

    private void onBack() {
        try {
            // Bound to this fragment's lifecycle and enabled at once, so back presses reach
            // closeBottomPopup until the fragment is destroyed.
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
