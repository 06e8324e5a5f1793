/*
 * Lets the user redeem balance as a wallet transfer. It fills a mobile number from preferences and
 * a spinner of amounts parsed from the "PayTmAmount" JSON argument. A confirm click passes through
 * hasInAppPermission and then afterPermissionsVerified, which checks the selection, the number
 * length and the cached balance. That method then either shows a fee confirmation dialog or calls
 * PayTMWalletAPI directly. PayTMWalletAPI builds a JSON payload on a worker, sends it encrypted
 * with Volley and, on status 200, saves values to preferences, reports a Singular event and opens
 * the submission screen. A banner slot tries AppLovin first and falls back to an MBridge banner.
 */
package com.galranex.galranex.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.analytics.Tracker;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;
import com.singular.sdk.Singular;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.CheckAppPermissions;
import com.galranex.galranex.activities.RechargeSubmissionActivity;
import com.galranex.galranex.activities.RechargeTabsActivity;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the AppLovin banner listener itself, so the ad load callbacks below decide which of
 * the two banner containers is visible.
 */
public class PayTmFragment extends Fragment implements MaxAdViewAdListener {
    /**
     * Set by casting the host in onCreateView; if that cast throws it stays null, and later calls
     * that use it fail inside their own catch blocks.
     */
    private RechargeTabsActivity activity;
    private TextView mobile_no_edittext;
    private Spinner amount_provider;
    private LinearLayout please_select_text;
    /**
     * Text of the current spinner row, sent as TRANSFER_AMOUNT and parsed as a number on success;
     * starts as "0" until a row is selected.
     */
    private String paytm_amt = "0";
    /**
     * Fee confirmation dialog, kept in a field so onDestroyView can dismiss it and the button
     * handlers can check whether it is still showing.
     */
    private Dialog dialog_sharess;
    /**
     * Shown while the transfer request is in flight and hidden again by both the response and the
     * error callbacks.
     */
    private ProgressBar PayTmProgressbar;
    private LinearLayout app_lovin_banner;
    private MBBannerView mb_banner_view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stays null if anything in the setup block below throws before inflation, and that null
        // is what the method returns.
        View v = null;
        try {
            if (getActivity() != null)
                activity = (RechargeTabsActivity) getActivity();
        } catch (Throwable th) {
        }
        try {
            // Theme is applied before inflating so the layout picks up the chosen theme
            // attributes.
            Utils.ChangeAppTheme(activity);
            v = inflater.inflate(R.layout.activity_paytm_layout, container, false);
            mobile_no_edittext = v.findViewById(R.id.mobile_no_edittext);
            ConstraintLayout confirm_ripple = v.findViewById(R.id.confirm_ripple);
            amount_provider = v.findViewById(R.id.amount_provider);
            please_select_text = v.findViewById(R.id.please_select_text);
            please_select_text.setVisibility(View.GONE);
            app_lovin_banner = v.findViewById(R.id.app_lovin_banner);
            mb_banner_view = v.findViewById(R.id.mb_banner_view);

            PayTmProgressbar = v.findViewById(R.id.PayTmProgressbar);
            // Started right after both banner containers are found, because the MBridge fallback
            // in loadMobVista reads mb_banner_view.
            loadAppLovinAds();

            ImageView ivTBIcon = v.findViewById(R.id.ivTBIcon);
            ImageView ivArrow = v.findViewById(R.id.ivArrow);
            ImageView ivPaytm = v.findViewById(R.id.ivPaytm);
            ImageView searchBtn = v.findViewById(R.id.searchBtn);
            Utils.setDrawableToView(ivTBIcon, R.drawable.ic_galranex_new_logo);
            Utils.setDrawableToView(ivArrow, R.drawable.ic_arrow);
            Utils.setDrawableToView(ivPaytm, R.drawable.amazon_pay_logo);
            Utils.setDrawableToView(searchBtn, R.drawable.down_arrow_gray);

            TextView go_back_text = v.findViewById(R.id.go_back_text);
            TextView confirm_text = v.findViewById(R.id.confirm_text);

            SharedPreferences prefsNew = Utils.getPrefs(GalraNex.getInstance());
            LinearLayout convenience_layout = v.findViewById(R.id.convenience_layout);

            // JSON array text of the amounts offered; if the arguments bundle is missing this
            // throws and the outer catch skips the rest of setup.
            String Pay_Tm = getArguments().getString("PayTmAmount");

            // Labels are upper-cased with the English locale so the result does not change with
            // the device language.
            confirm_text.setText("confirm".toUpperCase(Locale.ENGLISH));
            go_back_text.setText("go back".toUpperCase(Locale.ENGLISH));
            go_back_text.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | go_back_text.getPaintFlags());

