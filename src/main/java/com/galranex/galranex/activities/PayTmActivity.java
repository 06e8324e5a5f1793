/*
 * Lets the user redeem wallet bucks as a cash transfer to a mobile number. It lists amounts passed
 * in by the launching screen, checks the phone-state permission, a ten-digit number and a minimum
 * balance, may confirm a percentage processing fee in a dialog, then posts an encrypted request to
 * the server. Control runs from the confirm button through hasInAppPermission or the
 * permission-result callback into afterPermissionsVerified, then to showConvienceLayout or
 * straight to PayTMWalletAPI. The chosen amount is shared through the paytm_amt field, which the
 * spinner listener writes. A banner slot tries an AppLovin ad first and falls back to an MBridge
 * banner.
 */
package com.galranex.galranex.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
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
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;
import com.singular.sdk.Singular;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.custom.GalraNexActivity;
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
 * The activity is its own AppLovin banner listener, so load and display outcomes arrive in the
 * callbacks below and decide which of the two banner containers is visible.
 */
public class PayTmActivity extends GalraNexActivity implements MaxAdViewAdListener {
    private LinearLayout please_select_text,app_lovin_banner;
    private TextView mobile_no_edittext;
    /**
     * Holds the spinner's current text, including the placeholder row, and is read as the transfer
     * amount by the fee calculation, the request body and the post-success balance arithmetic.
     */
    private String paytm_amt = "0";
    private ProgressBar PayTmProgressbar;
    private Spinner amount_provider;
    /**
     * Keeps the most recent confirmation dialog so onDestroy can dismiss it; each call to
     * showConvienceLayout replaces it with a new Dialog.
     */
    private Dialog dialog_sharess;
    private MBBannerView mb_banner_view;
    /**
     * Reports activity start to Google Analytics; any failure from the analytics library is
     * swallowed so it cannot stop the screen from starting.
     */
    @Override
    protected void onStart() {
        super.onStart();
        try {
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        } catch (Throwable e) {
        }
    }

