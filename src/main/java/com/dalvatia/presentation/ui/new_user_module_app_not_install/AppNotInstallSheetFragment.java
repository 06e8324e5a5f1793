/*
 * Shows a bottom-sheet dialog for one campaign, with a button that restarts that campaign's app
 * install flow. onViewCreated turns the app_data and amount arguments into specialCamp, the title,
 * the button text and the logo. The OK button passes the campaign's ids to landingPlayStore, which
 * posts an encrypted request; on a 200 reply it records the package in shared preferences and
 * opens the returned landing URL. The close icon and the back callback both clear the host
 * activity's specialCamp before dismissing.
 */
package com.dalvatia.presentation.ui.new_user_module_app_not_install;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.databinding.FragmentAppNotInstallBinding;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.new_user_module.NewUserTaskActivity;
import com.galranex.galranex.pojos.SpecialCamp;
import com.galranex.galranex.service.CheckInstallService;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.Utils;

import org.json.JSONObject;

/**
 * Acts as its own navigator, so the view model can dismiss the sheet through closeBottomPopup.
 */
public class AppNotInstallSheetFragment extends Hilt_AppNotInstallSheetFragment<FragmentAppNotInstallBinding, AppNotInstallViewModel>
        implements AppNotInstallNavigator {


    private BottomSheetDialog mDialog;

    /**
     * Taken from the sheet container, then driven to the expanded state by the drag callback and
     * by onStart.
     */
    private BottomSheetBehavior mBehavior;

    /**
     * Inflated for the dialog, replaced in onViewCreated by the base class binding, and cleared in
     * onDestroyView.
     */
    private FragmentAppNotInstallBinding mBinding;

    /**
     * Campaign parsed from app_data; while it is null, the OK button only dismisses.
     */
    public SpecialCamp specialCamp;

    /**
     * Set in onViewCreated and read by landingPlayStore and updatePrefs, so both need the view to
     * have been created first.
     */
    private SharedPreferences prefs;

    /**
     * Stays null if the lookup in onCreate fails, and then onResume sends no screen hit.
     */
    private Tracker tracker;

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_not_install;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure here is swallowed, so the sheet still opens without a tracker.
        try {
            (mViewModel).setNavigator(this);
            onBack();
            tracker = ((GalraNex) getActivity().getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
            if (tracker != null)
                tracker.enableAdvertisingIdCollection(true);
        } catch (Throwable ignore) {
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
        } catch (Throwable ignore) {
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            mDialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialog);
            mBinding = FragmentAppNotInstallBinding
                    .inflate(LayoutInflater.from(getContext()));
            mDialog.setContentView(mBinding.getRoot());
            // setContentView wraps the root in the sheet container, so the behavior comes from the
            // root's parent rather than the root itself.
            mBehavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());

            // Keep the sheet expanded instead of letting the user drag it down
            mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });

            // Once the dialog is shown, the container is looked up by the Material sheet id and
            // expanded; if it is not found, this step is skipped.
            mDialog.setOnShowListener(dialog -> {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });

            // mDialog is set by now, so this call is the one that actually registers the back
            // callback.
            onBack();
            return mDialog;
        } catch (Throwable ignore) {
        }
        return null;
    }

    /**
     * Adds a back callback on the dialog's own dispatcher, tied to this fragment's lifecycle.
     * Nothing is registered while mDialog is null, as it still is during onCreate.
     */
    private void onBack() {
        try {
            if (mDialog != null) {
                // The callback clears the campaign held by the host and then dismisses; the cast
                // requires the host to be a NewUserTaskActivity.
                mDialog.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        ((NewUserTaskActivity) getActivity()).specialCamp = null;
                        closeBottomPopup();
                    }
                });
            }
        } catch (Throwable ignore) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onCreateDialog runs before onStart, so mBehavior is set here whenever dialog creation
        // succeeded.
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            mBinding = getViewDataBinding();
            prefs = Utils.getPrefs(GalraNex.getInstance());

            // Without arguments, the views keep their layout defaults and specialCamp stays null.
            Bundle args = getArguments();
            if (args != null) {
                String appData = args.getString("app_data", "");
                specialCamp = new Gson().fromJson(appData, SpecialCamp.class);
                int amount = args.getInt("amount", 0);
                mBinding.tvTitle.setText(specialCamp.getTITLE());
                // The amount becomes the string format argument, so 50 is passed as "50"; a
                // missing amount yields "0".
                mBinding.btnOk.setText(getString(R.string.retry_and_earn, "" + amount));
                Glide.with(requireActivity()).load(specialCamp.iCONIMAGE).into(mBinding.ivLogo);
            }

            // Same teardown as the back callback: clear the host's campaign, then dismiss.
            mBinding.ivClose.setOnClickListener(v -> {
                ((NewUserTaskActivity) getActivity()).specialCamp = null;
                closeBottomPopup();
            });
            mBinding.btnOk.setOnClickListener(v -> {
                if (specialCamp != null) {
                    landingPlayStore(specialCamp.cAMPID, specialCamp.cID, specialCamp.aPPPACKAGE);
                }
                // Dismisses at once; the request keeps running, and its reply uses the activity
                // captured inside landingPlayStore.
                closeBottomPopup();
            });
        } catch (Throwable ignore) {
        }
    }

    /**
     * Asks the server for the campaign's landing URL and acts on its encrypted reply. With no
     * network it shows a toast and sends nothing. Network errors are ignored and any exception is
     * swallowed.
     */
    private void landingPlayStore(String campId, String cid, String packageName) {
        try {
            final FragmentActivity activity = getActivity();
            if (!Utils.CheckNetwork()) {
                Utils.netStatusToastMsg(GalraNex.getInstance());
                return;
            }
            // On 2G it only warns and then goes on with the request.
            if (Utils.is2G()) {
                Utils.NetToastMsg(GalraNex.getInstance());
            }

            // The payload carries the user, campaign, token, the advertising id from prefs (empty
            // if never stored), the device id and the app version.
            JSONObject json = new JSONObject();
            json.put("user_id", GalraNex.getUserId_2());
            json.put("camp_id", campId);
            json.put("from", "m");
            json.put("cid", cid);
            json.put("token", GalraNex.getToken());
            json.put("ANDROID_ADV_ID", prefs.getString("advertisingId", ""));
            json.put("DEVICE_ID", Utils.getDeviceID());
            json.put("ver_id", GalraNex.getAppVersion());

            // The whole JSON is encrypted with AesWithCbc and sent as the id query parameter, with
            // the app version repeated in tbkVerId.
            String uri = TbkConstants.dAppRedirect + "?id=" + AesWithCbc.encrypt(json.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();

            Logger.logV("dAppRedirect==>", uri);

            StringRequest request = new StringRequest(Request.Method.POST, uri,
                    response -> {
                        if (response != null && !TextUtils.isEmpty(response.trim())) {
                            try {
                                String encData = AesWithCbc.decrypt(response.trim());
                                Logger.logV("dAppRedirect: ", encData);

                                // A decrypted value of error1, in any letter case, is treated as
                                // no result.
                                if (encData != null && !encData.equalsIgnoreCase("error1")) {
                                    JSONObject obj = new JSONObject(encData);

                                    // Codes other than 200, 400 and 500 fall through with no
                                    // action.
                                    switch (obj.opt("status_code").toString()) {
                                        case "200":
                                            // Keys are prefixed with the package name: package
                                            // com.example.app with campaign 77 stores
                                            // com.example.app_ID=77, com.example.app_PKG and
                                            // com.example.app_STATUS=INSTALL.
                                            updatePrefs(packageName + "_ID", campId);
                                            updatePrefs(packageName + "_PKG", packageName.trim());
                                            updatePrefs(packageName + "_STATUS", "INSTALL");

                                            // APP_REDIRECTION equal to APPSTORE, or absent, opens
                                            // land_url in the in-app web view; any other value
                                            // opens it in the browser.
                                            if (obj.has("APP_REDIRECTION")) {
                                                if (obj.opt("APP_REDIRECTION").toString().equals("APPSTORE")) {
                                                    Utils.NewWebViewClient(obj.opt("land_url").toString(), activity, "Install & use app to earn ");
                                                } else {
                                                    Utils.openUrlInBrowser(obj.opt("land_url").toString());
                                                }
                                            } else {
                                                Utils.NewWebViewClient(obj.opt("land_url").toString(), activity, "Install & use app to earn ");
                                            }

                                            // The install-check service is started only on API 26
                                            // and above.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                activity.startService(new Intent(GalraNex.getInstance().getApplicationContext(), CheckInstallService.class));
                                            }
                                            break;

                                        case "400":
                                            Utils.toast(GalraNex.getInstance(), "Invalid request ");
                                            break;

                                        case "500":
                                            // Only the exact message "incorrect version" triggers
                                            // the update popup; any other message is shown as a
                                            // toast.
                                            if (obj.opt("status_msg").toString().equals("incorrect version")) {
                                                Utils.appUpdatePopUp(activity);
                                            } else {
                                                Utils.toast(activity, obj.opt("status_msg").toString());
                                            }
                                            break;
                                    }
                                }
                            } catch (Throwable ignore) {
                            }
                        }
                    },
                    error -> {
                    }
            );
            GalraNex.getInstance().addToRequestQueue(request);
        } catch (Throwable ignore) {
        }
    }

    /**
     * Stores one string in the shared prefs; it needs prefs set by onViewCreated, and any failure
     * is swallowed.
     */
    public void updatePrefs(String key, String value) {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            editor.apply();
        } catch (Throwable ignore) {
        }
    }
}
