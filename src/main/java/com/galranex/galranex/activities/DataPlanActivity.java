/*
 * Fetches data plans for the operator and city passed in the intent and lists them grouped as 2G,
 * 3G and 4G. onCreate binds the views, builds a full-screen progress dialog and, when a network is
 * available, sends a JSON request through ReadWebJsonTask with this activity as its
 * ResultListener. onDone shows the progress dialog, and onResult dismisses it and parses the
 * response into ListInfo groups of ListItem plans held in planGroups. populatePlans then inflates
 * one section per group and one tappable row per plan. Status 400 and 500 responses produce a
 * toast or an update prompt instead.
 */
package com.galranex.galranex.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.custom.GalraNexActivity;
import com.galranex.galranex.utils.CustomFontNoto;
import com.galranex.galranex.utils.ExceptionHandler;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;

import app.core.ActivityTracker;
import app.core.ListItem;
import app.core.DataPlanRefreshListener;
import app.core.DataPlanRippleListener;
import app.core.ListInfo;
import app.core.ReadWebJsonTask;
import app.core.ReflectiveLoader;
import app.core.ResultListener;

import org.json.JSONArray;
import org.json.JSONObject;

public class DataPlanActivity extends GalraNexActivity implements ResultListener {

	/**
	 * Filled by onResult and read by populatePlans; nothing in this class clears it, so another
	 * result would append to the existing groups.
	 */
	private ArrayList<ListInfo> planGroups = new ArrayList<ListInfo>();

	private Dialog progressDialog;
	private LinearLayout plansList;
	private String operatorName, operatorCity, mobileNumber;
	private RelativeLayout wellDoneLayout;
	private CustomFontNoto confirmText;

	private Tracker tracker;
	private ActivityTracker helper;

	/**
	 * These accessors return the intent values captured in onCreate; they are null before onCreate
	 * or when the extra was absent.
	 */
	public static String getOperatorCity(DataPlanActivity context) {
		return context.operatorCity;
	}

	public static String getMobileNumber(DataPlanActivity context) {
		return context.mobileNumber;
	}

	public static String getOperatorName(DataPlanActivity context) {
		return context.operatorName;
	}

	/**
	 * finish comes before overridePendingTransition so the exit uses the slide animations.
	 */
	public static void closeWithTransition(DataPlanActivity context) {
		try {
			context.finish();
			context.overridePendingTransition(R.anim.left_to_right,
					R.anim.right_to_left);
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		try {
			GoogleAnalytics.getInstance(this).reportActivityStart(this);
			// helper exists only below API 14, which is why onStop checks it for null.
			if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				helper = ActivityTracker.getInstance(this);
				helper.start(null, null);
			}
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		try {

			// Stop the analytics tracking
			GoogleAnalytics.getInstance(this).reportActivityStop(this);
			if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				if (helper != null)
					helper.stop();
			}

		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));

		try {
			Utils.ChangeAppTheme(this);

			setContentView(R.layout.activity_data_plan);

			plansList = (LinearLayout) findViewById(R.id.data_plans_list);
			confirmText = (CustomFontNoto) findViewById(R.id.confirm_data_recharge);
			wellDoneLayout = (RelativeLayout) findViewById(R.id.well_done_layout);
			// The translucent theme makes the dialog cover the screen. On Lollipop and later,
			// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and translucent status cleared for
			// setStatusBarColor to take effect.
			progressDialog = new Dialog(this, android.R.style.Theme_Translucent);
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.setContentView(R.layout.dialog_custom_progressbar);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
				Window window = progressDialog.getWindow();
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				window.setStatusBarColor(0xFF388E3C);
			}

			// Being cancelable lets Back dismiss the spinner while the request is still running.
			progressDialog.setCancelable(true);

			Intent intent = getIntent();
			mobileNumber = intent.getStringExtra("MobileNumber");
			operatorName = intent.getStringExtra("Operator_name");
			operatorCity = intent.getStringExtra("Operator_city");

			// Missing extras become the text "null" here, for example "for null null".
			confirmText.setText("for " + operatorName + " " + operatorCity);

