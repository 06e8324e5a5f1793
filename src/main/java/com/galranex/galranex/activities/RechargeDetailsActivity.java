/*
 * Android screen where the user picks an operator, circle and amount from lists that arrive as
 * JSON array strings in the launching Intent, enters a mobile number and submits a recharge.
 * onCreate builds the three spinners and attaches listener objects from app.core. Those listeners
 * reach the private fields through the static getters and setters, since they live in another
 * package. validateAndConfirm checks the selections, the number, the wallet balance and the
 * limits, then either shows a confirmation dialog or posts at once. postRechargeRequest hands a
 * JSON body to ReadWebJsonTask. onDone shows the shared progress dialog, and onResult dismisses it
 * and acts on the response's status_code.
 */
package com.galranex.galranex.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.apsalar.sdk.Apsalar;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.custom.GalraNexActivity;
import com.galranex.galranex.utils.CustomFontNoto;
import com.galranex.galranex.utils.CustomFontRobotoBold;
import com.galranex.galranex.utils.ExceptionHandler;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;

import app.core.ActivityTracker;
import app.core.AmountItemSelectedListener;
import app.core.AmountTouchListener;
import app.core.AppDatabaseHelper;
import app.core.BackRippleListener;
import app.core.CircleItemSelectedListener;
import app.core.CircleTouchListener;
import app.core.ConfirmRippleListener;
import app.core.MobileNumberWatcher;
import app.core.OperatorItemSelectedListener;
import app.core.OperatorTouchListener;
import app.core.ReadWebJsonTask;
import app.core.ReflectiveLoader;
import app.core.RechargeDetailsRippleListener;
import app.core.RechargeDialogDismissListener;
import app.core.RechargeTypeListener;
import app.core.ResultListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RechargeDetailsActivity extends GalraNexActivity implements ResultListener {
	private Tracker tracker;
	private ActivityTracker trackingHelper;

	private Dialog progressDialog;
	private SharedPreferences preferences;
	private AppDatabaseHelper rechargeDbHelper;
	/**
	 * Raw JSON array strings taken from the Intent extras in onCreate; the first three feed the
	 * circle, operator and amount spinners, and postPaidDetails is only handed out through its
	 * getter.
	 */
	private String locationDetails, prepaidDetails, postPaidDetails,
			rechargeAmount;
	private CustomFontNoto mobileNumberEdit, noteText, rechargeText,
			messageText;
	private ImageView topBandIcon;
	private RadioGroup radioGroup;

	private Spinner operatorSpinner, circleSpinner, amountSpinner;
	/**
	 * Filled by the static setters from listener code; both are sent as-is in the request body, so
	 * they stay empty until a selection is made.
	 */
	private String operatorName = "", location = "";
	private LinearLayout pleaseSelectLayout, convenienceLayout;
	/**
	 * Empty means the prepaid path: the confirm dialog shows the mobile-recharge icon, and the
	 * value is sent as is_postpaid.
	 */
	private String rechargeType = "";
	/**
	 * Holds the status_msg of the last 502 response; being static, it is shared by every instance
	 * of this screen.
	 */
	private static String statusMessage;
	private ArrayAdapter<String> operatorAdapter;
	private Dialog confirmDialog;

	/**
	 * Must be a numeric string: validateAndConfirm parses it both as float (spaces removed) and as
	 * int (as-is).
	 */
	private String selectedAmount = "";
	private RippleView rechargeRipple;

	/**
	 * Runs finish() before overridePendingTransition so the slide animation applies to this
	 * screen's exit; onBackPressed routes through here.
	 */
	public static void closeActivity(RechargeDetailsActivity activity) {
		try {
			activity.finish();
			activity.overridePendingTransition(R.anim.left_to_right,
					R.anim.right_to_left);
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	/**
	 * The static accessors below let listener classes outside this package read and replace
	 * private fields; none of them checks its argument, and each setter returns what it stored.
	 */
	public static LinearLayout getPleaseSelectLayout(
			RechargeDetailsActivity activity) {
		return activity.pleaseSelectLayout;
	}

	public static Spinner getAmountSpinner(RechargeDetailsActivity activity) {
		return activity.amountSpinner;
	}

	public static String getPrepaidDetails(RechargeDetailsActivity activity) {
		return activity.prepaidDetails;
	}

	public static String setSelectedAmount(RechargeDetailsActivity activity,
			String selectedAmoun) {
		activity.selectedAmount = selectedAmoun;
		return selectedAmoun;
	}

	public static Spinner getCircleSpinner(RechargeDetailsActivity activity) {
		return activity.circleSpinner;
	}

	public static String getPostPaidDetails(RechargeDetailsActivity activity) {
		return activity.postPaidDetails;
	}

	public static String setRechargeType(RechargeDetailsActivity activity,
			String type) {
		activity.rechargeType = type;
		return type;
	}

	public static ArrayAdapter getOperatorAdapter(
			RechargeDetailsActivity activity) {
		return activity.operatorAdapter;
	}

	public static String setOperatorName(RechargeDetailsActivity activity,
			String operatr_list) {
		activity.operatorName = operatr_list;
		return operatr_list;
	}

	public static ArrayAdapter setOperatorAdapter(
			RechargeDetailsActivity activity,
			ArrayAdapter rechargeOperatorAdapter) {
		activity.operatorAdapter = rechargeOperatorAdapter;
		return rechargeOperatorAdapter;
	}

	public static Spinner getOperatorSpinner(RechargeDetailsActivity activity) {
		return activity.operatorSpinner;
	}

	public static CustomFontNoto getMobileNumberEdit(
			RechargeDetailsActivity activity) {
		return activity.mobileNumberEdit;
	}

	public static String setLocation(RechargeDetailsActivity activity,
			String locations) {
		activity.location = locations;
		return locations;
	}

	public static Dialog getConfirmDialog(RechargeDetailsActivity activity) {
		return activity.confirmDialog;
	}

	/**
	 * Lets code outside the class start the private postRechargeRequest, for example after the
	 * user confirms.
	 */
	public static void submitRecharge(RechargeDetailsActivity activity) {
		activity.postRechargeRequest();
	}

	public static void validateAndConfirm(RechargeDetailsActivity activity) {
		String msg;
		LinearLayout message1, message2;
		// Index 0 of each spinner is the prompt row added in onCreate, so 0 means nothing is
		// chosen; the message names the first unset field, in the order operator, circle, amount.
		if (activity.operatorSpinner.getSelectedItemPosition() == 0
				|| activity.circleSpinner.getSelectedItemPosition() == 0
				|| activity.amountSpinner.getSelectedItemPosition() == 0) {
			if (activity.operatorSpinner.getSelectedItemPosition() == 0) {
				activity.messageText.setText("Please select operator");
			} else if (activity.circleSpinner.getSelectedItemPosition() == 0) {
				activity.messageText.setText("Please select circle");
			} else if (activity.amountSpinner.getSelectedItemPosition() == 0) {
				activity.messageText.setText("Please select amount");
			}
			activity.pleaseSelectLayout.setVisibility(View.VISIBLE);
			return;
		}
		activity.pleaseSelectLayout.setVisibility(View.GONE);
		try {
			// The number must be exactly 10 characters and start with 7, 8 or 9: "9876543210"
			// passes, while "6876543210" and "987654321" fail.
			if (activity.mobileNumberEdit.getText().toString() != null
					&& activity.mobileNumberEdit.getText().toString().length() == 10
					&& activity.mobileNumberEdit
					.getText()
					.toString()
					.substring(0, 1)
					.matches("[7-9]")) {
				// Spaces are stripped before parsing, so a balance of "1 500" is read as 1500; a
				// non-numeric value throws and ends in the outer catch.
				if (Float.parseFloat(Singleton.BalanceAMt.replaceAll(" ", "")) < Float
						.parseFloat(activity.selectedAmount.replaceAll(" ", ""))) {
					msg = "You do not have sufficient balance in your wallet for this recharge. Please check & try again";
					Utils.toast(activity, msg);
				} else {
					if (!Utils.CheckNetwork()) {
						Utils.netStatusToastMsg(activity);
					} else if (Singleton.FIRST_REEDEMPTION
							.equalsIgnoreCase("")) {
						// Integer.parseInt needs plain digits here; the allowed range is 10 to
						// max_recharge inclusive, so with a maximum of 1000, 10 and 1000 pass
						// while 9 and 1001 only toast.
						if (Integer.parseInt(activity.selectedAmount) >= 10) {
							if (Integer.parseInt(activity.selectedAmount) <= Integer
								.parseInt(Singleton.max_recharge)) {
								// The helper is created and opened for writing before
								// getRechargeFee looks up the fee for this amount.
								activity.rechargeDbHelper = new AppDatabaseHelper(
									activity);
								activity.rechargeDbHelper
									.getWritableDatabase();
								int feeAmount = 0;
								feeAmount = activity.rechargeDbHelper
									.getRechargeFee(Integer
										.parseInt(activity.selectedAmount));
								String account_no = activity.mobileNumberEdit
									.getText().toString();
								String operator = activity.operatorName;
								String amount = activity.selectedAmount;
								String fee = String.valueOf(feeAmount);
								// The dialog shows the amount, the fee and their integer sum:
								// amount 100 with fee 5 shows a total of ₹105.
								try {
									activity.confirmDialog = new Dialog(
										activity);
									activity.confirmDialog
										.requestWindowFeature(Window.FEATURE_NO_TITLE);
									activity.confirmDialog
										.setContentView(R.layout.dialog_recharge_confirm);
									activity.confirmDialog.getWindow()
										.setBackgroundDrawable(
											new ColorDrawable(
												android.graphics.Color.TRANSPARENT));
									// On API 21 and above the dialog window draws its own status
									// bar background, set to the fixed ARGB value also used for
									// the progress dialog.
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
										Window window = activity.confirmDialog
											.getWindow();
										window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
										window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
										window.setStatusBarColor(0xFF388E3C);
									}
									// The back key can dismiss the dialog, but a touch outside it
									// cannot, so a stray tap won't cancel the confirmation.
									activity.confirmDialog
										.setCancelable(true);
									activity.confirmDialog
										.setCanceledOnTouchOutside(false);
									message1 = (LinearLayout) activity.confirmDialog
										.findViewById(R.id.llInstructionOrder1);
									message2 = (LinearLayout) activity.confirmDialog
										.findViewById(R.id.llInstructionOrder2);
									// Adds numbered rows 1 and 2 with fixed processing and refund
									// notes to the two instruction containers.
									activity.addInstructionRow(1, message1);
									activity.addInstructionRow(2, message2);

									((CustomFontNoto) activity.confirmDialog
										.findViewById(R.id.mobile_txt))
										.setText("Mobile" + " : " + account_no);
									((CustomFontNoto) activity.confirmDialog
										.findViewById(R.id.operator_txt))
										.setText("Operator" + " : " + operator);
									((CustomFontNoto) activity.confirmDialog
										.findViewById(R.id.amount_txt))
										.setText("Amount" + " : " + "\u20B9"
											+ amount);
									((CustomFontNoto) activity.confirmDialog
										.findViewById(R.id.processing_fee_txt))
										.setText("Processing fee" + " : "
											+ "\u20B9" + fee);
									((CustomFontRobotoBold) activity.confirmDialog
										.findViewById(R.id.total_txt))
										.setText("Total"
											+ " : "
											+ "\u20B9"
											+ (Integer.parseInt(amount) + Integer
											.parseInt(fee)));

									// Change Wallet Icon
									ImageView iconView = (ImageView) activity.confirmDialog
										.findViewById(R.id.wallet_icon);
									// Same rule as in the request: an empty rechargeType is
									// treated as prepaid.
									if (activity.rechargeType.equals("")) {
										iconView.setImageResource(R.drawable.ic_mobile_recharge);
									} else {
										iconView.setImageResource(R.drawable.ic_post_paid_new);
									}
									RippleView okButtonRipple = (RippleView) activity.confirmDialog
										.findViewById(R.id.ok_button);
									RippleView cancelButtonRipple = (RippleView) activity.confirmDialog
										.findViewById(R.id.cancel_button);
									// OK is handled by ConfirmRippleListener and Cancel by
									// RechargeDialogDismissListener, and both receive this
									// activity.
									okButtonRipple
										.setOnRippleCompleteListener(new ConfirmRippleListener(
											activity));
									cancelButtonRipple
										.setOnRippleCompleteListener(new RechargeDialogDismissListener(
											activity));
									// Showing a dialog for an activity that is finishing can raise
									// a window error, so it is shown only when the activity is
									// still alive.
									if (activity.confirmDialog != null
										&& !activity.confirmDialog
										.isShowing()
										&& !activity.isFinishing()) {
										activity.confirmDialog.show();
									}
								} catch (Exception e) {
									Utils.exceptionMessage(e);
								}
							} else {
								Utils.toast(
									activity,
									"Maximum recharge value is Rs "
										+ Singleton.max_recharge);
							}
						} else {
							Utils.toast(activity,
								"Minimum recharge amount is Rs 10");
						}
					} else {
						activity.postRechargeRequest();
					}
				}
			} else {
				// An invalid number only marks the field and moves focus to it; no request is
				// made.
				msg = "Enter a valid mobile number";
				activity.mobileNumberEdit.setError(msg);
				activity.mobileNumberEdit.requestFocus();
			}
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		try {
			// Reports the start to Google Analytics; the ActivityTracker helper runs only below
			// API 14, and onStop mirrors both steps.
			GoogleAnalytics.getInstance(this).reportActivityStart(this);
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				trackingHelper = ActivityTracker.getInstance(this);
				trackingHelper.start(null, null);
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
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				if (trackingHelper != null) {
					trackingHelper.stop();
				}
			}
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Installs ExceptionHandler as the process-wide default, so it handles uncaught exceptions
		// on every thread, not only this screen's.
		Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
		try {
			Utils.ChangeAppTheme(this);
			setContentView(R.layout.activity_recharge_details);

			preferences = PreferenceManager.getDefaultSharedPreferences(this);

			mobileNumberEdit = (CustomFontNoto) findViewById(R.id.mobile_no_edittext);
			amountSpinner = (Spinner) findViewById(R.id.amount_edittext);
			convenienceLayout = (LinearLayout) findViewById(R.id.convenience_layout);
			rechargeRipple = (RippleView) findViewById(R.id.recharge_ripple);

			radioGroup = (RadioGroup) findViewById(R.id.radio_type);
			Intent intent = getIntent();
			// Each extra must hold a JSON array string; if one is malformed the JSONArray
			// constructor throws, and the outer catch skips the rest of the setup, including the
			// listeners.
			locationDetails = intent.getStringExtra("LocationDetails");
			prepaidDetails = intent.getStringExtra("PrepaidDetails");
			postPaidDetails = intent.getStringExtra("PostPaidDetails");
			rechargeAmount = intent.getStringExtra("RechargeAmount");

			operatorSpinner = (Spinner) findViewById(R.id.operator_provider);
			circleSpinner = (Spinner) findViewById(R.id.location_provider);
			mobileNumberEdit.setRawInputType(InputType.TYPE_CLASS_PHONE);
			noteText = (CustomFontNoto) findViewById(R.id.note_data_text);
			rechargeText = (CustomFontNoto) findViewById(R.id.recharge_text);
			messageText = (CustomFontNoto) findViewById(R.id.messageText);
			pleaseSelectLayout = (LinearLayout) findViewById(R.id.please_select_text);
			pleaseSelectLayout.setVisibility(View.GONE);
			// Built once and reused: onDone shows it and onResult dismisses it.
			progressDialog = new Dialog(this, android.R.style.Theme_Translucent);
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.setContentView(R.layout.dialog_custom_progressbar);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				Window window = progressDialog.getWindow();
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				window.setStatusBarColor(0xFF388E3C);
			}
			progressDialog.setCancelable(true);

			// Starts on the prepaid path; RechargeTypeListener changes the type when the radio
			// choice changes.
			rechargeType = "";
			// The prompt goes first, so spinner index i maps to JSON element i-1, which
			// validateAndConfirm relies on when it treats index 0 as unset.
			ArrayList<String> operator_list = new ArrayList<String>();
			JSONArray jArray_operator = new JSONArray(prepaidDetails);
			operator_list.add("Select your operator");
			for (int i = 0; i < jArray_operator.length(); i++) {
				operator_list.add(jArray_operator.getString(i));
			}

			//Create an ArrayAdapter using the string array and a default spinner layout
			operatorAdapter = new ArrayAdapter<String>(this,
				R.layout.simple_spinner_item, operator_list);
			// Apply the adapter to the spinner
			operatorSpinner.setSelection(1);

			operatorSpinner.setAdapter(operatorAdapter);

			radioGroup.setOnCheckedChangeListener(new RechargeTypeListener(this));
			// The convenience section appears under the same condition that sends
			// validateAndConfirm through the fee dialog.
			if (Singleton.FIRST_REEDEMPTION.equalsIgnoreCase("")) {
				convenienceLayout.setVisibility(View.VISIBLE);
			}
			// Pre-fills the number saved under "UserMobileNum"; if there is none, the field starts
			// empty.
			String number = preferences.getString("UserMobileNum", "");
			mobileNumberEdit.setText(number);
			// Touch Listeners
			operatorSpinner.setOnTouchListener(new OperatorTouchListener(this));
			circleSpinner.setOnTouchListener(new CircleTouchListener(this));
			amountSpinner.setOnTouchListener(new AmountTouchListener(this));

			// Spinner Listeners
			operatorSpinner
				.setOnItemSelectedListener(new OperatorItemSelectedListener(
					this));

			ArrayList<String> circle_list = new ArrayList<String>();
			JSONArray jArray_circle = new JSONArray(locationDetails);
			circle_list.add("Select Your circle");
			for (int i = 0; i < jArray_circle.length(); i++) {

				circle_list.add(jArray_circle.getString(i));
			}

			//Create an ArrayAdapter using the string array and a default spinner layout
			ArrayAdapter<String> rechargeCircleAdapter = new ArrayAdapter<String>(
				this, R.layout.simple_spinner_item, circle_list);
			circleSpinner.setSelection(1);
			// Apply the adapter to the spinner
			circleSpinner.setAdapter(rechargeCircleAdapter);
			// Spinner Listeners
			circleSpinner
				.setOnItemSelectedListener(new CircleItemSelectedListener(
					this));

			// Amounts get the same prompt-plus-elements layout, and the selected string becomes
			// selectedAmount through the setter.
			ArrayList<String> amount_list = new ArrayList<String>();
			JSONArray jArray_amount = new JSONArray(rechargeAmount);
			amount_list.add("Select Your amount");
			for (int i = 0; i < jArray_amount.length(); i++) {

				amount_list.add(jArray_amount.getString(i));
			}

			//Create an ArrayAdapter using the string array and a default spinner layout
			ArrayAdapter<String> rechargeAmountAdapter = new ArrayAdapter<String>(
				this, R.layout.simple_spinner_item, amount_list);
			amountSpinner.setSelection(1);

			// Apply the adapter to the spinner
			amountSpinner.setAdapter(rechargeAmountAdapter);
			// Spinner Listeners
			amountSpinner
				.setOnItemSelectedListener(new AmountItemSelectedListener(
					this));

			RippleView imgEmpBackRipple = (RippleView) findViewById(R.id.img_emp_back);
			imgEmpBackRipple
				.setOnRippleCompleteListener(new BackRippleListener(this));

			rechargeRipple.setOnRippleCompleteListener(new RechargeDetailsRippleListener(
				this));

			mobileNumberEdit.addTextChangedListener(new MobileNumberWatcher(
				this));

			topBandIcon = (ImageView) findViewById(R.id.top_band_icon);
			topBandIcon.setImageResource(R.drawable.ic_post_paid_bill_logo);
			noteText.setText(Html
				.fromHtml("<font color='#5B6362'><b>Note : </b></font>Talktime & validity will be as per the operator's plans. Please check before processing payments."));

			// The tracker comes from the application object, which must be a GalraNex instance or
			// the cast throws.
			tracker = ((GalraNex) getApplication())
				.getTracker(GalraNex.TrackerName.APP_TRACKER);
			tracker.enableAdvertisingIdCollection(true);
			tracker.enableAutoActivityTracking(true);
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	private void postRechargeRequest() {
		try {
			// On 2G the user only gets a warning; the request is still sent.
			if (Utils.is2G()) {
				Utils.NetToastMsg(this);
			}

			// The body carries the recharge type, location, amount, device id, user id and token,
			// read at call time from fields and from GalraNex.
			JSONObject loadPostData = new JSONObject();

			loadPostData.put("is_postpaid", rechargeType);
			loadPostData.put("",
				mobileNumberEdit.getText().toString());
			loadPostData.put("",
				operatorName);
			loadPostData.put("location", location);
			loadPostData.put("rAmount",
				selectedAmount);
			loadPostData.put("device_id",
				Utils.getDeviceID());
			loadPostData
				.put("user_id", GalraNex.getUserId_2());
			loadPostData.put("token", GalraNex.getToken());
			loadPostData.put("",
				GalraNex.getAppVersion());
			// The task receives three values in order: the JSON body, a value read from a
			// runtime-resolved class, and the application context rather than the activity.
			ReadWebJsonTask task = new ReadWebJsonTask(this);
			Object[] params = new Object[3];
			params[0] = loadPostData;
			// The second parameter is a field value read from a class resolved at runtime
			Object handler;
			// Any Throwable from creating the instance is replaced by its cause and thrown
			// unchecked; an Exception is then reported by the outer catch, while an Error leaves
			// the method.
			try {
				handler = ((Class<?>) ReflectiveLoader.invokeHandler(
					new char[]{}, 207, 4, true, 1))
					.getDeclaredConstructor().newInstance();
			} catch (Throwable e) {
				throw rethrow(e.getCause());
			}
			// Reads a public field from the instance created above; the class lookup is repeated
			// with the same arguments.
			params[1] = ((Class<?>) ReflectiveLoader.invokeHandler(
				new char[]{}, 207, 4, true, 1))
				.getField("").get(handler);
			params[2] = getApplicationContext();
			task.execute(params);
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	@Override
	public final void onDone() {
		try {
			// Shows the progress dialog only when it is not already visible and the screen is not
			// closing.
			if (progressDialog != null && !progressDialog.isShowing()
					&& !isFinishing()) {
				progressDialog.show();
			}
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	//This is called after getting response
	//result contains the response
	@Override
	public final void onResult(String result) {
		// The progress dialog is dismissed first, so it closes whatever the response holds.
		String typeName;
		try {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			// A null result or the "error1" marker ends handling silently, with no message to the
			// user.
			if (result == null) {
				return;
			}
			if (result.equalsIgnoreCase("error1")) {
				return;
			}
			JSONObject jobj = new JSONObject(result);
			// status_code is compared as text, so a numeric 200 and the string "200" both match.
			if (jobj.get("status_code").toString().equals("200")) {

				Singleton.recharge_success_msg = "Recharge will be done within 20 min.\n" + "In case of failure, bucks will be refunded in 24 hrs max.";

				// The balance left is computed from strings with spaces removed: a balance of
				// "500" and an amount of "100" give 400.0, stored under "Current Balance";
				// Singleton.BalanceAMt itself is not changed here.
				float bal = (Float.parseFloat(Singleton.BalanceAMt.replaceAll(
					" ", "")) - (Float.parseFloat(selectedAmount.replaceAll(
					" ", ""))));
				typeName = "";
				if (rechargeType.equalsIgnoreCase("")) {
					typeName = "Postpaid";
				} else if (rechargeType.equalsIgnoreCase("")) {
					typeName = "Get Free Recharge";
				}
				// The saved values are written together, and commit() writes them synchronously
				// before the analytics event and the screen change.
				SharedPreferences.Editor editor = preferences.edit();
				editor.putString("recharge_success_msg", Singleton.recharge_success_msg);
				editor.putString("recharge_screen_desc", Singleton.recharge_screen_desc);
				editor.putString("RECHARGE_SCREEN_CONTENT", Singleton.RECHARGE_SCREEN_CONTENT);
				editor.putString("referal_camp_amount", Singleton.referal_camp_amount);
				editor.putString("ReferalSource", Singleton.ReferalSource);
				editor.putString("ReferalFBSource", Singleton.ReferalFBSource);
				editor.putString("IMAGE_SHARING", Singleton.IMAGE_SHARING);

				editor.putString("IMAGE_LINK", Singleton.IMAGE_LINK);

				editor.putFloat("Current Balance", bal);
				editor.putFloat("Amount Redeemed",
					Float.parseFloat(selectedAmount.replaceAll(" ", "")));
				editor.putString("Redemption Requested",
					"Get Free Recharge");
				editor.putString("Redemption Amount Requested",
					"" + selectedAmount);

				editor.commit();
				// The event name depends on whether IS_REFERAL_REGISTRATION is empty; both
				// branches send the same properties.
				if (preferences.getString("IS_REFERAL_REGISTRATION", "")
					.equalsIgnoreCase("")) {
					JSONObject UserProperties = new JSONObject();
					// apsalar custom event data

					UserProperties.put("UserID", GalraNex.getUserId_2());
					UserProperties.put("Current Balance",
						Singleton.BalanceAMt);
					UserProperties.put("Redemption Requested", typeName);
					UserProperties.put("Redemption Amount Requested", "" + selectedAmount);
					Apsalar.eventJSON("REvent113", UserProperties);
				} else {
					JSONObject UserProperties = new JSONObject();
					// apsalar custom event data
					UserProperties.put("UserID", GalraNex.getUserId_2());
					UserProperties.put("Current Balance",
						Singleton.BalanceAMt);
					UserProperties.put("Redemption Requested", typeName);
					UserProperties.put("Redemption Amount Requested", "" + selectedAmount);
					Apsalar.eventJSON("Event113", UserProperties);
				}
				// Finishing after the screen change keeps this form out of the back stack once the
				// request is accepted.
				startActivity(new Intent(this,
					RechargeSubmissionActivity.class));
				overridePendingTransition(R.anim.enter, R.anim.exit);
				finish();
				return;
			}
			// A 502 shows status_msg and keeps it in statusMessage.
			if (jobj.get("status_code").toString().equals("502")) {
				statusMessage = jobj.get("status_msg").toString();
				Utils.toast(this, statusMessage);
				return;
			}
			// A 500 with "incorrect version" opens the update popup, and any other 500 shows its
			// message; all other codes fall through with no action.
			if (jobj.get("status_code").toString().equals("500")) {
				if (jobj.get("status_msg").toString()
					.equals("incorrect version")) {
					Utils.appUpdatePopUp(this);
					return;
				}
				Utils.toast(this, jobj.get("status_msg").toString());
			}
		} catch (JSONException e) {
			Utils.exceptionMessage(e);
		}
	}

	private void addInstructionRow(int row_id, LinearLayout linearLayout) {
		try {
			// Builds a horizontal row holding "n. " and a message, then appends it to the given
			// container.
			LinearLayout layout = new LinearLayout(this);
			layout.setOrientation(LinearLayout.HORIZONTAL);

			CustomFontNoto txtOrderText = new CustomFontNoto(this);
			CustomFontNoto txtOrderMessage = new CustomFontNoto(this);

			txtOrderText.setText(row_id + ". ");
			txtOrderText.setTextColor(0xFF5B6362);
			txtOrderText.setTextSize(12);
			// The message view takes row_id as its view id, so rows 1 and 2 get ids 1 and 2.
			txtOrderMessage.setId(row_id);
			txtOrderMessage.setTextAppearance(this,
				android.R.style.TextAppearance_Medium);
			txtOrderMessage.setTextColor(0xFF5B6362);

			// Only ids 1 and 2 have text; any other id gives a numbered row with an empty message.
			if (row_id == 1) {
				txtOrderMessage.setText(Html
					.fromHtml("It can take upto 30 mins to process your recharge"));
			} else if (row_id == 2) {
				txtOrderMessage
					.setText("In case of failure, bucks will be refunded within 2hrs");
			}

			txtOrderMessage.setPadding(4, 0, 0, 0);
			txtOrderMessage.setTextSize(12);
			layout.addView(txtOrderText);
			layout.addView(txtOrderMessage);
			linearLayout.addView(layout);
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}

	}

	@Override
	public void onBackPressed() {
		try {
			// Back goes through closeActivity, so it uses the same exit animation as other closes.
			RechargeDetailsActivity.closeActivity(this);
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to the type parameter is erased and unchecked, so any Throwable, checked ones
		// included, leaves here unchanged; the RuntimeException return type only lets callers
		// write throw rethrow(e).
		throw (T) thrown;
	}
}
