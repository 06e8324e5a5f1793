package com.galranex.galranex.activities;
import static android.Manifest.permission.READ_PHONE_STATE;
import static com.galranex.galranex.net.TbkConstants.MyBucksAmt;
import static com.galranex.galranex.net.TbkConstants.SHORT_CODE;
import static com.galranex.galranex.net.TbkConstants.trackOfflineGalraNexLanuchs;
import static com.galranex.galranex.utils.Utils.CheckNetwork;
import static com.galranex.galranex.utils.Utils.CheckNetworkSpeed;
import static com.galranex.galranex.utils.Utils.is2G;
import static com.galranex.galranex.utils.Utils.toast;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.pollfish.callback.PollfishClosedListener;
import com.pollfish.callback.PollfishOpenedListener;
import com.pollfish.callback.PollfishSurveyCompletedListener;
import com.pollfish.callback.PollfishSurveyNotAvailableListener;
import com.pollfish.callback.PollfishSurveyReceivedListener;
import com.pollfish.callback.PollfishUserNotEligibleListener;
import com.pollfish.callback.PollfishUserRejectedSurveyListener;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.adapters.NavDrawerListAdapter;
import com.galranex.galranex.db.DatabaseHelper;
import com.galranex.galranex.net.TaskListener;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.NavDrawerItem;
import com.galranex.galranex.pojos.OfflinePojo;
import com.galranex.galranex.service.TrackAppInstallAndOpen;
import com.galranex.galranex.service.TrackingService;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.ThreadManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;

import dagger.hilt.android.AndroidEntryPoint;
import theoremreach.com.theoremreach.TheoremReach;
import theoremreach.com.theoremreach.TheoremReachRewardListener;
import theoremreach.com.theoremreach.TheoremReachSurveyAvailableListener;
import theoremreach.com.theoremreach.TheoremReachSurveyListener;

@AndroidEntryPoint
public class TabMainTaskDetailsActivity extends AppCompatActivity implements RatingBar.OnRatingBarChangeListener, TaskListener, PollfishSurveyCompletedListener, PollfishOpenedListener, PollfishClosedListener, PollfishSurveyReceivedListener, PollfishSurveyNotAvailableListener, PollfishUserNotEligibleListener, PollfishUserRejectedSurveyListener, TheoremReachRewardListener, TheoremReachSurveyListener, TheoremReachSurveyAvailableListener {



    public TabMainTaskDetailsActivity context;

    public TextView tv_income;

    private boolean isByPassEnabled = false;

    public DrawerLayout mDrawerLayout;
    private LinearLayout mDrawerLinearLayout;
    private ListView mDrawerList;

    private String[] navMenuTitles;
    public LinearLayout roots_view;

    public TextView refCode;

    private NavDrawerListAdapter adapter;

    private ArrayList<NavDrawerItem> navDrawerItems;

    public LinearLayout lvRefresh;
    public LinearLayout ivQurekaImg;
    public TextView rupee_text;


    private ArrayList<OfflinePojo> getAllData;



    private SessionManager sessionManager;

    public SharedPreferences spp;


    private Handler handler;



    public long ixtarelTimeStamp = 0;
    public boolean isIxtarelOpened = false;


