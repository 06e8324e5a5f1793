/*
 * Runs the launch screen. On create it records or uploads launch counts, starts analytics and
 * device-tracking requests, schedules a repeating sync alarm, and hands off to SplashRedirect
 * after a fixed delay. Offline, it adds to a per-day row in the OfflineAccessCount table; online,
 * it reads every row, deletes each one and posts them all as one JSON batch through
 * OfflineLaunchUploader. Device tracking on the first install goes through DeviceInstallTracker,
 * whose onPostExecute then starts a DeviceOpenTracker; later opens start DeviceOpenTracker
 * directly. Server URLs come from readServerField, which reads public string fields of a class
 * resolved at run time through ReflectiveLoader.
 */
package com.galranex.galranex;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import com.apsalar.sdk.Apsalar;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.custom.GalraNexActivity;
import com.galranex.galranex.utils.ExceptionHandler;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.Utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.core.AppDatabaseHelper;
import app.core.ActivityTracker;
import app.core.DeepLinkCallbackListener;
import app.core.NotificationApi;
import app.core.ReflectiveLoader;
import app.core.ScoreInfo;
import app.core.ServerAppDataTask;
import app.core.SplashRedirect;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashScreen extends GalraNexActivity {

	/**
	 * Points at the most recently created SplashScreen; onCreate sets it and nothing in this class
	 * clears it.
	 */
	private static SplashScreen instance;

	/**
	 * Delay before SplashRedirect runs: 5000 ms, so the redirect happens five seconds after
	 * onCreate posts it.
	 */
	private static int splashDelayMillis = 5000;

	public SessionManager session;

	public Handler handler;

	/**
	 * Filled only on the online path with the stored rows; each item's date and count become one
	 * entry of the uploaded OFFLINE array.
	 */
	private ArrayList<ScoreInfo> arr_offlineAccess;

	private AppDatabaseHelper dbHelper;

	/**
	 * Set in onCreate before any tracking URL is built; the tracker tasks also read it when
	 * logging the Install event.
	 */
	private String DeviceID;

	private Tracker mTracker;

	private GalraNex galraNex;
	private SharedPreferences preferences;

	/**
	 * Set in onStart; onStop closes its session only on the pre-API 14 path, which is the only
	 * path that created the instance itself.
	 */
	private ActivityTracker referrerHelper;

	/**
	 * On API 14 and later it passes the launching intent's data to ActivityTracker and starts a
	 * session with a DeepLinkCallbackListener. On older versions it creates its own instance and
	 * starts a session with no callback or activity. Any exception goes to Utils.exceptionMessage,
	 * so the activity keeps starting.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		try {
			GoogleAnalytics.getInstance(this).reportActivityStart(this);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				referrerHelper = ActivityTracker.getInstance();
				DeepLinkCallbackListener listener = new DeepLinkCallbackListener(this);
				ActivityTracker.handleIntentData(getIntent().getData(), this);
				referrerHelper.initSession(listener, this);
			} else {
				referrerHelper = ActivityTracker.createInstance(this);
				referrerHelper.initSession((ActivityTracker.ActivityTrackerCallback) null, (Activity) null);
			}
		} catch (Exception ex) {
			Utils.exceptionMessage(ex);
		}
	}

	/**
	 * Stores the new intent so that the next onStart reads its data through getIntent(); without
	 * setIntent, getIntent would still return the original launch intent.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		setIntent(intent);
	}

	@Override
	protected void onStop() {
		super.onStop();
		try {
			GoogleAnalytics.getInstance(this).reportActivityStop(this);
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				if (referrerHelper != null)
					referrerHelper.closeSession();
			}
		} catch (Exception ex) {
			Utils.exceptionMessage(ex);
		}
	}

	/**
	 * Steps run in order inside one try: the database is opened before the launch-count logic, and
	 * DeviceID is read before the tracking URLs are built. An exception anywhere in the outer try
	 * skips every later step, including the redirect, the alarm and the tracker setup.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = SplashScreen.this;

		// Replaces the process-wide default handler each time the activity is created.
		Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));

		try {
			Utils.ChangeAppTheme(this);
			setContentView(R.layout.activity_splash_new_above15);
			Utils.GetGoogleAdvertiserId(SplashScreen.this);

			dbHelper = new AppDatabaseHelper(SplashScreen.this);
			dbHelper.getWritableDatabase();
			// The network state is read here and again further down, so the two checks can
			// disagree if connectivity changes in between.
			if (!Utils.CheckNetwork()) {
				// Offline: count today's launches locally
				int count = -1;
				SimpleDateFormat offlineAccessSDF = new SimpleDateFormat(
						"yyyy-MM-dd", Locale.getDefault());
				String offlineAccessCurrentTime = offlineAccessSDF
						.format(new Date());
				// A result of 0 or less means no launch is stored for today, so a row with Count 1
				// is inserted; otherwise a stored 3, for example, is updated to 4.
				count = dbHelper.getOfflineAccessCount(offlineAccessCurrentTime);
				if (count > 0) {
					SQLiteDatabase database = null;
					try {
						database = dbHelper.getWritableDatabase();
						ContentValues values = new ContentValues();
						values.put("Count", count + 1);
						database.update("OfflineAccessCount", values,
								"DateT='" + offlineAccessCurrentTime + "'", null);
					} catch (Exception e) {
						Utils.exceptionMessage(e);
					} finally {
						if (database != null)
							database.close();
					}
				} else {
					SQLiteDatabase database = null;
					try {
						database = dbHelper.getWritableDatabase();
						ContentValues values = new ContentValues();
						values.put("Count", 1);
						values.put("DateT", offlineAccessCurrentTime);
						database.insert("OfflineAccessCount", null, values);
					} catch (Exception e) {
						Utils.exceptionMessage(e);
					} finally {
						if (database != null)
							database.close();
					}
				}
			} else {
				// Online: upload the stored offline launches and clear them
				arr_offlineAccess = dbHelper
						.queryOfflineAccess("SELECT * FROM OfflineAccessCount");

				// Each row is deleted right after its entry is added to the array, before
				// OfflineLaunchUploader runs. Whether these counts reach the server therefore
				// depends only on that one POST. Two stored days give two objects in OFFLINE, each
				// holding LAUNCH_DATE and LAUNCH_COUNT.
				if (arr_offlineAccess != null
						&& arr_offlineAccess.size() > 0) {
					JSONArray jsonArray = new JSONArray();
					for (int i = 0; i < arr_offlineAccess.size(); i++) {
						JSONObject jsonObject = new JSONObject();
						jsonObject.put("LAUNCH_DATE",
								arr_offlineAccess.get(i).date);
						jsonObject.put("LAUNCH_COUNT",
								arr_offlineAccess.get(i).count);

						jsonArray.put(jsonObject);

						SQLiteDatabase database = null;
						try {
							database = dbHelper.getWritableDatabase();
							database.delete("OfflineAccessCount",
									"DateT='" + arr_offlineAccess.get(i).date
											+ "'", null);
						} catch (Exception e) {
							Utils.exceptionMessage(e);
						} finally {
							if (database != null)
								database.close();
						}
					}

					// Wraps the array together with the user id, app version and token into the
					// single object the uploader posts.
					JSONObject mainobject_offlineAccess = new JSONObject();
					mainobject_offlineAccess.put("USER_ID",
							GalraNex.getUserId_2());
					mainobject_offlineAccess.put("",
							GalraNex.getAppVersion());
					mainobject_offlineAccess.put("TOKEN",
							GalraNex.getToken());
					mainobject_offlineAccess.put("OFFLINE", jsonArray);
					new OfflineLaunchUploader()
							.execute(mainobject_offlineAccess);
				}
			}

			galraNex = (GalraNex) getApplication();
			preferences = PreferenceManager
					.getDefaultSharedPreferences(SplashScreen.this);

			DeviceID = Utils.getDeviceID();

			Apsalar.setFBAppId("");
			Apsalar.startSession(SplashScreen.this, "YOUR_APSALAR_API_KEY", "");

			session = new SessionManager(getApplicationContext());

			// Offline, it only shows a toast. On 2G it shows a warning toast and then follows the
			// same rule as a faster link: when Singleton.RegistrationProcess is set,
			// ServerAppDataTask runs only for a logged-in session; otherwise it always runs.
			if (!Utils.CheckNetwork()) {
				Utils.netStatusToastMsg(SplashScreen.this);
			} else if (Utils.is2G()) {
				Utils.NetToastMsg(SplashScreen.this);
				if (Singleton.RegistrationProcess) {
					if (session.isLoggedIn()) {
						new ServerAppDataTask(SplashScreen.this).execute("");
					}
				} else {
					new ServerAppDataTask(SplashScreen.this).execute("");
				}
			} else {
				if (Singleton.RegistrationProcess) {
					if (session.isLoggedIn()) {
						new ServerAppDataTask(SplashScreen.this).execute("");
					}
				} else {
					new ServerAppDataTask(SplashScreen.this).execute("");
				}
			}

			// On the first install it sends an INSTALL URL and commits IS_FIRST_INSTALL as false,
			// so later launches take the OPEN branch. It also clears AppOpen. The OPEN call for
			// this launch is then made by DeviceInstallTracker when it finishes.
			if (Singleton.AppOpen) {
				if (galraNex.firstInstall) {

					String google_privacy = preferences.getString(
							"is_accepted", "");

					// The stored value is followed directly by deviceId=, so it supplies
					// everything up to the first query parameter.
					String DeviceTrackingURL = readServerField("\u02ca\u02ca")
							+ "deviceId="
							+ DeviceID
							+ "&actionType=INSTALL&installerPackage="
							+ Utils.getGalraNexInstallerPackage(SplashScreen.this)
							+ "&appVersion="
							+ GalraNex.getAppVersion()
							+ "&googlePrivacy="
							+ google_privacy;
					Utils.SystemPrintln("Install DeviceTracking : Url=> "
							+ DeviceTrackingURL);
					new DeviceInstallTracker().execute(DeviceTrackingURL);
					galraNex.firstInstall = false;
					SharedPreferences.Editor editor = galraNex.preferences.edit();
					editor.putBoolean("IS_FIRST_INSTALL", galraNex.firstInstall);
					editor.commit();
					Singleton.AppOpen = false;
				} else {
					String DeviceTrackingURL = readServerField("\u02ca\u02ca")
							+ "deviceId="
							+ DeviceID
							+ "&actionType=OPEN&appVersion="
							+ GalraNex.getAppVersion();
					Utils.SystemPrintln("Open DeviceTracking : Url=> "
							+ DeviceTrackingURL);
					new DeviceOpenTracker().execute(DeviceTrackingURL);
				}
			}

			// The Handler is built on the main thread, so the redirect runs on the UI thread after
			// splashDelayMillis, even while the tracking tasks are still running.
			handler = new Handler();
			handler.postDelayed(new SplashRedirect(this),
					splashDelayMillis);

			// Schedule the story sync alarm only if it is not already set
			Intent alarmIntent = new Intent(this, StorySynqReceiver.class);
			// FLAG_NO_CREATE returns null when no matching PendingIntent exists, so this tells
			// whether an earlier launch already scheduled the alarm, without creating one.
			boolean alarmUp = (PendingIntent.getBroadcast(this, 0,
					alarmIntent, PendingIntent.FLAG_NO_CREATE) != null);

			if (!alarmUp) {
				try {

					PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0,
							alarmIntent, 0);
					AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
					// First fires at the current elapsed time, then every 4 * 1000 * 60 * 60 =
					// 14,400,000 ms (four hours). The L promotes the last multiplication to long;
					// ELAPSED_REALTIME_WAKEUP counts sleep time and wakes the device.
					manager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
							SystemClock.elapsedRealtime(),
							4 * 1000 * 60 * 60L, pendingIntent);
				} catch (Exception e) {
					Utils.exceptionMessage(e);
				}
			}


			// Configured last, so any exception earlier in onCreate leaves automatic activity
			// tracking and advertising-id collection off for this screen.
			GalraNex application = (GalraNex) getApplication();
			mTracker = application.getTracker(GalraNex.TrackerName.APP_TRACKER);
			mTracker.enableAdvertisingIdCollection(true);
			mTracker.enableAutoActivityTracking(true);

		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		try {
			Apsalar.unregisterApsalarReceiver();
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	// Reads a string field from an instance of the class resolved through ReflectiveLoader
	private static String readServerField(String fieldName) throws Exception {
		Object holder;
		try {
			holder = ((Class<?>) ReflectiveLoader.resolve(new char[]{}, 207, 4, true, 1))
					.getDeclaredConstructor().newInstance();
		} catch (Throwable e) {
			throw SplashScreen.<RuntimeException>sneakyThrow(e.getCause());
		}
		return (String) ((Class<?>) ReflectiveLoader.resolve(new char[]{}, 207, 4, true, 1))
				.getField(fieldName).get(holder);
	}

	/**
	 * The cast to T erases to Throwable, so any exception, checked or not, is thrown without a
	 * declaration. The RuntimeException return type lets callers write throw sneakyThrow(e) so the
	 * compiler sees that path end.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}


	/**
	 * Posts the JSON object passed as its first parameter to the URL from readServerField, on a
	 * background thread. It logs and returns the response, or null on failure; onPostExecute is
	 * not overridden, so the result goes unused.
	 */
	final class OfflineLaunchUploader extends AsyncTask<Object, Void, String> {

		@Override
		protected String doInBackground(Object... arg0) {
			return uploadOfflineLaunches(arg0);
		}

		private String uploadOfflineLaunches(Object... params) {
			String jsonresponse = null;
			try {
				JSONObject jsonObject = (JSONObject) params[0];
				jsonresponse = NotificationApi.ApiRequests.ContactRequest
						.postJson(readServerField(""), jsonObject);
				Utils.SystemPrintln("trackOfflineGalraNexLanuchs==>"
						+ jsonresponse);
			} catch (Exception e) {
				Utils.exceptionMessage(e);
			}
			return jsonresponse;
		}
	}

	/**
	 * Sends a POST to the given URL and joins the body into one string. For an INSTALL URL it
	 * parses any body other than error1, and on STATUS 200 with the matching NEW_DEVICE value logs
	 * an Install event carrying DeviceID. It then calls the safety API.
	 */
	final class DeviceInstallTracker extends AsyncTask<String, Void, Void> {

		@Override
		protected Void doInBackground(String... params) {
			try {
				String responseUrl = params[0];
				URL url = null;
				try {
					url = new URL(responseUrl);

					HttpURLConnection httpURLConnection = (HttpURLConnection) url
							.openConnection();
					httpURLConnection.setDoInput(true);
					httpURLConnection.setDoOutput(true);
					httpURLConnection.setRequestMethod("POST");
					BufferedReader bufferedReader = new BufferedReader(
							new InputStreamReader(
									httpURLConnection.getInputStream()));
					String jsonresponse = "";
					String line = "";
					// readLine strips line breaks, so the pieces are joined into one line before
					// parsing.
					while ((line = bufferedReader.readLine()) != null) {
						jsonresponse = jsonresponse + line;
					}
					Utils.SystemPrintln("deviceTrackingResponse==>"
							+ jsonresponse);

					// Branches on the URL text, not on the task type, so the same handling covers
					// both INSTALL and OPEN requests.
					if (responseUrl.contains("INSTALL")) {
						if (jsonresponse != null
								&& !jsonresponse.equalsIgnoreCase("error1")) {
							JSONObject responseJsonObject = new JSONObject(
									jsonresponse);
							if (responseJsonObject.get("STATUS").toString()
									.equals("200")) {
								if (responseJsonObject.has("NEW_DEVICE")) {
									if (responseJsonObject.get("NEW_DEVICE")
											.toString()
											.equalsIgnoreCase(
													"")) {
										JSONObject jsonObject = new JSONObject();
										jsonObject.put("DeviceID", DeviceID);
										Apsalar.eventJSON("Install", jsonObject);
									}
								}
							}
						}
						Utils.CallSafetyApi(SplashScreen.this);
					} else {
						if (session.isLoggedIn()) {
							if (responseUrl.contains("OPEN")) {
								Utils.SendfraudDetectionOperation("deviceTracking");
								Utils.CallSafetyApi(SplashScreen.this);
							}
						}
					}
				} catch (Exception ex) {
					Utils.exceptionMessage(ex);
				}
			} catch (Exception e) {
				Utils.exceptionMessage(e);
			}
			return null;
		}

		/**
		 * Runs on the UI thread once the install request ends, whether or not it succeeded. It
		 * then starts the OPEN request, so a first launch sends INSTALL and then OPEN, in that
		 * order.
		 */
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			try {
				String DeviceTrackingURL = readServerField("\u02ca\u02ca")
						+ "deviceId=" + DeviceID
						+ "&actionType=OPEN&appVersion=" + GalraNex.getAppVersion();
				Utils.SystemPrintln("DeviceTracking : Url=> "
						+ DeviceTrackingURL);
				new DeviceOpenTracker().execute(DeviceTrackingURL);
			} catch (Exception ex) {
				Utils.exceptionMessage(ex);
			}
		}

	}

	/**
	 * Same request and response handling as DeviceInstallTracker, but with no follow-up request.
	 * The URLs this class builds for it contain OPEN, so the logged-in branch is the one that
	 * applies.
	 */
	final class DeviceOpenTracker extends AsyncTask<String, Void, Void> {

		@Override
		protected Void doInBackground(String... params) {
			try {
				String responseUrl = params[0];
				URL url = null;
				try {
					url = new URL(responseUrl);

					HttpURLConnection httpURLConnection = (HttpURLConnection) url
							.openConnection();
					httpURLConnection.setDoInput(true);
					httpURLConnection.setDoOutput(true);
					httpURLConnection.setRequestMethod("POST");
					BufferedReader bufferedReader = new BufferedReader(
							new InputStreamReader(
									httpURLConnection.getInputStream()));
					String jsonresponse = "";
					String line = "";
					while ((line = bufferedReader.readLine()) != null) {
						jsonresponse = jsonresponse + line;
					}
					Utils.SystemPrintln("deviceTrackingResponse==>"
							+ jsonresponse);

					if (responseUrl.contains("INSTALL")) {
						if (jsonresponse != null
								&& !jsonresponse.equalsIgnoreCase("error1")) {
							JSONObject responseJsonObject = new JSONObject(
									jsonresponse);
							if (responseJsonObject.get("STATUS").toString()
									.equals("200")) {
								if (responseJsonObject.has("NEW_DEVICE")) {
									if (responseJsonObject.get("NEW_DEVICE")
											.toString()
											.equalsIgnoreCase(
													"")) {
										JSONObject jsonObject = new JSONObject();
										jsonObject.put("DeviceID", DeviceID);
										Apsalar.eventJSON("Install", jsonObject);
									}
								}
							}
						}
						Utils.CallSafetyApi(SplashScreen.this);
					} else {
						// The session is read on this background thread when the response arrives,
						// so a logout after launch skips fraud detection and the safety call.
						if (session.isLoggedIn()) {
							if (responseUrl.contains("OPEN")) {
								Utils.SendfraudDetectionOperation("deviceTracking");
								Utils.CallSafetyApi(SplashScreen.this);
							}
						}
					}
				} catch (Exception ex) {
					Utils.exceptionMessage(ex);
				}
			} catch (Exception e) {
				Utils.exceptionMessage(e);
			}
			return null;
		}

	}

}