			try {
				// Without a network only a toast is shown and no request is sent. On 2G the
				// warning toast is shown and the request still goes out.
				if (!Utils.CheckNetwork()) {
					Utils.netStatusToastMsg(this);
				} else {
					if (Utils.is2G()) { 
						Utils.NetToastMsg(this);
					}

					// The request carries the user id, app version, token, operator name and
					// operator location.
					JSONObject requestJson = new JSONObject();
					requestJson.put("USER_ID", GalraNex.getUserId_2());
					requestJson.put("", GalraNex.getAppVersion());
					requestJson.put("TOKEN", GalraNex.getToken());
					requestJson.put("OPERATOR_NAME", operatorName);
					requestJson.put("OPERATOR_LOCATION", operatorCity);
					ReadWebJsonTask task = new ReadWebJsonTask(this);
					Object[] params = new Object[3];
					params[0] = requestJson;
					// The second task argument is a field of a class resolved by reflection
					Object holder;
					// The class is instantiated through its no-argument constructor so its field
					// can be read from an instance. On failure the cause is rethrown unwrapped; an
					// Exception cause lands in the surrounding catch, which reports it and skips
					// the request.
					try {
						holder = ((Class) ReflectiveLoader.loadClass(new char[] {}, 207, 4, true, 1))
								.getDeclaredConstructor().newInstance();
					} catch (Throwable e) {
						throw DataPlanActivity.<RuntimeException> rethrow(e.getCause());
					}
					params[1] = ((Class) ReflectiveLoader.loadClass(new char[] {}, 207, 4, true, 1))
							.getField("\u141d\u141d").get(holder);
					// The third parameter is the listener that receives onDone and onResult.
					params[2] = this;
					task.execute(params);
				}
			} catch (Exception e) {
				Utils.exceptionMessage(e);
			}

			// The refresh control is wired whether or not the request was sent.
			RippleView refreshRipple = (RippleView) findViewById(R.id.img_emp_back);
			refreshRipple
					.setOnRippleCompleteListener(new DataPlanRefreshListener(
							this));

			tracker = ((GalraNex) getApplication())
					.getTracker(GalraNex.TrackerName.APP_TRACKER);

