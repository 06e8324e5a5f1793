/*
 * Shows the daily reward task list fetched from the server and handles the WhatsApp-share tasks in
 * it. apiCall posts the encrypted user id, version and token, decrypts the reply, fills arrayList
 * with DailyTasks and inserts one locally built ad row. initViews then builds the adapter, reads
 * the saved share position and verify time from DBUtil on a background thread, and attaches the
 * adapter on the UI thread. A share tap downloads or shares, sets showConfirmationCard, and
 * onResume opens the confirmation screen. onDestroy writes the timer state back to the database
 * for the next launch.
 */
package com.galranex.galranex.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.adapters.DailyTasksAdapter;
import com.galranex.galranex.custom.CustomLLManager;
import com.galranex.galranex.db.DBUtil;
import com.galranex.galranex.net.DownloadFileFromURL;
import com.galranex.galranex.net.TaskListener;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.DailyTasks;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class EveryDayAactivity extends AppCompatActivity implements TaskListener {
    /**
     * onDestroy persists remainVeryTime only while it is positive. verifyTimer starts at 30000 ms,
     * and a first load lowers it by the stored elapsed value.
     */
    public static long remainVeryTime = -1, verifyTimer = 30 * 1000;
    private TextView no_data;
    private RecyclerView ll_one;
    private ProgressBar progressbarHome;
    /**
     * Null until the first status-200 reply, and replaced on each later one. Any other reply
     * leaves the previous list in place.
     */
    public ArrayList<DailyTasks> arrayList;
    private DailyTasksAdapter dailyDistAdapter;
    /**
     * Ad slot chosen by showDefaltAd on each successful load: 1 or 2, or 0 if the session read
     * fails. It picks both the ad row title and the link opened on click.
     */
    private int num;
    /**
     * Adapter position of the last accepted share tap, copied into DailyTasksAdapter.pos just
     * before sharing.
     */
    private int pos = 0;
    private SessionManager sessionManager;
    /**
     * Time of the last accepted share tap, used by the three-second throttle in doWhatsAppShare.
     */
    private long liveCoinsAPICallTime = 0;
    /**
     * Kept from the tap so the share can resume after a permission grant, when
     * checkPermissions(false) calls doWhatsAppShareNow again.
     */
    private String imgLink, message;
    /**
     * Set just before leaving the app to share, and consumed by onResume to open the confirmation
     * screen once.
     */
    public static boolean showConfirmationCard = false;

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Failures are swallowed so analytics can never break the lifecycle call.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable ignored) {
        }

        try {
            Utils.ChangeAppTheme(this);
            setContentView(R.layout.activity_everyday_task);
            // Must run after setContentView, because it looks up root_view in the inflated layout.
            edgeToEdge();

            progressbarHome = findViewById(R.id.progressbarHome);
            ll_one = findViewById(R.id.ll_one);
            no_data = findViewById(R.id.no_data);

            // True makes initViews restore the share timer state from the database. Later reloads
            // pass false and keep the live timer.
            apiCall(true);

            Tracker tracker = ((GalraNex) getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
            tracker.enableAdvertisingIdCollection(true);
            tracker.enableAutoActivityTracking(true);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Draws the content under the system bars and pads root_view by their insets. The insets are
     * returned unconsumed so child views still receive them.
     */
    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }

    /**
     * Reports a finished WhatsApp share. On status 200 it opens CoinsEarnedAactivity with
     * REWARD_COINS and reloads the list without a database restore. Other statuses show a toast,
     * and network errors leave the screen unchanged.
     */
    private void appiWhatsappShareClick() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("USER_ID", GalraNex.getUserId_2());
            jsonObject.put("VER_ID", GalraNex.getAppVersion());
            jsonObject.put("TOKEN", GalraNex.getToken());

            // The JSON payload travels encrypted in the id query parameter, while the app version
            // is also sent in plain text.
            String encryptPostData = AesWithCbc.encrypt(jsonObject.toString());
            String url = TbkConstants.rewardWhatsAppShare + "?id=" + encryptPostData + "&tbkVerId=" + GalraNex.getAppVersion();

            StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
                if (response != null && !TextUtils.isEmpty(response.trim())) {
                    try {
                        String decryptPostData = AesWithCbc.decrypt(response.trim());
                        // A null or empty decryption, or the literal "error1" reply, is treated as
                        // no data.
                        if (decryptPostData != null && !decryptPostData.trim().equals("error1") && !decryptPostData.isEmpty()) {
                            JSONObject resultObject = new JSONObject(decryptPostData);
                            // A missing or non-numeric STATUS throws here. The outer catch then
                            // drops the reply silently.
                            int status = Integer.parseInt(resultObject.optString("STATUS"));
                            if (status == 200) {
                                Intent intent = new Intent(EveryDayAactivity.this, CoinsEarnedAactivity.class);
                                intent.putExtra("daily_login", false);
                                // A missing REWARD_COINS makes requireNonNull throw, so no reward
                                // screen opens.
                                intent.putExtra("coins", Integer.parseInt(Objects.requireNonNull(resultObject.opt("REWARD_COINS")).toString()));
                                startActivity(intent);
                                apiCall(false);
                            } else {
                                Utils.CustonToast(EveryDayAactivity.this, "Something went wrong...");
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }, error -> {
            });
            GalraNex.getInstance().addToRequestQueue(request);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Fetches the task list. Every exit path ends in initViews: a reply of any kind, a network
     * error, or a failure while building the request. This way the spinner and the empty state
     * always settle.
     */
    private void apiCall(boolean isCallDB) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("USER_ID", GalraNex.getUserId_2());
            jsonObject.put("VER_ID", GalraNex.getAppVersion());
            jsonObject.put("TOKEN", GalraNex.getToken());

            String encryptPostData = AesWithCbc.encrypt(jsonObject.toString());
            String url = TbkConstants.freeCoinsDetails + "?id=" + encryptPostData + "&tbkVerId=" + GalraNex.getAppVersion();

            // Shown here and hidden again in each of the three exit paths.
            progressbarHome.setVisibility(View.VISIBLE);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, response -> {
                progressbarHome.setVisibility(View.GONE);
                if (response != null && !TextUtils.isEmpty(response.trim())) {
                    try {
                        String decryptPostData = AesWithCbc.decrypt(response.trim());
                        if (decryptPostData != null && !decryptPostData.trim().equals("error1") && !decryptPostData.isEmpty()) {
                            JSONObject resultObject = new JSONObject(decryptPostData);
                            int status = Integer.parseInt(resultObject.optString("STATUS"));
                            if (status == 200) {
                                // FREE_COIN_DETAILS is read as a string that itself holds a JSON
                                // array.
                                JSONArray jsonArray = new JSONArray(resultObject.optString("FREE_COIN_DETAILS"));
                                // The list is replaced before parsing. If an entry fails later,
                                // the entries already parsed stay in the list and are still shown.
                                arrayList = new ArrayList<>();

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject mJsonObject = jsonArray.getJSONObject(i);
                                    DailyTasks dailyTasks = new DailyTasks();
                                    // REWARD_STATUS, B_TEXT, TITLE and TYPE are required. A
                                    // missing one throws and stops parsing at that entry.
                                    dailyTasks.setREWARD_STATUS(Objects.requireNonNull(mJsonObject.opt("REWARD_STATUS")).toString());
                                    // COINS, SHARE_IMG, SHARE_TEXT and CLAIM_TIME are optional and
                                    // default to 0 or an empty string.
                                    if (mJsonObject.has("COINS")) {
                                        dailyTasks.setCOINS(Integer.parseInt(Objects.requireNonNull(mJsonObject.opt("COINS")).toString()));
                                    } else {
                                        dailyTasks.setCOINS(0);
                                    }
                                    if (mJsonObject.has("SHARE_IMG")) {
                                        dailyTasks.setSHARE_IMG(Objects.requireNonNull(mJsonObject.opt("SHARE_IMG")).toString());
                                    } else {
                                        dailyTasks.setSHARE_IMG("");
                                    }
                                    if (mJsonObject.has("SHARE_TEXT")) {
                                        dailyTasks.setSHARE_TEXT(Objects.requireNonNull(mJsonObject.opt("SHARE_TEXT")).toString());
                                    } else {
                                        dailyTasks.setSHARE_TEXT("");
                                    }
                                    dailyTasks.setB_TEXT(Objects.requireNonNull(mJsonObject.opt("B_TEXT")).toString());
                                    if (mJsonObject.has("CLAIM_TIME")) {
                                        dailyTasks.setCLAIM_TIME(Long.parseLong(Objects.requireNonNull(mJsonObject.opt("CLAIM_TIME")).toString()));
                                    } else {
                                        dailyTasks.setCLAIM_TIME(0);
                                    }
                                    dailyTasks.setTITLE(Objects.requireNonNull(mJsonObject.opt("TITLE")).toString());
                                    dailyTasks.setTYPE(Objects.requireNonNull(mJsonObject.opt("TYPE")).toString());
                                    arrayList.add(dailyTasks);
                                }
                                num = showDefaltAd();
                                DailyTasks dailyTasks = getDailyTasks();
                                // Inserts the ad row as the fifth item. With exactly four entries
                                // it is appended at the end. With fewer than four the insert
                                // throws, the catch swallows it, and the list is shown without the
                                // ad row.
                                arrayList.add(4, dailyTasks);
                            } else {
                                Utils.CustonToast(EveryDayAactivity.this, "Something went wrong...");
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
                initViews(isCallDB);
            }, error -> {
                progressbarHome.setVisibility(View.GONE);
                initViews(isCallDB);
            });
            GalraNex.getInstance().addToRequestQueue(stringRequest);
        } catch (Throwable ignored) {
            progressbarHome.setVisibility(View.GONE);
            initViews(isCallDB);
        }
    }

    @NonNull
    private DailyTasks getDailyTasks() {
        DailyTasks dailyTasks = new DailyTasks();
        dailyTasks.setCOINS(0);
        dailyTasks.setREWARD_STATUS("CLAIM");
        dailyTasks.setB_TEXT("Play");
        if (num == 1) {
            dailyTasks.setTITLE("Play Cricket Quiz");
        } else if (num == 2) {
            dailyTasks.setTITLE("Play Prediction & Win");
        }
        dailyTasks.setTYPE("Ads");
        return dailyTasks;
    }

    /**
     * Alternates the stored counter between 1 and 2 and returns the value read before advancing.
     * Stored 1 returns 1 and stores 2. Stored 2, or anything above 2 after clamping, returns 2 and
     * stores 1. Stored 0 returns 0 and stores 1. Any failure returns 0.
     */
    private int showDefaltAd() {
        try {
            if (sessionManager == null) {
                sessionManager = new SessionManager(GalraNex.getInstance());
            }
            int number = sessionManager.getEveryDay();
            if (number > 2) {
                number = 2;
            }
            if (number == 2) {
                sessionManager.setEveryDay(1);
            } else {
                sessionManager.setEveryDay(number + 1);
            }
            return number;
        } catch (Throwable ignored) {
            return 0;
        }
    }

    /**
     * With an image link, it needs write permission and downloads the image before sharing.
     * Without one, it shares the text message directly. If permission is missing,
     * hasInAppPermission starts the request and returns false, and the share resumes from
     * onRequestPermissionsResult.
     */
    private void doWhatsAppShareNow() {
        try {
            if (!TextUtils.isEmpty(imgLink)) {
                if (hasInAppPermission()) {
                    if (dailyDistAdapter != null) {
                        DailyTasksAdapter.pos = pos;
                    }
                    // Set before leaving the app, so that returning to this screen triggers the
                    // confirmation in onResume.
                    showConfirmationCard = true;

                    new DownloadFileFromURL(this).execute(imgLink, message);


                }
            } else {
                if (dailyDistAdapter != null) {
                    DailyTasksAdapter.pos = pos;
                }
                showConfirmationCard = true;
                Utils.shareApkMessageSec(GalraNex.getInstance(), message);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (showConfirmationCard) {
                // Cleared first so the confirmation opens only once per share.
                showConfirmationCard = false;
                startActivityForResult(new Intent(EveryDayAactivity.this,
                        WhatsappConfirmationAactivity.class), WhatsappConfirmationAactivity.PICK_INTENT);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // A confirmed share only refreshes the rows. A RESULT_OK for request code 103 reloads
            // the whole list from the server.
            if (requestCode == WhatsappConfirmationAactivity.PICK_INTENT) {
                if (resultCode == RESULT_OK) {
                    if (dailyDistAdapter != null) {
                        dailyDistAdapter.notifyDataSetChanged();
                    }
                }
            } else if (requestCode == 103) {
                if (resultCode == RESULT_OK) {
                    apiCall(false);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            if (requestCode == TbkConstants.PERMISSION_CALLBACK_CONSTANT) {
                // Passing false re-checks the permission without asking again. If granted, the
                // pending share runs. If still denied, nothing happens.
                checkPermissions(false);
            }
        } catch (Throwable ignored) {
        }
    }

    public void onTaskStarted() {

    }

    public void onTaskFinished() {

    }

    /**
     * Shows the empty state when there are no tasks. Otherwise it wires the adapter callbacks and
     * attaches the adapter only after the background database read finishes.
     */
    private void initViews(boolean isCallDB) {
        try {
            if (arrayList != null && !arrayList.isEmpty()) {
                ll_one.setVisibility(View.VISIBLE);
                no_data.setVisibility(View.GONE);

                dailyDistAdapter = new DailyTasksAdapter(this, arrayList, new DailyTasksAdapter.ItemClickListener() {
                    @Override
                    public void onWhatsShareClick() {
                        appiWhatsappShareClick();
                    }

                    @Override
                    public void onRewardVideoClick() {
                        try {
                            if (num == 1) {
                                Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL, TbkConstants.QUREKA_AD_CLICK);
                            } else if (num == 2) {
                                Utils.openWebUrl(TbkConstants.PREDGURU_WEB_URL, TbkConstants.PREDGURU_AD_CLICK);
                            }
                        } catch (Throwable ignored) {
                        }
                    }

                    @Override
                    public void doWhatsAppShare(int position, String imglink, String message) {
                        // Ignores taps less than three seconds after the last accepted one. Taps
                        // at 0 ms and 2000 ms run once; a tap at 3500 ms runs again.
                        if (System.currentTimeMillis() - liveCoinsAPICallTime > 3 * 1000) {
                            liveCoinsAPICallTime = System.currentTimeMillis();
                            imgLink = imglink;
                            // Qualified because the parameter shadows the field of the same name.
                            EveryDayAactivity.this.message = message;
                            pos = position;
                            doWhatsAppShareNow();
                        }
                    }
                });
                ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                    long unique_time = -1;
                    // Shadows the activity's pos field and only feeds DailyTasksAdapter.pos.
                    int pos = -1;

                    @Override
                    public void onBackground() {
                        try {
                            // A missing or non-numeric stored value falls back to -1, which means
                            // no pending share.
                            pos = Integer.parseInt(DBUtil.getDataFromDb("key_whatsapp_position"));
                        } catch (Exception e) {
                            pos = -1;
                        }
                        try {
                            unique_time = Long.parseLong(DBUtil.getDataFromDb("key_whatsapp_verify_time"));
                        } catch (Exception e) {
                            unique_time = -1;
                        }
                    }

                    @Override
                    public void onUi() {
                        super.onUi();
                        try {
                            // Only the first load restores timer state, so reloads after a reward
                            // do not reset a running countdown.
                            if (isCallDB) {
                                if (unique_time > 0) {
                                    // The remaining wait is 30 seconds minus the stored value. A
                                    // stored 12000 leaves 18000 ms.
                                    verifyTimer = 30 * 1000 - unique_time;
                                    DailyTasksAdapter.pos = pos;
                                } else {
                                    verifyTimer = 30 * 1000;
                                    DailyTasksAdapter.pos = -1;
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                        // Runs even if the restore step failed, so the list is still attached.
                        setAdapter();
                    }
                });
            } else {
                ll_one.setVisibility(View.GONE);
                no_data.setVisibility(View.VISIBLE);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns true when write permission is granted. Otherwise it starts the permission flow and
     * returns false.
     */
    private boolean hasInAppPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            checkPermissions(true);
        }
        return false;
    }

    /**
     * When granted, it runs the share at once. When denied with isFirst true, it asks the system
     * directly, or opens CheckAppPermissions when a rationale should be shown. When denied with
     * isFirst false, it does nothing.
     */
    private void checkPermissions(boolean isFirst) {
        try {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (isFirst) {
                    List<String> permissionsList = new ArrayList<>(1);
                    List<String> permissionsNeeded = new ArrayList<>(1);
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        } else {
                            permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                    }

                    if (!permissionsList.isEmpty()) {
                        ActivityCompat.requestPermissions(this, permissionsList.toArray(new String[permissionsList.size()]), TbkConstants.PERMISSION_CALLBACK_CONSTANT);
                    }

                    // Permission was denied before; send the user to the permission explanation screen
                    if (!permissionsNeeded.isEmpty()) {
                        startActivity(new Intent(this, CheckAppPermissions.class));
                    }
                }
            } else {
                doWhatsAppShareNow();
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Saves the remaining verify time and row position only while a countdown is active.
            // Otherwise it writes "0" and "-1", which initViews reads as nothing pending.
            if (remainVeryTime > 0 && dailyDistAdapter != null) {
                DBUtil.setDataForDb("key_whatsapp_verify_time", remainVeryTime + "");
                DBUtil.setDataForDb("key_whatsapp_position", DailyTasksAdapter.pos + "");
            } else {
                DBUtil.setDataForDb("key_whatsapp_verify_time", "0");
                DBUtil.setDataForDb("key_whatsapp_position", "-1");
            }
            // Both adapter timers are cancelled and cleared before the activity goes away.
            if(dailyDistAdapter!=null && dailyDistAdapter.countDownTimer!=null) {
                dailyDistAdapter.countDownTimer.cancel();
                dailyDistAdapter.countDownTimer = null;
            }
            if(dailyDistAdapter!=null && dailyDistAdapter.countDownTaskTimer!=null) {
                dailyDistAdapter.countDownTaskTimer.cancel();
                dailyDistAdapter.countDownTaskTimer = null;
            }
        } catch (Throwable ignored) {
        }
        super.onDestroy();
    }

    /**
     * Nested scrolling is turned off on the list.
     */
    private void setAdapter() {
        try {
            ll_one.setLayoutManager(new CustomLLManager(EveryDayAactivity.this));
            ll_one.setItemAnimator(new DefaultItemAnimator());
            ll_one.setNestedScrollingEnabled(false);
            ll_one.setAdapter(dailyDistAdapter);
        } catch (Throwable ignored) {
        }
    }


}
