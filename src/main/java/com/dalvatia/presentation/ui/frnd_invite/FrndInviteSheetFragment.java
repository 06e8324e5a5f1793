/*
 * Shows a bottom-sheet dialog where the user types an invite code and sends it to the server for a
 * reward. onCreateDialog builds a BottomSheetDialog that is forced to stay expanded, and
 * onViewCreated reads the task arguments and wires the submit and close buttons. Submitting calls
 * apiCall, which encrypts the payload into the request URL, queues a POST and decrypts the reply.
 * By the reply's STATUS it then completes a daily task, opens the coins screen or shows a toast.
 * The close icon, back press and a successful redemption all end in closeBottomPopup, which also
 * serves as the view model's navigator. mBinding is shared by view setup and the network callbacks
 * and is cleared in onDestroyView.
 */
package com.dalvatia.presentation.ui.frnd_invite;

import android.app.Dialog;
import android.content.Intent;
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
import com.galranex.galranex.activities.CoinsEarnedAactivity;
import com.galranex.galranex.databinding.FragmentFrndInviteBinding;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.Utils;

import org.json.JSONObject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FrndInviteSheetFragment
        extends Hilt_FrndInviteSheetFragment<FragmentFrndInviteBinding, FrndInviteViewModel>
        implements FrndInviteNavigator {
    /**
     * Analytics tracker taken from the application; it stays null if the lookup in onCreate fails,
     * and onResume then sends nothing.
     */
    private Tracker tracker;
    /**
     * Behavior of the dialog's sheet container, set in onCreateDialog and used again in onStart to
     * force the expanded state.
     */
    private BottomSheetBehavior mBehavior;
    private BottomSheetDialog mDialog;

    public FrndInviteSheetFragment() {
        // Required empty public constructor
    }

    /**
     * Read by the network listeners, which check it for null because onDestroyView clears it.
     */
    private FragmentFrndInviteBinding mBinding;

    /**
     * Task values from the fragment arguments, defaulting to 0, false or null when absent; they
     * are passed unchanged to Utils.taskComplete after a successful daily-task redemption.
     */
    private int _taskId, _payout;
    private String _payout_type;
    private boolean isDailyTask;
    private String launch_day;

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_frnd_invite;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure in this block, such as a missing activity, is swallowed and leaves tracker
        // null.
        try {
            // Registers this fragment so the view model can dismiss the sheet through
            // closeBottomPopup.
            mViewModel.setNavigator(this);
            tracker = ((GalraNex) getActivity().getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
            if (tracker != null) {
                tracker.enableAdvertisingIdCollection(true);
            }
        }catch (Throwable t){}
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (tracker != null) {
                // The screen name is set before send so the screen-view hit is attributed to this
                // sheet.
                tracker.setScreenName("FrndInviteSheetFragment");
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        }catch (Throwable th){}
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            mDialog = new BottomSheetDialog(
                    requireContext(), R.style.BottomSheetDialog);

            // The content is inflated here, before onViewCreated, because the dialog needs its
            // view when it is created.
            mBinding = FragmentFrndInviteBinding.inflate(
                    LayoutInflater.from(getContext()));
            mDialog.setContentView(mBinding.getRoot());

            // The dialog places the inflated root inside its sheet container, so the behavior is
            // taken from the root's parent rather than from the root itself.
            mBehavior = BottomSheetBehavior.from(
                    (View) mBinding.getRoot().getParent());
            mBehavior.addBottomSheetCallback(
                    new BottomSheetBehavior.BottomSheetCallback() {

                        @Override
                        public void onStateChanged(
                                @NonNull View bottomSheet,
                                int newState) {
                            // Keep the sheet expanded instead of letting it be dragged down
                            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                mBehavior.setState(
                                        BottomSheetBehavior.STATE_EXPANDED);
                            }
                        }

                        @Override
                        public void onSlide(
                                @NonNull View bottomSheet,
                                float slideOffset) {
                        }

                    });

            // When the dialog appears, its sheet (found by the Material id design_bottom_sheet) is
            // moved straight to expanded so the whole form shows without a first swipe; if the id
            // is not found, nothing changes.
            mDialog.setOnShowListener(dialog -> {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
            // Back handling is registered on the dialog because back presses go to the dialog, not
            // the host activity, while it is showing.
            onBack();
            return mDialog;
        }catch (Throwable t){}
        // Reached only when building the dialog threw.
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on mBehavior having been set in onCreateDialog, which runs before onStart;
        // expanding again here covers a dialog that is restarted after being stopped.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void closeBottomPopup() {
        // The close icon, back press and a successful redemption all end here.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the request listeners detect that the view is gone.
        mBinding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // From here on, mBinding is the binding from getViewDataBinding() rather than the one
            // inflated in onCreateDialog, so the listeners below attach to that binding's views.
            mBinding = getViewDataBinding();

            Bundle arg = getArguments();
            if(arg != null){
                // With no arguments bundle the task fields keep their defaults, so isDailyTask
                // stays false and success opens the coins screen.
                isDailyTask = arg.getBoolean("isDailyTask",false);
                _taskId = arg.getInt("_taskId",0);
                _payout = arg.getInt("_payout",0);
                _payout_type = arg.getString("_payout_type");
                launch_day = arg.getString("launch_day");
            }
            mBinding.btnViewWallet.setOnClickListener(v -> {
                // The emptiness check ignores every space, but the code sent keeps inner spaces: "
                // AB 12 " is checked as "AB12" and sent as "AB 12", while "   " becomes "" and
                // triggers the toast.
                String code = mBinding.textviewEmail.getText().toString().trim().replaceAll(" ","");
                if (code.length() > 0) {
                    apiCall(mBinding.textviewEmail.getText().toString().trim());
                } else {
                    Utils.showCustomToastFantasy("Please enter invite code");
                }
            });
            mBinding.ivCancel.setOnClickListener(v -> {
                closeBottomPopup();
            });
        }catch (Throwable t){}
    }

    /**
     * Sends the code and reacts to the reply; the progress bar is shown on entry and hidden on
     * each way out: a response, a network error, or a failure while building the request.
     */
    private void apiCall(String code) {
        try {
            mBinding.progressbarHome.setVisibility(View.VISIBLE);
            // The four fields are serialized to JSON, passed through AesWithCbc.encrypt and
            // carried in the id query parameter, with the app version repeated in plain form as
            // tbkVerId.
            JSONObject params = new JSONObject();
            params.put("USER_ID", GalraNex.getUserId_2());
            params.put("VER_ID", GalraNex.getAppVersion());
            params.put("TOKEN", GalraNex.getToken());
            params.put("REFERAL_CODE", code);
            String final_url = TbkConstants.rewardFriendsInviteCode + "?id=" + AesWithCbc.encrypt(params.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
            StringRequest stringRequest = new StringRequest(Request.Method.POST, final_url, response -> {
                // The progress bar is hidden before any parsing so that it goes away even when the
                // reply cannot be read.
                if (mBinding != null) mBinding.progressbarHome.setVisibility(View.GONE);
                try {
                    if (response != null && !TextUtils.isEmpty(response.trim())) {
                        // Replies are decrypted with the same helper; a blank reply, a null or
                        // empty result, or the literal "error1" ends handling with no message.
                        response = AesWithCbc.decrypt(response.trim());
                        if (response != null && !response.trim().equals("error1") && !response.equals("")) {
                            JSONObject js = new JSONObject(response);
                            // STATUS is read as a string and parsed: "200" means success and "500"
                            // a rejected code; a missing STATUS yields "", which makes parseInt
                            // throw, and the catch below ends handling with no message.
                            if (Integer.parseInt(js.optString("STATUS")) == 200) {
                                // A daily task reports completion with the argument values;
                                // otherwise CoinsEarnedAactivity opens with daily_login false and
                                // REWARD_COINS parsed as an int, so "50" gives 50.
                                if (isDailyTask) {
                                    Utils.taskComplete("InviteFriend", _taskId, _payout, _payout_type, launch_day);
                                } else {
                                    Intent intent = new Intent(getActivity(), CoinsEarnedAactivity.class);
                                    intent.putExtra("daily_login", false);
                                    intent.putExtra("coins", Integer.parseInt(js.opt("REWARD_COINS").toString()));
                                    startActivity(intent);
                                }
                                closeBottomPopup();
                            } else if (Integer.parseInt(js.optString("STATUS")) == 500) {
                                // A rejected code clears the field and focuses it so the user can
                                // type another one.
                                mBinding.textviewEmail.setText("");
                                mBinding.textviewEmail.requestFocus();
                                Utils.showCustomToastFantasy("This referral code seems incorrect. Please try another code.");
                            } else {
                                Utils.showCustomToastFantasy("Something went wrong...");
                            }
                        }
                    }
                } catch (Throwable th) {}
            }, error -> {
                // Network failures only hide the progress bar; no message is shown.
                if (mBinding == null) return;
                mBinding.progressbarHome.setVisibility(View.GONE);
            });

            // The request goes on the application's shared queue, so the listeners run later,
            // possibly after the view has been destroyed.
            GalraNex.getInstance().addToRequestQueue(stringRequest);
        } catch (Throwable t) {
            // Reached if building the payload, encrypting or queuing throws; the request is then
            // never sent.
            mBinding.progressbarHome.setVisibility(View.GONE);
        }
    }

    private void onBack() {
        try
        {
            // Passing this fragment as lifecycle owner makes the callback active only while the
            // fragment is started and removes it when the fragment is destroyed; it starts
            // enabled, so back always closes through closeBottomPopup.
            mDialog.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true /* enabled by default */) {
                @Override
                public void handleOnBackPressed() {
                    closeBottomPopup();
                }
            });
        } catch (Throwable th){}
    }

}
