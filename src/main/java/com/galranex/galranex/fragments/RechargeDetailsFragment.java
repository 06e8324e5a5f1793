/*
 * Runs a mobile recharge form in which the user chooses prepaid or postpaid, an operator, a circle
 * and an amount from JSON string arrays passed as fragment arguments, then sends the request to
 * the server. onCreateView fills the spinners and wires listeners that copy each choice into the
 * Operator_* fields. Recharge checks those fields against the wallet balance and limits held in
 * TbkConstants. It then either shows a fee confirmation dialog when FIRST_REEDEMPTION is "N", or
 * checks READ_PHONE_STATE first; both paths end in RechargeApi. RechargeApi builds the JSON off
 * the UI thread, encrypts it into the URL, posts it, and on status 200 saves values to
 * SharedPreferences, sends an analytics event and opens the submission screen. A banner ad loads
 * on creation and falls back to a second banner when it fails.
 */
package com.galranex.galranex.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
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
import com.safedk.android.utils.Logger;
import com.singular.sdk.Singular;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.CheckAppPermissions;
import com.galranex.galranex.activities.RechargeSubmissionActivity;
import com.galranex.galranex.activities.RechargeTabsActivity;
import com.galranex.galranex.db.DatabaseHelper;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class RechargeDetailsFragment extends Fragment implements MaxAdViewAdListener {
    /**
     * Holds a new helper created for each fee lookup in Recharge; it is closed in that lookup's
     * finally block, so it is not reused afterwards.
     */
    protected DatabaseHelper db;
    /**
     * Operator, circle and amount pickers; in each one, position 0 is a prompt entry, and Recharge
     * treats that position as "nothing chosen".
     */
    private Spinner spOperator, rechargeamnt, sp_operatorCity;
    /**
     * Root view built in onCreateView and returned from it; the lambdas below declare their own
     * parameter named v, which hides this field inside them.
     */
    private View v;
    private TextView mobilenumber, messageText;

    /**
     * Raw JSON array strings kept so the radio listener can rebuild the operator list each time
     * the user switches between prepaid and postpaid.
     */
    private String PrepaidDetails;
    private String PostPaidDetails;

    /**
     * The two banner containers; the ad callbacks make one visible and hide the other, so only the
     * banner that loaded is shown.
     */
    private LinearLayout app_lovin_banner;
    private MBBannerView mb_banner_view;

    /**
     * Host activity cast in onCreateView; it stays null if the cast throws, because that exception
     * is swallowed.
     */
    private RechargeTabsActivity activity;
    private ArrayAdapter<String> operator_adapter;
    /**
     * Current choices copied from the spinners as displayed text; when position 0 is selected they
     * hold the prompt text, which is why Recharge checks positions rather than these strings.
     */
    private String Operator_name = "", Operator_city = "";
    /**
     * Operator_type is "N" for prepaid and "Y" for postpaid and is sent as is_postpaid;
     * Operator_amt starts at "0" until the amount listener fires.
     */
    private String Operator_type = "N", Operator_amt = "0";
    /**
     * Warning row shown by Recharge when a spinner is left on its prompt; any new selection hides
     * it again.
     */
    private LinearLayout please_select_text;
    /**
     * App preferences: read for the saved mobile number and the referral flag, and written with
     * balance and message values after a successful recharge.
     */
    private SharedPreferences spp;
    private ProgressBar RechargeProgressBar;
    private InputMethodManager imm;
    /**
     * Confirmation dialog kept in a field so that the OK and Cancel lambdas dismiss the same
     * instance that was shown.
     */
    private Dialog dialog_sharess;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A failed cast leaves activity null, and the later calls that use it then fail inside the
        // next try block.
        try {
            if (getActivity() != null)
                activity = (RechargeTabsActivity) getActivity();
        } catch (Throwable ignore) {
        }
        // All setup shares one try block, so a malformed JSON argument or a missing view stops the
        // remaining wiring and the method returns whatever v holds at that point.
        try {

            Utils.ChangeAppTheme(activity);
            v = inflater.inflate(R.layout.activity_recharge_details, container, false);
            // Used by the spinner touch listeners and the number watcher to hide the soft
            // keyboard.
            imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            spp = Utils.getPrefs(GalraNex.getInstance());
            mobilenumber = v.findViewById(R.id.mobile_no_edittext);
            rechargeamnt = v.findViewById(R.id.amount_edittext);

            LinearLayout convenience_layout = v.findViewById(R.id.convenience_layout);

            ConstraintLayout recharge_text = v.findViewById(R.id.recharge_ripple);
            RadioGroup radiotype = v.findViewById(R.id.radio_type);
            ImageView ivTopBand = v.findViewById(R.id.top_band_icon);
            Utils.setDrawableToView(v.findViewById(R.id.ivMobile), R.drawable.ic_mobile_icon_new);
            Utils.setDrawableToView(v.findViewById(R.id.ivOperator), R.drawable.ic_operator_recharge);
            Utils.setDrawableToView(v.findViewById(R.id.ivLocation), R.drawable.ic_circle_icon);
            Utils.setDrawableToView(v.findViewById(R.id.ivRupee), R.drawable.ic_amount_icon_new);
            Utils.setDrawableToView(v.findViewById(R.id.ivTBIcon), R.drawable.ic_galranex_new_logo);
            Utils.setDrawableToView(v.findViewById(R.id.ivArrow), R.drawable.ic_arrow);
            Utils.setDrawableToView(ivTopBand, R.drawable.ic_post_paid_bill_logo);
            Utils.setDrawableToView(v.findViewById(R.id.convenience_icon), R.drawable.ic_information_icon);
            Utils.setDrawableToView(v.findViewById(R.id.ivBottom), R.drawable.ic_bottom_image);
            spOperator = v.findViewById(R.id.operator_provider);
            sp_operatorCity = v.findViewById(R.id.location_provider);
            TextView noteMsg = v.findViewById(R.id.note_data_text);
            messageText = v.findViewById(R.id.messageText);
            app_lovin_banner = v.findViewById(R.id.app_lovin_banner);
            mb_banner_view = v.findViewById(R.id.mb_banner_view);
            // Called only after both banner containers are found, because the ad callbacks change
            // the visibility of both.
            loadAppLovinAds();
            RechargeProgressBar = v.findViewById(R.id.RechargeProgressBar);
            please_select_text = v.findViewById(R.id.please_select_text);
            // Requires arguments containing four JSON array strings; a null Bundle or a missing
            // key throws here and skips the rest of the setup.
            String LocationDetails = getArguments().getString("LocationDetails");
            PrepaidDetails = getArguments().getString("PrepaidDetails");
            PostPaidDetails = getArguments().getString("PostPaidDetails");
            String RechargeAmount = getArguments().getString("RechargeAmount");
            // Requests the 12-key input type so the number field opens a digit-style keyboard.
            mobilenumber.setRawInputType(Configuration.KEYBOARD_12KEY);
            please_select_text.setVisibility(View.GONE);
            // Starts as prepaid to match the prepaid operator list built just below.
            Operator_type = "N";

            // The prompt goes first, so JSON element i sits at spinner position i+1; for example,
            // ["A","B"] becomes ["Select your operator","A","B"].
            List<String> operator_name_list = new ArrayList<>();
            int i;
            JSONArray prepaidJson = new JSONArray(PrepaidDetails);
            operator_name_list.add("Select your operator");
            for (i = 0; i < prepaidJson.length(); i++) {
                operator_name_list.add(prepaidJson.getString(i));
            }
            operator_adapter = new ArrayAdapter<>(activity, R.layout.simple_spinner_item, operator_name_list);
            spOperator.setSelection(1);
            spOperator.setAdapter(operator_adapter);

            // Rebuilds the operator list from the JSON stored in onCreateView and sets
            // Operator_type to match; ids other than radio_pre and radio_post leave every value
            // unchanged.
            radiotype.setOnCheckedChangeListener((group, checkedId) -> {
                try {
                    if (checkedId == R.id.radio_pre) {
                        Operator_type = "N";
                        List<String> prepaid_operator_list = new ArrayList<>();
                        int j;
                        JSONArray jsonRes = new JSONArray(PrepaidDetails);
                        prepaid_operator_list.add("Select your operator");
                        for (j = 0; j < jsonRes.length(); j++) {
                            prepaid_operator_list.add(jsonRes.getString(j));
                        }
                        operator_adapter = new ArrayAdapter<>(activity, R.layout.simple_spinner_item, prepaid_operator_list);
                        spOperator.setSelection(1);
                        spOperator.setAdapter(operator_adapter);
                    } else if (checkedId == R.id.radio_post) {
                        Operator_type = "Y";
                        List<String> postpaid_operator_list = new ArrayList<>();
                        int j;
                        JSONArray jsonRes = new JSONArray(PostPaidDetails);
                        postpaid_operator_list.add("Select your operator");
                        for (j = 0; j < jsonRes.length(); j++) {
                            postpaid_operator_list.add(jsonRes.getString(j));
                        }
                        operator_adapter = new ArrayAdapter<>(activity, R.layout.simple_spinner_item, postpaid_operator_list);
                        spOperator.setSelection(1);
                        spOperator.setAdapter(operator_adapter);
                    }
                } catch (Throwable ignore) {
                }
            });

            // When FIRST_REEDEMPTION is "N", the convenience note is shown here and Recharge also
            // routes through the fee confirmation dialog.
            if (TbkConstants.FIRST_REEDEMPTION.equalsIgnoreCase("N"))
                convenience_layout.setVisibility(View.VISIBLE);

            // Prefills the number saved in preferences; the default is an empty string when none
            // is stored.
            String UserMobileNum = spp.getString("UserMobileNum", "");
            mobilenumber.setText(UserMobileNum);

            // Hides the keyboard of the number field on touch and returns false, so the spinner
            // still receives the touch and opens its list.
            spOperator.setOnTouchListener((v, event) -> {
                if (imm != null && mobilenumber != null) {
                    imm.hideSoftInputFromWindow(mobilenumber.getWindowToken(), 0);
                }
                return false;
            });

            sp_operatorCity.setOnTouchListener((v, event) -> {
                if (imm != null && mobilenumber != null) {
                    imm.hideSoftInputFromWindow(mobilenumber.getWindowToken(), 0);
                }
                return false;
            });

            rechargeamnt.setOnTouchListener((v, event) -> {
                if (imm != null && mobilenumber != null) {
                    imm.hideSoftInputFromWindow(mobilenumber.getWindowToken(), 0);
                }
                return false;
            });

            // Stores the displayed operator text and clears the warning row; the prompt text is
            // stored too when position 0 is chosen.
            spOperator.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    please_select_text.setVisibility(View.GONE);
                    Operator_name = (String) spOperator.getSelectedItem();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // The circle list uses the same prompt-first layout, so "Select Your circle" is at
            // position 0.
            List<String> OperatorCity_name_list = new ArrayList<>();
            // j is reused by the amount loop further down.
            int j;
            JSONArray jsonRes = new JSONArray(LocationDetails);
            OperatorCity_name_list.add("Select Your circle");
            for (j = 0; j < jsonRes.length(); j++) {
                OperatorCity_name_list.add(jsonRes.getString(j));
            }
            ArrayAdapter<String> city_adapter = new ArrayAdapter<>(activity, R.layout.simple_spinner_item, OperatorCity_name_list);
            sp_operatorCity.setSelection(1);
            sp_operatorCity.setAdapter(city_adapter);
            sp_operatorCity.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    please_select_text.setVisibility(View.GONE);
                    Operator_city = (String) sp_operatorCity.getSelectedItem();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Amount entries must be numeric text: Recharge parses the chosen one with
            // Float.parseFloat for the balance checks and Integer.parseInt on the first-redemption
            // path.
            List<String> OperatorAmt_name_list = new ArrayList<>();
            JSONArray amountJson = new JSONArray(RechargeAmount);
            OperatorAmt_name_list.add("Select Your amount");
            for (j = 0; j < amountJson.length(); j++) {
                OperatorAmt_name_list.add(amountJson.getString(j));
            }
            ArrayAdapter<String> rechrgamt_adapter = new ArrayAdapter<>(activity, R.layout.simple_spinner_item, OperatorAmt_name_list);
            rechargeamnt.setSelection(1);
            rechargeamnt.setAdapter(rechrgamt_adapter);
            rechargeamnt.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    please_select_text.setVisibility(View.GONE);
                    Operator_amt = (String) rechargeamnt.getSelectedItem();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Tapping the recharge row starts the validation and submission chain in Recharge.
            recharge_text.setOnClickListener(v -> Recharge());

            // Hides the keyboard once the field holds exactly 10 characters, for example right
            // after the tenth digit is typed, using the current focus's window token.
            mobilenumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        if (mobilenumber != null && mobilenumber.getText() != null && mobilenumber.getText().toString().length() == 10 &&
                                imm != null && activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
                            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    } catch (Throwable ignore) {
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            ivTopBand.setImageResource(R.drawable.ic_post_paid_bill_logo);
            // The HTML prefix renders "Note :" in bold grey ahead of the plain notice text.
            noteMsg.setText(Html.fromHtml("<font color='#5B6362'><b>Note : </b></font>" + "Talktime & validity will be as per the operator's plans. Please check before processing payments."));
            // Casts the application to GalraNex to get the app tracker, then turns on
            // advertising-id collection and automatic activity tracking.
            Tracker t = ((GalraNex) activity.getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
            t.enableAdvertisingIdCollection(true);
            t.enableAutoActivityTracking(true);
        } catch (Throwable ignore) {
        }

        // Returns the inflated view, or null if inflation failed inside the try block.
        return v;
    }

    /**
     * Runs the checks in a fixed order: selections, number length, amount against balance,
     * network, and minimum balance. Each failed check shows a message and returns, so later checks
     * are never reached. It then either shows the fee dialog or goes through the permission check
     * to RechargeApi. Any parse failure, such as an amount of "49.5" reaching Integer.parseInt, is
     * caught and ends the method with no message.
     */
    private void Recharge() {
        try {
            // A position of 0 in any picker means its prompt is still selected.
            if (spOperator.getSelectedItemPosition() != 0 && sp_operatorCity.getSelectedItemPosition() != 0 && rechargeamnt.getSelectedItemPosition() != 0) {
                please_select_text.setVisibility(View.GONE);
                // The number must be exactly 10 characters; an empty Operator_amt also lands here
                // and shows the mobile-number error.
                if ((mobilenumber.getText().toString() == null)
                        || ((mobilenumber.getText().toString() != null) && (mobilenumber.getText().toString().length() != 10))
                        || android.text.TextUtils.isEmpty(Operator_amt)) {
                    mobilenumber.setError("Enter a valid mobile number");
                    mobilenumber.requestFocus();
                    return;
                }
                // Spaces are removed before parsing; for example, a balance of "120" against an
                // amount of "149" shows the insufficient-balance toast.
                if ((Float.parseFloat(TbkConstants.BalanceAMt.replaceAll(" ", "")) < Float.parseFloat(Operator_amt.replaceAll(" ", "")))) {
                    Utils.toast(GalraNex.getInstance(), "You do not have sufficient balance in your wallet for this recharge. Please check & try again");
                    return;
                }
                // The network check comes after the balance check, so an offline user with too
                // little balance sees the balance message first.
                if (!Utils.CheckNetwork()) {
                    Utils.netStatusToastMsg(GalraNex.getInstance());
                    return;
                }
                // Blocks only when the balance is below both min_recharge and Gift_Recharge; a
                // balance that meets either one passes this check.
                if ((Float.parseFloat(TbkConstants.BalanceAMt.replaceAll(" ", "")) < TbkConstants.min_recharge) && (Float.parseFloat(TbkConstants.BalanceAMt.replaceAll(" ", "")) < TbkConstants.Gift_Recharge)) {
                    // replace(".0", "") trims a float rendering such as 10.0 to "10" for the
                    // message.
                    String rechargeMsg = "Recharge starts at \u20B9" + String.valueOf(TbkConstants.min_recharge).replace(".0", "") + ", go to home screen try some apps & earn free Recharges. ";
                    showAToast(rechargeMsg);
                    return;
                }

                if (TbkConstants.FIRST_REEDEMPTION.equalsIgnoreCase("N")) { // first redemption: confirm with processing fee

                    // The amount is parsed as an int and must lie between 10 and max_recharge
                    // inclusive; for example, with max_recharge "500", an amount of 500 passes and
                    // 501 shows the maximum toast.
                    if ((Integer.parseInt(Operator_amt) >= 10)) {

                        if (Integer.parseInt(Operator_amt) <= Integer.parseInt(TbkConstants.max_recharge)) {

                            // The fee lookup runs in background work; fee stays 0 if the lookup
                            // throws, and the dialog then shows a fee of 0.
                            ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                                int fee = 0;

                                @Override
                                public void onBackground() {
                                    try {

                                        // A fresh helper is opened for this lookup and closed in
                                        // finally whether or not GetRechargeFee succeeds.
                                        db = new DatabaseHelper(activity);
                                        db.getWritableDatabase();
                                        fee = db.GetRechargeFee(Integer.parseInt(Operator_amt));
                                    } catch (Exception e) {
                                    } finally {
                                        if (db != null) {
                                            db.close();
                                        }
                                    }
                                }

                                @Override
                                public void onUi() {
                                    super.onUi();
                                    try {
                                        // Passes the current number, operator and amount together
                                        // with the fee field set by onBackground; the dialog's OK
                                        // button is what later calls RechargeApi.
                                        showConvienceLayout(mobilenumber.getText().toString(), Operator_name, Operator_amt, String.valueOf(fee));

                                    } catch (Throwable ignore) {
                                    }
                                }
                            });
                        } else {
                            Utils.toast(GalraNex.getInstance(), "Maximum recharge value is Rs " + TbkConstants.max_recharge);
                            return;
                        }
                    } else {
                        Utils.toast(GalraNex.getInstance(), "Minimum recharge amount is Rs 10");
                        return;
                    }
                } else {
                    // This path skips the fee dialog but needs READ_PHONE_STATE; when it is
                    // missing, hasInAppPermission starts the request and this call ends, and
                    // onRequestPermissionsResult resumes it.
                    if (hasInAppPermission())
                        afterPermissionsVerified();
                }
            } else {

                // Only the first unchosen picker is named, checked in the order operator, circle,
                // amount.
                if (spOperator.getSelectedItemPosition() == 0) {
                    messageText.setText("Please select operator");
                } else if (sp_operatorCity.getSelectedItemPosition() == 0) {
                    messageText.setText("Please select circle");
                } else if (rechargeamnt.getSelectedItemPosition() == 0) {
                    messageText.setText("Please select amount");
                }

                please_select_text.setVisibility(View.VISIBLE);

            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * Ignores null or empty text and passes the rest to a custom error toast helper; any failure
     * in showing it is swallowed.
     */
    private void showAToast(String message) {
        try {
            if (message != null && !message.isEmpty()) {
                com.dalvatia.utils.Utils.showErrorCustomToast(message);
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * With isRequest false, as when called from the permission result, it proceeds only if the
     * permission is now granted and never asks again, so a denial cannot loop.
     */
    private void checkPermissions(boolean isRequest) {

        try {
            if (ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
                afterPermissionsVerified();
            else if (isRequest) {

                // With one permission, the entry goes to exactly one of the two lists: the
                // rationale list opens the CheckAppPermissions screen, and the needed list
                // triggers the system request.
                List<String> permissionsNeeded = new ArrayList<>(1);
                List<String> permissionsRationale = new ArrayList<>(1);
                if (ActivityCompat.checkSelfPermission(activity,
                        Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                            Manifest.permission.READ_PHONE_STATE)) {
                        permissionsRationale.add(Manifest.permission.READ_PHONE_STATE);
                    } else
                        permissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
                }

                if (!permissionsNeeded.isEmpty()) {
                    String[] perms = new String[permissionsNeeded.size()];
                    perms = permissionsNeeded.toArray(perms);
                    // The result arrives with PERMISSION_CALLBACK_CONSTANT, which
                    // onRequestPermissionsResult matches before re-checking.
                    ActivityCompat.requestPermissions(activity,
                            perms, TbkConstants.PERMISSION_CALLBACK_CONSTANT);
                }
                if (!permissionsRationale.isEmpty()) {
                    safedk_RechargeDetailsFragment_startActivity_78766bd6ffafdb5f4909d4af4d1819b0(this, new Intent(activity, CheckAppPermissions.class));
                }

                if (!permissionsRationale.isEmpty()) {
                    if (permissionsNeeded.size() > 0) {
                    } else {
                    }
                }
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * Common entry after the permission is confirmed; it forwards to RechargeApi and swallows any
     * failure.
     */
    private void afterPermissionsVerified() {
        try {
            RechargeApi();
        } catch (Throwable ignore) {
        }
    }

    /**
     * Returns true only if READ_PHONE_STATE is granted; otherwise it has the side effect of
     * starting the request flow before returning false.
     */
    private boolean hasInAppPermission() {
        if (ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
            return true;
        else {
            checkPermissions(true);
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Other request codes are ignored; a match re-checks without asking again, and continues
        // to RechargeApi only if the permission was granted.
        if (requestCode == TbkConstants.PERMISSION_CALLBACK_CONSTANT) {
            checkPermissions(false);
        }
    }

    /**
     * Builds the request on a background step and sends it on the UI step. The response handler
     * decides the outcome from status_code: 200 finishes the flow, while 500 and 502 show the
     * server's message.
     */
    private void RechargeApi() {
        try {

            // On 2G this only shows a warning; the request is still sent.
            if (Utils.is2G()) {
                Utils.NetToastMsg(GalraNex.getInstance());
            }

            ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                JSONObject jsonRechargeDetailsInfo;

                @Override
                public void onBackground() {
                    try {
                        jsonRechargeDetailsInfo = new JSONObject();
                        // Field names sent to the server; is_postpaid carries "Y" or "N" from
                        // Operator_type, and rAmount carries the chosen amount text.
                        jsonRechargeDetailsInfo.put("is_postpaid", Operator_type);
                        jsonRechargeDetailsInfo.put("mobNum", mobilenumber.getText().toString());
                        jsonRechargeDetailsInfo.put("oprName", Operator_name);
                        jsonRechargeDetailsInfo.put("location", Operator_city);
                        jsonRechargeDetailsInfo.put("rAmount", Operator_amt);
                        jsonRechargeDetailsInfo.put("device_id", Utils.getDeviceID());
                        jsonRechargeDetailsInfo.put("user_id", GalraNex.getUserId_2());
                        jsonRechargeDetailsInfo.put("token", GalraNex.getToken());
                        jsonRechargeDetailsInfo.put("ver_id", GalraNex.getAppVersion());
                    } catch (Throwable ignore) {
                    }
                }

                @Override
                public void onUi() {
                    super.onUi();
                    try {
                        // A null object means building it failed before assignment, so nothing is
                        // sent and the progress bar stays hidden.
                        if (jsonRechargeDetailsInfo != null) {
                            if (RechargeProgressBar != null) {
                                RechargeProgressBar.setVisibility(View.VISIBLE);
                            }
                            // The whole payload is encrypted and carried in the id query
                            // parameter, with the app version added as plain text.
                            final String issueUrl = TbkConstants.recharge + "?id=" + AesWithCbc.encrypt(jsonRechargeDetailsInfo.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
                            StringRequest request = new StringRequest(Request.Method.POST, issueUrl,
                                    response -> {
                                        // The response body is encrypted; an empty body, a failed
                                        // decrypt, or the reply "error1" is ignored apart from
                                        // hiding the progress bar.
                                        if ((response != null) && !TextUtils.isEmpty(response.trim())) {
                                            try {
                                                String decrypted = AesWithCbc.decrypt(response.trim());
                                                if ((decrypted != null) && !(decrypted.equalsIgnoreCase("error1"))) {
                                                    JSONObject jsonRes = new JSONObject(decrypted);
                                                    // Using opt with toString lets a numeric 200 or a
                                                    // string "200" match; a missing status_code throws,
                                                    // which the catch swallows with no message, and
                                                    // codes other than the three below are ignored.
                                                    switch (Objects.requireNonNull(jsonRes.opt("status_code")).toString()) {
                                                        case "200":
                                                            TbkConstants.recharge_success_msg = "Recharge will be done within 20 min.\n" +
                                                                    "In case of failure, bucks will be refunded in 24 hrs max.";
                                                            // Computes the new balance locally, for example 150
                                                            // - 49 = 101, which is saved as "Current Balance";
                                                            // TbkConstants.BalanceAMt itself is not changed
                                                            // here.
                                                            float BalanceAmount = Float.parseFloat(TbkConstants.BalanceAMt.replaceAll(" ", "")) - Float.parseFloat(Operator_amt.replaceAll(" ", ""));
                                                            String redeemtype = "";
                                                            if (Operator_type.equalsIgnoreCase("Y"))
                                                                redeemtype = "Postpaid";
                                                            else if (Operator_type.equalsIgnoreCase("N"))
                                                                redeemtype = "Get Free Recharge";
                                                            // Saves the server-driven texts held in TbkConstants
                                                            // together with the redemption details in one apply
                                                            // call.
                                                            SharedPreferences.Editor editor = spp.edit();
                                                            editor.putString("recharge_success_msg", TbkConstants.recharge_success_msg);
                                                            editor.putString("recharge_screen_desc", TbkConstants.recharge_screen_desc);
                                                            editor.putString("RECHARGE_SCREEN_CONTENT", TbkConstants.RECHARGE_SCREEN_CONTENT);
                                                            editor.putString("referal_camp_amount", TbkConstants.referal_camp_amount);

                                                            editor.putString("ReferalSource", TbkConstants.ReferalSource);
                                                            editor.putString("ReferalFBSource", TbkConstants.ReferalFBSource);
                                                            editor.putString("IMAGE_SHARING", TbkConstants.IMAGE_SHARING);
                                                            editor.putString("IMAGE_LINK", TbkConstants.IMAGE_LINK);
                                                            editor.putFloat("Current Balance", BalanceAmount);
                                                            editor.putFloat("Amount Redeemed", Float.parseFloat(Operator_amt.replaceAll(" ", "")));
                                                            editor.putString("Redemption Requested", "Get Free Recharge");
                                                            editor.putString("Redemption Amount Requested", "Rs" + Operator_amt);
                                                            editor.apply();
                                                            // Users flagged as referral registrations report the
                                                            // same payload under a different event name.
                                                            if (spp.getString("IS_REFERAL_REGISTRATION", "N").equalsIgnoreCase("Y")) {
                                                                final JSONObject obj = new JSONObject();
                                                                obj.put("UserID", GalraNex.getUserId_2());
                                                                obj.put("Current Balance", TbkConstants.BalanceAMt);
                                                                obj.put("Redemption Requested", redeemtype);
                                                                obj.put("Redemption Amount Requested", "Rs" + Operator_amt);
                                                                Singular.eventJSON("REvent113", obj);
                                                            } else {
                                                                final JSONObject obj = new JSONObject();
                                                                obj.put("UserID", GalraNex.getUserId_2());
                                                                obj.put("Current Balance", TbkConstants.BalanceAMt);
                                                                obj.put("Redemption Requested", redeemtype);
                                                                obj.put("Redemption Amount Requested", "Rs" + Operator_amt);
                                                                Singular.eventJSON("Event113", obj);
                                                            }

                                                            // Opens the submission screen and then finishes the
                                                            // host activity, so going back does not return to
                                                            // this form.
                                                            safedk_RechargeDetailsFragment_startActivity_78766bd6ffafdb5f4909d4af4d1819b0(RechargeDetailsFragment.this, new Intent(activity, RechargeSubmissionActivity.class));
                                                            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                                                            activity.finish();
                                                            break;
                                                        case "500":
                                                            // A status message of exactly "incorrect version"
                                                            // shows the update popup; any other 500 message is
                                                            // shown as a toast.
                                                            if (Objects.requireNonNull(jsonRes.opt("status_msg")).toString().equals("incorrect version"))
                                                                Utils.appUpdatePopUp(activity);
                                                            else
                                                                Utils.toast(activity, Objects.requireNonNull(jsonRes.opt("status_msg")).toString());
                                                            break;
                                                        case "502":
                                                            Utils.toast(GalraNex.getInstance(), Objects.requireNonNull(jsonRes.opt("status_msg")).toString());
                                                            break;
                                                    }
                                                }
                                            } catch (Throwable ignore) {
                                            }
                                        }
                                        // Reached after every successful response, since the parse
                                        // block catches its own failures, so the progress bar is
                                        // always hidden.
                                        if (RechargeProgressBar != null)
                                            RechargeProgressBar.setVisibility(View.GONE);
                                    },
                                    error -> {
                                        if (RechargeProgressBar != null)
                                            RechargeProgressBar.setVisibility(View.GONE);
                                    });
                            // Adds the request to the application-wide queue, which sends it.
                            GalraNex.getInstance().addToRequestQueue(request);
                        }
                    } catch (Throwable ignore) {
                    }
                }
            });
        } catch (Throwable ignore) {
        }
    }

    /**
     * Builds a new confirmation dialog on each call showing the number, operator, amount, fee and
     * total. OK dismisses it and calls RechargeApi directly; Cancel only dismisses. If any step
     * throws before the last line, the dialog is never shown.
     */
    private void showConvienceLayout(final String mobileNum, String oprName, String amount, String fee) {
        try {
            dialog_sharess = new Dialog(activity);
            dialog_sharess.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_sharess.setContentView(R.layout.dialog_recharge_confirm);
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            Objects.requireNonNull(dialog_sharess.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Window window = dialog_sharess.getWindow();
            // Setting the status bar colour requires drawing system bar backgrounds and clearing
            // the translucent-status flag first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.primary_dark));
            // Back dismisses the dialog, but taps outside it do not.
            dialog_sharess.setCancelable(true);
            dialog_sharess.setCanceledOnTouchOutside(false);

            LinearLayout llInstructionOrder1 = dialog_sharess.findViewById(R.id.llInstructionOrder1);
            LinearLayout llInstructionOrder2 = dialog_sharess.findViewById(R.id.llInstructionOrder2);
            splitTextOrderly(1, llInstructionOrder1);
            splitTextOrderly(2, llInstructionOrder2);

            TextView mobile_txt = dialog_sharess.findViewById(R.id.mobile_txt);
            mobile_txt.setText("Mobile : " + mobileNum);
            TextView operator_txt = dialog_sharess.findViewById(R.id.operator_txt);
            operator_txt.setText("Operator : " + oprName);
            TextView amount_txt = dialog_sharess.findViewById(R.id.amount_txt);
            amount_txt.setText("Amount : \u20B9" + amount);
            TextView processing_fee_txt = dialog_sharess.findViewById(R.id.processing_fee_txt);
            processing_fee_txt.setText("Processing fee : \u20B9" + fee);
            TextView total_txt = dialog_sharess.findViewById(R.id.total_txt);
            // Adds the two values as integers, for example amount "49" plus fee "2" shows "Total :
            // ₹51"; if either is empty the total view keeps its layout text, and non-integer text
            // throws.
            if (!TextUtils.isEmpty(amount) && !TextUtils.isEmpty(fee)) {
                int amt = Integer.parseInt(amount);
                int processing = Integer.parseInt(fee);
                total_txt.setText("Total : \u20B9" + (amt + processing));
            }

            ImageView wallet_icon = dialog_sharess.findViewById(R.id.wallet_icon);
            // Picks the prepaid icon for "N" and the postpaid icon for any other type.
            if (Operator_type.equals("N"))
                wallet_icon.setImageResource(R.drawable.ic_mobile_recharge);
            else
                wallet_icon.setImageResource(R.drawable.ic_post_paid_new);
            RippleView ok_button = dialog_sharess.findViewById(R.id.ok_button);
            RippleView cancel_button = dialog_sharess.findViewById(R.id.cancel_button);
            ok_button.setOnClickListener(v -> {
                try {
                    // Dismisses only while the dialog is showing and the activity is not
                    // finishing, and then sends the request in either case.
                    if ((dialog_sharess != null) && dialog_sharess.isShowing() && !activity.isFinishing())
                        dialog_sharess.dismiss();
                    RechargeApi();
                } catch (Throwable ignore) {
                }
            });
            cancel_button.setOnClickListener(v -> {
                if ((dialog_sharess != null) && dialog_sharess.isShowing() && !activity.isFinishing())
                    dialog_sharess.dismiss();
            });
            // Shows the dialog only when the activity is not finishing, so it does not attach to a
            // closing window.
            if ((dialog_sharess != null) && !dialog_sharess.isShowing() && !activity.isFinishing())
                dialog_sharess.show();
        } catch (Throwable ignore) {
        }
    }

    /**
     * Appends one horizontal row made of a "1. " or "2. " label followed by its fixed instruction
     * text to the given container. Any other index produces a numbered row with empty text. The
     * text view's id is set to the index.
     */
    private void splitTextOrderly(int index, LinearLayout llInstructionOrder) {
        try {
            LinearLayout instructionL = new LinearLayout(activity);
            instructionL.setOrientation(LinearLayout.HORIZONTAL);
            TextView tvInstructionOrder = new TextView(activity);
            TextView tvInstructionText = new TextView(activity);
            tvInstructionOrder.setText(index + ". ");
            tvInstructionOrder.setTextColor(getResources().getColor(R.color.ashTextColor));
            tvInstructionOrder.setTextSize(12);
            tvInstructionText.setId(index);
            // The appearance is applied before the colour and size, because applying it afterwards
            // would overwrite them.
            tvInstructionText.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            tvInstructionText.setTextColor(getResources().getColor(R.color.ashTextColor));

            if (index == 1) {
                tvInstructionText.setText(Html.fromHtml("It can take upto 30 mins to process your recharge"));
            } else if (index == 2) {
                tvInstructionText.setText("In case of failure, bucks will be refunded within 2hrs");
            }

            tvInstructionText.setPadding(4, 0, 0, 0);
            tvInstructionText.setTextSize(12);
            instructionL.addView(tvInstructionOrder);
            instructionL.addView(tvInstructionText);

            llInstructionOrder.addView(instructionL);
        } catch (Throwable ignore) {
        }
    }

    /**
     * Creates the primary banner with this fragment as its listener, sizes it to full width and
     * the banner_height dimension, and adds it to its container before loading. The
     * MaxAdViewAdListener callbacks below then pick which banner is shown.
     */
    private void loadAppLovinAds() {
        try {
            MaxAdView adView;
            adView = new MaxAdView("YOUR_APPLOVIN_BANNER_AD_UNIT_ID", activity);
            adView.setListener(this);
            // Stretch to the width of the screen
            int height = getResources().getDimensionPixelSize(R.dimen.banner_height);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            adView.setLayoutParams(params);
            adView.setBackgroundColor(Color.parseColor("#ffffff"));
            app_lovin_banner.addView(adView);
            // Load the ad
            adView.loadAd();
        } catch (Throwable ignore) {
        }
    }


    /**
     * A successful load shows this banner and hides the fallback view.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        app_lovin_banner.setVisibility(View.VISIBLE);
        mb_banner_view.setVisibility(View.GONE);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    /**
     * A load failure switches to the fallback banner.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        loadMobVista();
    }


    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A display failure also switches to the fallback, so loadMobVista can run from either
        // failure path.
        loadMobVista();
    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    /**
     * Configures the fallback banner view with its size, close button, refresh time and listener.
     * Only onLoadSuccessed acts: it shows this view and hides the primary container; every other
     * callback does nothing.
     */
    private void loadMobVista() {
        mb_banner_view.init(new BannerSize(5, 320, 90), "YOUR_MBRIDGE_PLACEMENT_ID", "YOUR_MBRIDGE_UNIT_ID");
        mb_banner_view.setAllowShowCloseBtn(true);
        mb_banner_view.setRefreshTime(15);
        mb_banner_view.setBannerAdListener(new BannerAdListener() {
            @Override
            public void onLoadFailed(MBridgeIds ibridgeIds, String s) {//banner failed

            }

            @Override
            public void onLoadSuccessed(MBridgeIds ibridgeIds) {//banner success
                mb_banner_view.setVisibility(View.VISIBLE);
                app_lovin_banner.setVisibility(View.GONE);
            }

            @Override
            public void onLogImpression(MBridgeIds ibridgeIds) {//impression

            }

            @Override
            public void onClick(MBridgeIds ibridgeIds) {//click

            }

            @Override
            public void onLeaveApp(MBridgeIds ibridgeIds) {//leave application

            }

            @Override
            public void showFullScreen(MBridgeIds ibridgeIds) {//open full screen view

            }

            @Override
            public void closeFullScreen(MBridgeIds ibridgeIds) {//close full screen view

            }

            @Override
            public void onCloseBanner(MBridgeIds ibridgeIds) {//close banner

            }
        });
    }

    /**
     * Logs a fixed debug line, then starts the given intent from the given fragment. A null intent
     * returns without starting anything. It is used both for the permission screen and for the
     * submission screen.
     */
    public static void safedk_RechargeDetailsFragment_startActivity_78766bd6ffafdb5f4909d4af4d1819b0(RechargeDetailsFragment p0, Intent p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/galranex/galranex/fragments/RechargeDetailsFragment;->startActivity(Landroid/content/Intent;)V");
        if (p1 == null) {
            return;
        }
        p0.startActivity(p1);
    }

}
