/*
 * Shows the sheet that claims the new-user reward and then offers a spin wheel. onViewCreated
 * makes the dialog uncancelable and at once calls callRewardApi, which POSTs an encrypted query
 * through Volley and either fills the reward texts and plays an animation that reveals
 * btnEarnMore, or closes the sheet when STATUS is not 200. A missing connection, a Volley error or
 * a blank decrypted reply shows requestError, whose retry button calls callRewardApi again.
 * btnEarnMore loads the spin wheel with RxJava and hands it on in an OpenSpinWheel event. Inside
 * this class dismissal happens only in closeBottomPopup, and each reward attempt sets the shared
 * static TbkConstants.callRewardApi to true once it ends or fails.
 */
package com.dalvatia.presentation.ui.new_user_task_completed;

import android.animation.Animator;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.databinding.FragmentNewUserTaskRewardBinding;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.CloseNewUserModule;
import com.galranex.galranex.pojos.OpenSpinWheel;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.Utils;
import com.dalvatia.data.model.GetSpinWheelResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class NewUserTaskRewardSheetFragment extends Hilt_NewUserTaskRewardSheetFragment<FragmentNewUserTaskRewardBinding, NewUserTaskRewardViewModel>
        implements NewUserTaskRewardNavigator {

    private FragmentNewUserTaskRewardBinding mBinding;
    private BottomSheetDialog mDialog;
    private BottomSheetBehavior mBehavior;
    private Tracker tracker;

    /**
     * Set in onViewCreated; closeBottomPopup and the request callbacks need it set first.
     */
    private SharedPreferences mSharedPreferences;

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_user_task_reward;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure here, such as a detached activity, is swallowed and leaves tracker null, so
        // onResume then sends no hit.
        try {
            mViewModel.setNavigator(this);
            GalraNex application = (GalraNex) getActivity().getApplication();
            tracker = application.getTracker(GalraNex.TrackerName.APP_TRACKER);
            if (tracker != null) {
                tracker.enableAdvertisingIdCollection(true);
            }
        } catch (Throwable e) {}
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            // Uses the same screen name as the task sheet, so hits from both sheets are counted
            // under it.
            if (tracker != null) {
                tracker.setScreenName("NewUserScreen");
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        } catch (Throwable e) {}
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        try {
            mDialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialog);
            mBinding = FragmentNewUserTaskRewardBinding.inflate(LayoutInflater.from(getContext()));
            mDialog.setContentView(mBinding.getRoot());
            // Must follow setContentView, because the bottom sheet container only becomes the
            // root's parent then.
            mBehavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
            mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Dragging is not allowed; snap back to expanded
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });
            // Expands the sheet as soon as the dialog shows.
            mDialog.setOnShowListener((d) -> {
                BottomSheetDialog dd = (BottomSheetDialog) d;
                FrameLayout bottomSheet = dd.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
            // Installs a back callback that does nothing, so back cannot close this sheet.
            onBack();
            return mDialog;
        } catch (Throwable e) {
        }
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // mBehavior comes from onCreateDialog; if that failed, the error here is ignored.
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } catch (Throwable e) {}
    }

    @Override
    public void closeBottomPopup() {
        try {
            // The preference write comes first, so mSharedPreferences must be set for dismiss and
            // the event to run; CloseNewUserModule is posted on the default EventBus for any
            // subscribers.
            mSharedPreferences.edit().putBoolean("homeNewUserBanner", false).apply();
            dismiss();
            EventBus.getDefault().post(new CloseNewUserModule());
        } catch (Throwable e) {}
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Callbacks of a reward request still in flight check for this null and return early.
        mBinding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = getViewDataBinding();
        // These calls sit outside the try and need mDialog from onCreateDialog; with cancel,
        // outside taps, back presses and drags all blocked, the sheet closes only through
        // closeBottomPopup.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);

        try {
            mSharedPreferences = Utils.getPrefs(GalraNex.getInstance());
            // The label uses the fixed amount from TbkConstants; for example WIN_AMOUNT 10 gives
            // "Win ₹10".
            mBinding.btnEarnMore.setText("Win ₹" + TbkConstants.WIN_AMOUNT);
            // Starts the reward request as soon as the view exists, before the listeners are
            // attached.
            callRewardApi();

            mBinding.btnEarnMore.setOnClickListener(v -> {
                getSpinWheel();
            });
            mBinding.btRetry.setOnClickListener(v -> {
                callRewardApi();
            });
        } catch (Throwable e) {
            // Even when setup fails, the shared flag is set back to true, as the request paths do.
            TbkConstants.callRewardApi = true;
        }
    }

    /**
     * Fetches the spin wheel on the io scheduler and delivers on the main thread; success posts
     * OpenSpinWheel with the response, turns off enableNewUserModule and closes the sheet, while
     * an error only hides the progress bar.
     */
    private void getSpinWheel() {
        try {
            mBinding.pbMain.setVisibility(View.VISIBLE);
            if (!Utils.CheckNetwork()) {
                mBinding.pbMain.setVisibility(View.GONE);
                Utils.netStatusToastMsg(GalraNex.getInstance());
                return;
            }
            // A 2G connection only triggers a toast; the request still goes ahead.
            if (Utils.is2G()) {
                Utils.NetToastMsg(GalraNex.getInstance());
            }
            Single<GetSpinWheelResponse> call = Utils.apiService().getSpinWheel();
            // The subscription is kept in the composite disposable returned by Utils.
            Utils.getCompositeDisposable().add(call
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        mBinding.pbMain.setVisibility(View.GONE);
                        EventBus.getDefault().post(new OpenSpinWheel(response));
                        mSharedPreferences.edit().putBoolean("enableNewUserModule", false).apply();
                        closeBottomPopup();
                    }, e -> {
                        mBinding.pbMain.setVisibility(View.GONE);
                        e.printStackTrace();
                    }));

        } catch (Throwable e) {
            mBinding.pbMain.setVisibility(View.GONE);
        }

    }

    /**
     * Plays the animation and reveals btnEarnMore when it ends; adding the listener right after
     * playAnimation still catches the end, which arrives later on the main thread.
     */
    private void startAnimation() {
        try {
            mBinding.animationView.playAnimation();
            mBinding.animationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    mBinding.btnEarnMore.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        } catch (Throwable e) {}
    }

    /**
     * Requests the reward for the current user: user id, app version, token and stored advertising
     * id are put in JSON, encrypted with AesWithCbc and sent as the id query parameter of a POST,
     * with tbkVerId appended. Every outcome hides the progress bar and sets
     * TbkConstants.callRewardApi to true.
     */
    private void callRewardApi() {
        try {
            // Without a connection nothing is sent: the flag is reset, a toast shows, and only
            // requestError stays visible so retry can be used.
            if (!Utils.CheckNetwork()) {
                TbkConstants.callRewardApi = true;
                Utils.netStatusToastMsg(GalraNex.getInstance());
                mBinding.requestError.setVisibility(View.VISIBLE);
                mBinding.pbMain.setVisibility(View.GONE);
                mBinding.clMain.setVisibility(View.GONE);
                return;
            }
            mBinding.requestError.setVisibility(View.GONE);
            mBinding.pbMain.setVisibility(View.VISIBLE);
            if (Utils.is2G()) {
                Utils.NetToastMsg(GalraNex.getInstance());
            }
            JSONObject reqObj = new JSONObject();
            reqObj.put("USER_ID", GalraNex.getUserId_2());
            reqObj.put("VER_ID", GalraNex.getAppVersion());
            reqObj.put("TOKEN", GalraNex.getToken());
            // An advertising id that was never stored is sent as an empty string.
            reqObj.put("ANDROID_ADV_ID", mSharedPreferences.getString("advertisingId", ""));
            String req = AesWithCbc.encrypt(reqObj.toString());
            String url = TbkConstants.rewardSpecialCampaigns + "?id=" + req + "&tbkVerId=" + GalraNex.getAppVersion();
            StringRequest request = new StringRequest(Request.Method.POST,url,
                    response -> {
                        TbkConstants.callRewardApi = true;
                        // The view may have been destroyed while the request ran; the flag is
                        // reset before this check either way.
                        if (mBinding == null) return;
                        mBinding.pbMain.setVisibility(View.GONE);
                        mBinding.clMain.setVisibility(View.VISIBLE);
                        // The reply is trimmed before decryption; a null or blank result goes to
                        // the error view below.
                        String decryptedResponse = AesWithCbc.decrypt(response.trim());
                        if (decryptedResponse != null && !TextUtils.isEmpty(decryptedResponse.trim())) {
                            try {
                                JSONObject responseObject = new JSONObject(decryptedResponse);
                                // STATUS is compared through toString, so both 200 and "200"
                                // match; a missing STATUS makes opt return null, and the empty
                                // catch then leaves clMain shown without reward text.
                                if (responseObject.opt("STATUS").toString().equals("200")) {
                                    mSharedPreferences.edit().putInt("ClickCount", -1).apply();
                                    // For example REWARD_AMOUNT 50 shows ₹50 followed by the sent
                                    // string; a missing amount shows ₹0.
                                    mBinding.tvAmount.setText("₹" + responseObject.optInt("REWARD_AMOUNT") + " " + getString(R.string.sent));
                                    mBinding.tvTransectionId.setText(getString(R.string.transaction_id)
                                            + responseObject.optString("TRANSACTION_ID"));
                                    // Appends the stored UserMobileNum, or nothing if unset, and
                                    // then a closing parenthesis to the resource text.
                                    mBinding.tvPaytmNo.setText(getString(R.string.to_your_paytm_acc)
                                            + mSharedPreferences.getString("UserMobileNum", "") + ")");
                                    startAnimation();
                                } else {
                                    // Any other status turns the new-user module off, shows the
                                    // server's STATUS_MESSAGE or a fallback toast, and closes the
                                    // sheet.
                                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                                    editor.putBoolean("enableNewUserModule", false);
                                    editor.apply();
                                    if (!TextUtils.isEmpty(responseObject.optString("STATUS_MESSAGE"))) {
                                        Utils.toast(GalraNex.getInstance(), responseObject.optString("STATUS_MESSAGE"));
                                    } else {
                                        Utils.toast(GalraNex.getInstance(), "Something went wrong...");
                                    }
                                    closeBottomPopup();
                                }
                            } catch (Throwable e) {}
                        } else {
                            // A blank decrypted reply shows the retry view instead of clMain.
                            mBinding.requestError.setVisibility(View.VISIBLE);
                            mBinding.clMain.setVisibility(View.GONE);
                        }
                    },
                    error -> {
                        // Volley errors take the same error-view path as a missing connection.
                        TbkConstants.callRewardApi = true;
                        if (mBinding == null) return;
                        mBinding.pbMain.setVisibility(View.GONE);
                        mBinding.requestError.setVisibility(View.VISIBLE);
                        mBinding.clMain.setVisibility(View.GONE);
                        error.printStackTrace();
                    });
            GalraNex.getInstance().addToRequestQueue(request);

        } catch (Throwable e) {
            // Failures while building the request, such as a JSON or encryption error, land here
            // and show the error view.
            TbkConstants.callRewardApi = true;
            mBinding.pbMain.setVisibility(View.GONE);
            mBinding.requestError.setVisibility(View.VISIBLE);
            mBinding.clMain.setVisibility(View.GONE);
        }
    }

    /**
     * Tied to this fragment's lifecycle, the enabled callback takes back presses while the
     * fragment is started and is removed when it is destroyed.
     */
    private void onBack() {
        try {
            OnBackPressedCallback callback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    // Back presses are swallowed so the sheet stays open
                }
            };
            mDialog.getOnBackPressedDispatcher().addCallback(this, callback);
        } catch (Throwable e) {}
    }
}
