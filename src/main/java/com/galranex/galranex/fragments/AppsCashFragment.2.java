package com.galranex.galranex.fragments;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.analytics.Tracker;
import com.rapidoreach.rapidoreachsdk.RapidoReachRewardListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachSurveyAvailableListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachSurveyListener;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.InProgressAppCampaignsAcyivity;
import com.galranex.galranex.activities.ReinstallTasksActivity;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.net.DownloadFileFromURL;
import com.galranex.galranex.net.TaskListener;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.new_user_module.NewUserTaskActivity;
import com.galranex.galranex.new_user_module.NewUserTimerNotificationService;
import com.galranex.galranex.pojos.AppTaskPojo;
import com.galranex.galranex.pojos.InProgressPojo;
import com.galranex.galranex.pojos.OpenJaldevel;
import com.galranex.galranex.service.AppdownloadRefererService;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.Utils;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home tab fragment for app tasks. It fills its cards from cached or freshly arrived app data,
 * listens for survey launch events on the EventBus and receives survey reward and reload
 * broadcasts from this app.
 */
public class AppsCashFragment extends Fragment implements TaskListener, MaxAdRevenueListener,
        RapidoReachRewardListener, RapidoReachSurveyListener, RapidoReachSurveyAvailableListener {
	/**
	 * These are static, so they are shared by every instance and outlive the fragment's view. A
	 * recreated fragment reuses whatever the last one loaded.
	 */
	public static RecyclerView recyclerViewAps;
	public static CopyOnWriteArrayList<AppTaskPojo> itemList;
	public static CopyOnWriteArrayList<InProgressPojo> itemListInProgressApps;
	private View RecyclerviewPart = null;
	private Handler handler;
	private TextView tvtoday;
	private ImageView imageViewappsPlaceholderr;
	private Tracker tracker;
	RelativeLayout offline_card, today_contest, invite_layout,inProgressApps;
	private TabMainTaskDetailsActivity activity;
	private LinearLayout Chinesehackcard, ll_reinstalCard;
	private SessionManager sessionManager;
	private LinearLayout app_cash_bal,llQurekaMain,ur_earning;
	private LinearLayout adsAndGiftLinearLayout;
	private TextView tvInprogressViewAll, permission_header;
	private SharedPreferences spp;
	private ConstraintLayout cl_new_user_banner,offline_card_three;
	private CountDownTimer mCountDownTimer;
	private TextView tv_amount,tv_time;
	private CountDownTimer countDownTimer = null;
	private int DAILY_GAMES_PLAY = 0;
	private boolean isByPassEnabled = false;
	private boolean isFromApplication = false;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

		try {
			if(getActivity() != null) {
				// If the host is not a TabMainTaskDetailsActivity, the cast throws and is
				// swallowed, leaving activity null; most later steps then fail silently.
				activity = (TabMainTaskDetailsActivity) getActivity();
			}
		} catch (Throwable throwable) {
		}

		View view = null;
		try {
			Utils.ChangeAppTheme(activity);

			view = inflater.inflate(R.layout.fragment_apps_cash, container, false);
			spp = Utils.getPrefs(GalraNex.getInstance());
			isByPassEnabled = spp.getBoolean("isByPassEnabled",false);
			LoadAllViews(view);

			recyclerViewAps.setVisibility(View.VISIBLE);
			app_cash_bal.setVisibility(View.VISIBLE);

			sessionManager = new SessionManager(activity);
			initHandler();

			if (!Utils.CheckNetwork()) {
				loadOffLineScreen();
			} else {
				offline_card_three.setVisibility(View.VISIBLE);
				adsAndGiftLinearLayout.setVisibility(View.VISIBLE);
				offline_card.setVisibility(View.GONE);
				// Only the first view creation with an empty static list fetches data. Later
				// creations take the else branch and rebuild the cards from the cached lists.
				if (itemList == null) {
					itemList = new CopyOnWriteArrayList<>();
					if (TbkConstants.AppData.isEmpty()) {
						// Poll until the app data arrives, then load it once
						Runnable runnable = () -> countDownTimer = new CountDownTimer(150000, 3) {
							// Runs for up to 150000 ms with a 3 ms tick. Each tick checks whether
							// the data has arrived; after 150 s it gives up without loading
							// anything.
							@Override
							public void onTick(long millisUntilFinished) {
								if (TbkConstants.AppData != null && !TbkConstants.AppData.isEmpty()) {
									GetAppsData(TbkConstants.AppData);
									// The shared data is cleared once parsed, so the same payload
									// is never parsed twice.
									TbkConstants.AppData = "";
									cancel();
								}
							}

							@Override
							public void onFinish() {
								cancel();
							}
						}.start();
						initHandler();
						handler.post(runnable);
					} else {
						GetAppsData(TbkConstants.AppData);
						// Cleared after parsing for the same reason as in the polling branch.
						TbkConstants.AppData = "";
						initHandler();
					}
				} else {
					initHandler();
					handler.postDelayed(() -> {
						offline_card_three.setVisibility(View.VISIBLE);
						setDailyGames(DAILY_GAMES_PLAY);
						newResultData();
						newInProgressResultData();
						ContestCardDetails();
						LoadInviteWallImage();
						createNativeAdLoader1();
						createNativeAdLoader2();
						loadFbAd1();
						loadFbAd2();
						setResultFormsCamp();
						loadFbAd3();
						loadMyBucksDetails();
					}, 200);

					try {
						if (sessionManager == null) {
							sessionManager = new SessionManager(activity);
						}
					} catch (Throwable e) {
					}

				}
				initHandler();
				// Two seconds in, and only when the profile or email is unverified and POP_UP is
				// "Y", the list area is scrolled into view 3 s later. It is then nulled, so this
				// happens at most once per view.
				handler.postDelayed(() -> {
					if (spp.getString("PROFILE_UPDATED", "").equalsIgnoreCase("N") || spp.getString("EMAIL_VERFIED", "").equalsIgnoreCase("N")) {
						if (spp.getString("POP_UP", "").equalsIgnoreCase("Y")) {
							initHandler();
							handler.postDelayed(() -> {
								if (RecyclerviewPart != null) {
									Rect r = new Rect(0, 0, RecyclerviewPart.getWidth(), RecyclerviewPart.getHeight());
									RecyclerviewPart.requestRectangleOnScreen(r, false);
									RecyclerviewPart = null;
								}
							}, 3000);
						}

					}
				}, 2000);
			}

			initHandler();
			// The referrer work is queued only when both a source and a token are stored. It waits
			// until a network connection exists.
			handler.postDelayed(() -> {
				String AppSource = GalraNex.getInstance().getFromPrefs("Singleton_AppSource");
				String AppToken = GalraNex.getInstance().getFromPrefs("Singleton_AppToken");
				if (!AppSource.isEmpty() && !AppToken.isEmpty()) {
					try {
						WorkManager mWorkManager = WorkManager.getInstance(activity);
						Constraints.Builder builder = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED);
						OneTimeWorkRequest mRequest = new OneTimeWorkRequest.Builder(AppdownloadRefererService.class).addTag("Sync").setConstraints(builder.build()).build();
						mWorkManager.enqueue(mRequest);
					} catch (Throwable e) {
					}
				}

				// Once "xiaomi&Letv" is true, the permission card is never shown. The Mi A1 model
				// is excluded even though its brand may match.
				if (!spp.getBoolean("xiaomi&Letv", false)) {
					if(Utils.getdeviceModelName().equalsIgnoreCase("Mi A1")){

					}
					else if (Utils.getdeviceBrandName().equalsIgnoreCase("xiaomi")) {
						Chinesehackcard.setVisibility(View.VISIBLE);
						permission_header.setText("Permission for Xiaomi Phone");
						Chinesehackcard.setOnClickListener(v -> CallXiaomiSettingScreen());
					} else if (Utils.getdeviceBrandName().equalsIgnoreCase("Letv")) {
						Chinesehackcard.setVisibility(View.VISIBLE);
						permission_header.setText("Permission for Letv Phone");
						Chinesehackcard.setOnClickListener(v -> CallLeTvSettingScreen());
					}
				}
			}, 3000);

			llQurekaMain.setOnClickListener(onClickListener ->
					Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL, "Qureka_bottomBanner"));
			initHandler();
			// Listeners are attached 2 s after creation, so taps before then do nothing.
			handler.postDelayed(()-> {
				offline_card.setOnClickListener(v -> {
					try {
						// A tap on the offline card is ignored until the network is back.
						if (Utils.CheckNetwork()) {
							offline_card.setVisibility(View.GONE);
							reload();
							activity.setActionBar();
							activity.updateAmount("NML");
							loadReferrerContent();
						}
					} catch (Throwable e) {
					}
				});

				today_contest.setOnClickListener(view1 -> activity.displayView(1));

				invite_layout.setOnClickListener(view12 -> {
					String shareData = TbkConstants.BONUS_SCREEN_CONTENT.replaceAll("~LINK~", " " + TbkConstants.ReferalSource + " ");
					if (TbkConstants.IMAGE_SHARING.equalsIgnoreCase("Y")) {
						new DownloadFileFromURL(AppsCashFragment.this).execute(TbkConstants.IMAGE_LINK, shareData);
					} else {
						Utils.share(activity, "com.whatsapp", shareData, "whatsapp");
					}
					// The toast is shown only when WhatsApp has a launch intent on the device.
					PackageManager pm = activity.getPackageManager();
					boolean app_installed = false;
					Intent intent = pm.getLaunchIntentForPackage("com.whatsapp");
					if (intent != null) {
						app_installed = true;
					}
					if (app_installed) {
						Utils.showCustomToast(GalraNex.getInstance());
					}
				});

				ll_reinstalCard.setOnClickListener(view1 -> {
					startActivityFromHost(activity, new Intent(activity, ReinstallTasksActivity.class));
					activity.overridePendingTransition(R.anim.enter, R.anim.exit);
				});

				inProgressApps.setOnClickListener(view1 -> {
					try {
						if (itemListInProgressApps != null && !itemListInProgressApps.isEmpty()) {
							// Only the first in-progress item decides the screen. Any value other
							// than "Y", "N" or "longtail" does nothing.
							switch (itemListInProgressApps.get(0).getIS_RETENTION()) {
								case "Y":
									RetentionAppInProgressDetails();
									break;
								case "N":
									NormalInProgressAppDownload();
									break;
								case "longtail":
									LongtailInProgressAppDownload();
									break;
							}
						}
					} catch (Throwable e) {
					}
				});

				tvtoday.setOnClickListener(v -> {
					// A missing DISPLAY_AMOUNT counts as "Y". As above, only the first item's type
					// is used.
					if (spp.getString("DISPLAY_AMOUNT", "Y").equalsIgnoreCase("Y")) {
						if (itemList == null || itemList.isEmpty()) {
							return;
						}
						switch (itemList.get(0).getAppType()) {
							case "Y":
								RetentionAppDetails();
								break;
							case "N":
								NormalAppDownload();
								break;
							case "longtail":
								LongAppDownload();
								break;
						}
					}
				});
				tvInprogressViewAll.setOnClickListener(v -> {
					startActivityFromHost(activity, new Intent(activity, InProgressAppCampaignsAcyivity.class));
					activity.overridePendingTransition(R.anim.enter, R.anim.exit);
				});

				ur_earning.setOnClickListener(v -> {
					try {
						activity.displayView(300);
					} catch (Throwable e) {
					}
				});
			},2000);

			// Posting delays the animation until the placeholder is attached. The TimerTask is
			// used only as a Runnable.
			imageViewappsPlaceholderr.post(new TimerTask() {
				@Override
				public void run() {
					try {
						AnimationSet as;
						AlphaAnimation alphaAnimation1 = new AlphaAnimation((float)0.0, (float)1.0);

						// Set the alpha animation to last 1.5 seconds
						alphaAnimation1.setDuration(1500);

						// makes the Animation state persists,
						// even after the animation is finished
						alphaAnimation1.setFillAfter(true);
						alphaAnimation1.setRepeatCount(Animation.INFINITE);
						alphaAnimation1.setRepeatMode(Animation.REVERSE);

						// These are absolute pixel deltas. X moves from 1.0 to 1.2 and Y from 1.0
						// to 0.2, so the shift is under one pixel.
						TranslateAnimation translateAnimation = new TranslateAnimation(
								(float) 1.0, (float) 1.2,
								(float) 1.0, (float) 0.2
						);

						// The translation lasts for 2 seconds
						translateAnimation.setDuration(2000);
						translateAnimation.setFillAfter(true);
						// The animation state will be repeated 10 times
						translateAnimation.setRepeatCount(10);
						// The state of the animation is rolled back each time
						translateAnimation.setRepeatMode(Animation.REVERSE);

						as = new AnimationSet(false);
						as.addAnimation(alphaAnimation1);
						as.addAnimation(translateAnimation);

						imageViewappsPlaceholderr.startAnimation(as);
					} catch (Throwable e) {
					}
				}
			});

			if (!Utils.CheckNetwork()) {
				Utils.netStatusToastMsg(GalraNex.getInstance());
			} else if (Utils.is2G()) {
				Utils.NetToastMsg(GalraNex.getInstance());
			}

		try {
			IntentFilter filter = new IntentFilter();
			filter.addAction(TbkConstants.SURVEY_REWARD_CHECK);
			filter.addAction(TbkConstants.RELOAD_SURVEY);
			// The RECEIVER_NOT_EXPORTED flag exists only from API 33, so older versions use the
			// two-argument overload.
			if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
				activity.registerReceiver(onComplete, filter, Context.RECEIVER_NOT_EXPORTED);
			}else{
				activity.registerReceiver(onComplete, filter);
			}

		} catch (Throwable t) {
		}

		try {
			if (spp == null) {
				spp = Utils.getPrefs(GalraNex.getInstance());
			}
			// If the survey SDK already holds a ready "Default" survey, nothing is loaded.
			// Otherwise a load runs after 2 s, and only when isJaldevelEnabled is set.
			if (GalraNex.survey != null && GalraNex.survey.isSurveyReady("Default")) {
				isFromApplication = true;
			} else {
				isFromApplication = false;
				if (spp.getBoolean("isJaldevelEnabled", false)) {
					initHandler();
					handler.postDelayed(this::loadAndCheckSurvey, 2000);
				}
			}
		} catch (Throwable e) {
		}

		initHandler();
		// The tracker is fetched off the main thread, 5 s after creation.
		handler.postDelayed(() -> {
			floatingAction();
			ThreadManager.getInstance().doWork(() -> {
				tracker = ((GalraNex) activity.getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
				tracker.enableAdvertisingIdCollection(true);
			});
		},5000);

		} catch(Throwable t){

		}
		// Every failure above is swallowed. If inflation itself failed, this returns null.
		return view;
	}

	/**
	 * Shows the new-user offer only while the registration window is open, homeNewUserBanner is
	 * set and the reward amount is positive. The window is regHours hours, so 48 hours gives
	 * 172,800,000 ms.
	 */
	public void newUserbanner() {
		try {
			long timestamp = spp.getLong("regTime",0);
			long hours = spp.getLong("regHours",0);
			int offer = spp.getInt("new_user_reward_amount",0);
			long timeNow = System.currentTimeMillis();

			// timestamp and timeNow are captured when the banner is set up, not when it is
			// clicked. A later click is measured against that setup time.
			cl_new_user_banner.setOnClickListener(v -> {
				long timeDifference = Utils.hourDifference(timestamp,timeNow);
				if(timeDifference < (hours * 60 * 60 * 1000)){
					Intent intent = new Intent(requireContext(), NewUserTaskActivity.class);
					intent.putExtra("New_user_time",Utils.hourDifference(timeDifference,(hours * 60 * 60 * 1000)));
					startActivityFromFragment(this, intent);
				}

			});

			long timeDifferenceTemp = Utils.hourDifference(timestamp,timeNow);
			if(timeDifferenceTemp < (hours * 60 * 60 * 1000) && spp.getBoolean("homeNewUserBanner",false)){
				if(offer > 0){
					cl_new_user_banner.setVisibility(View.VISIBLE);
					tv_amount.setText(Html.fromHtml("Get <font color='#1AC274'> <big>\u20B9"+offer+"</big></font> in Amazon Pay wallet"));
					long timeDifferenceFinal = Utils.hourDifference(timeDifferenceTemp,(hours * 60 * 60 * 1000));

					// Cancels any earlier countdown so repeated calls never run two timers on the
					// same view.
					if (mCountDownTimer != null) {
						mCountDownTimer.cancel();
						mCountDownTimer = null;
					}
					// The countdown and the notification service start only when time remains.
					if(timeDifferenceFinal > 0){
						mCountDownTimer = new CountDownTimer(timeDifferenceFinal, 1000) {
							public void onTick(long millisUntilFinished) {
								// For example, 3,725,000 ms gives h=1, m=2, s=5 and shows
								// "01:02:05". Under an hour the text is just "mm:ss".
								long h = millisUntilFinished / (3600 * 1000);
								long remainder = millisUntilFinished - h * 3600 * 1000;
								long m = remainder / (60 * 1000);
								remainder = remainder - m * 60 * 1000;
								long s = remainder / 1000;

								String hh = h < 10 ? "0" + h : h+ "";
								String mm = m < 10 ? "0" + m : m+ "";
								String ss =  s < 10 ? "0" + s : s+ "";

								if(h>0){
									tv_time.setText(hh + ":" + mm + ":" + ss);
								}else {
									tv_time.setText(mm + ":" + ss);
								}

							}

							// Turning both flags off keeps the banner and the module hidden on
							// later calls.
							public void onFinish() {
								try {
									SharedPreferences.Editor editor = spp.edit();
									editor.putBoolean("enableNewUserModule",false);
									editor.putBoolean("homeNewUserBanner",false);
									editor.apply();
									Utils.sendFirebaseEvent("Expired_NewUserProgram");
									cl_new_user_banner.setVisibility(View.GONE);
									NewUserTimerNotificationService fivesec = new NewUserTimerNotificationService();

									Intent i = new Intent(GalraNex.getInstance(), fivesec.getClass());

									// Stop the timer notification service if it is still running
									if (Utils.isServiceRunning(fivesec.getClass().getName(), GalraNex.getAppContext())) {
										requireActivity().stopService(i);
									}
								} catch (Throwable e) {

								}
							}
						}.start();
						try {
							// start service
							boolean isTimerNotificationFlag = spp.getBoolean("timerNotifi", true);
							NewUserTimerNotificationService fivesec = new NewUserTimerNotificationService();

							Intent i = new Intent(getActivity(), fivesec.getClass());

							if (!Utils.isServiceRunning(fivesec.getClass().getName(), GalraNex.getAppContext()) && isTimerNotificationFlag) {
								requireActivity().startService(i);
							}
						} catch (Exception e) {

						}
					}
				} else {
					cl_new_user_banner.setVisibility(View.GONE);
				}
			} else {
				cl_new_user_banner.setVisibility(View.GONE);
			}

		}
		catch (Throwable e){

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// Registered here rather than in onCreateView, so events arrive once per fragment
			// instance.
			EventBus.getDefault().register(this);
		} catch (Throwable e){

		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(OpenJaldevel event) {
		try {
			if(event.survey_type == TbkConstants.jaldevelCall) {
				launchJaldevel();
			}

			else if(event.survey_type == TbkConstants.pollfishCall) {
				activity.showPollfishSurvey();
			}

			else if(event.survey_type == TbkConstants.bitlabCall) {
				activity.showBitlabsSurvey();
			}

			else if(event.survey_type == TbkConstants.theromReachCall) {
				// The Theorem and Rapido surveys open 1 s after the event; the other surveys open
				// at once.
				initHandler();
				handler.postDelayed(() -> {
					activity.showTheoremSurvey();
				},1000);

			}

			else if(event.survey_type == TbkConstants.cpxCall) {
				activity.showCpxSurvey();
			}

			else if(event.survey_type == TbkConstants.ixtarelCall) {
				activity.showIxtarel();
			}

			else if(event.survey_type == TbkConstants.rapidoCall) {
				initHandler();
				handler.postDelayed(() -> {
					activity.showRapidoSurvey();
				},1000);

			}
		} catch (Throwable e){

		}
	}
}