            // Prefills the number saved under UserMobileNum, or an empty string if none was saved;
            // afterPermissionsVerified later needs exactly 10 characters.
            String user_mobile_num = prefsNew.getString("UserMobileNum", "");
            mobile_no_edittext.setText(user_mobile_num);

            // The prompt row is added first so position 0 means no amount chosen; for example
            // ["10","50"] gives the rows prompt, 10, 50. If the array does not parse, the spinner
            // gets no adapter but the rest of the screen is still built.
            try {
                List<String> list = new ArrayList<String>();
                JSONArray jsonArray = new JSONArray(Pay_Tm);
                list.add("Select Your amount");
                for (int i = 0; i < jsonArray.length(); i++) {
                    String amount = jsonArray.getString(i);
                    list.add(amount);
                }
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(activity, R.layout.simple_spinner_item, list);
                amount_provider.setSelection(1);
                amount_provider.setAdapter(dataAdapter);
            } catch (Throwable th) {
            }

            // The fee row is shown only when FIRST_REEDEMPTION is N, the same test
            // afterPermissionsVerified uses to decide whether to show the fee dialog.
            if (TbkConstants.FIRST_REEDEMPTION.equalsIgnoreCase("N")) {
                convenience_layout.setVisibility(View.VISIBLE);
            }
            amount_provider.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    please_select_text.setVisibility(View.GONE);
                    // Stores the raw row text, so choosing the prompt row also sets paytm_amt;
                    // afterPermissionsVerified stops that case by checking for position 0.
                    paytm_amt = (String) amount_provider.getSelectedItem();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            // Moves on only when READ_PHONE_STATE is already granted; otherwise hasInAppPermission
            // has started the permission flow and this click does nothing more.
            confirm_ripple.setOnClickListener(view -> {
                boolean isPermissionsEnable = hasInAppPermission();
                if (!isPermissionsEnable) {
                    return;
                }
                afterPermissionsVerified();
            });

            go_back_text.setOnClickListener(view -> ActivityFinish());

