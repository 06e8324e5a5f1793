/*
 * Shows an instant-reward email task whose title, amounts, descriptions, steps and icon all come
 * from SharedPreferences. The user can either request a verification email or submit a bonus code.
 * The get_code label acts as the mode of the explore button: an empty code field shows "Get Code",
 * which opens an account-picker dialog and then a confirmation dialog that posts the chosen
 * address; typed text shows "Submit", which posts the code. Both requests put the user ID, version
 * and token in a JSON object, encrypt it into the URL's id parameter, and decrypt the reply before
 * reading STATUS or STATUS_MESSAGE. A successful code sets a preference flag that ActivityFinish
 * turns into AppsCashFragment.reset_active_task = true.
 */
package com.galranex.galranex.activities;

import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.custom.GalraNexActivity;
import com.galranex.galranex.fragments.AppsCashFragment;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

import java.util.Objects;

import org.json.JSONObject;

public class InstantRewardDetails extends GalraNexActivity {
    /**
     * Submit icon beside the code field; isFilled shows it only while the field has focus.
     */
    private ImageView imageSubmit;
    /**
     * Kept as fields so the click lambdas inside each dialog can dismiss the dialog that is
     * actually shown.
     */
    public AlertDialog alertDialogEmail, alertDialogEmailSend;
    /**
     * Request code that onActivityResult matches to recognise the account picker's result.
     */
    private final int CHOOSE_EMAIL_REQUEST_KEY = 699;
    /**
     * Email field of the verification dialog. It is non-null only after showEmailVerficationPopup
     * has run, and onActivityResult writes the picked account into it.
     */
    private EditText et_email_dialog;
    private EditText edittextCode;
    /**
     * Spinner shown while a request is pending; the response and error callbacks both hide it
     * again.
     */
    private ProgressBar rewardProgress;
    private SharedPreferences sharedPreferences;
    /**
     * Its text doubles as the state of the explore button, either "Get Code" or "Submit", and is
     * set by the TextWatcher below.
     */
    private TextView get_code;