    /**
     * Mirrors onStart so Google Analytics sees matching start and stop events; errors are
     * swallowed the same way.
     */
    @Override
    protected void onStop() {
        super.onStop();
        try {
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
        } catch (Throwable e) {
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Locks the screen to portrait. A failure here is ignored so the rest of setup still
            // runs.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable ignored) {}

        try {
            // The theme is applied before setContentView because a theme change after inflation
            // would not restyle the views already built.
            Utils.ChangeAppTheme(this);
            setContentView(R.layout.activity_paytm_layout_sec);
        // Must run after setContentView, because it looks up the root view to attach the inset
        // listener.
        edgeToEdge();
            mobile_no_edittext = findViewById(R.id.mobile_no_edittext);
            ConstraintLayout confirm_ripple= findViewById(R.id.confirm_ripple);
            amount_provider = findViewById(R.id.amount_provider);
            please_select_text = findViewById(R.id.please_select_text);
            app_lovin_banner = findViewById(R.id.app_lovin_banner);
            mb_banner_view = findViewById(R.id.mb_banner_view);
            // The "please select" warning starts hidden and is shown only by
            // afterPermissionsVerified when the placeholder row is still selected.
            please_select_text.setVisibility(View.GONE);
            PayTmProgressbar = findViewById(R.id.PayTmProgressbar);
            ImageView ivTBIcon = findViewById(R.id.ivTBIcon);
            ImageView ivArrow = findViewById(R.id.ivArrow);
            ImageView ivPaytm = findViewById(R.id.ivPaytm);
            ImageView searchBtn = findViewById(R.id.searchBtn);

            Utils.setDrawableToView(ivTBIcon, R.drawable.ic_galranex_new_logo);
            Utils.setDrawableToView(ivArrow, R.drawable.ic_arrow);
            Utils.setDrawableToView(ivPaytm, R.drawable.amazon_pay_logo);
            Utils.setDrawableToView(searchBtn, R.drawable.down_arrow_gray);


            TextView go_back_text = findViewById(R.id.go_back_text);
            TextView confirm_text = findViewById(R.id.confirm_text);
            SharedPreferences pref = Utils.getPrefs(GalraNex.getInstance());
            LinearLayout convenience_layout = findViewById(R.id.convenience_layout);
            // The extra is expected to be a JSON array of amount strings, parsed into the spinner
            // below.
            String amount = getIntent().getStringExtra("PayTmAmount");
            // Both labels are upper-cased with the English locale, so the text does not change
            // under locales with different casing rules.
            confirm_text.setText("confirm".toUpperCase(Locale.ENGLISH));
            go_back_text.setText("go back".toUpperCase(Locale.ENGLISH));
            go_back_text.setPaintFlags(go_back_text.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // Pre-fills the number with the stored mobile number, or leaves it empty when none was
            // saved.
            String mobileNo = pref.getString("UserMobileNum", "");
            mobile_no_edittext.setText(mobileNo);
            try {
                List<String> strings = new ArrayList<>();
                // If the extra is not a parsable JSON array, the exception is swallowed and the
                // spinner is left without an adapter. In that case afterPermissionsVerified finds
                // no valid selection and stops.
                JSONArray jsonArray = new JSONArray(amount);
                // Index 0 is a placeholder. For an extra of ["100","200"] the spinner shows
                // "Select Your amount", "100", "200", and afterPermissionsVerified rejects
                // position 0.
                strings.add("Select Your amount");
                for (int i = 0; i < jsonArray.length(); i++) {
                    String string = jsonArray.getString(i);
                    strings.add(string);
                }
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item, strings);

                amount_provider.setSelection(1);
                amount_provider.setAdapter(dataAdapter);
            } catch (Throwable ignored) {

            }
            // The convenience layout is shown only when the first-redemption flag equals "N",
            // ignoring case; otherwise it keeps its layout visibility.
            if (TbkConstants.FIRST_REEDEMPTION.equalsIgnoreCase("N")) {
                convenience_layout.setVisibility(View.VISIBLE);
            }
            amount_provider.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                // Fires for every selection, the placeholder included, so paytm_amt can hold the
                // placeholder text; the position check in afterPermissionsVerified keeps that text
                // from being sent.
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    please_select_text.setVisibility(View.GONE);
                    paytm_amt = (String) amount_provider.getSelectedItem();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Starts the AppLovin banner. If it fails, the listener callbacks switch to the
            // MBridge fallback.
            loadAppLovinAds();


            // When the permission is already granted, validation runs at once. Otherwise
            // hasInAppPermission starts a request, and validation resumes only through
            // onRequestPermissionsResult.
            confirm_ripple.setOnClickListener(view -> {
                if (hasInAppPermission()) {
                    afterPermissionsVerified();
                }
            });
            // The toolbar back image and the underlined "go back" text both leave through
            // ActivityFinish, so they use the same exit animation.
            findViewById(R.id.img_emp_back).setOnClickListener(v -> ActivityFinish());
            go_back_text.setOnClickListener(v -> ActivityFinish());

            // The tracker is taken from the application class, which must be GalraNex for this
            // cast to succeed; a cast failure lands in the outer catch.
            Tracker mTracker = ((GalraNex) getApplication())
                    .getTracker(GalraNex.TrackerName.APP_TRACKER);
            mTracker.enableAdvertisingIdCollection(true);
            mTracker.enableAutoActivityTracking(true);
            // Registered last inside the same try, so if an earlier step throws, no custom back
            // handler is added and back uses the default behaviour.
            onBack();
        } catch (Throwable ignored) {

        }
    }
    /**
     * Draws the layout under the system bars and then pads the root view by the bar sizes, so
     * content stays clear of the status and navigation bars.
     */
    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);


        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root), (v, insets) -> {

            Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            v.setPadding(
                    systemInsets.left,
                    systemInsets.top,
                    systemInsets.right,
                    systemInsets.bottom
            );
            // Returning the insets unconsumed lets child views still receive them after the root
            // has been padded.
            return insets;
        });
    }
    /**
     * Sends the transfer request. The JSON body is built on a worker thread; encryption, the
     * Volley POST and all response handling are started from the UI callback. Without a network it
     * only shows a toast. On 2G it warns but still sends.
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
            ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                // Built in onBackground and read in onUi; it stays null if building failed, and
                // onUi then returns without sending anything.
                JSONObject obj;

                @Override
                public void onBackground() {
                    try {
                        obj = new JSONObject();
                        obj.put("USER_ID", GalraNex.getUserId_2());
                        obj.put("VER_ID", GalraNex.getAppVersion());
                        obj.put("TOKEN", GalraNex.getToken());
                        obj.put("TRANSFER_AMOUNT", paytm_amt);
                        obj.put("MOBILE_NO", mobile_no_edittext.getText().toString());
                        obj.put("DEVICE_ID", Utils.getDeviceID());
                    } catch (Throwable ignored) {

                    }
                }

                @Override
                public void onUi() {
                    super.onUi();
                    try {
                        // A null body means the background step threw before assigning it, so no
                        // request is made and the progress bar is never shown.
                        if (obj == null) {
                            return;
                        }

                        if (PayTmProgressbar != null)
                            PayTmProgressbar.setVisibility(View.VISIBLE);
                        // The whole body is AES-encrypted and sent as the id query parameter, with
                        // the app version repeated in clear as tbkVerId.
                        String url = TbkConstants.redeemCoinConversionWallet + "?id=" + AesWithCbc.encrypt(obj.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, response -> {
                            // An empty or blank reply only hides the progress bar; the user stays
                            // on the screen without a message.
                            if (response == null || TextUtils.isEmpty(response.trim())) {
                                if (PayTmProgressbar != null)
                                    PayTmProgressbar.setVisibility(View.GONE);
                                return;
                            }

                            try {
                                // The reply is decrypted the same way the request was encrypted. A
                                // null result or the literal "error1" ends handling silently.
                                String jsonStr = AesWithCbc.decrypt(response.trim());
                                Logger.logV("transferPaytmAmount: ", jsonStr);
                                if (jsonStr == null || jsonStr.equalsIgnoreCase("error1")) {
                                    if (PayTmProgressbar != null)
                                        PayTmProgressbar.setVisibility(View.GONE);
                                    return;
                                }

                                JSONObject jsonRootObject = new JSONObject(jsonStr);
                                // STATUS is compared as text, so a numeric 200 in the JSON also
                                // matches after toString. A missing key throws from requireNonNull
                                // and is swallowed by the catch.
                                String responseCode = Objects.requireNonNull(jsonRootObject.opt("STATUS")).toString();
                                if (responseCode.equals("200")) {
                                    TbkConstants.recharge_success_msg = Objects.requireNonNull(jsonRootObject.opt("STATUS_MESSAGE")).toString();

                                    // Spaces are removed before parsing, so a balance of "1 250"
                                    // parses as 1250. With a balance of "250" and an amount of
                                    // "100", the stored Current Balance becomes 150.
                                    float currWalletBalance= Float.parseFloat(TbkConstants.CC_WALLET_BALANCE.replaceAll(" ", ""));
                                    float redemptionAmount=Float.parseFloat(paytm_amt.replaceAll(" ", ""));

                                    currWalletBalance = currWalletBalance - redemptionAmount;

                                    SharedPreferences pref = Utils.getPrefs(GalraNex.getInstance());
                                    SharedPreferences.Editor editor = pref.edit();
                                    editor.putString("recharge_success_msg", TbkConstants.recharge_success_msg);
                                    // Besides the success message, several server-supplied strings
                                    // held in TbkConstants are saved to preferences here, so later
                                    // screens can read them.
                                    editor.putString("recharge_screen_desc", TbkConstants.recharge_screen_desc);
                                    editor.putString("RECHARGE_SCREEN_CONTENT", TbkConstants.RECHARGE_SCREEN_CONTENT);
                                    editor.putString("referal_camp_amount", TbkConstants.referal_camp_amount);
                                    editor.putString("ReferalSource", TbkConstants.ReferalSource);
                                    editor.putString("ReferalFBSource", TbkConstants.ReferalFBSource);
                                    editor.putString("IMAGE_SHARING", TbkConstants.IMAGE_SHARING);
                                    editor.putString("IMAGE_LINK", TbkConstants.IMAGE_LINK);

                                    editor.putFloat("Current Balance", currWalletBalance);
                                    editor.putFloat("Amount Redeemed", Float.parseFloat(paytm_amt.replaceAll(" ", "")));
                                    editor.putString("Redemption Amount Requested", "Rs" + paytm_amt);
                                    editor.putString("Redemption Requested", "Paytm Cash");
                                    // apply writes asynchronously, which is enough here because
                                    // the values are not read back before the next activity
                                    // starts.
                                    editor.apply();
                                    // Both branches send the same payload and differ only in event
                                    // name: REvent113 for users who registered through a referral,
                                    // Event113 for the rest. Current Balance in the event is the
                                    // balance string as held in TbkConstants, not the reduced
                                    // float saved above.
                                    if (pref.getString("IS_REFERAL_REGISTRATION", "N").equalsIgnoreCase("Y")) {
                                        JSONObject objSingular113 = new JSONObject();
                                        objSingular113.put("UserID", GalraNex.getUserId_2());
                                        objSingular113.put("Current Balance", TbkConstants.CC_WALLET_BALANCE);
                                        objSingular113.put("Redemption Requested", "Paytm Cash");
                                        objSingular113.put("Redemption Amount Requested", "Rs" + paytm_amt);
                                        Singular.eventJSON("REvent113", objSingular113);
                                    } else {
                                        JSONObject objSingular113 = new JSONObject();
                                        objSingular113.put("UserID", GalraNex.getUserId_2());
                                        objSingular113.put("Current Balance", TbkConstants.CC_WALLET_BALANCE);
                                        objSingular113.put("Redemption Requested", "Paytm Cash");
                                        objSingular113.put("Redemption Amount Requested", "Rs" + paytm_amt);
                                        Singular.eventJSON("Event113", objSingular113);
                                    }
                                    // The activity finishes after starting the submission screen,
                                    // so back from there does not return to this form.
                                    startActivity(new Intent(PayTmActivity.this, RechargeSubmissionActivity.class));
                                    overridePendingTransition(R.anim.enter, R.anim.exit);
                                    finish();
                                } else if (responseCode.equals("500")) {
                                    // A 500 reply whose message is exactly "incorrect version"
                                    // opens the update prompt; any other 500 message is shown as a
                                    // toast. Other status codes produce no message.
                                    if (Objects.requireNonNull(jsonRootObject.opt("STATUS_MESSAGE")).toString().equals("incorrect version")) {
                                        Utils.appUpdatePopUp(PayTmActivity.this);
                                    } else {
                                        Utils.toast(PayTmActivity.this, Objects.requireNonNull(jsonRootObject.opt("STATUS_MESSAGE")).toString());
                                    }
                                }
                            } catch (Throwable ignored) {

                            }
                            // Runs after the try block, so the progress bar is hidden on every
                            // non-empty reply, including after a swallowed parse error.
                            if (PayTmProgressbar != null)
                                PayTmProgressbar.setVisibility(View.GONE);
                        }, error -> {
                            // A network or HTTP error only hides the progress bar; no message is
                            // shown to the user.
                            if (PayTmProgressbar != null)
                                PayTmProgressbar.setVisibility(View.GONE);
                        });
                        // The request goes through the application-wide Volley queue held by
                        // GalraNex.
                        GalraNex.getInstance().addToRequestQueue(stringRequest);
                    } catch (Throwable ignored) {

                    }
                }
            });
        } catch (Throwable ignored) {

        }
    }

    /**
     * Routes the system back gesture through ActivityFinish, so it uses the same animated exit as
     * the on-screen back controls.
     */
    private void onBack() {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ActivityFinish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Dismisses a still-visible confirmation dialog before the activity is destroyed; otherwise
     * Android reports the dialog's window as leaked.
     */
    @Override
    protected void onDestroy() {
        try {
            if (dialog_sharess != null && dialog_sharess.isShowing()) {
                dialog_sharess.dismiss();
            }
        } catch (Throwable ignored) {

        }
        super.onDestroy();
    }

    /**
     * Shows the fee breakdown before the transfer. The amount line is total minus fee: for amt
     * "100" and ProcessingFee "5" it shows Amount ₹95, Processing fee ₹5 and Total ₹100. Both
     * strings must be whole numbers, or parseInt throws and the dialog is never shown.
     */
    private void showConvienceLayout(String mobile_no, String amt, String ProcessingFee) {
        try {
            dialog_sharess = new Dialog(this);
            dialog_sharess.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_sharess.setContentView(R.layout.dialog_paytm_confirm);


            // A transparent window background lets the dialog layout's own shape show without the
            // default dialog frame.
            Objects.requireNonNull(dialog_sharess.getWindow()).setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));

            Window window = dialog_sharess.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.primary_dark));
            dialog_sharess.setCancelable(true);
            // Back can cancel the dialog, but a tap outside it cannot, so an accidental touch does
            // not drop the confirmation.
            dialog_sharess.setCanceledOnTouchOutside(false);

            LinearLayout llInstructionOrder1 = (LinearLayout) dialog_sharess.findViewById(R.id.llInstructionOrder1);
            LinearLayout llInstructionOrder2 = (LinearLayout) dialog_sharess.findViewById(R.id.llInstructionOrder2);
            // Each call adds one numbered instruction row to its container, so each container
            // holds exactly one line.
            splitTextOrderly(1, llInstructionOrder1);
            splitTextOrderly(2, llInstructionOrder2);
            TextView tv = dialog_sharess.findViewById(R.id.recharge_confrim_title);
            tv.setText("Confirmation");
            TextView MobileTxt = dialog_sharess.findViewById(R.id.mobile_txt);
            MobileTxt.setText("Mobile : " + mobile_no);
            ImageView walletIcon = dialog_sharess.findViewById(R.id.wallet_icon);
            walletIcon.setImageResource(R.drawable.amazon_pay_logo);
            TextView amountTxt = dialog_sharess.findViewById(R.id.amount_txt);
            amountTxt.setText("Amount : " + "₹" + (Integer.parseInt(amt) - Integer.parseInt(ProcessingFee)));
            TextView feeTxt = this.dialog_sharess.findViewById(R.id.processing_fee_txt);
            feeTxt.setText("Processing fee : " + "₹" + ProcessingFee);
            TextView totalTxt = this.dialog_sharess.findViewById(R.id.total_txt);
            totalTxt.setText("Total : " + "₹" + amt);
            RippleView okButton = this.dialog_sharess.findViewById(R.id.ok_button);
            RippleView cancelButton = this.dialog_sharess.findViewById(R.id.cancel_button);

            okButton.setOnClickListener(v -> {
                try {
                    // Dismisses only when the dialog is showing and the activity is not finishing,
                    // then sends the request either way.
                    if (dialog_sharess != null && dialog_sharess.isShowing() && !isFinishing()) {
                        dialog_sharess.dismiss();
                    }

                    PayTMWalletAPI();
                } catch (Throwable ignored) {}

            });
            cancelButton.setOnClickListener(v -> {
                if (dialog_sharess != null && dialog_sharess.isShowing() && !isFinishing()) {
                    dialog_sharess.dismiss();
                }
            });
            // Shows the dialog only while the activity is not finishing, because showing a window
            // for a finishing activity can throw.
            if (!isFinishing() && dialog_sharess != null && !dialog_sharess.isShowing()) {
                dialog_sharess.show();
            }
        } catch (Throwable ignored) {

        }
    }

    /**
     * Builds one horizontal row: a number label such as "1. " followed by the message for that
     * index. Only indexes 1 and 2 have text; any other index gives a row with an empty message.
     */
    private void splitTextOrderly(int i, LinearLayout ll) {
        try {
            LinearLayout lin = new LinearLayout(PayTmActivity.this);
            lin.setOrientation(LinearLayout.HORIZONTAL);
            TextView productTxt = new TextView(PayTmActivity.this);
            TextView remarkTxt = new TextView(PayTmActivity.this);
            productTxt.setText(i + ". ");
            productTxt.setTextColor(getResources().getColor(R.color.ashTextColor));
            productTxt.setTextSize(12);
            // The message view's id is set to the row index, so the two rows get ids 1 and 2.
            remarkTxt.setId(i);
            remarkTxt.setTextAppearance(PayTmActivity.this, android.R.style.TextAppearance_Medium);
            // The colour is set after setTextAppearance, because applying the appearance would
            // reset the colour it defines.
            remarkTxt.setTextColor(getResources().getColor(R.color.ashTextColor));
            if (i == 1) {
                remarkTxt.setText(Html.fromHtml("It can take upto 30 mins to process Amazon Pay transfer"));
            } else if (i == 2) {
                remarkTxt.setText("In case of failure, bucks will be refunded within 2hrs");
            }
            remarkTxt.setPadding(4, 0, 0, 0);
            remarkTxt.setTextSize(12);
            lin.addView(productTxt);
            lin.addView(remarkTxt);
            ll.addView(lin);
        } catch (Throwable ignored) {

        }
    }

    /**
     * finish is called before overridePendingTransition, so the given animations replace the
     * default exit transition.
     */
    private void ActivityFinish(){
        try {
            finish();
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        } catch (Throwable ignored) {}
    }


    /**
     * With isWork true, and READ_PHONE_STATE not granted, it either requests the permission or
     * opens CheckAppPermissions when the system says a rationale should be shown. With isWork
     * false, as from the result callback, a still-missing permission does nothing. Whenever the
     * permission is granted, validation continues.
     */
    private void checkPermissions(boolean isWork) {
        try {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                if (isWork) {
                    // Both lists hold at most this single permission. One of them gets it,
                    // depending on the rationale check.
                    List<String> permissionsNeeded = new ArrayList<>(1);
                    List<String> permissionsDenied = new ArrayList<>(1);

                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                            != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                                Manifest.permission.READ_PHONE_STATE)) {
                            permissionsDenied.add(Manifest.permission.READ_PHONE_STATE);
                        } else {
                            permissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
                        }
                    }


                    if (!permissionsNeeded.isEmpty()) {
                        // The request code lets onRequestPermissionsResult recognise this request
                        // and call back into this method.
                        ActivityCompat.requestPermissions(this,
                                permissionsNeeded.toArray(new String[permissionsNeeded.size()]),
                                TbkConstants.PERMISSION_CALLBACK_CONSTANT);
                    }

                    // Permanently denied: send the user to the permission explanation screen
                    if (!permissionsDenied.isEmpty()) {
                        startActivity(new Intent(this, CheckAppPermissions.class));
                    }
                }
            } else {
                afterPermissionsVerified();
            }
        } catch (Throwable ignored) {

        }
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it starts the request
     * flow and returns false, so the caller skips validation. An exception during the check is
     * swallowed and also yields true.
     */
    private boolean hasInAppPermission() {
        try {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                checkPermissions(true);
                return false;
            }
        } catch (Throwable ignored) {

        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Re-checks with isWork false, so a grant moves on to validation, while a denial neither
        // asks again nor opens the explanation screen.
        if (requestCode == TbkConstants.PERMISSION_CALLBACK_CONSTANT) {
            checkPermissions(false);
        }
    }

    /**
     * Validates the form in order: an amount row is chosen, the number has exactly 10 characters,
     * a balance string exists, and it is at least the minimum. A failure of the number or
     * balance-presence check ends silently. Other failures show the warning or a toast.
     */
    private void afterPermissionsVerified() {
        try {
            if (amount_provider.getSelectedItemPosition() == 0) {
                please_select_text.setVisibility(View.VISIBLE);
                return;
            } else {
                please_select_text.setVisibility(View.GONE);
            }

            // The length check counts characters only, so any 10-character text passes, digits or
            // not.
            if (mobile_no_edittext.getText().toString().length() == 10 &&TbkConstants.CC_WALLET_BALANCE!=null&&!TextUtils.isEmpty(TbkConstants.CC_WALLET_BALANCE)) {

                // With a balance of "40" and a minimum of 50, the user gets the centred toast and
                // nothing is sent.
                if(Float.parseFloat(TbkConstants.CC_WALLET_BALANCE.replaceAll(" ", "")) < TbkConstants.CC_TRANSFER_MIN_BALANCE){
                    Toast toast = Toast.makeText(GalraNex.getInstance(),"You must have atleast " + TbkConstants.CC_TRANSFER_MIN_BALANCE+ " bucks to proceed further. " , Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }

                // A fee percentage present means the user must confirm the fee in the dialog
                // first. Without one, the request is sent at once with no confirmation.
                if (!TextUtils.isEmpty(TbkConstants.CC_PAYTM_CHARGES_PERCENT)
                        && !TextUtils.isEmpty(paytm_amt)){
                    // Fee is a percentage of the chosen amount
                    int ProcessingFee = ((Integer.parseInt(paytm_amt) * Integer.parseInt(TbkConstants.CC_PAYTM_CHARGES_PERCENT)) / 100);

                    showConvienceLayout(mobile_no_edittext.getText().toString(), paytm_amt, String.valueOf(ProcessingFee));

                }else {
                    PayTMWalletAPI();
                }

            }
        } catch (Throwable ignored) {

        }
    }

    /**
     * Creates the AppLovin banner in code at full width and the banner_height dimension, adds it
     * to its container, then starts loading. Results come back through the listener methods below.
     */
    private void loadAppLovinAds() {
        try {
            MaxAdView mAdView = new MaxAdView("YOUR_MAX_AD_UNIT_ID", this);
            mAdView.setListener(this);

            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);
            mAdView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
            // The banner is given a white background while it loads.
            mAdView.setBackgroundColor(Color.parseColor("#ffffff"));
            app_lovin_banner.addView(mAdView);
            mAdView.loadAd();
        } catch (Throwable ignored) {

        }
    }

    /**
     * A loaded AppLovin ad takes the slot: its container is shown and the MBridge view is hidden.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        app_lovin_banner.setVisibility(View.VISIBLE);
        mb_banner_view.setVisibility(View.GONE);
    }


    /**
     * A load failure triggers the MBridge fallback.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        loadMobVista();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    /**
     * A failure to display an ad that did load also triggers the MBridge fallback.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        loadMobVista();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    // Fallback banner when the AppLovin banner fails
    private void loadMobVista() {
        try {

            // Sets up the MBridge banner at 320 by 90 with a close button and a refresh time of
            // 15. The size type 5 and the refresh unit are values defined by the MBridge SDK.
            mb_banner_view.init(new BannerSize(5, 320, 90),
                    "YOUR_MBRIDGE_PLACEMENT_ID", "YOUR_MBRIDGE_UNIT_ID");
            mb_banner_view.setAllowShowCloseBtn(true);
            mb_banner_view.setRefreshTime(15);
            mb_banner_view.setBannerAdListener(new BannerAdListener() {

                // A successful MBridge load takes the slot: the MBridge view is shown and the
                // AppLovin container is hidden. This is the reverse of onAdLoaded.
                @Override
                public void onLoadSuccessed(MBridgeIds mBridgeIds) {
                    mb_banner_view.setVisibility(View.VISIBLE);
                    app_lovin_banner.setVisibility(View.GONE);
                }

                // A fallback load failure is ignored, so the slot keeps whatever visibility it
                // already had.
                @Override
                public void onLoadFailed(MBridgeIds mBridgeIds, String s) {

                }

                @Override
                public void onLogImpression(MBridgeIds mBridgeIds) {

                }

                @Override
                public void onClick(MBridgeIds mBridgeIds) {

                }

                @Override
                public void showFullScreen(MBridgeIds mBridgeIds) {

                }

                @Override
                public void closeFullScreen(MBridgeIds mBridgeIds) {

                }

                @Override
                public void onCloseBanner(MBridgeIds mBridgeIds) {

                }

                @Override
                public void onLeaveApp(MBridgeIds mBridgeIds) {

                }
            });
        } catch (Throwable ignored) {

        }
    }

}