            // Analytics tracker for this screen, with advertising ID collection and automatic
            // activity tracking turned on.
            Tracker mTracker = ((GalraNex) activity.getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
            mTracker.enableAdvertisingIdCollection(true);
            mTracker.enableAutoActivityTracking(true);

        } catch (Throwable th) {
        }
        return v;
    }

    /**
     * Sends the transfer of paytm_amt to the typed number. With no network it shows a toast and
     * returns; on 2G it only warns and still sends.
     */
    private void PayTMWalletAPI() {
        try {
            if (!Utils.CheckNetwork()) {
                Utils.netStatusToastMsg(GalraNex.getInstance());
                return;
            }
            if (Utils.is2G()) {
                Utils.NetToastMsg(GalraNex.getInstance());
            }
            // The payload is built in onBackground and the request is queued in onUi, with the obj
            // field passing data from the first phase to the second.
            ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                JSONObject obj;

                @Override
                public void onBackground() {
                    try {
                        // Payload fields are the user ID, app version, token, amount, typed mobile
                        // number and device ID.
                        obj = new JSONObject();
                        obj.put("USER_ID", GalraNex.getUserId_2());
                        obj.put("VER_ID", GalraNex.getAppVersion());
                        obj.put("TOKEN", GalraNex.getToken());
                        obj.put("TRANSFER_AMOUNT", paytm_amt);
                        obj.put("MOBILE_NO", mobile_no_edittext.getText().toString());
                        obj.put("DEVICE_ID", Utils.getDeviceID());
                    } catch (Throwable th) {
                    }
                }

                @Override
                public void onUi() {
                    super.onUi();
                    try {
                        // obj is null only when building the payload failed before it was created;
                        // then nothing is sent and the progress bar is not shown.
                        if (obj != null) {
                            if (PayTmProgressbar != null)
                                PayTmProgressbar.setVisibility(View.VISIBLE);
                            // The whole payload goes AES-encrypted in the id query parameter of a
                            // POST with no body, and the app version is also sent in plain text as
                            // tbkVerId.
                            String url = TbkConstants.transferPaytmAmount + "?id="
                                    + AesWithCbc.encrypt(obj.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
                            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                                    response -> {
                                        // A null or blank reply skips parsing but still reaches
                                        // the code below that hides the progress bar.
                                        if (response != null && !TextUtils.isEmpty(response.trim())) {
                                            try {
                                                String decryptedKey = AesWithCbc.decrypt(response.trim());
                                                Logger.logV("transferPaytmAmount: ", decryptedKey);
                                                // A decrypted text of "error1" is skipped like a
                                                // failure; any other text must parse as a JSON
                                                // object with a STATUS field, or the catch below
                                                // drops it.
                                                if (decryptedKey != null && !decryptedKey.equalsIgnoreCase("error1")) {
                                                    JSONObject arr = new JSONObject(decryptedKey);
                                                    if (Objects.requireNonNull(arr.opt("STATUS")).toString().equals("200")) {
                                                        TbkConstants.recharge_success_msg = Objects.requireNonNull(arr.opt("STATUS_MESSAGE")).toString();
                                                        // New balance is the cached balance minus the chosen
                                                        // amount, with spaces removed first; for example
                                                        // BalanceAMt "120 " and paytm_amt "50" give 70.0.
                                                        float remaining_amt = Float.parseFloat(TbkConstants.BalanceAMt.replaceAll(" ", ""))
                                                                - Float.parseFloat(paytm_amt.replaceAll(" ", ""));
                                                        SharedPreferences prefs = Utils.getPrefs(GalraNex.getInstance());
                                                        SharedPreferences.Editor edit = prefs.edit();
                                                        // Copies the server-set static values and the
                                                        // redemption details into preferences so they are
                                                        // kept beyond the static fields.
                                                        edit.putString("recharge_success_msg", TbkConstants.recharge_success_msg);
                                                        edit.putString("recharge_screen_desc", TbkConstants.recharge_screen_desc);
                                                        edit.putString("RECHARGE_SCREEN_CONTENT", TbkConstants.RECHARGE_SCREEN_CONTENT);
                                                        edit.putString("referal_camp_amount", TbkConstants.referal_camp_amount);
                                                        edit.putString("ReferalSource", TbkConstants.ReferalSource);
                                                        edit.putString("ReferalFBSource", TbkConstants.ReferalFBSource);
                                                        edit.putString("IMAGE_SHARING", TbkConstants.IMAGE_SHARING);
                                                        edit.putString("IMAGE_LINK", TbkConstants.IMAGE_LINK);
                                                        edit.putFloat("Current Balance", remaining_amt);
                                                        edit.putFloat("Amount Redeemed", Float.parseFloat(paytm_amt.replaceAll(" ", "")));
                                                        edit.putString("Redemption Amount Requested", "Rs" + paytm_amt);
                                                        edit.putString("Redemption Requested", "Paytm Cash");
                                                        edit.apply();
                                                        // The event name depends on IS_REFERAL_REGISTRATION,
                                                        // which defaults to N. Both events carry the same
                                                        // four attributes, and the balance they report is
                                                        // BalanceAMt before this deduction, since that field
                                                        // is not updated here.
                                                        if (prefs.getString("IS_REFERAL_REGISTRATION", "N").equalsIgnoreCase("Y")) {
                                                            JSONObject REvent113 = new JSONObject();
                                                            REvent113.put("UserID", GalraNex.getUserId_2());
                                                            REvent113.put("Current Balance", TbkConstants.BalanceAMt);
                                                            REvent113.put("Redemption Requested", "Paytm Cash");
                                                            REvent113.put("Redemption Amount Requested", "Rs" + paytm_amt);
                                                            Singular.eventJSON("REvent113", REvent113);
                                                        } else {
                                                            JSONObject Event113 = new JSONObject();
                                                            Event113.put("UserID", GalraNex.getUserId_2());
                                                            Event113.put("Current Balance", TbkConstants.BalanceAMt);
                                                            Event113.put("Redemption Requested", "Paytm Cash");
                                                            Event113.put("Redemption Amount Requested", "Rs" + paytm_amt);
                                                            Singular.eventJSON("Event113", Event113);
                                                        }
                                                        // On success the submission screen opens and the
                                                        // host activity finishes, so pressing back does not
                                                        // return to this form.
                                                        startActivity(new Intent(activity, RechargeSubmissionActivity.class));
                                                        activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                                                        activity.finish();
                                                    } else if (Objects.requireNonNull(arr.opt("STATUS")).toString().equals("500")) {
                                                        if (Objects.requireNonNull(arr.opt("STATUS_MESSAGE")).toString().equals("incorrect version")) {
                                                            Utils.appUpdatePopUp(activity);
                                                        } else {
                                                            Utils.toast(activity, Objects.requireNonNull(arr.opt("STATUS_MESSAGE")).toString());
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                            }
                                        }
                                        // Runs after every response callback, whether or not
                                        // parsing worked, so the bar is hidden once the server
                                        // replies.
                                        if (PayTmProgressbar != null)
                                            PayTmProgressbar.setVisibility(View.GONE);
                                    },
                                    error -> {
                                        // A network or server error only hides the progress bar;
                                        // the user sees no message.
                                        if (PayTmProgressbar != null)
                                            PayTmProgressbar.setVisibility(View.GONE);
                                    });
                            // Queued on the application-wide Volley queue held by GalraNex rather
                            // than on a queue owned by this fragment.
                            GalraNex.getInstance().addToRequestQueue(stringRequest);
                        }
                    } catch (Exception ex) {
                    }
                }
            });
        } catch (Exception ex) {
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // The dialog is dismissed here so it is not left showing after the fragment's view is
            // gone.
            if (dialog_sharess != null && dialog_sharess.isShowing()) {
                dialog_sharess.dismiss();
            }
        } catch (Throwable th) {
        }
        super.onDestroyView();
    }


    /**
     * Shows the amount, fee and total for the user to confirm. Both amounts go through
     * Integer.parseInt, so 50 and 3 show a total of 53, while "50.5" throws and no dialog appears.
     */
    private void showConvienceLayout(String usrmobile, String selcAmount, String ConvenienceAmount) {
        try {
            dialog_sharess = new Dialog(activity);
            dialog_sharess.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_sharess.setContentView(R.layout.dialog_paytm_confirm);
            Objects.requireNonNull(dialog_sharess.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Window window = dialog_sharess.getWindow();
            // Clears the translucent status flag and colours the status bar primary_dark while the
            // dialog is open.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.primary_dark));
            // Back can cancel the dialog but a tap outside cannot, so it closes only through back
            // or its two buttons.
            dialog_sharess.setCancelable(true);
            dialog_sharess.setCanceledOnTouchOutside(false);
            LinearLayout llInstructionOrder1 = dialog_sharess.findViewById(R.id.llInstructionOrder1);
            LinearLayout llInstructionOrder2 = dialog_sharess.findViewById(R.id.llInstructionOrder2);
            // Adds the two numbered notice lines, one row per line, in order 1 then 2.
            splitTextOrderly(1, llInstructionOrder1);
            splitTextOrderly(2, llInstructionOrder2);
            TextView recharge_confrim_title = dialog_sharess.findViewById(R.id.recharge_confrim_title);
            recharge_confrim_title.setText("Confirmation");
            TextView mobile_number = dialog_sharess.findViewById(R.id.mobile_txt);
            mobile_number.setText("Mobile : " + usrmobile);
            ImageView wallet_icon = dialog_sharess.findViewById(R.id.wallet_icon);
            wallet_icon.setImageResource(R.drawable.amazon_pay_logo);
            TextView amount = dialog_sharess.findViewById(R.id.amount_txt);
            amount.setText("Amount : \u20B9" + selcAmount);
            TextView fee = dialog_sharess.findViewById(R.id.processing_fee_txt);
            fee.setText("Processing fee : \u20B9" + ConvenienceAmount);
            TextView total = dialog_sharess.findViewById(R.id.total_txt);
            total.setText("Total : \u20B9" + (Integer.parseInt(selcAmount) + Integer.parseInt(ConvenienceAmount)));
            RippleView ok_button = dialog_sharess.findViewById(R.id.ok_button);
            RippleView cancel_button = dialog_sharess.findViewById(R.id.cancel_button);

            // Dismisses the dialog first, skipping that if the activity is finishing, and then
            // sends the transfer in both cases.
            ok_button.setOnClickListener(view -> {
                try {
                    if (dialog_sharess != null && dialog_sharess.isShowing()) {
                        if (!activity.isFinishing())
                            dialog_sharess.dismiss();
                    }
                    PayTMWalletAPI();
                } catch (Throwable th) {
                }
            });
            cancel_button.setOnClickListener(view -> {
                if (dialog_sharess != null && dialog_sharess.isShowing()) {
                    if (!activity.isFinishing())
                        dialog_sharess.dismiss();
                }
            });

            // Shown only while the activity is not finishing and the dialog is not already on
            // screen, so repeated calls do not stack a second show.
            if (!activity.isFinishing() && dialog_sharess != null && !dialog_sharess.isShowing()) {
                dialog_sharess.show();
            }
        } catch (Throwable th) {
        }

    }

    /**
     * Builds one row with an "n. " label and a notice text, then appends it to llstrings. An id
     * other than 1 or 2 gives a row that has only the number.
     */
    private void splitTextOrderly(int id, LinearLayout llstrings) {
        try {
            LinearLayout llPoints = new LinearLayout(activity);
            llPoints.setOrientation(LinearLayout.HORIZONTAL);
            TextView orderTextView = new TextView(activity);
            TextView stringTextView = new TextView(activity);
            orderTextView.setText(id + ". ");
            orderTextView.setTextColor(getResources().getColor(R.color.ashTextColor));
            orderTextView.setTextSize(12);
            // The view ID is set to the line number, so the two notice text views get IDs 1 and 2.
            stringTextView.setId(id);
            stringTextView.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            stringTextView.setTextColor(getResources().getColor(R.color.ashTextColor));
            if (id == 1) {
                stringTextView.setText(Html.fromHtml("It can take upto 30 mins to process Amazon Pay transfer"));
            } else if (id == 2) {
                stringTextView.setText("In case of failure, bucks will be refunded within 2hrs");
            }
            stringTextView.setPadding(4, 0, 0, 0);
            stringTextView.setTextSize(12);
            llPoints.addView(orderTextView);
            llPoints.addView(stringTextView);
            llstrings.addView(llPoints);
        } catch (Throwable th) {
        }
    }

    /**
     * Finishes the host activity with a slide-back transition; the go back link calls it.
     */
    private void ActivityFinish() {
        try {
            activity.finish();
            activity.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        } catch (Throwable th) {
        }
    }

    /**
     * If READ_PHONE_STATE is granted, goes straight to afterPermissionsVerified. If not and
     * launchPermissionActivity is true, it asks the system, or opens CheckAppPermissions when a
     * rationale is due. If not and the flag is false, it does nothing.
     */
    private void checkPermissions(boolean launchPermissionActivity) {
        try {
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                if (launchPermissionActivity) {
                    List<String> permissionsList = new ArrayList<>(1);
                    List<String> showRationale = new ArrayList<>(1);
                    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_PHONE_STATE)) {
                            showRationale.add(Manifest.permission.READ_PHONE_STATE);
                        } else {
                            permissionsList.add(Manifest.permission.READ_PHONE_STATE);
                        }
                    }
                    if (!permissionsList.isEmpty()) {
                        String[] permissions = new String[permissionsList.size()];
                        permissions = permissionsList.toArray(permissions);
                        // Requests through the host activity using the
                        // PERMISSION_CALLBACK_CONSTANT code.
                        ActivityCompat.requestPermissions(activity, permissions, TbkConstants.PERMISSION_CALLBACK_CONSTANT);
                    }
                    if (!showRationale.isEmpty()) {
                        // When Android says a rationale should be shown, the CheckAppPermissions
                        // screen is opened instead of the system prompt.
                        startActivity(new Intent(activity, CheckAppPermissions.class));
                    }
                }
            } else {
                afterPermissionsVerified();
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Returns true when the permission is held. Otherwise it starts the request flow and returns
     * false so the click stops. If an exception is thrown, the true default is kept.
     */
    private boolean hasInAppPermission() {
        boolean isAppHasPermission = true;
        try {
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                isAppHasPermission = true;
            } else {
                checkPermissions(true);
                isAppHasPermission = false;
            }
        } catch (Throwable th) {
        }
        return isAppHasPermission;
    }

    /**
     * Checks run in order: an amount row other than the prompt, a 10-character number, a non-empty
     * cached balance of at least min_recharge, then the fee dialog or a direct send. A number of
     * any other length, or an empty balance, stops here without a message.
     */
    private void afterPermissionsVerified() {
        try {
            if (amount_provider.getSelectedItemPosition() == 0) {
                please_select_text.setVisibility(View.VISIBLE);
                return;
            } else {
                please_select_text.setVisibility(View.GONE);
            }
            if (mobile_no_edittext.getText().toString() != null && mobile_no_edittext.getText().toString().length() == 10) {
                if (TbkConstants.BalanceAMt != null && !TextUtils.isEmpty(TbkConstants.BalanceAMt)) {
                    String current_amount = TbkConstants.BalanceAMt;
                    // Spaces are removed before parsing; for example, if min_recharge were 20, a
                    // balance of "15" shows the error toast and stops, while "20" goes on.
                    if (Float.parseFloat(current_amount.replaceAll(" ", "")) < TbkConstants.min_recharge) {
                        com.dalvatia.utils.Utils.showErrorCustomToast("You must have atleast "+TbkConstants.min_recharge+" bucks to proceed further. ");

                    } else {
                        // The fee path needs FIRST_REEDEMPTION N and a non-empty PAYTM_CHARGES.
                        // Because the charge is parsed as an int, a non-integer value throws and
                        // neither the dialog nor the request happens.
                        if (TbkConstants.FIRST_REEDEMPTION.equalsIgnoreCase("N") && !TextUtils.isEmpty(TbkConstants.PAYTM_CHARGES) && !TextUtils.isEmpty(paytm_amt)) {
                            int charges = Integer.parseInt(TbkConstants.PAYTM_CHARGES);
                            showConvienceLayout(mobile_no_edittext.getText().toString(), paytm_amt, String.valueOf(charges));
                        } else {
                            PayTMWalletAPI();
                        }
                    }
                }
            }
        } catch (Throwable th) {
        }
    }

    /**
     * With the flag false, a granted permission carries on to afterPermissionsVerified, while a
     * refusal is left alone and no new request is made.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == TbkConstants.PERMISSION_CALLBACK_CONSTANT) {
            checkPermissions(false);
        }
    }

    /**
     * Creates an AppLovin banner that fills the width at banner_height, with a white background,
     * adds it to app_lovin_banner and starts loading; the listener callbacks then decide which
     * container is shown.
     */
    private void loadAppLovinAds() {
        try {
            MaxAdView adView = new MaxAdView("YOUR_APPLOVIN_AD_UNIT_ID", activity);
            adView.setListener(this);
            int widthPx = LinearLayout.LayoutParams.MATCH_PARENT;
            int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);
            adView.setLayoutParams(new FrameLayout.LayoutParams(widthPx, heightPx));
            adView.setBackgroundColor(Color.parseColor("#ffffff"));
            app_lovin_banner.addView(adView);
            adView.loadAd();
        } catch (Throwable th) {
        }
    }

    /**
     * A loaded AppLovin ad shows its container and hides the MBridge view, so only one banner is
     * visible.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        app_lovin_banner.setVisibility(View.VISIBLE);
        mb_banner_view.setVisibility(View.GONE);
    }


    /**
     * A display failure falls back to MBridge the same way a load failure does.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        loadMobVista();
    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }


    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Fall back to the MBridge banner when AppLovin has no ad
        loadMobVista();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    /**
     * Called from both AppLovin failure callbacks, so it can run more than once for the same
     * screen; the MBridge view stays hidden until its own load succeeds.
     */
    private void loadMobVista() {
        mb_banner_view.init(new BannerSize(5, 320, 90), "YOUR_MBRIDGE_PLACEMENT_ID", "YOUR_MBRIDGE_UNIT_ID");
        mb_banner_view.setAllowShowCloseBtn(true);
        mb_banner_view.setRefreshTime(15);
        mb_banner_view.setBannerAdListener(new BannerAdListener() {
            @Override
            public void onLoadFailed(MBridgeIds arg0, String arg1) {
            }

            @Override
            public void onLoadSuccessed(MBridgeIds arg0) {
                // On success the MBridge banner takes the slot and the AppLovin container is
                // hidden; a failed load leaves both as they were.
                mb_banner_view.setVisibility(View.VISIBLE);
                app_lovin_banner.setVisibility(View.GONE);
            }

            @Override
            public void onLogImpression(MBridgeIds arg0) {
            }

            @Override
            public void onCloseBanner(MBridgeIds arg0) {
            }

            @Override
            public void onClick(MBridgeIds arg0) {
            }

            @Override
            public void showFullScreen(MBridgeIds arg0) {
            }

            @Override
            public void closeFullScreen(MBridgeIds arg0) {
            }

            @Override
            public void onLeaveApp(MBridgeIds arg0) {
            }
        });
    }
}