			tracker.enableAdvertisingIdCollection(true);
			tracker.enableAutoActivityTracking(true);

		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}

	}

	@Override
	public final void onDone() {
		try {
			if (progressDialog != null && !progressDialog.isShowing()
					&& !isFinishing()) {
				progressDialog.show();
			}
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	@Override
	public final void onResult(String result) {
		try {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			if (result == null || result.equalsIgnoreCase("error1")) {
				return;
			} else {
				JSONObject jObject = new JSONObject(result);
				// getString turns a numeric STATUS into text as well, so both 200 and "200" match.
				if (jObject.getString("STATUS").toString()
						.equals("200")) {

					// A tier is added only when its array is non-empty, and groups are appended in
					// the order 2G, 3G, 4G. For example, empty 2G with two 3G plans yields the
					// single group "3G Plans".
					if (jObject.has("2G_PLAN")) {
						ListInfo planInfo = new ListInfo();
						JSONArray plansJsonArray = jObject
								.getJSONArray("2G_PLAN");
						if (plansJsonArray.length() > 0) {
							planInfo.text1 = "2G Plans";
							ArrayList<ListItem> addresses = new ArrayList<ListItem>();
							int jsonLength = plansJsonArray.length();
							for (int i = 0; i < jsonLength; i++) {
								ListItem address = new ListItem();
								JSONObject json_data = plansJsonArray
										.getJSONObject(i);
								address.mobileData = json_data
										.getString("MOBILE_DATA")
										+ "";
								address.validity = json_data
										.getString("VALIDITY");
								address.planDesc = json_data
										.getString("PLAN_DESC");
								addresses.add(address);
							}
							planInfo.items = addresses;
							planGroups.add(planInfo);
						}
					}
					if (jObject.has("3G_PLAN")) {
						ListInfo planInfo = new ListInfo();
						JSONArray plansJsonArray = jObject
								.getJSONArray("3G_PLAN");
						if (plansJsonArray.length() > 0) {
							planInfo.text1 = "3G Plans";
							ArrayList<ListItem> addresses = new ArrayList<ListItem>();
							int jsonLength = plansJsonArray.length();
							for (int i = 0; i < jsonLength; i++) {
								ListItem address = new ListItem();
								JSONObject json_data = plansJsonArray
										.getJSONObject(i);
								address.mobileData = json_data
										.getString("MOBILE_DATA")
										+ "";
								address.validity = json_data
										.getString("VALIDITY");
								address.planDesc = json_data
										.getString("PLAN_DESC");
								addresses.add(address);
							}
							planInfo.items = addresses;
							planGroups.add(planInfo);
						}
					}
					if (jObject.has("4G_PLAN")) {
						ListInfo planInfo = new ListInfo();
						JSONArray plansJsonArray = jObject
								.getJSONArray("4G_PLAN");
						if (plansJsonArray.length() > 0) {
							planInfo.text1 = "4G Plans";
							ArrayList<ListItem> addresses = new ArrayList<ListItem>();
							int jsonLength = plansJsonArray.length();
							for (int i = 0; i < jsonLength; i++) {
								ListItem address = new ListItem();
								JSONObject json_data = plansJsonArray
										.getJSONObject(i);
								address.mobileData = json_data
										.getString("MOBILE_DATA")
										+ "";
								address.validity = json_data
										.getString("VALIDITY");
								address.planDesc = json_data
										.getString("PLAN_DESC");
								addresses.add(address);
							}
							planInfo.items = addresses;
							planGroups.add(planInfo);
						}
					}

					// Views are toggled and filled only when all three keys are present. A
					// response with only "2G_PLAN" still fills planGroups, but nothing is
					// rendered.
					if (jObject.has("2G_PLAN") && jObject.has("3G_PLAN")
							&& jObject.has("4G_PLAN")) {

						// When all three arrays are empty, the well-done layout replaces the
						// confirmation text and no rows are built.
						if (!(jObject.getJSONArray("2G_PLAN").length() > 0
								|| jObject.getJSONArray("3G_PLAN").length() > 0 || jObject
								.getJSONArray("4G_PLAN").length() > 0)) {
							confirmText.setVisibility(View.GONE);
							wellDoneLayout.setVisibility(View.VISIBLE);
						} else {
							confirmText.setVisibility(View.VISIBLE);
							wellDoneLayout.setVisibility(View.GONE);
							populatePlans();
						}
					}
				} else {
					// 400 gives a fixed toast. 500 with MESSAGE "incorrect version" opens the
					// update pop-up, and any other 500 toasts status_msg. Other status values
					// change nothing.
					if (jObject.get("STATUS").toString()
							.equals("400")) {
						Utils.toast(this, "Invalid request ");
					} else if (jObject.get("STATUS")
							.toString().equals("500")) {
						if (jObject.get("MESSAGE")
								.toString().equals("incorrect version")) {
							Utils.appUpdatePopUp(this);
						} else {
							Utils.toast(this, jObject.get("status_msg")
									.toString());
						}
					}

				}
			}
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}

	}

	@SuppressLint({ "InflateParams", "DefaultLocale" })
	private void populatePlans() {
		try {
			LayoutInflater inflater = LayoutInflater.from(this);
			for (int i = 0; i < planGroups.size(); i++) {

				ViewGroup group = (ViewGroup) inflater.inflate(
						R.layout.item_data_plan, null);
				LinearLayout planLayout = (LinearLayout) group
						.findViewById(R.id.data_validity_layout);
				CustomFontNoto planNumberText = (CustomFontNoto) group
						.findViewById(R.id.data_plan_text);
				ListInfo planInfo = planGroups.get(i);
				planNumberText.setText(planInfo.text1.toString());
				ArrayList<ListItem> plans = planInfo.items;
				for (int j = 0; j < plans.size(); j++) {
					View v = inflater.inflate(R.layout.item_single_data_plan,
							null);
					RippleView ripple = (RippleView) v
							.findViewById(R.id.datPlanRipple);
					CustomFontNoto myDataTextOne = (CustomFontNoto) v
							.findViewById(R.id.data_validity_text_one);
					ListItem singlePlan = plans.get(j);
					myDataTextOne.setText(singlePlan.mobileData);
					CustomFontNoto dataPlanDaysText = (CustomFontNoto) v
							.findViewById(R.id.data_validity_days_text);
					dataPlanDaysText.setText("Validity: "
							+ singlePlan.validity.replace(" ", "")
									.toUpperCase());
					CustomFontNoto planDetailsText = (CustomFontNoto) v
							.findViewById(R.id.details_text);
					planDetailsText.setText("Details: " + singlePlan.planDesc);

					// The listener receives both the group and the plan, so a tap knows which tier
					// and which plan was chosen.
					ripple.setOnRippleCompleteListener(new DataPlanRippleListener(
							this, planInfo, singlePlan));
					planLayout.addView(v);
				}

				plansList.addView(group);
			}
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	@Override
	public void onBackPressed() {
		try {
			// Same finish-then-animate order as closeWithTransition.
			this.finish();
			overridePendingTransition(R.anim.left_to_right,
					R.anim.right_to_left);
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	// Throws any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site, so no throws clause is required. The
		// cast is erased, so the original throwable is thrown unchanged. The RuntimeException
		// return type lets callers write "throw rethrow(e)" to satisfy flow analysis.
		throw (T) thrown;
	}
}
