/*
 * Recharge entry screen: it shows the user's saved mobile number and fills operator and circle
 * spinners from JSON array strings passed in the launching Intent. On each resume it also sends a
 * request whose reply updates the shared balance and minimum values in Singleton. The activity
 * implements ResultListener and passes itself to ReadWebJsonTask. onDone shows the progress
 * dialog, and onResult dismisses it and parses the status code. Static getters and setters expose
 * private fields to listener classes that are built with this activity. onCreate must have set the
 * spinners, dialog and Intent extras before onResume uses them.
 */
package com.galranex.galranex.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.apsalar.sdk.Apsalar;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.custom.GalraNexActivity;
import com.galranex.galranex.utils.CustomFontNoto;
import com.galranex.galranex.utils.ExceptionHandler;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;

import app.core.ActivityTracker;
import app.core.CircleSelectedListener;
import app.core.HideKeyboardOnTouchListener;
import app.core.ProceedClickListener;
import app.core.ProceedRippleListener;
import app.core.ProceedSpinnerListener;
import app.core.ProceedTouchListener;
import app.core.ReadWebJsonTask;
import app.core.ReflectiveLoader;
import app.core.ResultListener;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProceedActivity extends GalraNexActivity implements ResultListener {

	private CustomFontNoto mobileNoEdit;
	private Spinner operatorSpinner;
	private RippleView proceedRipple;
	private ArrayAdapter<String> operatorAdapter;
	private ArrayAdapter<String> circleAdapter;
	private Spinner circleSpinner;
	private ActivityTracker activityTracker;
	/**
	 * Start empty and change only through the static setters, which the spinner listeners can
	 * call.
	 */
	private String selectedLocation = "";
	private String selectedOperator = "";
	private LinearLayout pleaseSelectText;
	/**
	 * Raw JSON array strings from the Intent extras; both are parsed again in setupSpinners on
	 * every resume.
	 */
	private String locationDetails;
	private String prepaidDetails;
	private Dialog progressDialog;
	private SharedPreferences prefs;
	private CustomFontNoto messageText;
	private Tracker tracker;
	private CustomFontNoto noteText;

	/**
	 * These accessors take the activity explicitly so that listeners holding it can read or update
	 * its private state; the setters return the value they assign.
	 */
	public static String getSelectedOperator(ProceedActivity proceedActivity) {
		return proceedActivity.selectedOperator;
	}

	public static Spinner getOperatorSpinner(ProceedActivity proceedActivity) {
		return proceedActivity.operatorSpinner;
	}

	public static String getSelectedLocation(ProceedActivity proceedActivity) {
		return proceedActivity.selectedLocation;
	}

	public static LinearLayout getPleaseSelectText(ProceedActivity proceedActivity) {
		return proceedActivity.pleaseSelectText;
	}

	public static String setSelectedOperator(ProceedActivity proceedActivity, String string) {
		proceedActivity.selectedOperator = string;
		return string;
	}

	public static CustomFontNoto getMobileNoEdit(ProceedActivity proceedActivity) {
		return proceedActivity.mobileNoEdit;
	}

	public static String setSelectedLocation(ProceedActivity proceedActivity, String string) {
		proceedActivity.selectedLocation = string;
		return string;
	}

	public static void finishActivity(ProceedActivity proceedActivity) {
		try {
			proceedActivity.finish();
			proceedActivity.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	public static Spinner getCircleSpinner(ProceedActivity proceedActivity) {
		return proceedActivity.circleSpinner;
	}

	public static CustomFontNoto getMessageText(ProceedActivity proceedActivity) {
		return proceedActivity.messageText;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
		try {
			Utils.ChangeAppTheme(this);
			setContentView(R.layout.activity_data_recharge_layout);
			mobileNoEdit = (CustomFontNoto) findViewById(R.id.mobile_no_edittext);
			prefs = PreferenceManager.getDefaultSharedPreferences(this);
			// Built once here and reused: onDone shows it and onResult dismisses it. It is
			// cancelable, so the back key can hide it while a request is still running.
			progressDialog = new Dialog(this,
					android.R.style.Theme_Translucent);
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.setContentView(R.layout.dialog_custom_progressbar);
			// setStatusBarColor and the system-bar flags exist only from API 21, so older devices
			// keep the dialog theme's status bar.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				Window window = progressDialog.getWindow();
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				window.setStatusBarColor(0xFF388E3C);
			}
			progressDialog.setCancelable(true);

			Intent intent = getIntent();
			locationDetails = intent.getStringExtra("LocationDetails");
			prepaidDetails = intent.getStringExtra("PrepaidDetails");

			// With no stored number, the empty default leaves the field blank.
			String phoneNumber = prefs.getString("UserMobileNum", "");
			mobileNoEdit.setText(phoneNumber);

			operatorSpinner = (Spinner) findViewById(R.id.operator_provider);
			circleSpinner = (Spinner) findViewById(R.id.location_provider);
			proceedRipple = (RippleView) findViewById(R.id.proceed_ripple);
			messageText = (CustomFontNoto) findViewById(R.id.messageText);
			pleaseSelectText = (LinearLayout) findViewById(R.id.please_select_text);
			// Hidden at first; listener classes can reach it through getPleaseSelectText to show
			// it.
			pleaseSelectText.setVisibility(View.GONE);

			RippleView backRip = (RippleView) findViewById(R.id.img_emp_back);

			backRip.setOnRippleCompleteListener(new ProceedRippleListener(this));

			tracker = ((GalraNex) getApplication())
					.getTracker(GalraNex.TrackerName.APP_TRACKER);
			tracker.enableAdvertisingIdCollection(true);
			tracker.enableAutoActivityTracking(true);
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		try {
			GoogleAnalytics.getInstance(this).reportActivityStart(this);
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				activityTracker = ActivityTracker.getInstance(this);
				activityTracker.start((ActivityTracker.ActivityTrackerCallback) null,
						(Activity) null);
			}
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		try {
			GoogleAnalytics.getInstance(this).reportActivityStop(this);
			if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
					&& (activityTracker != null))
				activityTracker.stop();
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			try {
				// Without a network only a toast is shown and no request is sent, but
				// setupSpinners still runs because it sits outside this inner try.
				boolean NETWORN_STATUS = Utils.CheckNetwork();
				if (!NETWORN_STATUS)
					Utils.netStatusToastMsg(this);
				else {
					// A 2G connection only adds a warning toast; the request is still sent.
					if (Utils.is2G()) {
						Utils.NetToastMsg(this);
					}
					// Request body: user id, app version, the under_review request type and the
					// session token.
					JSONObject json = new JSONObject();
					json.put("user_id", GalraNex.getUserId_2());
					json.put("", GalraNex.getAppVersion());
					json.put("req", "under_review");
					json.put("token", GalraNex.getToken());

					ReadWebJsonTask task = new ReadWebJsonTask(this);
					// The second task argument is a field of a reflectively created instance
					Object requestHolder;
					// If the no-arg constructor fails, its cause is rethrown unchecked; an
					// Exception cause lands in the inner catch, so the request is skipped while
					// the spinners are still set up.
					try {
						requestHolder = ((Class<?>) ReflectiveLoader.resolveClass(new char[]{}, 207, 4, true, 1))
								.getDeclaredConstructor().newInstance();
					} catch (Throwable e) {
						throw sneakyThrow(e.getCause());
					}
					// The same class is resolved again and a public field is read from the
					// instance as the task's second argument; this is passed as the ResultListener
					// that receives onDone and onResult.
					task.execute(json,
							((Class<?>) ReflectiveLoader.resolveClass(new char[]{}, 207, 4, true, 1))
									.getField("").get(requestHolder),
							this);
				}
			} catch (Exception e) {
				Utils.exceptionMessage(e);
			}
			// Runs on every resume, so the adapters and listeners are rebuilt each time the screen
			// returns to the front.
			setupSpinners();
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	private void setupSpinners() {
		try {
			operatorSpinner.setOnTouchListener(new ProceedTouchListener(this));
			circleSpinner.setOnTouchListener(new HideKeyboardOnTouchListener(this));

			ArrayList<String> operatorList = new ArrayList<String>();
			JSONArray JArray = new JSONArray(prepaidDetails);

			// The prompt occupies position 0, so server entries start at position 1; for example,
			// ["A","B"] gives ["Select your operator","A","B"].
			operatorList.add("Select your operator");
			for (int i = 0; i < JArray.length(); i++) {
				operatorList.add(JArray.getString(i));
			}
			operatorAdapter = new ArrayAdapter<String>(this,
					R.layout.simple_spinner_item, operatorList);
			operatorSpinner.setSelection(1);
			operatorSpinner.setAdapter(operatorAdapter);

			ArrayList<String> circleList = new ArrayList<String>();
			JSONArray LArray = new JSONArray(locationDetails);

			circleList.add("Select Your circle");
			for (int i = 0; i < LArray.length(); i++) {
				circleList.add(LArray.getString(i));
			}
			circleAdapter = new ArrayAdapter<String>(this,
					R.layout.simple_spinner_item, circleList);
			circleSpinner.setSelection(1);
			circleSpinner.setAdapter(circleAdapter);

			noteText = (CustomFontNoto) findViewById(R.id.note_data_text);
			noteText.setText("Note:" + "TalkTime & validity will be as per the operator's plans. Please check before recharging.");

			// Selection listeners are attached only after both adapters are set.
			operatorSpinner.setOnItemSelectedListener(new ProceedSpinnerListener(this));
			circleSpinner.setOnItemSelectedListener(new CircleSelectedListener(this));

			proceedRipple.setOnRippleCompleteListener(new ProceedClickListener(this));
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	/**
	 * Shows the dialog only when it isn't already up and the activity isn't finishing, because
	 * showing a dialog for a closing activity can fail with a window error.
	 */
	@Override
	public final void onDone() {
		try {
			if (progressDialog != null && !progressDialog.isShowing()
					&& !isFinishing())
				progressDialog.show();
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	@Override
	public final void onResult(String jsonString) {
		try {
			if (progressDialog != null && progressDialog.isShowing())
				progressDialog.dismiss();
			// A null reply or "error1" counts as failure: the dialog is dismissed and nothing else
			// changes.
			if (jsonString == null || jsonString.equalsIgnoreCase("error1")) {
			} else {
				JSONObject jsonResponse = new JSONObject(jsonString);
				// Read through toString, so a numeric 200 and the string "200" both match.
				String statusCode = jsonResponse.get("status_code").toString();
				if (statusCode.equals("200")) {

					// Fields are written one by one, so if a later parse throws, the values set
					// before it stay updated.
					Singleton.BalanceAMt = jsonResponse.get("balance_amount")
							.toString().trim();

					// Spaces are removed before parsing, so "1 0" becomes "10" and then 10.0f; any
					// other bad text throws NumberFormatException into the catch.
					Singleton.min_recharge = Float.parseFloat(jsonResponse.get("min_recharge")
							.toString().trim().replaceAll(" ", ""));

					Singleton.RECHARGE_GATEWAY = jsonResponse.get("RECHARGE_GATEWAY")
							.toString();

					// These keys are optional; when one is absent, the earlier Singleton value is
					// kept.
					if (jsonResponse.has("balance_mobile_data"))
						Singleton.BalanceData = jsonResponse.get(
								"balance_mobile_data").toString().trim();

					if (jsonResponse.has("min_mobile_data"))
						Singleton.min_Data_recharge = Float.parseFloat(jsonResponse.get("min_mobile_data")
								.toString().trim().replaceAll(" ", ""));
					// The event name depends on whether IS_REFERAL_REGISTRATION is empty, while
					// the payload is the same: balance "50" and data "1" give "Bucks: 50 & Data:
					// 1".
					if (PreferenceManager.getDefaultSharedPreferences(ProceedActivity.this).getString("IS_REFERAL_REGISTRATION", "").equalsIgnoreCase("")) {
						JSONObject inputJSON112 = new JSONObject();
						inputJSON112.put("UserID", GalraNex.getUserId_2());
						inputJSON112.put("Current Balance", "Bucks: "
								+ Singleton.BalanceAMt + " & Data: "
								+ Singleton.BalanceData + "");
						Apsalar.eventJSON("REvent112", inputJSON112);
					} else {
						JSONObject inputJSON112 = new JSONObject();
						inputJSON112.put("UserID", GalraNex.getUserId_2());
						inputJSON112.put("Current Balance", "Bucks: "
								+ Singleton.BalanceAMt + " & Data: "
								+ Singleton.BalanceData + "");
						Apsalar.eventJSON("Event112", inputJSON112);
					}
				} else if (statusCode.equals("400")) {
					Utils.toast(ProceedActivity.this, "Invalid request");

				} else if (statusCode.equals("500")) {
					// For status 500, an "incorrect version" message opens the update prompt and
					// any other message is toasted; status codes other than 200, 400 and 500 get
					// no response here.
					if (jsonResponse.get("status_msg").toString()
							.equals("incorrect version"))
						Utils.appUpdatePopUp(ProceedActivity.this);
					else
						Utils.toast(ProceedActivity.this,
								jsonResponse.get("status_msg").toString()
										.toString());
				}
			}
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	@Override
	public void onBackPressed() {
		try {
			finish();
			overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
