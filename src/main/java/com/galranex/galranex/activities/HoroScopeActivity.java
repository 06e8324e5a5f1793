/*
 * Shows a daily horoscope screen: a single server call fills a list of entries, and tapping one of
 * twelve sign icons displays the entry at that icon's position (aries 0 through pisces 11). When
 * the incoming attempt_flag extra is "false", each tap starts a ten-second progress countdown. For
 * a daily task, the end of the countdown opens a loading dialog and tries an AppLovin MAX
 * interstitial, falling back to an MBridge interstitial video. Either path ends in callRewardApi,
 * which reports completion at most once per activity instance. Four share buttons capture the
 * screen_shot view as a JPEG and pass it to share intents. One Handler serves every delayed step
 * and is emptied in onDestroy.
 */
package com.galranex.galranex.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.toolbox.StringRequest;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.DailyHoroscope;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the click listener for all sixteen tappable views (twelve sign icons plus four share
 * rows) and as the MAX listener for the interstitial it creates, so those callbacks arrive on this
 * object rather than on separate listener classes.
 */
public class HoroScopeActivity extends AppCompatActivity implements View.OnClickListener, MaxAdListener {

    /**
     * Stays null until the horoscope response is parsed. Each item's position equals the index
     * that onClick passes to setData, so the server's array order decides which text belongs to
     * which icon.
     */
    private ArrayList<DailyHoroscope> dailyHoroscopeLists;
    private ImageView iv_aries, iv_taurus, iv_gemini, iv_cancer, iv_leo, iv_virgo;
    private ImageView iv_libra, iv_scorpio, iv_sagittarius, iv_capricorn, iv_aquarius, iv_pisces;
    private TextView tv_name_sec;
    private TextView tv_name, tv_details;
    /**
     * Created on first need by initViews, shareScreenShot or showLoadingDialo.
     * loadMobVistaInertialAd posts to it without creating it, relying on showLoadingDialo having
     * run first. onDestroy drops its pending posts and sets it to null.
     */
    private Handler handler;
    private ImageView selected_icon;
    private RelativeLayout screen_shot;
    /**
     * Kept across shares and never cleared. The text-only fallback in shareScreenShot runs only
     * while this is still null, so after one successful capture later shares always go through
     * _sharePhoto.
     */
    private Uri imgUri;
    /**
     * Hidden normally and made visible only while a capture is taken, so its contents appear in
     * the shared image but not on screen afterwards.
     */
    private LinearLayout ll_bottom_view;
    private Dialog loadingDialog;
    /**
     * Both default to 0 when the launching Intent lacks the extra. They are passed unchanged to
     * Utils.taskComplete when the task is reported.
     */
    private int _taskId, _payout;
    /**
     * Null when the extra is missing. Like the ids above, they only travel through to
     * Utils.taskComplete.
     */
    private String _payout_type, launch_day;
    private MaxInterstitialAd interstitialAd;
    private MBInterstitialVideoHandler mMtgInterstitalVideoHandler;
    private ProgressBar progress_horizontal;
    /**
     * Holds at most one live countdown. setData cancels the previous one before starting another,
     * and onDestroy cancels whatever is left, so an old timer's onFinish cannot open the ad flow
     * twice.
     */
    private CountDownTimer countDownTimerDelayed;
    /**
     * attempt_flag is compared case-insensitively: "false" starts the countdown in setData, and
     * "true" produces the already-rewarded toast in initViews. share_text is the caption attached
     * to image shares, separate from the on-screen text used by the text-only fallback.
     */
    private String attempt_flag, share_text;
    /**
     * Read from the Intent in onCreate. When false, the countdown still runs and hides the
     * progress bar but never opens the loading dialog or any ad.
     */
    private boolean isDailyTask = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Portrait is requested before any layout is set. A failure here is swallowed on its own
        // so it cannot stop the rest of onCreate.
        super.onCreate(savedInstanceState);
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable ignored) {
        }
        // Utils.ChangeAppTheme is called before setContentView, so whatever it changes on the
        // activity is already in place when the layout is inflated. If anything in this block
        // throws, the remaining setup is skipped silently.
        try {
            Utils.ChangeAppTheme(HoroScopeActivity.this);
            setContentView(R.layout.activity_horoscope);
            // Needs R.id.root_view, which exists only after setContentView has inflated the
            // layout.
            edgeToEdge();
            // Extras are read before initViews because initViews immediately reads attempt_flag,
            // and setData later reads the payout and task values through the ad flow.
            isDailyTask = getIntent().getBooleanExtra("isDailyTask", false);
            _taskId = getIntent().getIntExtra("_taskId", 0);
            _payout = getIntent().getIntExtra("_payout", 0);
            _payout_type = getIntent().getStringExtra("_payout_type");
            launch_day = getIntent().getStringExtra("launch_day");
            attempt_flag = getIntent().getStringExtra("attempt_flag");
            share_text = getIntent().getStringExtra("share_text");
            initViews();
            // Registered last, so the custom back handling is in place only once the views are set
            // up.
            onBack();
        } catch (Throwable ignored) {
        }
    }

    /*pad the root view by the system bar insets*/
    void edgeToEdge() {
        // Turning off decor fitting lets the layout draw under the status and navigation bars. The
        // listener then gives that space back as padding on the root view. Returning the insets
        // unconsumed keeps them available to child views.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return windowInsets;
        });
    }

    /**
     * Binds every view, attaches this activity as the click listener, writes the dated header and
     * starts the horoscope request. A throw anywhere, for example a missing view id, skips the
     * rest silently, including the request.
     */
    private void initViews() {
        try {
            tv_name = findViewById(R.id.tv_name);
            tv_details = findViewById(R.id.tv_details);
            screen_shot = findViewById(R.id.screen_shot);
            selected_icon = findViewById(R.id.selected_icon);
            tv_name_sec = findViewById(R.id.tv_name_sec);
            LinearLayout ll_horo_whatsapp = findViewById(R.id.ll_horo_whatsapp);
            LinearLayout ll_horo_insta = findViewById(R.id.ll_horo_insta);
            LinearLayout ll_horo_telegram = findViewById(R.id.ll_horo_telegram);
            LinearLayout ll_horo_share = findViewById(R.id.ll_horo_share);
            ll_bottom_view = findViewById(R.id.ll_bottom_view);
            iv_aries = findViewById(R.id.iv_aries);
            iv_taurus = findViewById(R.id.iv_taurus);
            iv_gemini = findViewById(R.id.iv_gemini);
            iv_cancer = findViewById(R.id.iv_cancer);
            iv_leo = findViewById(R.id.iv_leo);
            iv_virgo = findViewById(R.id.iv_virgo);
            iv_libra = findViewById(R.id.iv_libra);
            iv_scorpio = findViewById(R.id.iv_scorpio);
            iv_sagittarius = findViewById(R.id.iv_sagittarius);
            iv_capricorn = findViewById(R.id.iv_capricorn);
            iv_aquarius = findViewById(R.id.iv_aquarius);
            iv_pisces = findViewById(R.id.iv_pisces);
            progress_horizontal = findViewById(R.id.progress_horizontal);
            iv_aries.setOnClickListener(this);
            iv_taurus.setOnClickListener(this);
            iv_gemini.setOnClickListener(this);
            iv_cancer.setOnClickListener(this);
            iv_leo.setOnClickListener(this);
            iv_virgo.setOnClickListener(this);
            iv_libra.setOnClickListener(this);
            iv_scorpio.setOnClickListener(this);
            iv_sagittarius.setOnClickListener(this);
            iv_capricorn.setOnClickListener(this);
            iv_aquarius.setOnClickListener(this);
            iv_pisces.setOnClickListener(this);
            ll_horo_whatsapp.setOnClickListener(this);
            ll_horo_insta.setOnClickListener(this);
            ll_horo_telegram.setOnClickListener(this);
            ll_horo_share.setOnClickListener(this);
            // The pattern gives a two-digit day, the full month name in the device's default
            // locale and a four-digit year. The result is prefixed with "Horoscope for" in
            // tv_name_sec.
            SimpleDateFormat format_dd_mmmm_yyyy = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
            Date date = new Date();
            tv_name_sec.setText("Horoscope for " + format_dd_mmmm_yyyy.format(date));
            findViewById(R.id.iv_back).setOnClickListener(v -> finish());
            // The request is asynchronous. Until its response is parsed, dailyHoroscopeLists is
            // null, so a tap in the meantime throws inside setData (caught there) and leaves the
            // text as it was.
            _callHoroscopeApi();
            // attempt_flag must be non-null here. A null value throws into the surrounding catch
            // and only skips the toast, since everything else in the method has already run. The
            // toast is also suppressed when the screen was opened with isFromNoti set.
            if (attempt_flag.equalsIgnoreCase("true") && !getIntent().getBooleanExtra("isFromNoti", false)) {
                if (handler == null)
                    handler = new Handler();
                // The two-second delay lets the screen settle before the toast appears. The post
                // is discarded if onDestroy clears the handler first.
                handler.postDelayed(() -> Utils.showCustomToastFantasy("You have already received rewards for this task. You can share it with your friends"), 2000);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Builds a JSON body of user id, app version and token, passes it through AesWithCbc.encrypt
     * and sends it as the id query parameter of a GET. The reply is passed through
     * AesWithCbc.decrypt and parsed. Network errors reach an empty error callback, so a failed
     * request leaves the list null and the screen unchanged without any message.
     */
    private void _callHoroscopeApi() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("USER_ID", GalraNex.getUserId_2());
            jsonObject.put("VER_ID", GalraNex.getAppVersion());
            jsonObject.put("TOKEN", GalraNex.getToken());
            String url = TbkConstants.oldHoroscope + "?id=" + AesWithCbc.encrypt(jsonObject.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
            StringRequest stringRequest = new StringRequest(StringRequest.Method.GET, url, response -> {
                if (response != null && !TextUtils.isEmpty(response.trim())) {
                    try {
                        String dataObj = AesWithCbc.decrypt(response.trim());
                        JSONObject respJsonObject = new JSONObject(dataObj);
                        // optString returns the array's JSON text when HOROSCOPE_LIST is an array
                        // and the raw text when it is a string, so both forms parse. If the key is
                        // missing, the empty string makes the JSONArray constructor throw, and the
                        // catch leaves the previous list in place.
                        JSONArray dailyArray = new JSONArray(respJsonObject.optString("HOROSCOPE_LIST"));
                        // The new list replaces the field before the loop fills it. If an item
                        // lacks zodiac or horoscope, requireNonNull throws part-way and the field
                        // keeps the entries parsed so far.
                        dailyHoroscopeLists = new ArrayList<>();
                        for (int i = 0; i < dailyArray.length(); i++) {
                            JSONObject object = dailyArray.getJSONObject(i);
                            DailyHoroscope task_carraom_item = new DailyHoroscope();
                            // The id is simply the position. With twelve entries the ids run 0 to
                            // 11, matching the indices onClick uses.
                            task_carraom_item.set_id(i);
                            task_carraom_item.set_zodiac(Objects.requireNonNull(object.opt("zodiac")).toString());
                            task_carraom_item.set_horoscope(Objects.requireNonNull(object.opt("horoscope")).toString());
                            dailyHoroscopeLists.add(task_carraom_item);
                        }
                        // The prompt replaces whatever the layout showed only when at least one
                        // entry arrived. An empty array leaves the initial texts as they were.
                        if (!dailyHoroscopeLists.isEmpty()) {
                            tv_name.setText(Html.fromHtml("Select your zodiac sign"));
                            tv_details.setText("");
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }, error -> {
            });
            // Added to the request queue held by the GalraNex instance. Volley runs the listeners
            // on the main thread, so the TextView updates in the response callback are allowed.
            GalraNex.getInstance().addToRequestQueue(stringRequest);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Overrides back navigation for the activity's lifetime. When
     * GalraNex.isFromNotificationCenter is set, it reopens NotificationCenterActivity before
     * finishing and clears the flag. Otherwise it just finishes. Both paths use the same slide
     * animation pair.
     */
    private void onBack() {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                try {
                    if (GalraNex.isFromNotificationCenter) {
                        startActivity(new Intent(HoroScopeActivity.this, NotificationCenterActivity.class));
                        // overridePendingTransition applies to the transition just requested,
                        // which here is the start of NotificationCenterActivity. In the other
                        // branch it follows finish() and animates the close.
                        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                        finish();
                        GalraNex.isFromNotificationCenter = false;
                    } else {
                        finish();
                        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                    }
                } catch (Throwable ignored) {
                }
            }
        };
        // Tied to this activity as lifecycle owner, so the dispatcher drops the callback when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(HoroScopeActivity.this, callback);
    }

    @Override
    public void onClick(View v) {
        // Each sign case follows one pattern: call setData with the sign's index, make the header
        // and selected_icon visible, show the tapped sign's "selected" drawable in both
        // selected_icon and its own icon, and reset the other eleven to "unselected". Changing one
        // case's index or drawables without the others breaks the icon-to-entry mapping.
        switch (v.getId()) {
            // Aries maps to index 0. setData runs first so the countdown restarts and the text is
            // filled before the header becomes visible.
            case R.id.iv_aries:
                setData(0);
                selected_icon.setVisibility(View.VISIBLE);
                tv_name_sec.setVisibility(View.VISIBLE);
                selected_icon.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.aries_selected, null));
                iv_aries.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.aries_selected, null));
                iv_taurus.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.taurus_unselected, null));
                iv_gemini.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.gemini_unselected, null));
                iv_cancer.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.cancer_unselected, null));
                iv_leo.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.leo_unselected, null));
                iv_virgo.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.virgo_unselected, null));
                iv_libra.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.libra_unselected, null));
                iv_scorpio.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.scorpio_unselected, null));
                iv_sagittarius.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.sagittarius_unselected, null));
                iv_capricorn.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.capricorn_unselected, null));
                iv_aquarius.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.aquarius_unselected, null));
                iv_pisces.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.pisces_unselected, null));
                break;
            case R.id.iv_taurus:
                setData(1);
                selected_icon.setVisibility(View.VISIBLE);
                tv_name_sec.setVisibility(View.VISIBLE);
                iv_aries.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.aries_unselected, null));
                selected_icon.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.taurus_selected, null));
                iv_taurus.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.taurus_selected, null));
                iv_gemini.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.gemini_unselected, null));
                iv_cancer.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.cancer_unselected, null));
                iv_leo.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.leo_unselected, null));
                iv_virgo.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.virgo_unselected, null));
                iv_libra.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.libra_unselected, null));
                iv_scorpio.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.scorpio_unselected, null));
                iv_sagittarius.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.sagittarius_unselected, null));
                iv_capricorn.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.capricorn_unselected, null));
                iv_aquarius.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.aquarius_unselected, null));
                iv_pisces.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.pisces_unselected, null));
                break;
            case R.id.iv_gemini:
                setData(2);
                selected_icon.setVisibility(View.VISIBLE);
                tv_name_sec.setVisibility(View.VISIBLE);
                iv_aries.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.aries_unselected, null));
                iv_taurus.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.taurus_unselected, null));
                selected_icon.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.gemini_selected, null));
                iv_gemini.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.gemini_selected, null));
                iv_cancer.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.cancer_unselected, null));
                iv_leo.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.leo_unselected, null));
                iv_virgo.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.virgo_unselected, null));
                iv_libra.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.libra_unselected, null));
                iv_scorpio.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.scorpio_unselected, null));
                iv_sagittarius.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.sagittarius_unselected, null));
                iv_capricorn.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.capricorn_unselected, null));
                iv_aquarius.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.aquarius_unselected, null));
                iv_pisces.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.pisces_unselected, null));
                break;
            case R.id.iv_cancer:
                setData(3);
                selected_icon.setVisibility(View.VISIBLE);
                tv_name_sec.setVisibility(View.VISIBLE);
                iv_aries.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.aries_unselected, null));
                iv_taurus.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.taurus_unselected, null));
                iv_gemini.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.gemini_unselected, null));
                selected_icon.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.cancer_selected, null));
                iv_cancer.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.cancer_selected, null));
                iv_leo.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.leo_unselected, null));
                iv_virgo.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.virgo_unselected, null));
                iv_libra.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.libra_unselected, null));
                iv_scorpio.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.scorpio_unselected, null));
                iv_sagittarius.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.sagittarius_unselected, null));
                iv_capricorn.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.capricorn_unselected, null));
                iv_aquarius.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.aquarius_unselected, null));
                iv_pisces.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.pisces_unselected, null));
                break;
            case R.id.iv_leo:
                setData(4);
                selected_icon.setVisibility(View.VISIBLE);
                tv_name_sec.setVisibility(View.VISIBLE);
                iv_aries.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.aries_unselected, null));
                iv_taurus.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.taurus_unselected, null));
                iv_gemini.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.gemini_unselected, null));
                iv_cancer.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.cancer_unselected, null));
                selected_icon.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.leo_selected, null));
                iv_leo.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.leo_selected, null));
                iv_virgo.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.virgo_unselected, null));
                iv_libra.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.libra_unselected, null));
                iv_scorpio.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.scorpio_unselected, null));
                iv_sagittarius.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.sagittarius_unselected, null));
                iv_capricorn.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.capricorn_unselected, null));
                iv_aquarius.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.aquarius_unselected, null));
                iv_pisces.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.pisces_unselected, null));
                break;
            case R.id.iv_virgo:
                setData(5);
                selected_icon.setVisibility(View.VISIBLE);
                tv_name_sec.setVisibility(View.VISIBLE);
                iv_aries.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.aries_unselected, null));
                iv_taurus.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.taurus_unselected, null));
                iv_gemini.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.gemini_unselected, null));
                iv_cancer.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.cancer_unselected, null));
                iv_leo.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.leo_unselected, null));
                selected_icon.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.virgo_selected, null));
                iv_virgo.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.virgo_selected, null));
                iv_libra.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.libra_unselected, null));
                iv_scorpio.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.scorpio_unselected, null));
                iv_sagittarius.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.sagittarius_unselected, null));
                iv_capricorn.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.capricorn_unselected, null));
                iv_aquarius.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.aquarius_unselected, null));
                iv_pisces.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.pisces_unselected, null));
                break;
            case R.id.iv_libra:
                setData(6);
                selected_icon.setVisibility(View.VISIBLE);
                tv_name_sec.setVisibility(View.VISIBLE);
                iv_aries.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.aries_unselected, null));
                iv_taurus.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.taurus_unselected, null));
                iv_gemini.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.gemini_unselected, null));
                iv_cancer.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.cancer_unselected, null));
                iv_leo.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.leo_unselected, null));
                iv_virgo.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.virgo_unselected, null));
                selected_icon.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.libra_selected, null));
                iv_libra.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.libra_selected, null));
                iv_scorpio.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.scorpio_unselected, null));
                iv_sagittarius.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.sagittarius_unselected, null));
                iv_capricorn.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.capricorn_unselected, null));
                iv_aquarius.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.aquarius_unselected, null));
                iv_pisces.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.pisces_unselected, null));
                break;

            // Index 7. For example, tapping scorpio shows the eighth entry of the server list, and
            // the text goes blank if the list holds seven or fewer entries.
            case R.id.iv_scorpio:
                setData(7);
                selected_icon.setVisibility(View.VISIBLE);
                tv_name_sec.setVisibility(View.VISIBLE);
                iv_aries.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.aries_unselected, null));
                iv_taurus.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.taurus_unselected, null));
                iv_gemini.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.gemini_unselected, null));
                iv_cancer.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.cancer_unselected, null));
                iv_leo.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.leo_unselected, null));
                iv_virgo.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.virgo_unselected, null));
                iv_libra.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.libra_unselected, null));
                selected_icon.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.scorpio_selected, null));
                iv_scorpio.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.scorpio_selected, null));
                iv_sagittarius.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.sagittarius_unselected, null));
                iv_capricorn.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.capricorn_unselected, null));
                iv_aquarius.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.aquarius_unselected, null));
                iv_pisces.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.pisces_unselected, null));
                break;
            case R.id.iv_sagittarius:
                setData(8);
                selected_icon.setVisibility(View.VISIBLE);
                tv_name_sec.setVisibility(View.VISIBLE);
                iv_aries.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.aries_unselected, null));
                iv_taurus.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.taurus_unselected, null));
                iv_gemini.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.gemini_unselected, null));
                iv_cancer.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.cancer_unselected, null));
                iv_leo.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.leo_unselected, null));
                iv_virgo.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.virgo_unselected, null));
                iv_libra.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.libra_unselected, null));
                iv_scorpio.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.scorpio_unselected, null));
                selected_icon.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.sagittarius_selected, null));
                iv_sagittarius.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.sagittarius_selected, null));
                iv_capricorn.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.capricorn_unselected, null));
                iv_aquarius.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.aquarius_unselected, null));
                iv_pisces.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.pisces_unselected, null));
                break;
            case R.id.iv_capricorn:
                setData(9);
                selected_icon.setVisibility(View.VISIBLE);
                tv_name_sec.setVisibility(View.VISIBLE);
                iv_aries.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.aries_unselected, null));
                iv_taurus.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.taurus_unselected, null));
                iv_gemini.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.gemini_unselected, null));
                iv_cancer.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.cancer_unselected, null));
                iv_leo.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.leo_unselected, null));
                iv_virgo.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.virgo_unselected, null));
                iv_libra.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.libra_unselected, null));
                iv_scorpio.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.scorpio_unselected, null));
                iv_sagittarius.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.sagittarius_unselected, null));
                selected_icon.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.capricorn_selected, null));
                iv_capricorn.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.capricorn_selected, null));
                iv_aquarius.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.aquarius_unselected, null));
                iv_pisces.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.pisces_unselected, null));
                break;
            case R.id.iv_aquarius:
                setData(10);
                selected_icon.setVisibility(View.VISIBLE);
                tv_name_sec.setVisibility(View.VISIBLE);
                iv_aries.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.aries_unselected, null));
                iv_taurus.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.taurus_unselected, null));
                iv_gemini.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.gemini_unselected, null));
                iv_cancer.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.cancer_unselected, null));
                iv_leo.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.leo_unselected, null));
                iv_virgo.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.virgo_unselected, null));
                iv_libra.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.libra_unselected, null));
                iv_scorpio.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.scorpio_unselected, null));
                iv_sagittarius.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.sagittarius_unselected, null));
                iv_capricorn.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.capricorn_unselected, null));
                selected_icon.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.aquarius_selected, null));
                iv_aquarius.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.aquarius_selected, null));
                iv_pisces.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.pisces_unselected, null));
                break;
            // Pisces uses the highest index, 11, so all twelve icons have text only when the
            // server returns at least twelve entries.
            case R.id.iv_pisces:
                setData(11);
                selected_icon.setVisibility(View.VISIBLE);
                tv_name_sec.setVisibility(View.VISIBLE);
                iv_aries.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.aries_unselected, null));
                iv_taurus.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.taurus_unselected, null));
                iv_gemini.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.gemini_unselected, null));
                iv_cancer.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.cancer_unselected, null));
                iv_leo.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.leo_unselected, null));
                iv_virgo.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.virgo_unselected, null));
                iv_libra.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.libra_unselected, null));
                iv_scorpio.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.scorpio_unselected, null));
                iv_sagittarius.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.sagittarius_unselected, null));
                iv_capricorn.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.capricorn_unselected, null));
                iv_aquarius.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.aquarius_unselected, null));
                selected_icon.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.pisces_selected, null));
                iv_pisces.setImageDrawable(ResourcesCompat
                        .getDrawable(getResources(), R.drawable.pisces_selected, null));
                break;
            // Each share row passes its media type plus a fallback message of the trimmed sign
            // name and horoscope text joined by a blank line. That message is used only if no
            // image Uri is available.
            case R.id.ll_horo_whatsapp:
                shareScreenShot("whatsapp", tv_name.getText().toString().trim() + "\n\n" + tv_details.getText().toString().trim());
                break;
            case R.id.ll_horo_insta:
                shareScreenShot("instagram", tv_name.getText().toString().trim() + "\n\n" + tv_details.getText().toString().trim());
                break;
            case R.id.ll_horo_telegram:
                shareScreenShot("telegram", tv_name.getText().toString().trim() + "\n\n" + tv_details.getText().toString().trim());
                break;
            case R.id.ll_horo_share:
                shareScreenShot("share", tv_name.getText().toString().trim() + "\n\n" + tv_details.getText().toString().trim());
                break;
        }
    }

    /**
     * Shows the bottom strip, then after a 200 ms delay (giving the layout a chance to draw it)
     * captures screen_shot through Utils.takeScreenShot and hides the strip again. The bitmap is
     * written as a timestamp-named JPEG at quality 100, exposed through FileProvider and shared
     * with share_text. Both catch blocks hide the strip so a failure never leaves it on screen.
     */
    private void shareScreenShot(String media_type, String share_message) {
        if (handler == null) {
            handler = new Handler();
        }
        ll_bottom_view.setVisibility(View.VISIBLE);
        handler.postDelayed(() -> {
            try {
                Bitmap screenShot = Utils.takeScreenShot(screen_shot);
                ll_bottom_view.setVisibility(View.GONE);
                try {
                    // System.currentTimeMillis in the name gives each capture its own file, so
                    // repeated shares never overwrite an image another app may still be reading.
                    File image_file = Utils.getAbsoluteFile("IMG_HORO" + System.currentTimeMillis() + ".jpg");
                    OutputStream fout = new FileOutputStream(image_file);
                    screenShot.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                    fout.flush();
                    fout.close();
                    if (image_file.exists()) {
                        // The authority string must equal the provider authority declared in the
                        // app manifest, or getUriForFile throws into the inner catch and nothing
                        // is shared.
                        imgUri = FileProvider.getUriForFile(GalraNex.getInstance().getApplicationContext(), "com.galranex.galranex.fileprovider", image_file);
                    }
                    if (imgUri != null) {
                        _sharePhoto(share_text, imgUri, media_type);
                    } else {
                        // Reached only when no Uri has ever been obtained. It sends share_message
                        // as text, not share_text.
                        Utils.shareApkMessageSec(HoroScopeActivity.this, share_message);
                    }
                } catch (Throwable ignored) {
                    ll_bottom_view.setVisibility(View.GONE);
                }
            } catch (Throwable ignored) {
                ll_bottom_view.setVisibility(View.GONE);
            }
        }, 200);
    }

    /**
     * Picks one of four media types: "whatsapp", "instagram", "telegram" or "share". Any other
     * value does nothing. In every branch the "~NL~" markers in share_msg become real newlines. A
     * missing app produces a toast, while other failures are swallowed.
     */
    private void _sharePhoto(String share_msg, Uri image_file, String media_type) {
        if (media_type.equalsIgnoreCase("whatsapp")) {
            // The "whatsapp" branch checks twice: Utils.isAppInstalled for the toast path, then
            // getPackageInfo, which throws NameNotFoundException into the silent catch if the
            // package is absent after all.
            boolean app_installed = Utils.isAppInstalled("com.whatsapp");
            if (!app_installed) {
                Utils.CustonToast(GalraNex.getInstance(), "WhatsApp not installed");
                return;
            }
            try {
                getPackageManager().getPackageInfo("com.whatsapp", 0);
                Intent share = new Intent();
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, image_file);
                // FLAG_ACTIVITY_NEW_TASK lets the target app open in its own task. The same flag
                // is set on every share intent in this method.
                share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                share.setPackage("com.whatsapp");
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, share_msg.replaceAll("~NL~", "\n"));
                startActivity(share);
            } catch (Throwable ignored) {
            }
        } else if (media_type.equalsIgnoreCase("instagram")) {
            try {
                boolean app_installed = Utils.isAppInstalled("com.instagram.android");
                if (app_installed) {
                    PackageManager pm = getPackageManager();
                    // The launch intent is used only as a presence test. When it is null the
                    // branch does nothing and shows no message, even though isAppInstalled
                    // returned true.
                    Intent insta_intent = pm.getLaunchIntentForPackage("com.instagram.android");
                    if (insta_intent != null) {
                        Intent share = new Intent();
                        share.setType("image/*");
                        share.putExtra(Intent.EXTRA_STREAM, image_file);
                        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        share.setPackage("com.instagram.android");
                        share.setAction(Intent.ACTION_SEND);
                        share.putExtra(Intent.EXTRA_TEXT, share_msg.replaceAll("~NL~", "\n"));
                        startActivity(share);
                    }
                } else {
                    Utils.CustonToast(GalraNex.getInstance(), "Instagram app not installed");
                }
            } catch (Throwable ignored) {
            }
        } else if (media_type.equalsIgnoreCase("telegram")) {
            try {
                boolean app_installed = Utils.isAppInstalled("org.telegram.messenger");
                if (app_installed) {
                    PackageManager pm = getPackageManager();
                    Intent telegram_intent = pm.getLaunchIntentForPackage("org.telegram.messenger");
                    if (telegram_intent != null) {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("image/*");
                        share.putExtra(Intent.EXTRA_STREAM, image_file);
                        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        share.setPackage("org.telegram.messenger");
                        share.putExtra(Intent.EXTRA_TEXT, share_msg.replaceAll("~NL~", "\n"));
                        // Unlike the two branches above, the Telegram intent is wrapped in a
                        // chooser, so the system sheet appears even though the intent already
                        // names a single package.
                        startActivity(Intent.createChooser(share, "Share with"));
                    }
                } else {
                    Toast.makeText(HoroScopeActivity.this, "Telegram app not Installed", Toast.LENGTH_SHORT).show();
                }
            } catch (Throwable ignored) {
            }
        } else if (media_type.equalsIgnoreCase("share")) {
            try {
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("image/*");
                emailIntent.putExtra(Intent.EXTRA_STREAM, image_file);
                // An empty subject is set, and the text still goes through EXTRA_TEXT.
                emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                        "");
                emailIntent.putExtra(Intent.EXTRA_TEXT, share_msg.replaceAll("~NL~", "\n"));
                emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // When no installed activity can handle an image send, resolveActivity returns
                // null and the share quietly does nothing.
                if (emailIntent.resolveActivity(getPackageManager()) != null) {
                    Intent chooser = Intent.createChooser(emailIntent, "Share with");
                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(chooser);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        try {
            if (interstitialAd != null) {
                interstitialAd.destroy();
                interstitialAd = null;
            }
            GalraNex.isFromNotificationCenter = false;
            if (countDownTimerDelayed != null) {
                countDownTimerDelayed.cancel();
                countDownTimerDelayed = null;
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Throwable ignored) {
        }
        super.onDestroy();
    }

    /**
     * Shows entry i and, when attempt_flag is "false", restarts a countdown on the progress bar.
     * The bar's max is 10000 ms, and every 20 ms a tick sets progress to the elapsed time. For
     * example, with 7500 ms left the progress is 2500, a quarter full. Any exception, such as a
     * null list before the response arrives, is swallowed after the timer has already started.
     */
    private void setData(int i) {
        try {
            // Cancelling first means tapping another sign restarts the ten seconds from zero
            // instead of running two timers at once.
            if (countDownTimerDelayed != null) {
                countDownTimerDelayed.cancel();
                countDownTimerDelayed = null;
            }
            // With a null attempt_flag this comparison throws, so neither the timer nor the text
            // update happens for that tap.
            if (attempt_flag.equalsIgnoreCase("false")) {
                progress_horizontal.setVisibility(View.VISIBLE);
                progress_horizontal.setProgress(0);
                int total_time_rewarded = 1000 * 10;
                progress_horizontal.setMax(total_time_rewarded);
                countDownTimerDelayed = new CountDownTimer(total_time_rewarded, 20) {
                    @Override
                    public void onTick(long l) {
                        try {
                            if (progress_horizontal != null) {
                                progress_horizontal.setProgress((int) (total_time_rewarded - l));
                            }
                        } catch (Throwable ignored) {
                        }
                    }

                    @Override
                    public void onFinish() {
                        try {
                            if (progress_horizontal != null) {
                                progress_horizontal.setVisibility(View.GONE);
                            }
                            // The ad flow starts only when data actually loaded and the screen was
                            // opened as a daily task. Otherwise finishing the countdown just hides
                            // the bar. Each completed countdown on a daily task calls
                            // showLoadingDialo again, but isApiCalled limits reporting to once.
                            if (dailyHoroscopeLists != null) {
                                if (!dailyHoroscopeLists.isEmpty()) {
                                    if (isDailyTask) {
                                        showLoadingDialo();
                                    }
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                }.start();
            }
            // Guards the index: a list shorter than i+1 blanks both texts instead of throwing. The
            // sign name goes through Html.fromHtml so markup in the zodiac field is rendered,
            // while the horoscope text is shown as plain text.
            if (dailyHoroscopeLists.size() > i) {
                tv_name.setText(Html.fromHtml(dailyHoroscopeLists.get(i).get_zodiac()));
                tv_details.setText(dailyHoroscopeLists.get(i).get_horoscope());
            } else {
                tv_name.setText("");
                tv_details.setText("");
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * Starts an asynchronous MAX interstitial load with this activity as listener. The outcome
     * arrives in onAdLoaded or onAdLoadFailed. If construction or loading throws, the MBridge path
     * is tried immediately.
     */
    void createInterstitialAppLovinAd() {
        try {
            interstitialAd = new MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID", this);
            interstitialAd.setListener(this);
            interstitialAd.loadAd();
        } catch (Throwable ignored) {
            loadMobVistaInertialAd();
        }
    }

    /**
     * Shows the loading dialog unless it is already showing or the activity is finishing, starts
     * the MAX load, and schedules a dismissal three seconds later whether or not an ad has
     * appeared. The handler created here is the one loadMobVistaInertialAd later posts to.
     */
    void showLoadingDialo() {
        try {
            // Each call asks Utils.getDialog for a dialog and replaces the field. An earlier
            // dialog is then reachable only through its own three-second dismissal post.
            loadingDialog = Utils.getDialog(this, R.layout.loading_dialog_with_loader);
            if (loadingDialog != null) {
                if (!loadingDialog.isShowing()) {
                    if (!isFinishing()) {
                        loadingDialog.show();
                    }
                }
            }
            createInterstitialAppLovinAd();
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> {
                if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                    loadingDialog.dismiss();
                }
            }, 3000);
        } catch (Throwable ignored) {
        }
    }


    @Override
    public void onAdLoaded(MaxAd maxAd) {
        try {
            // The ad is shown only if it reports ready and the activity is not finishing.
            // Otherwise the MBridge fallback runs, which still ends in a completion report.
            if (interstitialAd != null && interstitialAd.isReady() && !isFinishing()) {
                interstitialAd.showAd(this);
            } else {
                loadMobVistaInertialAd();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * No action. Completion is reported only when the ad is closed, in onAdHidden.
     */
    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    /**
     * Runs after the MAX interstitial closes. isApiCalled ensures this reports completion at most
     * once even if other ad paths also reach callRewardApi.
     */
    @Override
    public void onAdHidden(MaxAd maxAd) {
        callRewardApi();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    /**
     * A failed MAX load falls back to the MBridge video, so a missing MAX fill does not stop the
     * completion report.
     */
    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        loadMobVistaInertialAd();
    }

    /**
     * A display failure after a successful load takes the same MBridge fallback as a load failure.
     */
    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        loadMobVistaInertialAd();
    }

    /**
     * Builds an MBridge interstitial video handler with the "Read_Horoscope" placement and a unit
     * id. After 500 ms it calls playVideoMute with 1 and starts loading. 2500 ms later it shows
     * the video if it is ready, or reports completion if not. Load failure, show failure, video
     * completion and both close callbacks also call callRewardApi, so unless the activity is
     * destroyed first, the flow reports completion whether or not a video plays.
     */
    private void loadMobVistaInertialAd() {
        try {
            mMtgInterstitalVideoHandler = new MBInterstitialVideoHandler(this, "Read_Horoscope", "YOUR_MINTEGRAL_UNIT_ID");
            mMtgInterstitalVideoHandler.setInterstitialVideoListener(new InterstitialVideoListener() {
                @Override
                public void onLoadSuccess(MBridgeIds mBridgeIds) {

                }

                @Override
                public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {

                }

                @Override
                public void onVideoLoadFail(MBridgeIds mBridgeIds, String s) {
                    callRewardApi();
                }

                @Override
                public void onAdShow(MBridgeIds mBridgeIds) {

                }

                @Override
                public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
                    callRewardApi();
                }

                @Override
                public void onShowFail(MBridgeIds mBridgeIds, String s) {
                    callRewardApi();
                }

                @Override
                public void onVideoAdClicked(MBridgeIds mBridgeIds) {

                }

                @Override
                public void onVideoComplete(MBridgeIds mBridgeIds) {
                    callRewardApi();
                }

                @Override
                public void onEndcardShow(MBridgeIds mBridgeIds) {

                }

                @Override
                public void onAdCloseWithIVReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
                    callRewardApi();
                }
            });
            // Posts to the shared handler, which must already exist. That holds because this
            // method is reached only through showLoadingDialo, which creates it.
            handler.postDelayed(() -> {
                if (mMtgInterstitalVideoHandler != null) {
                    mMtgInterstitalVideoHandler.playVideoMute(1);
                    mMtgInterstitalVideoHandler.load();
                } else {
                    callRewardApi();
                }
                // Nested inside the first post, so the readiness check happens 3000 ms after this
                // method was entered: 500 ms before load plus 2500 ms of load time.
                handler.postDelayed(() -> {
                    if (mMtgInterstitalVideoHandler != null && mMtgInterstitalVideoHandler.isReady() && !isFinishing()) {
                        mMtgInterstitalVideoHandler.show();
                    } else {
                        callRewardApi();
                    }
                }, 2500);
            }, 500);
        } catch (Throwable ignored) {
            // If setting up MBridge throws, only the loading dialog is dismissed. No completion
            // report is sent from this path.
            if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Latches to true on the first call and is never reset, so the several ad callbacks that can
     * fire for one video (complete, close, close-with-reward, timeout) produce a single report per
     * activity instance.
     */
    boolean isApiCalled = false;

    /**
     * Sets the latch before calling Utils.taskComplete. If that call throws, the report is still
     * treated as sent and is not retried.
     */
    void callRewardApi() {
        try {
            if (!isApiCalled) {
                isApiCalled = true;
                // Passes the "HoroScope" label with the task id, payout, payout type and launch
                // day taken from the launching Intent in onCreate.
                Utils.taskComplete("HoroScope", _taskId, _payout, _payout_type, launch_day);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Dismisses the loading dialog whenever another screen, such as a full-screen ad, takes the
     * foreground, so the dialog is not left open when this screen resumes. The check skips
     * dismissal when the activity is finishing. super.onPause runs after the dismissal.
     */
    @Override
    public void onPause() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.dismiss();
            }
        } catch (Throwable ignored) {
        }
        super.onPause();
    }
}
