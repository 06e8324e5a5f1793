/*
 * Runs the phone-number OTP verification screen: it shows the stored number, animates a five-step
 * progress list, counts down five minutes and listens for the verification SMS through the SMS
 * Retriever API. When a matching SMS arrives, the digits after its last colon become the code, a
 * request JSON and a profile JSON are built through ThreadManager, and the verifyCode AsyncTask
 * posts them. A "succ" reply stores the login session and server flags, schedules four delayed
 * alarms unless bypass is enabled, and opens the main tab screen. An SMS timeout or an empty
 * server reply goes back to RegistrationActivity through retryRegistration. The SMS receiver is
 * tracked in the static receivers list that UnReg and isReceiverRegistered share, and the
 * change-number, success, retry and destroy paths all call UnReg.
 */
package com.galranex.galranex.activities;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.custom.GalraNexActivity;
import com.galranex.galranex.net.GetAppDownLoadData;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.net.VerificationHttpClient;
import com.galranex.galranex.receiver.AlarmReciever;
import com.galranex.galranex.receiver.AlarmRecieverGame;
import com.galranex.galranex.receiver.AlarmRecieverHoroscope;
import com.galranex.galranex.receiver.AlarmRecieverSpin;
import com.galranex.galranex.utils.LocaleManager;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class VerificationActivity extends GalraNexActivity {
    // Receivers currently registered, so UnReg() never unregisters twice
    private final static List<BroadcastReceiver> receivers = new ArrayList<>();
    private final int count = 0;
    private TextView timerWatch;
    /**
     * Five-minute countdown that only updates timerWatch; it is replaced in onCreate and cancelled
     * on success and in onDestroy.
     */
    private CounterClass timers;
    /**
     * App-wide preferences from Utils.getPrefs: read for the mobile number, is_NewUser, user_id
     * and isByPassEnabled, and written with the server's account flags after a successful
     * verification.
     */
    private SharedPreferences sh_Pref;
    /**
     * Digits taken from the received SMS; it is assigned on the ThreadManager background callback
     * just before it is copied into the request JSON.
     */
    private String verificationCode;
    /**
     * SMS Retriever receiver; it stays null until the second try block in onCreate builds it,
     * which is why UnReg checks it for null.
     */
    private BroadcastReceiver mIntentReceiver;
    /**
     * Progress labels; each step colours exactly one of them secondary_dark and the other four
     * ashline.
     */
    private TextView generatingOTP, sendingOTP, waitingOTP, verifyingOTP, loggedYouIN;
    /**
     * Lets the 3-second animation tell its first tick (highlight "generating") from later ticks
     * (highlight "sending").
     */
    private boolean flag = false;
    /**
     * Read once in onCreate and copied into every verification request this screen sends.
     */
    private String UserId, is_NewUser, Singleton_AppSource, Singleton_AppToken;
    private SessionManager session;
    /**
     * Dialog built on Xiaomi devices only, three minutes after start; onDestroy dismisses it if it
     * is still showing.
     */
    private Dialog xiaomiDialog;
    private final JSONObject jsvn = null;
    /**
     * Request body shared between onBackground, which fills it, and onUi, which hands it to
     * verifyCode; a field is used so both callbacks see the same object.
     */
    private JSONObject obj = null;
    /**
     * Filled from the incoming intent's extras and sent back to RegistrationActivity so the form
     * can be refilled; each stays "" when its extra is absent.
     */
    private String username = "", emailid = "", mobno = "";

    /**
     * Reports the activity start to Google Analytics; any failure is swallowed so analytics can
     * never break the lifecycle.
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
     * Counterpart of onStart: reports the activity stop, again swallowing any error.
     */
    @Override
    protected void onStop() {
        super.onStop();
        try {
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
        } catch (Throwable e) {
        }

    }

    private final String strdate = "";

    /**
     * Uses two independent try blocks: an exception while building the UI still lets the SMS
     * receiver register in the second block, and a failure there leaves the UI in place.
     */
    @Override
    @SuppressLint({"SetTextI18n", "MissingInflatedId"})
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable e) {
        }
        try {
            sh_Pref = Utils.getPrefs(GalraNex.getInstance());
            Utils.ChangeAppTheme(VerificationActivity.this);
            session = new SessionManager(VerificationActivity.this);

            Handler xiaomiHandler = new Handler();

            final Handler timerHandlerHandler = new Handler();

            // Each extra overwrites its "" default only when present, so a missing extra never
            // stores null.
            Intent intent = getIntent();
            if (intent != null && intent.hasExtra("name"))
                username = intent.getStringExtra("name");
            if (intent != null && intent.hasExtra("mail_id"))
                emailid = intent.getStringExtra("mail_id");
            if (intent != null && intent.hasExtra("mobno"))
                mobno = intent.getStringExtra("mobno");

            // Must come before edgeToEdge and the findViewById calls, because both look up views
            // in this layout.
            setContentView(R.layout.activity_login_otp_verify_screen);
            edgeToEdge();
            timerWatch = findViewById(R.id.timerWatch);
            TextView mobNumber = findViewById(R.id.mobileNumber);
            LinearLayout llChangeNumber = findViewById(R.id.changeNumber);

            // animation components
            generatingOTP = findViewById(R.id.generatingOTP);
            sendingOTP = findViewById(R.id.sendingOTP);
            waitingOTP = findViewById(R.id.waitingOTP);
            verifyingOTP = findViewById(R.id.verifyingOTP);
            loggedYouIN = findViewById(R.id.loggedYouIN);

            // iv change number edit
            ImageView ivEdit = findViewById(R.id.ivEdit);
            Utils.setDrawableToView(ivEdit, R.drawable.ic_edit);

            // Spaces out the stored number. Going from the end down to index 1, a space is
            // inserted before each character; inserting at i shifts only characters at i and
            // after, so lower indices stay valid. Index 5 gets two spaces, so "0123456789" becomes
            // "0 1 2 3 4  5 6 7 8 9". An empty or one-character number is left as it is.
            StringBuilder sb = new StringBuilder(sh_Pref.getString("UserMobileNum", ""));

            for (int i = sb.length() - 1; i > 0; i--) {
                if (i == 5) {
                    sb.insert(i, "  ");
                } else {
                    sb.insert(i, " ");
                }
            }

            mobNumber.setText(sb.toString());

            // Progress animation lasting 3000 ms with 1000 ms ticks: the first tick highlights
            // "generating", later ticks highlight "sending", and onFinish moves the highlight to
            // "waiting". It is posted to the handler, so the timer is created after the current
            // main-thread work, including onCreate, has finished.
            timerHandlerHandler.post(() -> new CountDownTimer(3000, 1000) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long l) {
                    if (!flag) {
                        generatingOTP.setTextColor(getResources().getColor(R.color.secondary_dark));
                        sendingOTP.setTextColor(getResources().getColor(R.color.ashline));
                        waitingOTP.setTextColor(getResources().getColor(R.color.ashline));
                        verifyingOTP.setTextColor(getResources().getColor(R.color.ashline));
                        loggedYouIN.setTextColor(getResources().getColor(R.color.ashline));
                        flag = true;
                    } else {
                        generatingOTP.setTextColor(getResources().getColor(R.color.ashline));
                        sendingOTP.setTextColor(getResources().getColor(R.color.secondary_dark));
                        waitingOTP.setTextColor(getResources().getColor(R.color.ashline));
                        verifyingOTP.setTextColor(getResources().getColor(R.color.ashline));
                        loggedYouIN.setTextColor(getResources().getColor(R.color.ashline));
                    }
                }

                @Override
                public void onFinish() {
                    generatingOTP.setTextColor(getResources().getColor(R.color.ashline));
                    sendingOTP.setTextColor(getResources().getColor(R.color.ashline));
                    waitingOTP.setTextColor(getResources().getColor(R.color.secondary_dark));
                    verifyingOTP.setTextColor(getResources().getColor(R.color.ashline));
                    loggedYouIN.setTextColor(getResources().getColor(R.color.ashline));
                    this.cancel();
                }
            }.start());


            // Change-number path: the SMS receiver is unregistered before leaving, and the three
            // flags clear the task so RegistrationActivity, refilled from the saved extras,
            // becomes the only screen.
            llChangeNumber.setOnClickListener(v -> {

                try {
                    UnReg();
                    Intent registrationIntent = new Intent(VerificationActivity.this, RegistrationActivity.class);
                    registrationIntent.putExtra("name", username);
                    registrationIntent.putExtra("mail_id", emailid);
                    registrationIntent.putExtra("mobno", mobno);
                    registrationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(registrationIntent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    finish();
                } catch (Throwable e) {
                }
            });

            @SuppressLint("SimpleDateFormat") SimpleDateFormat tstamp_format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            // If the keys are missing, these fallbacks ("N" and "no userId found") are what the
            // request sends.
            is_NewUser = sh_Pref.getString("is_NewUser", "N");
            Singleton_AppSource = GalraNex.getInstance().getFromPrefs("Singleton_AppSource");
            Singleton_AppToken = GalraNex.getInstance().getFromPrefs("Singleton_AppToken");
            UserId = sh_Pref.getString("user_id", "no userId found");
            // Xiaomi-only reminder: a 3-minute timer whose 10 ms ticks do nothing, then
            // dialog_xiaomo is shown with a transparent background and a primary_dark status bar.
            // The dialog is shown only while the activity is not finishing, and its ok_text button
            // dismisses it.
            Runnable mRunnable = () -> {

                new CountDownTimer(3 * 60 * 1000, 10) {

                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        try {

                            xiaomiDialog = new Dialog(VerificationActivity.this);
                            xiaomiDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            xiaomiDialog.setContentView(R.layout.dialog_xiaomo);
                            Objects.requireNonNull(xiaomiDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            Window window = xiaomiDialog.getWindow();
                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                            window.setStatusBarColor(getResources().getColor(R.color.primary_dark));
                            xiaomiDialog.setCancelable(true);
                            if (xiaomiDialog != null && !xiaomiDialog.isShowing() && !isFinishing())
                                xiaomiDialog.show();
                            RippleView ok_text = xiaomiDialog.findViewById(R.id.ok_text);
                            ok_text.setOnClickListener(v -> {

                                if (xiaomiDialog != null && xiaomiDialog.isShowing() && !isFinishing()) {
                                    xiaomiDialog.dismiss();
                                }
                            });
                            this.cancel();
                        } catch (Throwable e) {
                        }
                    }
                }.start();
            };
            // The reminder is posted only when Utils.isXiaomi reports a Xiaomi device; on other
            // devices it is never created.
            if (Utils.isXiaomi())
                xiaomiHandler.post(mRunnable);

            // Cancels any earlier countdown before replacing it, so two timers never write to
            // timerWatch at once.
            if (timers != null) {
                timers.cancel();
                timers = null;
            }

            // 300000 ms is five minutes with one update per second. The class's onFinish is empty,
            // so reaching zero only freezes the display. Giving up on the SMS is handled by the
            // receiver's TIMEOUT case instead.
            timers = new CounterClass(300000, 1000);
            timers.start();

        } catch (Throwable e) {
        }

        // Starts the SMS Retriever session; success and failure are only logged, and the receiver
        // below is registered whichever way the task ends.
        try {
            SmsRetrieverClient task = SmsRetriever.getClient(this);
            Task<Void> taskObj = task.startSmsRetriever();
            taskObj.addOnSuccessListener(aVoid -> Logger.logV("SmsRetrieverClient", "onSuccess"));

            taskObj.addOnFailureListener(e -> Logger.logV("SmsRetrieverClient", "onFailure"));
            IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            mIntentReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    // Only SMS_RETRIEVED_ACTION broadcasts are handled; status codes other than
                    // SUCCESS and TIMEOUT fall through the switch and are ignored.
                    if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                        Bundle extras = intent.getExtras();
                        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

                        assert status != null;
                        switch (status.getStatusCode()) {
                            case CommonStatusCodes.SUCCESS:
                                // Get SMS message contents
                                String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);

                                assert message != null;
                                // A message that is blank or has no colon is ignored, leaving the
                                // user waiting. Otherwise newlines are removed and the text after
                                // the last colon becomes the code source, so "Your code is:
                                // 123456" yields " 123456" for Utils.getDigitsFromString.
                                if (message != null && !TextUtils.isEmpty(message.trim()) && message.contains(":")) {

                                    message = message.replace("\n", "");
                                    String verifyCodeSplitString = message.substring(message.lastIndexOf(":") + 1);
                                    String appNameSuffix = message.substring(0, message.lastIndexOf(":"));
                                    // The request is split into two callbacks: onBackground builds
                                    // the JSON objects, and onUi then starts the AsyncTask with
                                    // them.
                                    ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                                        String body;
                                        JSONObject fbOBj;

                                        @Override
                                        public void onBackground() {
                                            this.body = verifyCodeSplitString;
                                            verificationCode = Utils.getDigitsFromString(body);
                                            try {
                                                // Request fields: user id, extracted code, new-user
                                                // flag, stored referral source and token, manual
                                                // referral code, OS release and app version.
                                                obj = new JSONObject();
                                                obj.put("userId", UserId);
                                                obj.put("verify_code", verificationCode);
                                                obj.put("is_NewUser", is_NewUser);
                                                obj.put("GOOGLE_REFERAL_SOURCE", Singleton_AppSource);
                                                obj.put("GOOGLE_REFERAL_TOKEN", Singleton_AppToken);
                                                obj.put("MANUAL_REFERAL_TOKEN", TbkConstants.referral_code);
                                                obj.put("os_version", android.os.Build.VERSION.RELEASE);
                                                obj.put("ver_id", GalraNex.getAppVersion());
                                                // Profile details from SessionManager and the stored
                                                // like array, sent to the server as a JSON string
                                                // next to the request object.
                                                fbOBj = new JSONObject();
                                                fbOBj.put("FB_NAME", session.GetFacebookName());
                                                fbOBj.put("FB_EMAIL", session.GetFacebookEmail());
                                                fbOBj.put("FB_GENDER", session.GetFacebookGender());
                                                fbOBj.put("FB_ID", session.GetFacebookFacebookFbID());
                                                fbOBj.put("FB_AGE_RANGE", session.GetFacebookAgeMinMax());
                                                fbOBj.put("FB_BIRTHDAY", session.GetFacebookBirthday());
                                                fbOBj.put("FB_LIKES", TbkConstants.FB_LIKE_ARRAY);
                                                fbOBj.put("FB_LOCATION", session.GetFacebookLocation());
                                                // The manual referral code is cleared after it is
                                                // copied, so a later verification in this process
                                                // does not send it again.
                                                TbkConstants.referral_code = "";
                                            } catch (Throwable e) {
                                            }
                                        }

                                        @Override
                                        public void onUi() {
                                            super.onUi();
                                            try {
                                                // The request is sent only when both JSON objects
                                                // exist; otherwise nothing happens and the screen
                                                // keeps waiting.
                                                if (obj != null && fbOBj != null) {
                                                    verifyCode verify = new verifyCode();
                                                    verify.execute(obj, fbOBj.toString());
                                                }
                                            } catch (Throwable e) {
                                            }
                                        }
                                    });

                                }
                                break;
                            // No SMS arrived before the retriever's timeout, so the user is sent
                            // back to retry.
                            case CommonStatusCodes.TIMEOUT:
                                // Waiting for SMS timed out
                                try {
                                    retryRegistration();
                                } catch (Throwable e) {
                                }
                                break;
                        }
                    }
                }
            };
            // Android 13 and later require an explicit export flag for runtime receivers.
            // SEND_PERMISSION limits senders to apps that hold the SMS Retriever's permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(mIntentReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(mIntentReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
            }
            receivers.add(mIntentReceiver);
            // Turns on advertising-id collection and automatic activity tracking for the app
            // tracker through ThreadManager.
            ThreadManager.getInstance().doWork(() -> {
                Tracker mTracker = ((GalraNex) getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
                mTracker.enableAdvertisingIdCollection(true);
                mTracker.enableAutoActivityTracking(true);

            });

        } catch (Throwable e) {
        }

    }

    /**
     * Lets the layout draw behind the system bars and pads its root view by the system-bar insets,
     * so content stays out from under the status and navigation bars. It needs the content view to
     * be set already.
     */
    void edgeToEdge() {
        // Draw the layout behind the system bars
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // Apply padding to account for the system window insets
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.activity_login_otp_verify_screen), (v, insets) -> {
            Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(statusBarInsets.left, statusBarInsets.top, statusBarInsets.right, statusBarInsets.bottom);

            // Return the original insets to allow default handling
            return insets;
        });
    }

    /**
     * Posts the verification request. The parameters must be the request JSONObject first and the
     * profile JSON string second, matching the execute call in onUi.
     */
    private class verifyCode extends AsyncTask<Object, Void, String> {

        @Override
        @SuppressLint("SetTextI18n")
        protected void onPreExecute() {
            // Moves the progress highlight to "verifying" before the request starts.
            super.onPreExecute();
            try {
                generatingOTP.setTextColor(getResources().getColor(R.color.ashline));
                sendingOTP.setTextColor(getResources().getColor(R.color.ashline));
                waitingOTP.setTextColor(getResources().getColor(R.color.ashline));
                verifyingOTP.setTextColor(getResources().getColor(R.color.secondary_dark));
                loggedYouIN.setTextColor(getResources().getColor(R.color.ashline));
            } catch (Throwable e) {
            }
        }

        /**
         * Returns "error1" when the request fails (sendJson then answers ""). onPostExecute then
         * shows a message and returns the user to registration to retry.
         */
        @Override
        protected String doInBackground(Object... objects) {
            String result = "";

            try {
                // The casts follow the parameter order; a mismatch throws ClassCastException,
                // which is swallowed, so the empty result becomes "error1".
                String fbJson = (String) objects[1];
                JSONObject jsvn = (JSONObject) objects[0];
                result = VerificationHttpClient.sendJson(TbkConstants.verifyUserMobileNumberStream, jsvn, fbJson);
                Logger.logV("TBKLogs", "verifyUserMobileNumberStream : Url=> " + TbkConstants.verifyUserMobileNumberStream);

            } catch (Throwable e) {
            }

            return result.isEmpty() ? "error1" : result;
        }

        /**
         * An "error1" result sends the user back to retry. Otherwise the reply is parsed and only
         * a "result" of "succ" continues; any other value, or an exception while parsing, leaves
         * the user on this screen unchanged.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            if (result != null) {
                try {
                    if (!result.equalsIgnoreCase("error1")) {
                        JSONObject jsvn = new JSONObject(result);
                        assert jsvn.opt("result") != null;
                        result = jsvn.opt("result").toString();
                        if (result.equals("succ")) {

                            // Success: the highlight moves to the last step, "logged you in".
                            generatingOTP.setTextColor(getResources().getColor(R.color.ashline));
                            sendingOTP.setTextColor(getResources().getColor(R.color.ashline));
                            waitingOTP.setTextColor(getResources().getColor(R.color.ashline));
                            verifyingOTP.setTextColor(getResources().getColor(R.color.ashline));
                            loggedYouIN.setTextColor(getResources().getColor(R.color.secondary_dark));
                            try {
                                // Subscribes this device to the "all" messaging topic; a failure
                                // here does not stop the login.
                                FirebaseMessaging.getInstance().subscribeToTopic("all");

                            } catch (Throwable e) {
                            }

                            assert jsvn.opt("token") != null;
                            assert jsvn.opt("user_id") != null;
                            // Stores the server's token and user id as the login session before
                            // anything that depends on them runs.
                            new SessionManager(VerificationActivity.this).createLoginSession(jsvn.opt("token").toString(), jsvn.opt("user_id").toString());
                            // With no network at this point only a toast is shown; there is no
                            // navigation, so the user stays here even though the session is
                            // already stored.
                            if (!Utils.CheckNetwork()) {
                                Utils.netStatusToastMsg(GalraNex.getInstance());
                            } else {
                                if (Utils.is2G()) {
                                    Utils.NetToastMsg(GalraNex.getInstance());
                                }
                                new GetAppDownLoadData();
                                // A separate "user_token_id" preference file receives copies of
                                // the user id and token, plus NEW_USER_ID when the reply includes
                                // it.
                                final SharedPreferences prefs = getSharedPreferences("user_token_id", Context.MODE_PRIVATE);

                                ThreadManager.getInstance().doWork(() -> {

                                    try {

                                        SharedPreferences.Editor edits = prefs.edit();
                                        assert jsvn.opt("user_id") != null;
                                        edits.putString("shared_userid", jsvn.opt("user_id").toString());
                                        assert jsvn.opt("token") != null;
                                        edits.putString("shared_token", jsvn.opt("token").toString());
                                        if (jsvn.has("NEW_USER_ID")) {
                                            assert jsvn.opt("NEW_USER_ID") != null;
                                            edits.putString("NEW_USER_ID", jsvn.opt("NEW_USER_ID").toString());

                                        }
                                        edits.apply();

                                    } catch (Throwable e) {
                                    }
                                });

                                // Unless bypass is enabled, four one-shot alarms are scheduled at
                                // 4, 8, 12 and 16 minutes from now.
                                if (!sh_Pref.getBoolean("isByPassEnabled", false)) {
                                    triggerQurekaSDKLogin();
                                    triggerTopGames();
                                    triggerTopSpin();
                                    triggerTopHoroscope();
                                }
                                // Copies account flags into sh_Pref. EMAIL_VERFIED becomes "Y"
                                // only for a case-insensitive "Y", and a missing key also gives
                                // "Y"; a missing PROFILE_UPDATED also gives "Y". The other four
                                // keys are written only when present, so earlier stored values
                                // survive otherwise.
                                ThreadManager.getInstance().doWork(() -> {
                                    SharedPreferences.Editor prefsEditorNoClass = sh_Pref.edit();

                                    if (jsvn.has("EMAIL_VERFIED")) {
                                        assert jsvn.opt("EMAIL_VERFIED") != null;
                                        String EMAIL_VERFIED = jsvn.opt("EMAIL_VERFIED").toString();

                                        if (EMAIL_VERFIED.equalsIgnoreCase("Y"))
                                            prefsEditorNoClass.putString("EMAIL_VERFIED", "Y");
                                        else
                                            prefsEditorNoClass.putString("EMAIL_VERFIED", "N");
                                    } else
                                        prefsEditorNoClass.putString("EMAIL_VERFIED", "Y");

                                    if (jsvn.has("POP_UP")) {
                                        assert jsvn.opt("POP_UP") != null;
                                        prefsEditorNoClass.putString("POP_UP", jsvn.opt("POP_UP").toString());
                                    }

                                    if (jsvn.has("IS_FLAGGED_USER")) {
                                        assert jsvn.opt("IS_FLAGGED_USER") != null;
                                        prefsEditorNoClass.putString("IS_FLAGGED_USER", jsvn.opt("IS_FLAGGED_USER").toString());
                                    }

                                    if (jsvn.has("IS_REFERAL_REGISTRATION")) {
                                        assert jsvn.opt("IS_REFERAL_REGISTRATION") != null;
                                        prefsEditorNoClass.putString("IS_REFERAL_REGISTRATION", jsvn.opt("IS_REFERAL_REGISTRATION").toString());
                                    }

                                    if (jsvn.has("IS_GIFTED_USER")) {
                                        assert jsvn.opt("IS_GIFTED_USER") != null;
                                        prefsEditorNoClass.putString("IS_GIFTED_USER", jsvn.opt("IS_GIFTED_USER").toString());
                                    }

                                    if (jsvn.has("GIFTED_REFERAL")) {
                                        assert jsvn.opt("GIFTED_REFERAL") != null;
                                        prefsEditorNoClass.putString("GIFTED_REFERAL", jsvn.opt("GIFTED_REFERAL").toString());
                                    }

                                    if (jsvn.has("PROFILE_UPDATED")) {
                                        assert jsvn.opt("PROFILE_UPDATED") != null;
                                        prefsEditorNoClass.putString("PROFILE_UPDATED", jsvn.opt("PROFILE_UPDATED").toString());
                                    } else {
                                        prefsEditorNoClass.putString("PROFILE_UPDATED", "Y");
                                    }

                                    prefsEditorNoClass.apply();
                                });

                                // The receiver and countdown are stopped before navigating away,
                                // so neither outlives this screen.
                                UnReg();
                                if (timers != null) {
                                    timers.cancel();
                                }

                                // Opens the main tab screen and finishes this one, so Back does
                                // not return to verification.
                                Intent intent = new Intent(VerificationActivity.this, TabMainTaskDetailsActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                                finish();
                            }

                        }
                    } else {
                        retryRegistration();
                    }
                } catch (Throwable e) {
                }

            }

        }
    }

    /**
     * Membership test against the static receivers list; an empty list, or any error, returns
     * false.
     */
    public boolean isReceiverRegistered(BroadcastReceiver receiver) {
        boolean isRegistered = false;
        try {
            if (receivers != null && !receivers.isEmpty()) {
                isRegistered = receivers.contains(receiver);
            }
        } catch (Throwable e) {
        }
        return isRegistered;
    }

    /**
     * Dismisses the Xiaomi dialog if showing, unregisters the SMS receiver and cancels the
     * countdown before the activity is torn down.
     */
    @Override
    protected void onDestroy() {

        try {
            if (xiaomiDialog != null && xiaomiDialog.isShowing()) {
                xiaomiDialog.dismiss();
            }
            UnReg();

            if (timers != null) {
                timers.cancel();
                timers = null;
            }


        } catch (Throwable e) {
        }
        super.onDestroy();
    }

    /**
     * Stops listening for the SMS and returns to registration with the entered name, mail and
     * number, so the user can retry: used when no SMS arrives in time and when the code is refused.
     */
    private void retryRegistration() {
        UnReg();
        Utils.toast(GalraNex.getInstance(), "Your verification failed, Please Retry");
        Intent registrationIntent = new Intent(VerificationActivity.this, RegistrationActivity.class);
        registrationIntent.putExtra("name", username);
        registrationIntent.putExtra("mail_id", emailid);
        registrationIntent.putExtra("mobno", mobno);
        // Same task-clearing flags as the change-number path, so RegistrationActivity starts as
        // the only screen.
        registrationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(registrationIntent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        finish();
    }

    /**
     * Unregisters only receivers recorded in the list and then removes them from it, so the list
     * keeps matching what is actually registered and a second call does nothing.
     */
    private void UnReg() {
        try {
            if (mIntentReceiver != null && isReceiverRegistered(mIntentReceiver)) {
                if (receivers != null && !receivers.isEmpty()) {
                    unregisterReceiver(mIntentReceiver);
                    receivers.remove(mIntentReceiver);
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Sets a one-shot RTC_WAKEUP alarm 240000 ms (4 minutes) ahead that broadcasts to
     * AlarmReciever. Each of the four trigger methods uses its own request code, so their
     * PendingIntents do not replace one another. Above Android R, FLAG_IMMUTABLE supplies the
     * mutability flag newer platforms require.
     */
    @SuppressLint("NewApi")
    private void triggerQurekaSDKLogin() {
        PendingIntent pendingIntent;
        try {
            Intent alarmIntent = new Intent(this, AlarmReciever.class);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 234324243, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 234324243, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            assert alarmManager != null;
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 240000, pendingIntent);
        } catch (Throwable e) {
        }
    }

    /**
     * Same pattern for AlarmRecieverGame, 480000 ms (8 minutes) ahead, with its own request code.
     */
    private void triggerTopGames() {
        PendingIntent pendingIntent;
        try {
            Intent alarmIntent = new Intent(this, AlarmRecieverGame.class);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 789456123, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 789456123, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            assert alarmManager != null;
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 480000, pendingIntent);
        } catch (Throwable e) {
        }
    }

    /**
     * Same pattern for AlarmRecieverSpin, 720000 ms (12 minutes) ahead.
     */
    private void triggerTopSpin() {
        PendingIntent pendingIntent;
        try {
            Intent alarmIntent = new Intent(this, AlarmRecieverSpin.class);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 147852369, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 147852369, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            assert alarmManager != null;
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 720000, pendingIntent);
        } catch (Throwable e) {
        }
    }

    /**
     * Same pattern for AlarmRecieverHoroscope, 960000 ms (16 minutes) ahead, the last of the four.
     */
    private void triggerTopHoroscope() {
        PendingIntent pendingIntent;
        try {
            Intent alarmIntent = new Intent(this, AlarmRecieverHoroscope.class);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 369258147, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 369258147, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            assert alarmManager != null;
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 960000, pendingIntent);
        } catch (Throwable e) {
        }

    }

    /**
     * Wraps the base context through LocaleManager before any resources load, so this screen's
     * strings follow the chosen locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    /**
     * Countdown that only renders the remaining time into timerWatch.
     */
    public class CounterClass extends CountDownTimer {

        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void onTick(long millisUntilFinished) {
            try {
                // Formats mm:ss: minutes are taken modulo the hour and seconds modulo the minute.
                // For 185000 ms, minutes = 3 - 0 = 3 and seconds = 185 - 180 = 5, giving "03:05".
                String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                timerWatch.setText(hms);
            } catch (Throwable e) {
            }
        }

        /**
         * Intentionally empty: reaching zero leaves the last displayed time and triggers nothing.
         */
        @Override
        public void onFinish() {
        }
    }


}