    /**
     * On returning from the Ixtarel flow, the flag is cleared first so the reward request goes out
     * only once per opening. The request carries the timestamp saved when the flow was opened and
     * is delayed by 6 seconds.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (isIxtarelOpened) {
                isIxtarelOpened = false;
                try {
                    showSurveyCasesCard(0);
                    initHandler();
                    handler.postDelayed(() -> callRewardApi(String.valueOf(ixtarelTimeStamp), TbkConstants.WNReward), 6000);
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable ignored) {
        }
        TheoremReach.getInstance().onResume(this);
        try {
            // A missing phone-state permission is checked again 4 seconds later rather than right
            // away. It is checked again on every resume until granted.
            if (ActivityCompat.checkSelfPermission(this, READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                initHandler();
                handler.postDelayed(this::checkPhonePermission, 4000);
            }
        } catch (Throwable ignored) {
        }
    }


    /**
     * Checks the permission again because it may have been granted during the delay. If a
     * rationale should be shown, a separate permissions screen opens. Otherwise the system dialog
     * is shown, and its result comes back with request code 134.
     */
    private void checkPhonePermission() {
        try {
            if (ActivityCompat.checkSelfPermission(context, READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        READ_PHONE_STATE)) {
                    Intent intent = new Intent(this, CheckAppPermissions.class);
                    safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, intent);
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{READ_PHONE_STATE},
                            134);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Records or reports app launches, schedules the install/open tracking work and checks network
     * speed. Every step swallows its own failures, so none of them can stop the screen from
     * loading.
     */
    private void CallOtherOperations() {
        try {



            ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                // Filled only on the background thread and read later in onUi. It stays null when
                // offline or when nothing is stored, so then no upload is scheduled.
                JSONArray counts = null;

                @Override
                public void onBackground() {
                    DatabaseHelper helper = new DatabaseHelper(TabMainTaskDetailsActivity.this);
                    helper.getWritableDatabase();

                    try {
                        // Offline: count today's launch locally; online: collect and clear stored counts for upload
                        if (!CheckNetwork()) {
                            // The key is the zero-padded year-month-day from getDate, so there is
                            // one row per calendar day. A count above zero means today's row
                            // exists and is increased by one; otherwise a new row is written with
                            // count 1.
                            int res = helper.GetCount(getDate());
                            if (res > 0) {
                                helper.UpdateOfflineDate(getDate(), res + 1);
                            } else {
                                helper.addOfflineData(1, getDate());
                            }
                        } else {
                            getAllData = helper.getAllOfflineData("SELECT * FROM OfflineAccessCount");
                            if (getAllData != null && !getAllData.isEmpty()) {
                                counts = new JSONArray();
                                for (int i = 0; i < getAllData.size(); i++) {
                                    JSONObject jObj1 = new JSONObject();
                                    jObj1.put("LAUNCH_DATE", getAllData.get(i).getDate());
                                    jObj1.put("LAUNCH_COUNT", getAllData.get(i).getCount());
                                    counts.put(jObj1);

                                    // Each day's row is deleted as soon as it is copied into the
                                    // array, so a stored count goes into only one upload batch.
                                    helper.deleteOfflineData(getAllData.get(i).getDate());

                                }
                            }
                        }
                    } catch (Throwable ignored) {
                    } finally {
                        // Runs even when a query or JSON call throws, so the database is always
                        // closed.
                        helper.close();
                    }

                }

                @Override
                public void onUi() {
                    super.onUi();

                    try {
                        if (counts != null && counts.length() > 0) {
                            // The batch is sent 8 seconds later as JSON text under "message", with
                            // the target under "url". This code relies on handler having been set
                            // up by initHandler before the background work finishes.
                            handler.postDelayed(() -> {
                                Data.Builder builder = new Data.Builder();
                                builder.putString("message", "" + counts);
                                builder.putString("url", trackOfflineGalraNexLanuchs);
                                callTrackAppInstall(GalraNex.getInstance(), builder);
                            }, 8000);
                        }
                    } catch (Throwable ignored) {
                    }
                }
            });


            initHandler();
            // Scheduled 2 seconds after startup. The CONNECTED constraint makes WorkManager hold
            // the job until a network is available.
            handler.postDelayed(() -> {
                WorkManager workManager = WorkManager.getInstance(context);
                Constraints.Builder constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED);
                OneTimeWorkRequest uploadWorkRequest =
                        new OneTimeWorkRequest.Builder(TrackAppInstallAndOpen.class)
                                .addTag("Sync")
                                .setConstraints(constraints.build())
                                .build();
                workManager.enqueue(uploadWorkRequest);
            }, 2000);


