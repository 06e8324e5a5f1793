/*
 * Runs the sign-up screen, where a user enters a ten-digit mobile number and picks an email
 * account. An already logged-in session skips the form and goes to TabMainTaskDetailsActivity for
 * country "91", or to BlockingCountryActivity for any other country. Sign-up runs in stages:
 * continueTollogin checks the input and asks the playStoreInstallCheck endpoint whether the app
 * must have been installed from Play Store; LoginDialog asks the user to confirm the number;
 * LoginApi collects device data off the UI thread and posts it, AES-encrypted in the query string,
 * to newReg. A 200 reply either stores a token, opens VerificationActivity for OTP entry, or, for
 * the bypass number, runs verifyCode directly. Nearly every step catches Throwable, so a failure
 * usually leaves the screen unchanged or shows a generic toast.
 */
package com.galranex.galranex.activities;

import android.Manifest;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.appset.AppSet;
import com.google.firebase.messaging.FirebaseMessaging;
import com.singular.sdk.Singular;
import com.singular.sdk.SingularConfig;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.db.DBUtil;
import com.galranex.galranex.net.GetAppDownLoadData;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.net.VerificationHttpClient;
import com.galranex.galranex.service.TrackAppInstallAndOpen;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.LocaleManager;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.Utils;
import com.dalvatia.presentation.ui.language.LanguageSheetFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class RegistrationActivity extends Hilt_RegistrationActivity  {

    /**
     * Mobile number field. Every reader strips spaces before using it, so "98765 43210" counts as
     * the ten characters the checks require.
     */
    private AppCompatEditText mobNo;
    /**
     * progressbar belongs to the main layout. progressbardialog lives inside the confirmation
     * dialog and is only assigned once LoginDialog has run.
     */
    private ProgressBar progressbar,progressbardialog;
    /**
     * Holds the email sent with the registration. It is filled from the "mail_id" extra, the
     * account picker result in onActivityResult, or the bypass email.
     */
    private TextView login_refno;
    private SessionManager session;
    /**
     * Assigned on the background thread while LoginApi builds its payload.
     */
    private String device_id;
    /**
     * advertisingId is read from preferences just before registration. emailid starts empty so
     * that the trim in liveRegistration works when no "mail_id" extra arrives.
     */
    private String advertisingId = "", emailid = "";
    /**
     * Confirmation dialog built by LoginDialog. onStop dismisses it and clears the field, so the
     * next attempt builds a fresh one.
     */
    private Dialog dialogss;
    /**
     * Created lazily on the main thread and bound to that thread's looper. onDestroy removes every
     * pending post and clears the field.
     */
    private Handler handler;
    /**
     * Static, so every instance of this screen shares it. It must be set in onCreate before
     * liveRegistration, LoginApi or onResume read it, and it holds the user's email, mobile
     * number, is_NewUser and user_id.
     */
    private static SharedPreferences sh_Preff;
    /**
     * Copied from preferences on the UI thread just before bypass verification, so the background
     * payload builder reads fixed values.
     */
    private String is_NewUser, Singleton_AppSource, Singleton_AppToken, UserId;
    /**
     * Separate from session; created lazily by the two ad-rotation helpers, which keep their
     * counters through it.
     */
    private SessionManager sessionManager;
    private LinearLayout inAppAds;
    private Dialog updatePopUp;
    /**
     * Every email account found on the device. It is used only to report the accounts the user did
     * not choose.
     */
    private ArrayList<String> emailList;
    /**
     * Request code for the account chooser; onActivityResult matches it to read the picked
     * account.
     */
    private final int CHOOSE_EMAIL_REQUEST_KEY = 599;
    /**
     * Indexed by a rotation value minus one: value 1 shows the first drawable and value 2 the
     * second. A 0 returned by a failed read gives index -1, which throws inside a catch, so that
     * banner is never revealed.
     */
    private final int[] inAppAd = {R.drawable.pro_s_q_11, R.drawable.pro_s_pp_11};
    /**
     * Filled asynchronously by the AppSet success listener. It stays empty if registration builds
     * its payload before that listener fires.
     */
    private String appSetId = "";

    @Override
    protected void onStart() {
        // Activity start is reported to Google Analytics here and paired with reportActivityStop
        // in onStop.
        super.onStart();
        try {
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        } catch (Throwable ignore) {
        }
    }

    @Override
    protected void onStop() {
        // Dismissing the confirmation dialog when the screen leaves the foreground keeps its
        // window from outliving the activity.
        super.onStop();
        try {
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
            if (dialogss != null) {
                dialogss.dismiss();
                dialogss = null;
            }
        } catch (Throwable ignore) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Sits in its own try so that a failure to lock portrait does not skip the setup
            // below.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable ignore) {
        }
        try {
            Utils.ChangeAppTheme(RegistrationActivity.this);
            // Resets shared static state in TbkConstants each time this screen is created.
            TbkConstants.pos = 0;
            TbkConstants.isReloadCall = true;
            session = new SessionManager(getApplicationContext());
            // Assigned before liveRegistration, because the sign-up path and onResume read this
            // static preference store.
            sh_Preff = Utils.getPrefs(GalraNex.getInstance());
            Intent intent = getIntent();
            // The "privacy_visible" extra becomes backButton; only the value "YES" turns on the
            // Singular attribution setup further down.
            if (intent.hasExtra("privacy_visible")) {
                backButton = intent.getStringExtra("privacy_visible");
            }
            if (intent.hasExtra("mail_id")) {
                emailid = intent.getStringExtra("mail_id");
            }
            // Must run after session is built, because it branches on isLoggedIn. For a logged-in
            // user it starts another screen and finishes this one.
            liveRegistration();
            // Asynchronous lookup; the id lands in appSetId whenever the task succeeds and is sent
            // with registration only if it has arrived by then.
            AppSet.getClient(getApplicationContext()).getAppSetIdInfo()
                    .addOnSuccessListener(appSetIdInfo -> appSetId = appSetIdInfo.getId());
            if (backButton.equals("YES")) {
                if (!TextUtils.isEmpty(GalraNex.country) && GalraNex.country.equals("91")) {
                    try {
                        // Initialises Singular with a 120-second session timeout and debug
                        // logging. It then queues a one-off TrackAppInstallAndOpen job tagged
                        // "Sync" that WorkManager holds until a network connection is available.
                        SingularConfig config = new SingularConfig("YOUR_SINGULAR_API_KEY", "YOUR_SINGULAR_SECRET")
                                .withSessionTimeoutInSec(120)
                                .withLoggingEnabled()
                                .withLogLevel(Log.DEBUG)
                                .withFacebookAppId("YOUR_FACEBOOK_APP_ID");
                        Singular.init(GalraNex.getInstance(), config);
                        WorkManager workManager = WorkManager.getInstance(this);
                        Constraints.Builder constraintBuilder = new Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED);
                        OneTimeWorkRequest workRequest = new OneTimeWorkRequest
                                .Builder(TrackAppInstallAndOpen.class)
                                .addTag("Sync")
                                .setConstraints(constraintBuilder.build())
                                .build();
                        workManager.enqueue(workRequest);
                    } catch (Throwable ignore) {
                    }
                }
            }
            if (!TextUtils.isEmpty(GalraNex.country) && GalraNex.country.equals("91")) {
                // Configures the app's Analytics tracker on a ThreadManager worker instead of the
                // UI thread; it runs only for country "91".
                ThreadManager.getInstance().doWork(() -> {
                    Tracker mTracker = ((GalraNex) getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
                    mTracker.enableAdvertisingIdCollection(true);
                    mTracker.enableAutoActivityTracking(true);
                });
            }
            // Registered last, so a back press simply finishes this screen.
            onBack();
        } catch (Throwable ignore) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            if(data!=null){
                if(requestCode == CHOOSE_EMAIL_REQUEST_KEY){
                    String emailId = data.getStringExtra("authAccount");
                    try{
                        login_refno.setText(emailId);
                    }catch (Throwable ignore){

                    }
                }
            }
        }
    }

    /**
     * Chooses between building the sign-up form and forwarding a logged-in user. The form path
     * wires the layout, the ad banner, the terms and privacy links, the permission-gated touch
     * listeners and the continue button. The trailing block then loads the device's email accounts
     * and sets up the account picker link.
     */
    private void liveRegistration() {
       try{

           if(!session.isLoggedIn()) {
               setContentView(R.layout.loginscreenthree);
               edgeToEdge();
               progressbar = (ProgressBar) findViewById(R.id.progressbar);
               mobNo = (AppCompatEditText) findViewById(R.id.login_mobno);
               login_refno = (TextView) findViewById(R.id.login_refno);
               TextView termsAndPrivacy = (TextView) findViewById(R.id.checkBox1);
               LinearLayout lvVerifyForFacebook = (LinearLayout) findViewById(R.id.lvVerifyForFacebook);

               // The rotating in-app banner is only shown for country "91".
               if(GalraNex.country.equals("91")) {
                   inAppAds = (LinearLayout) findViewById(R.id.inAppAds);
                   // Returns 1 or 2 and advances its stored counter. The value is captured once,
                   // so the click target always matches the drawable set just below.
                   int showDefaltAd = showDefaltAdSec();
                   inAppAds.setOnClickListener(view -> {
                       if (showDefaltAd == 1) {
                           Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL, TbkConstants.QUREKA_AD_CLICK);
                       }else if (showDefaltAd == 2) {
                           Utils.openWebUrl(TbkConstants.PREDGURU_WEB_URL, TbkConstants.PREDGURU_AD_CLICK);
                       }
                   });
                   try {
                       Utils.setDrawableToLinearLayout(inAppAds, inAppAd[showDefaltAd - 1]);
                       if (handler == null)
                           handler = new Handler();
                       // The banner stays hidden until 500 ms have passed, then appears with a 600
                       // ms zoom-in.
                       handler.postDelayed(() -> {
                           if (inAppAds != null) {
                               inAppAds.setVisibility(View.VISIBLE);
                               YoYo.with(Techniques.ZoomIn).duration(600).playOn(inAppAds);
                           }
                       }, 500);
                   }catch (Throwable ignored) {
                   }
               }

               try {
                   // Link ranges are found by three-letter searches, each end widened by 3 to
                   // cover its match. In "Terms and Conditions", "Ter" is at 0 and "ons" at 17,
                   // giving span 0–20. A localized string without these letters yields -1, setSpan
                   // throws, and the text shows with no links.
                   String Mytext = getString(R.string.term_and_condition);
                   int PrivacyIndexStart = Mytext.indexOf("Pri");
                   int PrivacyndexEnd = Mytext.indexOf("icy");
                   int TermsndexStart = Mytext.indexOf("Ter");
                   int TermsIndexEnd = Mytext.indexOf("ons");
                   // LinkMovementMethod is what lets ClickableSpans react to taps. It is withheld
                   // on Samsung devices on API 24 and 25, and both span handlers also return early
                   // there.
                   if ((!Build.MANUFACTURER.equalsIgnoreCase("samsung") || (Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.N && Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.N_MR1)) && LinkMovementMethod.getInstance() != null)
                       termsAndPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
                   // The SPANNABLE buffer type makes getText return a Spannable, which the cast
                   // below relies on.
                   termsAndPrivacy.setText(Mytext, TextView.BufferType.SPANNABLE);
                   Spannable spannablePrivacy = (Spannable) termsAndPrivacy.getText();
                   @SuppressLint("NewApi")
                   ClickableSpan privacyClick = new ClickableSpan() {
                       // Passes the page title and URL through static TbkConstants fields, not
                       // intent extras, then starts TermsInAppBrowsing.
                       public void onClick(View view) {
                           if (Build.MANUFACTURER.equalsIgnoreCase("samsung") && (Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.N || Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.N_MR1)) {
                               return;
                           }
                           TbkConstants.BrowserTitle = "Privacy Policy";
                           TbkConstants.TermsUrls = TbkConstants.Baseurl + "/privacy.action";
                           TbkConstants.isCheckWinner = false;
                           startActivity(new Intent(view.getContext(), TermsInAppBrowsing.class));
                           overridePendingTransition(R.anim.enter, R.anim.exit);
                       }

                       // Colors the link text secondary_dark instead of the default link color.
                       public void updateDrawState(TextPaint ds) {
                           super.updateDrawState(ds);
                           ds.setColor(getResources().getColor(R.color.secondary_dark));
                       }
                   };
                   spannablePrivacy.setSpan(privacyClick, PrivacyIndexStart, PrivacyndexEnd + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                   Spannable spannableTerms = (Spannable) termsAndPrivacy.getText();
                   @SuppressLint("NewApi") ClickableSpan termsClick = new ClickableSpan() {
                       public void onClick(View view) {
                           if (Build.MANUFACTURER.equalsIgnoreCase("samsung") && (Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.N || Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.N_MR1))
                               return;
                           TbkConstants.BrowserTitle = "Terms & Conditions";
                           TbkConstants.TermsUrls = TbkConstants.Baseurl + "/terms.action";
                           TbkConstants.isCheckWinner = false;
                           startActivity(new Intent(view.getContext(), TermsInAppBrowsing.class));
                           overridePendingTransition(R.anim.enter, R.anim.exit);
                       }

                       public void updateDrawState(TextPaint ds) {
                           super.updateDrawState(ds);
                           ds.setColor(getResources().getColor(R.color.secondary_dark));
                       }
                   };
                   spannableTerms.setSpan(termsClick, TermsndexStart, TermsIndexEnd + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                   // Samsung on Android 7.x gets no link movement, so the whole text opens the terms
                   termsAndPrivacy.setOnClickListener(view -> {
                       if (Build.MANUFACTURER.equalsIgnoreCase("samsung") && (Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.N_MR1 || Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.N)) {
                           TbkConstants.BrowserTitle = "Terms & Conditions";
                           TbkConstants.TermsUrls = TbkConstants.Baseurl + "/terms.action";
                           TbkConstants.isCheckWinner = false;
                           startActivity(new Intent(view.getContext(), TermsInAppBrowsing.class));
                           overridePendingTransition(R.anim.enter, R.anim.exit);
                       }
                   });
               } catch (Throwable ignore) {
               }

               // Returning hasInAppPermission() consumes the touch while READ_PHONE_STATE is
               // missing. The field then gets no focus or keyboard, and the same call starts the
               // permission request.
               mobNo.setOnTouchListener((view, motionEvent) -> hasInAppPermission());
               login_refno.setOnTouchListener((view, motionEvent) -> hasInAppPermission());
               mobNo.addTextChangedListener(new TextWatcher() {
                   @Override
                   public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                   }

                   @Override
                   public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                       try {
                           if (mobNo.getText() != null) {
                               String mob = mobNo.getText().toString().replaceAll(" ", "");
                               // Once ten characters are typed, the keyboard closes. If nothing
                               // has focus, requireNonNull throws and the catch leaves the
                               // keyboard open.
                               if (mob.length() == 10) {
                                   InputMethodManager inputManager = (InputMethodManager)
                                           getSystemService(Context.INPUT_METHOD_SERVICE);

                                   inputManager.hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                               }
                           }
                       } catch (Throwable ignore) {
                       }
                   }
                   @Override
                   public void afterTextChanged(Editable editable) {
                   }
               });
               View continueBtn = findViewById(R.id.getStarted);
               // hasInAppPermission returns true when the permission is still missing, so the
               // continue step runs only once it has been granted.
               continueBtn.setOnClickListener(view -> {
                   if (!hasInAppPermission())
                       continueTollogin();
               });
               lvVerifyForFacebook.setVisibility(View.GONE);
           }else{
               // Logged-in path: no form is built, and the user is forwarded according to the
               // country code.
               if (!TextUtils.isEmpty(GalraNex.country) && GalraNex.country.equals("91")) {
                   if (!Utils.CheckNetwork()) {
                       Utils.netStatusToastMsg(RegistrationActivity.this);
                   } else {
                       if (Utils.is2G())
                           Utils.NetToastMsg(RegistrationActivity.this);
                       GetAppDownLoadData callSync = new GetAppDownLoadData();
                   }
                   // The clearing flags empty the task, so back from the next screen does not
                   // return here.
                   Intent intent = new Intent(RegistrationActivity.this, TabMainTaskDetailsActivity.class);
                   intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                           Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                   startActivity(intent);
                   overridePendingTransition(R.anim.enter, R.anim.exit);
               }else{
                   Intent intent = new Intent(RegistrationActivity.this, BlockingCountryActivity.class);
                   intent.putExtra("country", GalraNex.country);
                   intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                           Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                   startActivity(intent);
               }
               finish();
           }


           // login_refno is only assigned on the sign-up path, so this block is skipped for
           // logged-in users.
           if (session!= null && login_refno!= null) {
               emailList = new ArrayList<>();
               emailList = Utils.GetAllEmailIds();
               // A "mail_id" passed in the intent pre-fills the email field; a blank value leaves
               // it empty.
               if(!TextUtils.isEmpty(emailid.trim())){
                   login_refno.setText(emailid.trim());
               }

               findViewById(R.id.link2).setOnClickListener(view -> {
                   String mob = Objects.requireNonNull(mobNo.getText()).toString().replaceAll(" ", "");
                   // The bypass mobile number gets the bypass email filled in directly, with no
                   // account chooser.
                   if (mob.equalsIgnoreCase(TbkConstants.BYPASS_MOBILE_NUM)) {
                       login_refno.setText(TbkConstants.BYPASS_EMAILID);
                   }else {
                       try {
                           // Limits the chooser to "com.google" accounts and always shows it; the
                           // result comes back through onActivityResult with
                           // CHOOSE_EMAIL_REQUEST_KEY.
                           Intent intent = AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"},
                                   false, null, null, null, null);
                           startActivityForResult(intent, CHOOSE_EMAIL_REQUEST_KEY);
                       }catch (Throwable ignore) {

                       }
                   }
               });
           }
       }catch (Throwable ignore) {
       }
    }

    /**
     * Lets the window draw behind the system bars. The root view is then padded by the bar insets
     * so content is not hidden under them. The insets are returned unconsumed so child views still
     * receive them.
     */
    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view),(view, windowInsets) -> {
            androidx.core.graphics.Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return windowInsets;
        });
    }

    /**
     * Stays "NO" unless the "privacy_visible" extra overrides it in onCreate.
     */
    private String backButton = "NO";

    /**
     * Rotates the confirmation dialog's banner using the counter behind getRegAd. Stored 1 returns
     * 1 and stores 2; stored 2 returns 2 and stores 1. Stored 0 returns 0 and stores 1, and
     * anything above 2 is treated as 2. Any failure returns 0.
     */
    private int showDefaltAd() {
        try {
            if (sessionManager == null) {
                sessionManager = new SessionManager(GalraNex.getInstance());
            }
            int isShowedAd = sessionManager.getRegAd();
            if (isShowedAd > 2) {
                isShowedAd = 2;
            }
            if (isShowedAd == 2) {
                sessionManager.setRegAd(1);
            } else {
                int value = isShowedAd + 1;
                sessionManager.setRegAd(value);
            }
            return isShowedAd;
        } catch (Throwable ignored) { /* ignored */
        }

        return 0;
    }
    /**
     * Same rotation as showDefaltAd, but kept in the separate getRegPopAd counter, so the screen
     * banner and the dialog banner alternate independently.
     */
    private int showDefaltAdSec() {
        try {
            if (sessionManager == null) {
                sessionManager = new SessionManager(GalraNex.getInstance());
            }
            int isShowedAd = sessionManager.getRegPopAd();
            if (isShowedAd > 2) {
                isShowedAd = 2;
            }
            if (isShowedAd == 2) {
                sessionManager.setRegPopAd(1);
            } else {
                int value = isShowedAd + 1;
                sessionManager.setRegPopAd(value);
            }
            return isShowedAd;
        } catch (Throwable ignored) { /* ignored */
        }
        return 0;
    }

    /**
     * With isModifyData false, it only reacts to a granted permission by focusing the mobile
     * field. With true and the permission missing, it requests it directly. If Android says a
     * rationale is due, which happens after an earlier denial, it opens CheckAppPermissions
     * instead.
     */
    private void checkPermissions(boolean   isModifyData) {
        try {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                if (isModifyData) {
                    List<String> permissionsNeeded = new ArrayList<>(2);
                    List<String> permissionsWhichNeedRationale = new ArrayList<>(2);

                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
                            permissionsWhichNeedRationale.add(Manifest.permission.READ_PHONE_STATE);
                        } else {
                            permissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
                        }
                    }
                    // Actual permissions request
                    if (!permissionsNeeded.isEmpty()) {
                        ActivityCompat.requestPermissions(this, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), TbkConstants.PERMISSION_CALLBACK_CONSTANT);
                    }
                    // Permission was denied before: show the screen that explains it
                    if (!permissionsWhichNeedRationale.isEmpty()) {
                        startActivity(new Intent(this, CheckAppPermissions.class));
                    }

                }
            } else {
                // Already granted
                mobNo.requestFocus();
            }
        } catch (Throwable ignored) { /* ignored */}
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == TbkConstants.PERMISSION_CALLBACK_CONSTANT) {
            //check if all permissions are granted
            checkPermissions(false);

            try {
                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(() -> {

                    mobNo.dispatchTouchEvent(MotionEvent.obtain(
                            //downTime, eventTime, action, x, y, metaState
                            SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
                    mobNo.dispatchTouchEvent(MotionEvent.obtain(
                            SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));

                }, 200);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * A true result means "blocked": the permission is missing and a request or rationale screen
     * has just been started. False means the caller may go ahead.
     */
    private boolean hasInAppPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            checkPermissions(true);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks the network, then the mobile length. Only the bypass number or country "91" may
     * proceed; every other country is sent to BlockingCountryActivity and this screen finishes. A
     * valid email is then required, or EmailAlert appears. Last, the install-source check is
     * posted, and its reply decides between the Play Store update popup and LoginDialog.
     */
    private void continueTollogin() {
        try {
            if (!Utils.CheckNetwork()) {
                Utils.netStatusToastMsg(RegistrationActivity.this);
            } else {
                if (Utils.is2G())
                    Utils.NetToastMsg(RegistrationActivity.this);
                // Only the length is checked: any ten characters left after removing spaces pass,
                // digits or not.
                if (mobNo.getText().toString().replaceAll(" ", "") == null || mobNo.getText().toString().replaceAll(" ", "").trim().length() != 10) {
                    mobNo.setError("Enter a valid Mobile number");
                    mobNo.requestFocus();
                } else {
                    String mob = mobNo.getText().toString().replaceAll(" ", "");
                    if (mob.equalsIgnoreCase(TbkConstants.BYPASS_MOBILE_NUM) || GalraNex.country.equals("91")) {
                        if (validateEmailAddress(login_refno.getText().toString()))
                        {
                            try{
                                JSONObject object = new JSONObject();
                                object.put("VER_ID", GalraNex.getAppVersion());
                                if (progressbar != null)
                                    progressbar.setVisibility(View.VISIBLE);
                                // The app version is AES-encrypted into the "id" query parameter
                                // and also sent in plain text as tbkVerId. The POST carries no
                                // body of its own.
                                String url = TbkConstants.playStoreInstallCheck + "?id=" + AesWithCbc.encrypt(object.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
                                StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, url,
                                        response -> {
                                            if (response != null && !TextUtils.isEmpty(response.trim())) {
                                                try {
                                                    String decryptedText = AesWithCbc.decrypt(response.trim());
                                                    Logger.logV("playStoreInstallCheck: ", decryptedText);
                                                    // "error1" after decryption is the failure marker.
                                                    // It, like any STATUS other than "200", ends the
                                                    // attempt silently apart from hiding the spinner.
                                                    if (decryptedText != null && !decryptedText.equalsIgnoreCase("error1")) {
                                                        final JSONObject json = new JSONObject(decryptedText);
                                                        if (Objects.requireNonNull(json.opt("STATUS")).toString().equals("200")) {
                                                            // Only when the server returns
                                                            // TBK_INSTALL_SOURCE_CHECK "Y" must the installer be
                                                            // "com.android.vending" (Play Store). Any other or
                                                            // unknown installer gets the update popup, while
                                                            // everyone else goes on to LoginDialog.
                                                            if(json.has("TBK_INSTALL_SOURCE_CHECK") && Objects.requireNonNull(json.opt("TBK_INSTALL_SOURCE_CHECK")).toString().equalsIgnoreCase("Y")){
                                                                if(Utils.getGalraNexInstallerPackage(this) == null || (Utils.getGalraNexInstallerPackage(this) != null && !Utils.getGalraNexInstallerPackage(this).equals("com.android.vending"))){
                                                                    showUpdatePopupForPlayStore();
                                                                }else{
                                                                    LoginDialog();
                                                                }
                                                            }else{
                                                                LoginDialog();
                                                            }
                                                        }
                                                    }
                                                } catch (Throwable ignore) {
                                                    Utils.showCustomToastFantasy("Something went wrong");
                                                }
                                            }
                                            // Runs for every response, including empty or rejected
                                            // ones, so the spinner never stays up after a reply.
                                            if(progressbar!=null)
                                                progressbar.setVisibility(View.GONE);
                                        },
                                        error -> {
                                            Utils.showCustomToastFantasy("Something went wrong");
                                            if(progressbar!=null)
                                                progressbar.setVisibility(View.GONE);
                                        });
                                GalraNex.getInstance().addToRequestQueue(jsonObjectRequest);
                            }catch (Throwable ignore) {
                                Utils.showCustomToastFantasy("Something went wrong");
                            }
                        } else {
                            EmailAlert();
                        }
                    }else{
                        Intent intent = new Intent(RegistrationActivity.this, BlockingCountryActivity.class);
                        intent.putExtra("country", GalraNex.country);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        } catch (Throwable ignore) {
            Utils.showCustomToastFantasy("Something went wrong");
        }
    }

    /**
     * Builds a fresh confirmation dialog on each call, showing the space-stripped number. "Edit"
     * closes it and returns focus to the mobile field. "OK" shows the dialog spinner and starts
     * LoginApi while the dialog stays open until the activity moves on.
     */
    private void LoginDialog() {
        try {
            dialogss = new Dialog(RegistrationActivity.this);
            dialogss.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogss.setContentView(R.layout.dialog_reg_popup);
            Objects.requireNonNull(dialogss.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressbardialog = (ProgressBar)dialogss.findViewById(R.id.progressbardialog);
            TextView no = (TextView) dialogss.findViewById(R.id.mobile_num);
            String mob = Objects.requireNonNull(mobNo.getText()).toString().replaceAll(" ", "");
            no.setText(mob);
            RippleView edit_rippleView = dialogss.findViewById(R.id.edit_rippleView);
            RippleView ok_rippleView = dialogss.findViewById(R.id.ok_rippleView);
            edit_rippleView.setOnClickListener(view -> {
                if(progressbardialog!=null)
                    progressbardialog.setVisibility(View.GONE);
                if (dialogss != null && dialogss.isShowing() && !isFinishing())
                    dialogss.dismiss();
                if(mobNo!=null)
                    mobNo.requestFocus();
            });
            ok_rippleView.setOnClickListener(view -> {
                progressbardialog.setVisibility(View.VISIBLE);
                LoginApi();
            });
            // This local inAppAds belongs to the dialog layout and shadows the screen-level field.
            LinearLayout  inAppAds = dialogss.findViewById(R.id.inAppAds);
            RippleView link2 = dialogss.findViewById(R.id.rippleviewVideoAds);
            // Uses the getRegAd counter, not the one behind the screen banner.
            int showDefaltAd = showDefaltAd();
            inAppAds.setOnClickListener(view -> {
                if (showDefaltAd == 1) {
                    Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL, TbkConstants.QUREKA_AD_CLICK);
                }else if (showDefaltAd == 2) {
                    Utils.openWebUrl(TbkConstants.PREDGURU_WEB_URL, TbkConstants.PREDGURU_AD_CLICK);
                }
            });
            try {
                Utils.setDrawableToLinearLayout(inAppAds, inAppAd[showDefaltAd - 1]);
                if (handler == null) {
                    handler = new Handler();
                }
                // After 500 ms, the rippleviewVideoAds view (link2) is revealed and zoomed in; the
                // dialog's inAppAds container only gets its drawable.
                handler.postDelayed(() -> {
                    if (link2 != null) {
                        link2.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.ZoomIn).duration(600).playOn(link2);
                    }
                }, 500);
            } catch (Throwable ignore) {
            }
            // Showing a dialog on a finishing activity can raise a window-token error, hence the
            // isFinishing guard.
            if (dialogss != null && !dialogss.isShowing() && !isFinishing())
                dialogss.show();
        } catch (Throwable ign) {
            //ignore
        }
    }

    /**
     * Stores the entered email and number locally, then builds the registration payload on a
     * worker thread and posts it to newReg. The reply's status_code drives the rest: toasts for
     * errors, and for 200 one of three routes — direct login, OTP screen, or bypass verification.
     */
    private void LoginApi() {
        try {
            InputMethodManager inputMgr = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);

            // Hiding the keyboard has its own catch, so a null focus does not stop registration.
            inputMgr.hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Throwable ignore) {
        }
        try {
            if (!Utils.CheckNetwork()) {
                Utils.netStatusToastMsg(RegistrationActivity.this);
            } else {
                if (Utils.is2G())
                    Utils.NetToastMsg(RegistrationActivity.this);

                try {
                    // Read on the UI thread before the background work starts, so the payload
                    // carries the stored id, or "" when none is saved.
                    advertisingId = sh_Preff.getString("advertisingId", "");
                } catch (Throwable ignore) {
                }

                // apply() writes asynchronously. NewUserRegAttemt reads UserMobileNum later and
                // falls back to "MobileNumber" if the value is not there yet.
                ThreadManager.getInstance().doWork(() -> {
                    try {
                        SharedPreferences.Editor prefsEditor = sh_Preff.edit();
                        prefsEditor.putString("UserEmailId", login_refno.getText().toString());
                        prefsEditor.putString("UserName", "");
                        prefsEditor.putString("UserMobileNum", Objects.requireNonNull(mobNo.getText()).toString().replaceAll(" ", ""));
                        prefsEditor.apply();
                    } catch (Throwable ignore) {
                    }
                });

                // The obj field carries the payload from onBackground to onUi. onUi sends nothing
                // when obj is still null, as when a step before its assignment throws. A throw
                // after the assignment leaves obj partly filled, and it is still sent.
                ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                    JSONObject obj;
                    @Override
                    public void onBackground() {
                        try {
                            // An empty install-pack id is sent as "0".
                            String uniqId = DBUtil.getInstallPackUniqueId();

                            if(TextUtils.isEmpty(uniqId)){
                                uniqId = "0";
                            }

                            JSONArray arr = Utils.GetIMEINumber();
                            // Every device email except the chosen one, reported under
                            // UNSELECT_EMAIL_ID.
                            JSONArray unSelectedArray = getUnSelectedEmailList(login_refno.getText().toString());
                            device_id = Utils.getDeviceID();
                            obj = new JSONObject();
                            obj.put("user_name", "");
                            obj.put("email_id", login_refno.getText().toString());
                            obj.put("mobile_no", Objects.requireNonNull(mobNo.getText()).toString().replaceAll(" ", ""));
                            obj.put("device_id", device_id);
                            obj.put("os_type", Utils.getOSType());
                            obj.put("os_version", android.os.Build.VERSION.RELEASE);
                            obj.put("ver_id", GalraNex.getAppVersion());
                            obj.put("IMEI", arr);
                            obj.put("UNSELECT_EMAIL_ID", unSelectedArray);
                            obj.put("ANDROID_ADV_ID", advertisingId);
                            obj.put("DEVICE_MANUFACURE", Utils.getdeviceBrandName());
                            obj.put("DEVICE_MODEL", Utils.getdeviceModelName());
                            // These two keys are always sent as empty strings.
                            obj.put("APPSFLYER_ID", "");
                            obj.put("FCM_TOKEN", "");
                            obj.put("INSTAL_PACK_UNQ_ID", uniqId);
                            obj.put("app_set_id", appSetId);
                            obj.put("INSTALLER_PACKAGE", Utils.getGalraNexInstallerPackage(RegistrationActivity.this));

                        } catch (Throwable ignore) {
                            /*do nothing*/
                        }
                    }

                    @Override
                    public void onUi() {
                        super.onUi();
                        try {
                            if(obj != null) {
                                if (progressbar != null)
                                    progressbar.setVisibility(View.VISIBLE);
                                // The whole payload is AES-encrypted into the "id" query
                                // parameter, with the app version alongside in plain text.
                                String url = TbkConstants.newReg + "?id=" + AesWithCbc.encrypt(obj.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
                                StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, url,
                                        response -> {
                                            // Both spinners are hidden only when both exist.
                                            // progressbardialog is always set here, because
                                            // LoginApi is only reached from the dialog's OK
                                            // button.
                                            if (progressbar != null && progressbardialog != null) {
                                                progressbar.setVisibility(View.GONE);
                                                progressbardialog.setVisibility(View.GONE);
                                            }
                                            try {
                                                if (response != null && !TextUtils.isEmpty(response.trim())) {
                                                    String decryptedText = AesWithCbc.decrypt(response.trim());
                                                    if (decryptedText != null) {
                                                        if (!decryptedText.equalsIgnoreCase("error1")) {
                                                            final JSONObject json = new JSONObject(decryptedText);
                                                            // 200 means accepted. 400 and 300 show fixed
                                                            // messages, and 500 shows the server's status_msg.
                                                            // Any other code gets a generic toast. A missing
                                                            // status_code makes requireNonNull throw, and the
                                                            // outer catch shows "Something went wrong".
                                                            switch (Objects.requireNonNull(json.opt("status_code")).toString()) {
                                                                case "200":
                                                                    // is_NewUser is kept both here and in the separate
                                                                    // "wifi_state" preferences. regTime is the current
                                                                    // time in milliseconds. SPECIAL_REWARD_HOURS "12"
                                                                    // becomes regHours 12L, and a missing or non-numeric
                                                                    // value leaves regHours unwritten.
                                                                    SharedPreferences.Editor prefsEditor = sh_Preff.edit();
                                                                    prefsEditor.putString("is_NewUser", Objects.requireNonNull(json.opt("is_NewUser")).toString());
                                                                    prefsEditor.putLong("regTime", System.currentTimeMillis());
                                                                    try{
                                                                        prefsEditor.putLong("regHours", Long.parseLong(Objects.requireNonNull(json.opt("SPECIAL_REWARD_HOURS")).toString()));
                                                                    }catch (Exception ignore){/*do nothing*/}
                                                                    prefsEditor.apply();
                                                                    SharedPreferences prefs = getSharedPreferences("wifi_state", Context.MODE_PRIVATE);
                                                                    SharedPreferences.Editor spEditor = prefs.edit();
                                                                    spEditor.putString("is_NewUser", Objects.requireNonNull(json.opt("is_NewUser")).toString());
                                                                    spEditor.apply();
                                                                    // The Singular new-user event fires only when the
                                                                    // server flags isNewUserForAppsalar "Y" and the
                                                                    // country is "91".
                                                                    if (json.has("isNewUserForAppsalar") && Objects.requireNonNull(json.opt("isNewUserForAppsalar")).toString().equalsIgnoreCase("Y") && GalraNex.country.equals("91")) {
                                                                        NewUserRegAttemt();
                                                                    }
                                                                    // A token in the reply logs the user in at once.
                                                                    // Without one, the number still has to be verified,
                                                                    // either by OTP or by the bypass route.
                                                                    if (json.has("token")) {
                                                                        session = new SessionManager(getApplicationContext());
                                                                        session.createLoginSession(Objects.requireNonNull(json.opt("token")).toString(), Objects.requireNonNull(json.opt("user_id")).toString());
                                                                        if (!Utils.CheckNetwork()) {
                                                                            Utils.netStatusToastMsg(RegistrationActivity.this);
                                                                        } else {
                                                                            if (Utils.is2G())
                                                                                Utils.NetToastMsg(RegistrationActivity.this);
                                                                            GetAppDownLoadData callSync = new GetAppDownLoadData();
                                                                        }
                                                                        Intent i = new Intent(RegistrationActivity.this, TabMainTaskDetailsActivity.class);
                                                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                                                                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                                        startActivity(i);
                                                                        overridePendingTransition(R.anim.enter, R.anim.exit);
                                                                        finish();
                                                                    } else {
                                                                        // apply() updates the in-memory preferences at once,
                                                                        // so the bypass branch can read user_id back
                                                                        // immediately below.
                                                                        SharedPreferences.Editor prefsEditor2 = sh_Preff.edit();
                                                                        prefsEditor2.putString("user_id", Objects.requireNonNull(json.opt("user_id")).toString());
                                                                        prefsEditor2.apply();
                                                                        String mob = Objects.requireNonNull(mobNo.getText()).toString().replaceAll(" ", "");
                                                                        // The bypass number skips the OTP screen and verifies with a fixed code
                                                                        if (mob.equalsIgnoreCase(TbkConstants.BYPASS_MOBILE_NUM)) {
                                                                            if (sh_Preff == null) {
                                                                                sh_Preff = Utils.getPrefs(GalraNex.getInstance());
                                                                            }
                                                                            // Defaults to "N" when the earlier write did not
                                                                            // store is_NewUser.
                                                                            is_NewUser = sh_Preff.getString("is_NewUser", "N");
                                                                            Singleton_AppSource = GalraNex.getInstance().getFromPrefs("Singleton_AppSource");
                                                                            Singleton_AppToken = GalraNex.getInstance().getFromPrefs("Singleton_AppToken");
                                                                            UserId = sh_Preff.getString("user_id", "no userId found");

                                                                            if (session == null) {
                                                                                session = new SessionManager(getApplicationContext());
                                                                            }
                                                                            // Builds the bypass verification payload plus a
                                                                            // second JSON object of stored profile fields off
                                                                            // the UI thread. referral_code is cleared after it
                                                                            // is copied, so it is sent only once.
                                                                            ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                                                                                JSONObject obj;
                                                                                @Override
                                                                                public void onBackground() {
                                                                                    try {
                                                                                        obj = new JSONObject();
                                                                                        obj.put("userId", UserId);
                                                                                        obj.put("verify_code", "123456");
                                                                                        obj.put("is_NewUser", is_NewUser);
                                                                                        obj.put("GOOGLE_REFERAL_SOURCE", Singleton_AppSource);
                                                                                        obj.put("GOOGLE_REFERAL_TOKEN", Singleton_AppToken);
                                                                                        obj.put("MANUAL_REFERAL_TOKEN", TbkConstants.referral_code);
                                                                                        obj.put("os_version", android.os.Build.VERSION.RELEASE);
                                                                                        obj.put("ver_id", GalraNex.getAppVersion());
                                                                                        fbOBj = new JSONObject();
                                                                                        fbOBj.put("FB_NAME", session.GetFacebookName());
                                                                                        fbOBj.put("FB_EMAIL", session.GetFacebookEmail());
                                                                                        fbOBj.put("FB_GENDER", session.GetFacebookGender());
                                                                                        fbOBj.put("FB_ID", session.GetFacebookFacebookFbID());
                                                                                        fbOBj.put("FB_AGE_RANGE", session.GetFacebookAgeMinMax());
                                                                                        fbOBj.put("FB_BIRTHDAY", session.GetFacebookBirthday());
                                                                                        fbOBj.put("FB_LIKES", TbkConstants.FB_LIKE_ARRAY);
                                                                                        fbOBj.put("FB_LOCATION", session.GetFacebookLocation());
                                                                                        TbkConstants.referral_code = "";
                                                                                    } catch (Throwable ignore) {
                                                                                        /* do nothing */
                                                                                    }
                                                                                }

                                                                                JSONObject fbOBj;

                                                                                @Override
                                                                                public void onUi() {
                                                                                    super.onUi();
                                                                                    try {
                                                                                        if (obj != null && fbOBj != null) {
                                                                                            // verifyCode expects the payload object at index 0
                                                                                            // and the profile JSON as a string at index 1;
                                                                                            // nothing is sent if either could not be built.
                                                                                            new verifyCode().execute(obj, fbOBj.toString());
                                                                                        }
                                                                                    } catch (Throwable ignore) {
                                                                                    }
                                                                                }
                                                                            });
                                                                        } else {
                                                                            // Hands name, email and number to the OTP screen.
                                                                            // Unlike the other reads, "mobno" is passed without
                                                                            // removing spaces.
                                                                            Intent i = new Intent(RegistrationActivity.this, VerificationActivity.class);
                                                                            i.putExtra("name", "");
                                                                            i.putExtra("mail_id", login_refno.getText().toString());
                                                                            i.putExtra("mobno", mobNo.getText().toString());
                                                                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                                                                    Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                                            startActivity(i);
                                                                            overridePendingTransition(R.anim.enter, R.anim.exit);
                                                                            finish();
                                                                        }
                                                                    }
                                                                    break;
                                                                case "400":
                                                                    Utils.toast(RegistrationActivity.this, "Incorrect mobile number or password");
                                                                    break;
                                                                case "300":
                                                                    Utils.toast(RegistrationActivity.this, "Invalid mobile number");
                                                                    break;
                                                                case "500":
                                                                    Utils.toast(RegistrationActivity.this, Objects.requireNonNull(json.opt("status_msg")).toString());
                                                                    break;
                                                                default:
                                                                    Utils.toast(RegistrationActivity.this, "Something went wrong");
                                                                    break;
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (Throwable ignore) {
                                                Utils.showCustomToastFantasy("Something went wrong");
                                            }
                                        },
                                        error -> {
                                            Utils.showCustomToastFantasy("Something went wrong");
                                            if (progressbar != null)
                                                progressbar.setVisibility(View.GONE);
                                        });
                                GalraNex.getInstance().addToRequestQueue(jsonObjectRequest);
                            }
                        }catch (Throwable ignore){
                            Utils.showCustomToastFantasy("Something went wrong");
                        }
                    }
                });

            }
        } catch (Throwable ignore) {
            Utils.showCustomToastFantasy("Something went wrong");
        }
    }

    private JSONArray getUnSelectedEmailList(String emailName) {
       JSONArray obj = new JSONArray();
       try{
           if(emailList!=null && !emailList.isEmpty()){
               for(int i=0;i<emailList.size();i++){
                   if(emailList.get(i)!=null && !emailList.get(i).equals(emailName)){
                       obj.put(emailList.get(i));
                   }
               }
           }
       }catch (Throwable ignore){

       }
        return obj;
    }

    /**
     * Sends the Singular event "Event101A" with the device id and the stored mobile number; any
     * failure is ignored.
     */
    private void NewUserRegAttemt() {
        try {
            JSONObject object = new JSONObject();
            object.put("DeviceID", Utils.getDeviceID() );
            object.put("MobileNumber",sh_Preff.getString("UserMobileNum", "MobileNumber"));
            Singular.eventJSON("Event101A",object);
        }
        catch (Throwable t) {
            /* do nothing */
        }
    }

    private boolean validateEmailAddress(String email) {
        Pattern pattern = null;
        Matcher matcher = null;
        try{
            String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
            pattern = Pattern.compile(EMAIL_PATTERN);
            matcher = pattern.matcher(email);
        }catch (Throwable ignore){}
        return matcher.matches();
    }

    @Override
    protected void onResume() {
        // On return, for example from the Play Store link, the install-source popup is dismissed.
        // The language sheet is shown while the "lang" preference is still false.
        super.onResume();
        try {
            if (updatePopUp != null && updatePopUp.isShowing() && !isFinishing()) {
                updatePopUp.dismiss();
            }
        } catch (Throwable ignore) {
        }
        try {
            boolean langAvail = sh_Preff.getBoolean("lang", false);
            if(!langAvail){
                LanguageSheetFragment languageSheetFragment = new LanguageSheetFragment();
                if(!languageSheetFragment.isAdded()){
                    languageSheetFragment.show(getSupportFragmentManager(), languageSheetFragment.getTag());
                }
            }
        } catch (Throwable ignore) {
        }
    }

    @Override
    protected void onDestroy() {
        try {
            if(progressbar!=null) {
                progressbar.setVisibility(View.GONE);

            }
        }catch (Throwable ignore){

        }

        try {
            if ( handler != null ) {
                handler.removeCallbacksAndMessages( null );
                handler = null;
            }
        } catch (Throwable ignore) {
        }

        super.onDestroy();
    }

    /**
     * Shown when the email field fails validateEmailAddress, including when it is still empty.
     */
    private void EmailAlert() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    RegistrationActivity.this);
            builder.setTitle("Alert");
            builder.setMessage("No email found on your phone. Please add a valid email id on your phone.");
            builder.setPositiveButton("Ok", (dialog, which) -> builder.create().dismiss());
            if(!isFinishing())
                builder.create().show();

        } catch (Throwable ignore) {
        }

    }

    /**
     * Runs the bypass verification request off the UI thread and, on success, stores the session
     * and user flags before opening the main screen.
     */
    private class verifyCode extends AsyncTask<Object, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if(progressbar!=null)
                progressbar.setVisibility(View.VISIBLE);
        }
        @Override
        protected String doInBackground(Object... values) {
            String valueOne =  "";
            try{
               String valueTwo = (String) values[1];
                JSONObject fbJsonObj = (JSONObject) values[0];
            return VerificationHttpClient.sendJson(TbkConstants.verifyUserMobileNumberStream, fbJsonObj,valueTwo);
        }catch (Throwable ignore) {
        }
            return valueOne;
        }

        @SuppressWarnings("deprecation")
        @Override
        protected void onPostExecute(String verifyCodeResponse) {
            super.onPostExecute(verifyCodeResponse);
            try {
                if(progressbar!=null)
                    progressbar.setVisibility(View.GONE);
                if (verifyCodeResponse != null) {
                    if(!verifyCodeResponse.equalsIgnoreCase("error1")) {
                        JSONObject verifySignUpCodeJson = new JSONObject(verifyCodeResponse);
                        if (Objects.requireNonNull(verifySignUpCodeJson.opt("result")).toString().equals("succ")) {
                            SharedPreferences.Editor prefsEditor = sh_Preff.edit();
                            prefsEditor.putBoolean("isByPassEnabled", true);
                            prefsEditor.apply();
                            try {
                                FirebaseMessaging.getInstance().subscribeToTopic("all");
                            }catch (Throwable ignore) {
                            }
                            SessionManager sessionManager = new SessionManager(RegistrationActivity.this);
                            sessionManager.createLoginSession(Objects.requireNonNull(verifySignUpCodeJson.opt("token")).toString(), Objects.requireNonNull(verifySignUpCodeJson.opt("user_id")).toString());
                            if (!Utils.CheckNetwork()) {
                                Utils.netStatusToastMsg(GalraNex.getInstance());
                            } else {
                                if (Utils.is2G())
                                    Utils.NetToastMsg(GalraNex.getInstance());
                                GetAppDownLoadData callSync = new GetAppDownLoadData();
                                // The user id and token are also written to the separate
                                // "user_token_id" preferences, along with NEW_USER_ID when the
                                // reply has one.
                                SharedPreferences prfs = getSharedPreferences("user_token_id", Context.MODE_PRIVATE);
                                SharedPreferences.Editor spEditor = prfs.edit();
                                spEditor.putString("shared_userid", Objects.requireNonNull(verifySignUpCodeJson.opt("user_id")).toString());
                                spEditor.putString("shared_token", Objects.requireNonNull(verifySignUpCodeJson.opt("token")).toString());
                                if (verifySignUpCodeJson.has("NEW_USER_ID")) {
                                    spEditor.putString("NEW_USER_ID", Objects.requireNonNull(verifySignUpCodeJson.opt("NEW_USER_ID")).toString());
                                }
                                spEditor.apply();
                                SharedPreferences.Editor prefsEditor1 = sh_Preff.edit();
                                // A missing EMAIL_VERFIED counts as "Y", and any value other than
                                // "Y" is stored as "N". PROFILE_UPDATED also defaults to "Y". The
                                // other flags are copied only when present.
                                if (verifySignUpCodeJson.has("EMAIL_VERFIED")) {
                                    if (Objects.requireNonNull(verifySignUpCodeJson.opt("EMAIL_VERFIED")).toString().equalsIgnoreCase("Y")) {
                                        prefsEditor1.putString("EMAIL_VERFIED", "Y");
                                    } else {
                                        prefsEditor1.putString("EMAIL_VERFIED", "N");
                                    }
                                } else {
                                    prefsEditor1.putString("EMAIL_VERFIED", "Y");
                                }

                                if (verifySignUpCodeJson.has("POP_UP")) {
                                    prefsEditor1.putString("POP_UP", Objects.requireNonNull(verifySignUpCodeJson.opt("POP_UP")).toString());
                                }
                                if (verifySignUpCodeJson.has("IS_FLAGGED_USER")) {
                                    prefsEditor1.putString("IS_FLAGGED_USER", Objects.requireNonNull(verifySignUpCodeJson.opt("IS_FLAGGED_USER")).toString());
                                }
                                if (verifySignUpCodeJson.has("IS_REFERAL_REGISTRATION")) {
                                    prefsEditor1.putString("IS_REFERAL_REGISTRATION", Objects.requireNonNull(verifySignUpCodeJson.opt("IS_REFERAL_REGISTRATION")).toString());
                                }
                                if (verifySignUpCodeJson.has("IS_GIFTED_USER")) {
                                    prefsEditor1.putString("IS_GIFTED_USER", Objects.requireNonNull(verifySignUpCodeJson.opt("IS_GIFTED_USER")).toString());
                                }
                                if (verifySignUpCodeJson.has("GIFTED_REFERAL")) {
                                    prefsEditor1.putString("GIFTED_REFERAL", Objects.requireNonNull(verifySignUpCodeJson.opt("GIFTED_REFERAL")).toString());
                                }
                                if (verifySignUpCodeJson.has("PROFILE_UPDATED")) {
                                    prefsEditor1.putString("PROFILE_UPDATED", Objects.requireNonNull(verifySignUpCodeJson.opt("PROFILE_UPDATED")).toString());
                                } else {
                                    prefsEditor1.putString("PROFILE_UPDATED", "Y");
                                }
                                prefsEditor1.apply();
                                Intent i = new Intent(RegistrationActivity.this, TabMainTaskDetailsActivity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                                finish();
                            }
                        }
                    }
                }
            }catch (Throwable ignore) {
            }
        }
    }

    /**
     * Back simply finishes this screen. The callback is tied to this activity's lifecycle, so the
     * dispatcher drops it when the activity is destroyed.
     */
    private void onBack() {
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Builds a popup that cannot be cancelled by back or an outside touch. Tapping its image opens
     * the app's Play Store page. onResume dismisses the popup when the user comes back.
     */
    private void showUpdatePopupForPlayStore() {
        try {
            updatePopUp = new Dialog(RegistrationActivity.this);
            updatePopUp.requestWindowFeature(Window.FEATURE_NO_TITLE);
            updatePopUp.setContentView(R.layout.dialog_update_playstore);
            Window window = updatePopUp.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.primary_dark));
            updatePopUp.setCancelable(false);
            updatePopUp.setCanceledOnTouchOutside(false);
            Objects.requireNonNull(updatePopUp.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ImageView updateImage = updatePopUp.findViewById(R.id.contest_image);
            updateImage.setOnClickListener(view -> {
                try {
                    Utils.WebViewClient("https://play.google.com/store/apps/details?id=com.galranex.galranex", RegistrationActivity.this);
                } catch (Throwable ignore) {
                }
            });
            if (updatePopUp != null && !updatePopUp.isShowing() && !isFinishing()) {
                updatePopUp.show();
            }
        } catch (Throwable ignore) {
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Context context = LocaleManager.setLocale(newBase);
        super.attachBaseContext(context);
    }
}