    @Override
    protected void onStart() {
        super.onStart();
        try {
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        } catch (Throwable ignored) {

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
        } catch (Throwable ignored) {

        }
    }

    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), (v, windowInsets) -> {
            final Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable ignored) {

        }
        try {
            Utils.ChangeAppTheme(InstantRewardDetails.this);
            setContentView(R.layout.activity_instant_reward_details);
            edgeToEdge();
            // Read through the application instance, so these are the same preferences other
            // screens write under the InstantEmail* keys.
            sharedPreferences = Utils.getPrefs(GalraNex.getInstance());
            imageSubmit = findViewById(R.id.imageSubmit);

            ImageView backButton = findViewById(R.id.ivBack);

            edittextCode = findViewById(R.id.edittextCode);
            rewardProgress = findViewById(R.id.rewardProgress);

            ImageView imageView = findViewById(R.id.imageView);

            TextView appdwnld_header = findViewById(R.id.appdwnld_header);
            TextView customFontNoto3 = findViewById(R.id.customFontNoto3);
            TextView customFontNoto5 = findViewById(R.id.customFontNoto5);
            get_code = findViewById(R.id.get_code);
            TextView amount_one = findViewById(R.id.amount_one);
            TextView amount_two = findViewById(R.id.amount_two);
            TextView amount_three = findViewById(R.id.amount_three);
            TextView amount_four = findViewById(R.id.amount_four);
            TextView text_one = findViewById(R.id.text_one);
            TextView text_two = findViewById(R.id.text_two);
            TextView text_three = findViewById(R.id.text_three);
            TextView text_four = findViewById(R.id.text_four);
            TextView steps = findViewById(R.id.steps);
            RippleView explore = findViewById(R.id.explore);

            ScrollView scrollView = findViewById(R.id.scrollView);

            imageSubmit.setOnClickListener(v -> {
                // An empty field only produces a toast; in both branches the keyboard is hidden
                // afterwards.
                if (edittextCode.getText().length() == 0) {
                    Toast toast = Toast.makeText(GalraNex.getInstance(), "Please copy your special bonus code.", Toast.LENGTH_LONG);
                    toast.show();
                } else {
                    rewardEmailTaskOperation(edittextCode.getText().toString());
                }
                hideKeyBoard();
            });

            edittextCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Drives the explore button's mode. Typing one character switches the label to
                    // Submit, and deleting the last character switches it back to Get Code.
                    if (charSequence.length() > 0) {
                        get_code.setText("Submit");
                    } else {
                        get_code.setText("Get Code");
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // A no-op listener makes the scroll content clickable, so taps on empty areas are
            // consumed there.
            scrollView.getChildAt(0).setOnClickListener(v -> {
            });

            // Puts initial focus on the main layout so the code field does not start out focused.
            findViewById(R.id.mainLayout).requestFocus();

            View.OnFocusChangeListener isFilled = (v, hasFocus) -> {
                if (!hasFocus) {
                    imageSubmit.setVisibility(View.INVISIBLE);
                } else {
                    imageSubmit.setVisibility(View.VISIBLE);
                }
            };

            edittextCode.setOnFocusChangeListener(isFilled);

            backButton.setOnClickListener(v -> ActivityFinish());
            explore.setOnClickListener(v -> {
                try {
                    // The label is compared case-insensitively; any other label text makes the
                    // click do nothing.
                    if (get_code.getText().toString().equalsIgnoreCase("Get Code")) {
                        showEmailVerficationPopup();
                    } else if (get_code.getText().toString().equalsIgnoreCase("Submit")) {
                        if (edittextCode.getText().length() == 0) {
                            Toast toast = Toast.makeText(GalraNex.getInstance(), "Please copy your special bonus code.", Toast.LENGTH_LONG);
                            toast.show();
                        } else {
                            rewardEmailTaskOperation(edittextCode.getText().toString());
                        }
                        hideKeyBoard();
                    }
                } catch (Throwable ignored) {

                }

            });

            appdwnld_header.setText(sharedPreferences.getString("InstantEmailTitle", ""));
            customFontNoto3.setText("\u20B9" + sharedPreferences.getString("InstantEmailAmount", ""));
            // replaceAll takes a regex, but "~RUPEES~" has no special characters, so it matches
            // literally and every occurrence becomes the rupee sign.
            customFontNoto5.setText(sharedPreferences.getString("InstantEmailDescription", "").replaceAll("~RUPEES~", "\u20B9"));
            amount_one.setText("\u20B9" + sharedPreferences.getString("InstantEmailAmountOne", ""));
            amount_two.setText("\u20B9" + sharedPreferences.getString("InstantEmailAmountTwo", ""));
            amount_three.setText("\u20B9" + sharedPreferences.getString("InstantEmailAmountThree", ""));
            amount_four.setText("\u20B9" + sharedPreferences.getString("InstantEmailAmountFour", ""));
            text_one.setText(sharedPreferences.getString("InstantEmailDescOne", ""));
            text_two.setText(sharedPreferences.getString("InstantEmailDescTwo", ""));
            text_three.setText(sharedPreferences.getString("InstantEmailDescThree", ""));
            text_four.setText(sharedPreferences.getString("InstantEmailDescFour", ""));
            // The steps text is HTML. Both placeholders are replaced before parsing: ~EMAILID~
            // becomes the stored UserEmailId, or an empty string when none has been picked yet.
            steps.setText(Html.fromHtml(sharedPreferences.getString("InstantEmailSteps", "").replaceAll("~RUPEES~", "\u20B9").replaceAll("~EMAILID~", sharedPreferences.getString("UserEmailId", ""))));

            try {
                // Glide shows icon_shadow until the stored URL loads. Its own try keeps an image
                // failure from skipping the tracker and back-handler setup below.
                Glide.with(GalraNex.getInstance()).load(sharedPreferences.getString("InstantEmailIconUrl", ""))
                        .placeholder(R.drawable.icon_shadow).into(imageView);
            } catch (Throwable ignored) {

            }

            Tracker mTracker = ((GalraNex) getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
            mTracker.enableAdvertisingIdCollection(true);
            mTracker.enableAutoActivityTracking(true);
            onBack();
        } catch (Throwable ignored) {

        }
    }

    /**
     * Builds the email-choice dialog. Tapping the field opens the Google account picker, and
     * Verify passes a non-empty address on to emilSendPopup.
     */
    private void showEmailVerficationPopup() {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(InstantRewardDetails.this);
            alertDialog.setCancelable(false);
            alertDialogEmail = alertDialog.create();
            LayoutInflater inflater = getLayoutInflater();
            @SuppressLint("InflateParams") View dialogLayout = inflater.inflate(R.layout.customdialogcheckemail, null);
            alertDialog.setView(dialogLayout);
            ImageView iv_close = dialogLayout.findViewById(R.id.iv_close);
            et_email_dialog = dialogLayout.findViewById(R.id.et_email);
            Button btn_verify = dialogLayout.findViewById(R.id.btn_verify);

            // Reads the alertDialogEmail field only when tapped, so it dismisses whichever dialog
            // the field holds at that moment.
            iv_close.setOnClickListener(view -> alertDialogEmail.dismiss());
            et_email_dialog.setOnClickListener(view -> {
                try {
                    // Limited to accounts of type "com.google" with nothing preselected. The
                    // choice comes back through onActivityResult under CHOOSE_EMAIL_REQUEST_KEY.
                    Intent intent = AccountManager.newChooseAccountIntent(null, null,
                            new String[]{"com.google"}, false, null, null, null,
                            null);
                    safedk_InstantRewardDetails_startActivityForResult_cfefc469145a3475d821161fe4aa45b3(InstantRewardDetails.this, intent, CHOOSE_EMAIL_REQUEST_KEY);
                    TrackingAPI.profileEmailTapTrack(InstantRewardDetails.this, "UPDATE");
                } catch (Throwable ignored) {

                }
            });
            btn_verify.setOnClickListener(view -> {
                // Only a non-empty address continues. The first dialog is dismissed before the
                // confirmation dialog opens, so the two are never shown together.
                if (!TextUtils.isEmpty(et_email_dialog.getText().toString())) {
                    alertDialogEmail.dismiss();
                    emilSendPopup(et_email_dialog.getText().toString());
                } else {
                    Utils.CustonToast(GalraNex.getInstance(), "Please select email");
                }
            });
            // Reassigned after setView, so the dialog shown below, and dismissed by the close icon
            // and Verify, is the one that contains dialogLayout.
            alertDialogEmail = alertDialog.create();
            // A transparent window background lets only the inflated layout's own drawing show,
            // without the default dialog frame.
            Objects.requireNonNull(alertDialogEmail.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialogEmail.setCanceledOnTouchOutside(true);

            alertDialogEmail.show();

        } catch (Throwable ignored) {

        }
    }

    /**
     * Shows the chosen address for confirmation. OK sends the verification mail, records an "OK"
     * tracking event and closes the dialog.
     */
    private void emilSendPopup(String email) {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(InstantRewardDetails.this);
            alertDialog.setCancelable(false);
            LayoutInflater inflater = getLayoutInflater();
            @SuppressLint("InflateParams") View dialogLayout = inflater.inflate(R.layout.customdialogcheckemailsend, null);
            alertDialog.setView(dialogLayout);
            TextView et_send_email = dialogLayout.findViewById(R.id.et_send_email);
            Button btn_ok = dialogLayout.findViewById(R.id.btn_ok);
            alertDialogEmailSend = alertDialog.create();
            et_send_email.setText(email);
            Objects.requireNonNull(alertDialogEmailSend.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialogEmailSend.setCanceledOnTouchOutside(true);
            btn_ok.setOnClickListener(view -> {
                sendEmailTaskVerificationMailOperation(email);
                TrackingAPI.TrackEmailTaskClicks(InstantRewardDetails.this, "OK");
                alertDialogEmailSend.dismiss();
            });
            alertDialogEmailSend.show();
        } catch (Throwable ignored) {

        }
    }

    /**
     * Without a network, only a toast is shown and no request is sent. On 2G a warning toast is
     * shown, but the request still goes out.
     */
    private void sendEmailTaskVerificationMailOperation(String email_id) {
        try {
            if (!Utils.CheckNetwork()) {
                Utils.netStatusToastMsg(GalraNex.getInstance());
            } else {
                if (Utils.is2G()) {
                    Utils.NetToastMsg(GalraNex.getInstance());
                }
                if (rewardProgress != null) {
                    rewardProgress.setVisibility(View.VISIBLE);
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("USER_ID", GalraNex.getUserId_2());
                jsonObject.put("VER_ID", GalraNex.getAppVersion());
                jsonObject.put("TOKEN", GalraNex.getToken());

                jsonObject.put("EMAIL_ID", email_id);
                // The whole JSON payload (USER_ID, VER_ID, TOKEN, EMAIL_ID) is encrypted by
                // AesWithCbc into the id parameter, and the app version is also sent in plain text
                // as tbkVerId.
                String URL = TbkConstants.sendEmailTaskVerificationMail + "?id=" + AesWithCbc.encrypt(jsonObject.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
                StringRequest request = new StringRequest(Request.Method.POST, URL, response -> {
                    // A null or blank body skips parsing, but the spinner is still hidden below.
                    if (response != null && !TextUtils.isEmpty(response.trim())) {
                        try {
                            String res = AesWithCbc.decrypt(response.trim());
                            Logger.logV("sendEmailTaskVer:", res);

                            // A null decrypt result or the literal "error1" is treated as no
                            // usable reply and shows nothing.
                            if (res == null || res.equalsIgnoreCase("error1")) {
                                // error
                            } else {
                                JSONObject serverResponse = new JSONObject(res);

                                // Any STATUS_MESSAGE is shown, whatever the status; no status
                                // check is done for this request.
                                if (serverResponse.has("STATUS_MESSAGE")) {
                                    Utils.CustonToasts(GalraNex.getInstance(), Objects.requireNonNull(serverResponse.opt("STATUS_MESSAGE")).toString());
                                }

                            }
                        } catch (Throwable ignored) {

                        }
                    }
                    if (rewardProgress != null) {
                        rewardProgress.setVisibility(View.GONE);
                    }
                }, error -> {
                    if (rewardProgress != null) {
                        rewardProgress.setVisibility(View.GONE);
                    }
                });

                // Added to the app-wide Volley queue; Volley runs both callbacks on the main
                // thread, so they can touch rewardProgress directly.
                GalraNex.getInstance().addToRequestQueue(request);

            }
        } catch (Throwable ignored) {

        }
    }

    /**
     * Sends the bonus code with the same encrypted-URL scheme as the verification mail, using
     * VERIFY_CODE in place of EMAIL_ID.
     */
    private void rewardEmailTaskOperation(String CODE) {
        try {
            if (!Utils.CheckNetwork()) {
                Utils.netStatusToastMsg(GalraNex.getInstance());
            } else {
                if (Utils.is2G()) {
                    Utils.NetToastMsg(GalraNex.getInstance());
                }
                if (rewardProgress != null) {
                    rewardProgress.setVisibility(View.VISIBLE);
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("USER_ID", GalraNex.getUserId_2());
                jsonObject.put("VER_ID", GalraNex.getAppVersion());
                jsonObject.put("TOKEN", GalraNex.getToken());

                jsonObject.put("VERIFY_CODE", CODE);
                String URL = TbkConstants.rewardEmailTask + "?id=" + AesWithCbc.encrypt(jsonObject.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
                StringRequest request = new StringRequest(Request.Method.POST, URL, response -> {
                    if (response != null && !TextUtils.isEmpty(response.trim())) {
                        try {
                            String res = AesWithCbc.decrypt(response.trim());
                            Logger.logV("rewardEmailTask:", res);

                            if (res == null || res.equalsIgnoreCase("error1")) {

                            } else {
                                JSONObject serverResponse = new JSONObject(res);

                                // STATUS is compared as text, so both a numeric 200 and the string
                                // "200" count as success. Any other status falls through to
                                // showing STATUS_MESSAGE if present.
                                if (serverResponse.has("STATUS") && Objects.requireNonNull(serverResponse.opt("STATUS")).toString().equals("200")) {
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    // Persisted so that ActivityFinish, run when the user leaves,
                                    // can tell AppsCashFragment to reset its active task.
                                    editor.putBoolean("InstantRewardDetailsRefresh", true);
                                    editor.apply();
                                    HurrayRewardAdded();
                                } else if (serverResponse.has("STATUS_MESSAGE")) {
                                    Utils.CustonToast(GalraNex.getInstance(), Objects.requireNonNull(serverResponse.opt("STATUS_MESSAGE")).toString());
                                }
                            }
                        } catch (Throwable ignored) {

                        }
                    }
                    if (rewardProgress != null) {
                        rewardProgress.setVisibility(View.GONE);
                    }
                }, error -> {
                    if (rewardProgress != null) {
                        rewardProgress.setVisibility(View.GONE);
                    }
                });

                GalraNex.getInstance().addToRequestQueue(request);
            }
        } catch (Throwable ignored) {

        }
    }

    /**
     * Shows the success dialog. Its OK button clears one stored description, records a "CS"
     * tracking event and closes the screen.
     */
    private void HurrayRewardAdded() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            @SuppressLint("InflateParams") View forgotPinView = inflater.inflate(R.layout.dialog_hurray_contactsadded, null);
            ConstraintLayout ok = forgotPinView.findViewById(R.id.ok);

            TextView sub_text = forgotPinView.findViewById(R.id.sub_text);
            sub_text.setText("Your bonus code was successful.\nAmount added in wallet.");

            builder.setView(forgotPinView);
            builder.setCancelable(true);

            AlertDialog alertDialog = builder.create();

            Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Skipped when the activity is already finishing, since showing a dialog on a
            // finishing activity's window can fail.
            if (!isFinishing()) {
                alertDialog.show();
            }

            // Set after show(), which works because the listener is only needed once the user
            // taps.
            ok.setOnClickListener(v -> {
                if (!isFinishing()) {
                    alertDialog.dismiss();
                }
                try {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // Blanks only the stored InstantEmailDescOne text; the other InstantEmail*
                    // keys are left as they are.
                    editor.putString("InstantEmailDescOne", "");
                    editor.apply();
                } catch (Throwable ignored) {

                }
                TrackingAPI.TrackEmailTaskClicks(this, "CS");

                ActivityFinish();
            });

        } catch (Throwable ignored) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the account picker's request code; a null result Intent is ignored.
        if (requestCode == CHOOSE_EMAIL_REQUEST_KEY && data != null) {
            try {
                // "authAccount" is the extra under which AccountManager returns the chosen account
                // name, here the email address.
                et_email_dialog.setText(data.getStringExtra("authAccount"));
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("VerifyEmailSent", "NO");
                // Saved as UserEmailId, which onCreate substitutes for ~EMAILID~ in the steps
                // text; VerifyEmailSent is reset to "NO" at the same time.
                editor.putString("UserEmailId", et_email_dialog.getText().toString());
                editor.apply();
            } catch (Throwable ignored) {

            }
        }
    }

    private void hideKeyBoard() {
        try {
            // The keyboard is tied to the focused view's window token; with nothing focused there
            // is nothing to hide.
            if (getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Throwable ignored) {

        }
    }

    private void onBack() {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ActivityFinish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    private void ActivityFinish() {
        try {
            // Reads the flag that a successful code submission wrote, so a reward earned here
            // makes AppsCashFragment reset its active task before the screen closes.
            if (sharedPreferences.getBoolean("InstantRewardDetailsRefresh", false)) {
                AppsCashFragment.reset_active_task = true;
            }
            finish();
            overridePendingTransition(R.anim.left_to_right,
                    R.anim.right_to_left);
        } catch (Throwable ignored) {

        }
    }
    /**
     * Writes a fixed call-trace line through the imported Logger class, returns without starting
     * anything when the intent is null, and otherwise starts the intent for a result on the given
     * activity.
     */
    public static void safedk_InstantRewardDetails_startActivityForResult_cfefc469145a3475d821161fe4aa45b3(InstantRewardDetails instantRewardDetails, Intent intent, int i) {
        com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Lcom/galranex/galranex/activities/InstantRewardDetails;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        instantRewardDetails.startActivityForResult(intent, i);
    }
}