            // The speed check runs only when a network is present and it is not 2G.
            if (CheckNetwork() && !is2G()) {
                CheckNetworkSpeed();
            }
        } catch (Throwable ignored) {
        }
    }


    /**
     * Static, so the queued request captures no reference to the activity. Input data and the
     * network constraint are attached to a single one-time job tagged "Sync".
     */
    private static void callTrackAppInstall(Context context, Data.Builder data) {
        try {

            WorkManager workManager = WorkManager.getInstance(context);
            Constraints.Builder constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED);
            OneTimeWorkRequest uploadWorkRequest =
                    new OneTimeWorkRequest.Builder(TrackingService.class)
                            .addTag("Sync")
                            .setInputData(data.build())
                            .setConstraints(constraints.build())
                            .build();
            workManager.enqueue(uploadWorkRequest);

        } catch (Throwable ignored) {
        }
    }


    /**
     * Returns an empty string if formatting fails, and callers then use that as the day key.
     */
    private String getDate() {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date currentDate = new Date();
            return format.format(currentDate);
        } catch (Throwable ignored) {
        }
        return "";
    }



    private void initViews() {
        try {
            TextView userName = findViewById(R.id.userName);
            TextView userMobNumber = findViewById(R.id.userMobNumber);
            refCode = findViewById(R.id.refCode);
            TextView refCodeCopy = findViewById(R.id.refCodeCopy);

            // Name and mobile number are hidden when their stored values are empty.
            if (!TextUtils.isEmpty(spp.getString("UserName", ""))) {
                userName.setVisibility(View.VISIBLE);
                userName.setText(spp.getString("UserName", ""));
            } else {
                userName.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(spp.getString("UserMobileNum", ""))) {
                userMobNumber.setVisibility(View.VISIBLE);
                userMobNumber.setText(spp.getString("UserMobileNum", ""));
            } else {
                userMobNumber.setVisibility(View.GONE);
            }


            refCode.setText(SHORT_CODE);
            refCodeCopy.setOnClickListener(v -> {
                try{
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText("Copied", refCode.getText().toString());
                        clipboard.setPrimaryClip(clip);
                        toast(GalraNex.getInstance(),"Copied");
                    }
                }catch (Throwable ignored){}
            });



                // The drawer is locked closed if either googleFlag is set or the user is not
                // logged in.
                mDrawerLayout = findViewById(R.id.drawer_layout);
                if (spp.getBoolean("googleFlag", false)) {
                    mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                }

                if (sessionManager == null)
                    sessionManager = new SessionManager(this);
                if (!sessionManager.isLoggedIn()) {
                    mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                }

                mDrawerLinearLayout = findViewById(R.id.linear_layout);
                mDrawerList = findViewById(R.id.list_slidermenu);


                if (isByPassEnabled) {
                    navMenuTitles = getResources().getStringArray(R.array.demo_nav_drawer_items);
                } else {
                    navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
                }

                navDrawerItems = new ArrayList<>();
                // The icon arrays must be at least as long as the chosen title array. Otherwise
                // indexing throws, the outer catch ends initViews, and the rest of the drawer
                // setup is skipped.
                for (int i = 0; i < navMenuTitles.length; i++) {
                    if (isByPassEnabled)
                        navDrawerItems.add(new NavDrawerItem(navMenuTitles[i], demoImageResources[i]));
                    else
                        navDrawerItems.add(new NavDrawerItem(navMenuTitles[i], imageResources[i]));
                }


                adapter = new NavDrawerListAdapter(this, navDrawerItems);
                View footerView = LayoutInflater.from(this).inflate(R.layout.footer_view, null);
                roots_view = footerView.findViewById(R.id.roots_view);
                // The footer is added before setAdapter, an order older ListView versions require.
                mDrawerList.addFooterView(footerView);
                mDrawerList.setAdapter(adapter);
                mDrawerList.setOnItemClickListener((parent, view, position, id) -> {
                    try {
                        setItem(position);
                        // Map the drawer position to the screen id shown by displayView
                        if (position == 0) {
                            if (isByPassEnabled) {
                                displayView(300);
                            } else {
                                displayView(108);
                            }
                        } else if (position == 2 && !isByPassEnabled) {
                            displayView(1);
                        } else if (position == 1 && !isByPassEnabled) {
                            displayView(300);
                        } else {

                            // In bypass mode, positions from 7 up are shifted by 3 and lower ones
                            // by 2. For example, 7 shows 10 and 4 shows 6. Without bypass, the
                            // remaining positions map to themselves.
                            if (isByPassEnabled) {
                                if (position >= 7) {
                                    displayView(position + 3);
                                } else {
                                    displayView(position + 2);
                                }
                            } else {
                                displayView(position);
                            }

                        }

                        // The first entry also refreshes the balance. An empty MyBucksAmt leaves
                        // the balance views unchanged and makes the refresh and Qureka views
                        // invisible without removing them from the layout.
                        if (position == 0) {
                            updateAmount("NML");
                            if (!MyBucksAmt.isEmpty()) {
                                // The balance is shown with the rupee sign in front, so an amount
                                // of 50 appears as ₹50.
                                rupee_text.setText("\u20b9" + MyBucksAmt);
                                rupee_text.setVisibility(View.VISIBLE);
                                tv_income.setVisibility(View.VISIBLE);
                                lvRefresh.setVisibility(View.VISIBLE);
                                ivQurekaImg.setVisibility(View.VISIBLE);
                            } else {
                                lvRefresh.setVisibility(View.INVISIBLE);
                                ivQurekaImg.setVisibility(View.INVISIBLE);
                            }

                        }

                        // After any selection, the list scrolls back to the top after 1.5 seconds.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            if (mDrawerList != null) {
                                mDrawerList.smoothScrollToPosition(0);
                            }
                        }, 1500);

                    } catch (Throwable ignored) {
                    }
                });

                initHandler();
                // The drawer list starts scrolled to the top half a second after setup, and again
                // after every open or close.
                handler.postDelayed(() -> {
                    if (mDrawerList != null) {
                        mDrawerList.smoothScrollToPosition(0);
                    }
                }, 500);

                mDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
                    @Override
                    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

                    }

                    @Override
                    public void onDrawerOpened(@NonNull View drawerView) {
                        // Uses the handler created just above, so initHandler must stay before
                        // this listener is registered.
                        handler.postDelayed(() -> {
                            if (mDrawerList != null) {
                                mDrawerList.smoothScrollToPosition(0);
                            }
                        }, 500);
                    }

                    @Override
                    public void onDrawerClosed(@NonNull View drawerView) {
                        handler.postDelayed(() -> {
                            if (mDrawerList != null) {
                                mDrawerList.smoothScrollToPosition(0);
                            }
                        }, 500);
                    }

                    @Override
                    public void onDrawerStateChanged(int newState) {

                    }
                });

                // Tapping the footer opens screen 12.
                roots_view.setOnClickListener(view -> displayView(12));


        } catch (Throwable ignored) {
        }
    }

}
