/*
 * Runs the first-run sign-up screen. onCreate sends a logged-in user to the main tabs, sends a
 * user with a stored first start time to verification, and otherwise inflates the mobile, email
 * and promo form and attaches listener classes to it. Those listeners reach the private fields
 * through the static accessors and call back into the static helpers to check a referral code,
 * show the mobile confirmation dialog or submit registration. Submission fills the shared
 * requestJson and runs a RegistrationTask. onDone shows the shared progressDialog, and onResult
 * parses the reply, stores the session or user id and moves to the next screen.
 */
package com.galranex.galranex;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.apsalar.sdk.Apsalar;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.activities.VerificationActivity;
import com.galranex.galranex.custom.GalraNexActivity;
import com.galranex.galranex.net.SimpleHttpClient;
import com.galranex.galranex.utils.CustomEditText;
import com.galranex.galranex.utils.CustomFontNoto;
import com.galranex.galranex.utils.CustomFontQuestrialRegular;
import com.galranex.galranex.utils.EncodeDecode;
import com.galranex.galranex.utils.ExceptionHandler;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core.ActivityTracker;
import app.core.BranchDeepLinkCallback;
import app.core.ChoiceDialogClickListener;
import app.core.ErrorClearWatcher;
import app.core.HighlightWatcher;
import app.core.ImeiSubmitListener;
import app.core.MobileValidationClickListener;
import app.core.NoEmailAlertListener;
import app.core.PlayStoreOpenListener;
import app.core.PrivacyPolicySpan;
import app.core.PromoCodeFocusListener;
import app.core.ReferralEvent;
import app.core.ReflectiveLoader;
import app.core.RegistrationFieldFocusListener;
import app.core.RegistrationFocusListener;
import app.core.RegistrationRippleListener;
import app.core.RegistrationTask;
import app.core.RegistrationTextWatcher;
import app.core.ResultListener;
import app.core.ServerAppDataTask;
import app.core.TermsSpan;
import app.core.ToggleViewsListener;
import app.core.TrackerEvent;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The static get and set helpers below exist so listener classes in other packages can read and
 * change this activity's private state, passing the activity in explicitly.
 */
public class RegistrationActivity extends GalraNexActivity implements ResultListener {
	/**
	 * Assigned only in the form branch of onCreate, so they stay null when onCreate forwards to
	 * another screen.
	 */
	private View firstEdit, secondEdit, thirdEdit;
	private CustomEditText mobileField;
	private CustomEditText emailField, referralField;
	private RelativeLayout promoLayout;
	/**
	 * Email accounts returned by Utils.GetAllEmailIds. The first one pre-fills the email field,
	 * and the rest can be sent as unselected emails.
	 */
	private ArrayList<String> emailIds;
	/**
	 * This class only stores it through getCounter and setCounter and uses it in no logic of its
	 * own.
	 */
	private int counter = 0;
	private Dialog progressDialog;
	private SessionManager sessionManager;
	/**
	 * Created once in onCreate and filled in place by submitRegistration, so a repeated submit
	 * overwrites the same keys rather than starting fresh.
	 */
	private JSONObject requestJson = null;
	private Tracker tracker;
	private Dialog otpDialog;
	/**
	 * Static but assigned only in onCreate. submitRegistration and onResult dereference it, so
	 * they depend on onCreate having run first.
	 */
	private static SharedPreferences preferences;
	private Dialog updateDialog;
	private CustomFontQuestrialRegular promoCodeText;
	private CustomFontNoto privacyText;
	/**
	 * Double-back exit state: true until the first back press.
	 */
	private boolean exitPending = true;
	private AlertDialog alertDialog = null;
	/**
	 * firstStartTime is empty or the default marker when the key was never stored, and that case
	 * selects the form branch.
	 */
	private String firstStartTime = "", advertisingId = "";
	private ActivityTracker activityTracker;
	private String deviceId;

	public static View getFirstEdit(RegistrationActivity activity) {
		return activity.firstEdit;
	}

	public static View getSecondEdit(RegistrationActivity activity) {
		return activity.secondEdit;
	}

	public static CustomEditText getMobileField(RegistrationActivity activity) {
		return activity.mobileField;
	}

	public static ArrayList<String> getEmailIds(RegistrationActivity activity) {
		return activity.emailIds;
	}

	public static View getThirdEdit(RegistrationActivity activity) {
		return activity.thirdEdit;
	}

	public static CustomFontQuestrialRegular getPromoCodeText(RegistrationActivity activity) {
		return activity.promoCodeText;
	}

	/**
	 * Posts the code under MANUAL_REFERAL_TOKEN only when Utils.CheckNetwork() reports a
	 * connection. With no network it returns without any message or dialog.
	 */
	static void checkReferralCode(RegistrationActivity activity, String referralCode) {
		try {
			if (!!Utils.CheckNetwork()) {
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("MANUAL_REFERAL_TOKEN", referralCode);
				// ReferralStatusTask is an inner class, so it is created on this activity instance
				// and can use its progressDialog.
				activity.new ReferralStatusTask().execute(jsonObject);
			}
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	public static void showNoEmailAlert(RegistrationActivity activity) {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle("Alert");
			builder.setMessage("No email found on your phone. Please add a valid email id on your phone.");
			builder.setPositiveButton("", new NoEmailAlertListener(activity, builder));
			// Skipped while the activity is finishing, because showing a dialog on a window that
			// is going away can throw.
			if (!activity.isFinishing())
				builder.create().show();
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	public static int getCounter(RegistrationActivity activity) {
		return activity.counter;
	}

	/**
	 * Returns the stored value so a caller can use the assignment inside an expression.
	 */
	public static int setCounter(RegistrationActivity activity, int counter) {
		activity.counter = counter;
		return counter;
	}

	public static JSONArray getUnselectedEmails(RegistrationActivity activity, String email) {
		// Delegates to the instance method, which drops the chosen address and any null entries
		// from emailIds.
		return activity.buildEmailsExcept(email);
	}

	public static RelativeLayout getPromoLayout(RegistrationActivity activity) {
		return activity.promoLayout;
	}

	/**
	 * Called with the IMEI list and the unselected emails. It saves email and mobile, builds the
	 * request and starts RegistrationTask with this activity, request, URL and application
	 * context.
	 */
	public static void submitRegistration(RegistrationActivity activity, JSONArray imeis, JSONArray unselectedEmails) {
		try {
			((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			// Returns before anything is stored or sent, so an offline tap leaves preferences and
			// requestJson untouched.
			if (!Utils.CheckNetwork()) {
				Utils.netStatusToastMsg(activity);
				return;
			}
			// A 2G connection only triggers a warning toast, and the submit goes ahead.
			if (Utils.is2G())
				Utils.NetToastMsg(activity);

			try {
				// A missing key gives an empty id, and a read failure is logged while the field
				// keeps its previous value.
				activity.advertisingId = preferences.getString("advertisingId", "");
			} catch (Exception e) {
				Utils.exceptionMessage(e);
			}
			// commit writes synchronously. onResult later reads UserMobileNum back for the Apsalar
			// event, so this save must happen before the task runs.
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString("UserEmailId", activity.emailField.getText().toString());
			editor.putString("UserMobileNum", activity.mobileField.getText().toString());
			editor.commit();
			activity.requestJson.put("email_id", activity.emailField.getText().toString());
			activity.requestJson.put("mobile_no", activity.mobileField.getText().toString());
			activity.requestJson.put("device_id", activity.deviceId);
			activity.requestJson.put("os_type", Utils.getOSType());
			activity.requestJson.put("os_version", Build.VERSION.RELEASE);
			activity.requestJson.put("", GalraNex.getAppVersion());
			activity.requestJson.put("PARSE_TOKEN", preferences.getString("channelId", ""));
			activity.requestJson.put("IMEI", imeis);
			activity.requestJson.put("UNSELECT_EMAIL_ID", unselectedEmails);
			activity.requestJson.put("ANDROID_ADV_ID", activity.advertisingId);
			// String concatenation turns a null helper result into the text null, so these keys
			// are always present instead of being dropped by JSONObject.put.
			activity.requestJson.put("DEVICE_MANUFACURE", "" + Utils.getdeviceBrandName());
			activity.requestJson.put("DEVICE_MODEL", "" + Utils.getdeviceModelName());
			activity.requestJson.put("INSTALLER_PACKAGE", "" + Utils.getGalraNexInstallerPackage(activity));

			RegistrationTask task = new RegistrationTask(activity);
			// Parameter order is fixed: request JSON, URL string, then application context.
			Object[] params = new Object[3];
			params[0] = activity.requestJson;
			Object urlHolder;
			try {
				// The URL holder is built through its no-arg constructor. A failure is rethrown as
				// its cause without wrapping and ends in the outer catch, so the task never
				// starts.
				urlHolder = ((Class) ReflectiveLoader.invokeHandler(new char[]{}, 207, 4, true, 1))
						.getDeclaredConstructor(null).newInstance(null);
			} catch (Throwable e) {
				throw rethrow(e.getCause());
			}
			// The URL is read reflectively from a field of the holder instance and passed as the
			// second task parameter.
			params[1] = ((Class) ReflectiveLoader.invokeHandler(new char[]{}, 207, 4, true, 1))
					.getField("").get(urlHolder);
			params[2] = activity.getApplicationContext();
			task.execute(params);
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	/**
	 * Builds a fresh confirmation dialog on every call that shows the typed mobile number spaced
	 * out for checking.
	 */
	static void showMobileConfirmDialog(RegistrationActivity activity) {
		try {
			activity.otpDialog = new Dialog(activity);
			activity.otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			activity.otpDialog.setContentView(R.layout.dialog_reg_popup);
			activity.otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			StringBuilder mobile = new StringBuilder(activity.mobileField.getText().toString());
			// Inserting at index i leaves every lower index unchanged, so walking down from the
			// end places one gap before each character except the first. For 9876543210, i runs
			// from 9 to 1 and gives 9 8 7 6 5  4 3 2 1 0, with the double gap where i is 5.
			for (int i = mobile.length() - 1; i > 0; i--) {
				if (i == 5)
					mobile.insert(i, "  ");
				else
					mobile.insert(i, " ");
			}
			CustomFontQuestrialRegular mobileNum = (CustomFontQuestrialRegular) activity.otpDialog.findViewById(R.id.mobile_num);
			mobileNum.setText(mobile.toString());

			RippleView editMobile = (RippleView) activity.otpDialog.findViewById(R.id.edit_rippleView);
			RippleView okRipple = (RippleView) activity.otpDialog.findViewById(R.id.ok_rippleView);
			// The edit button goes to RegistrationRippleListener and the OK button to
			// ImeiSubmitListener. What each button does is handled in those listener classes.
			editMobile.setOnRippleCompleteListener(new RegistrationRippleListener(activity));
			okRipple.setOnRippleCompleteListener(new ImeiSubmitListener(activity));
			// The isShowing and isFinishing checks stop a second show and a show on a closing
			// window.
			if (activity.otpDialog != null && (!activity.otpDialog.isShowing()) && (!activity.isFinishing()))
				activity.otpDialog.show();
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	public static Dialog getOtpDialog(RegistrationActivity activity) {
		return activity.otpDialog;
	}

	public static AlertDialog setAlertDialog(RegistrationActivity activity, AlertDialog dialog) {
		activity.alertDialog = dialog;
		return dialog;
	}

	public static CustomEditText getEmailField(RegistrationActivity activity) {
		return activity.emailField;
	}

	public static CustomEditText getReferralField(RegistrationActivity activity) {
		return activity.referralField;
	}

	/**
	 * The update prompt cannot be cancelled by back or an outside tap. Its image is the only
	 * control, and it opens PlayStoreOpenListener.
	 */
	static void showUpdateDialog(RegistrationActivity activity) {
		try {
			activity.updateDialog = new Dialog(activity);
			activity.updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			activity.updateDialog.setContentView(R.layout.dialog_update_playstore);
			// clear FLAG_TRANSLUCENT_STATUS flag:
			if (Build.VERSION.SDK_INT >= 21) {
				Window window = activity.updateDialog.getWindow();
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				window.setStatusBarColor(0xFF388E3C);
			}
			activity.updateDialog.setCancelable(false);
			activity.updateDialog.setCanceledOnTouchOutside(false);
			activity.updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			ImageView updateImage = (ImageView) activity.updateDialog.findViewById(R.id.contest_image);
			updateImage.setOnClickListener(new PlayStoreOpenListener(activity));
			// onResume dismisses this dialog, so it only stays up while the activity is away.
			if (activity.updateDialog != null && (!activity.updateDialog.isShowing()) && (!activity.isFinishing()))
				activity.updateDialog.show();
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	public static AlertDialog getAlertDialog(RegistrationActivity activity) {
		return activity.alertDialog;
	}

	/**
	 * Analytics start here is paired with the stop report in onStop.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		try {
			// google analytics
			GoogleAnalytics.getInstance(this).reportActivityStart(this);

			// From Ice Cream Sandwich on, the launch intent's data is handed to ActivityTracker
			// and a deep-link callback is registered. Older versions register with null callback
			// and activity.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				activityTracker = ActivityTracker.getInstance();
				BranchDeepLinkCallback branchDeepLinkCallback = new BranchDeepLinkCallback(this);
				Intent i = getIntent();
				ActivityTracker.handleIntent(i.getData(), this);
				activityTracker.register(branchDeepLinkCallback, this);
			} else {
				activityTracker = ActivityTracker.getInstance(this);
				activityTracker.register((ActivityTracker.Callback) null, (Activity) null);
			}
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		try {
			// google analytics
			GoogleAnalytics.getInstance(this).reportActivityStop(this);

			// Dismissing and clearing the dialog keeps it from outliving the stopped window.
			// showMobileConfirmDialog creates a new one anyway.
			if (otpDialog != null) {
				otpDialog.dismiss();
				otpDialog = null;
			}

		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Route uncaught exceptions to the custom handler
		Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(RegistrationActivity.this));

		Utils.ChangeAppTheme(RegistrationActivity.this);
		try {
			Singleton.pos = 0;
			requestJson = new JSONObject();
			sessionManager = new SessionManager(getApplicationContext());
			deviceId = Utils.getDeviceID();

			preferences = PreferenceManager.getDefaultSharedPreferences(RegistrationActivity.this);

			// The default marker stands for a key that has never been stored.
			firstStartTime = preferences.getString("FirstStartTime", "no time found");

			// Built once and shared by onDone, onResult and both inner tasks, which show and
			// dismiss it around network calls. It can be cancelled with back.
			progressDialog = new Dialog(RegistrationActivity.this, android.R.style.Theme_Translucent);
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.setContentView(R.layout.dialog_custom_progressbar);
			// clear FLAG_TRANSLUCENT_STATUS flag:
			if (Build.VERSION.SDK_INT >= 21) {
				Window window = progressDialog.getWindow();
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				window.setStatusBarColor(0xFF388E3C);
			}
			progressDialog.setCancelable(true);

			tracker = ((GalraNex) getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
			tracker.enableAdvertisingIdCollection(true);
			tracker.enableAutoActivityTracking(true);

			// Branch order matters: an existing session wins even when a start time is missing.
			if (sessionManager.isLoggedIn()) {
				if (!Utils.CheckNetwork()) {
					Utils.netStatusToastMsg(RegistrationActivity.this);
				} else {
					if (Utils.is2G())
						Utils.NetToastMsg(RegistrationActivity.this);

					// Navigation below happens whether or not this refresh could start.
					new ServerAppDataTask(RegistrationActivity.this).execute(new String[]{""});
				}
				Intent intent = new Intent(RegistrationActivity.this, TabMainTaskDetailsActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.enter, R.anim.exit);
				Utils.GetPopUpStatus(getApplicationContext());
				// Finishing removes this screen from the back stack so back does not return to
				// sign-up.
				finish();
			}
			else if (firstStartTime.equals("no time found") || firstStartTime.equals("")) {
				setContentView(R.layout.loginscreenthree);

				mobileField = (CustomEditText) findViewById(R.id.login_mobno);
				emailField = (CustomEditText) findViewById(R.id.login_refno);
				privacyText = (CustomFontNoto) findViewById(R.id.checkBox1);
				promoLayout = (RelativeLayout) findViewById(R.id.rlPromocode);
				promoCodeText = (CustomFontQuestrialRegular) findViewById(R.id.textViewHasPromocode);
				firstEdit = findViewById(R.id.edit_first);
				secondEdit = findViewById(R.id.edit_second);
				thirdEdit = findViewById(R.id.edit_third);
				promoCodeText.setOnClickListener(new ToggleViewsListener(RegistrationActivity.this));

				try {
					String updateText = "You have already agreed to our Privacy Policy & Terms & Conditions. However, you can review them again";
					int pos11 = updateText.indexOf("");
					int pos12 = updateText.indexOf("");
					int pos21 = updateText.indexOf("");
					int pos22 = updateText.indexOf("");
					// Setting the text as SPANNABLE makes the cast to Spannable hold.
					// LinkMovementMethod is what lets the clickable spans react to taps.
					privacyText.setMovementMethod(LinkMovementMethod.getInstance());
					privacyText.setText(updateText, TextView.BufferType.SPANNABLE);
					Spannable myText = ((Spannable) privacyText.getText());
					ClickableSpan myClickableSpan = new PrivacyPolicySpan(
							RegistrationActivity.this);
					myText.setSpan(myClickableSpan, pos11, pos12 + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					myText.setSpan(new TermsSpan(RegistrationActivity.this), pos21, pos22 + 3,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				} catch (Exception e) {
					Utils.exceptionMessage(e);
				}

				emailIds = new ArrayList<String>();
				// The list created above is replaced by the helper's result, which may be null.
				emailIds = Utils.GetAllEmailIds(RegistrationActivity.this);
				// With no accounts the field is left empty and no chooser listener is attached, so
				// the user has to type an address.
				if (emailIds != null && emailIds.size() > 0) {
					emailField.setText(emailIds.get(0).toString());
					emailField.setOnClickListener(new ChoiceDialogClickListener(RegistrationActivity.this));
				} else
					emailField.setText("");

				mobileField.requestFocus();
				referralField = (CustomEditText) findViewById(R.id.login_refno_new);
				// The AllCaps filter upper-cases each referral code as it is typed.
				referralField.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

				mobileField.setOnFocusChangeListener(new RegistrationFocusListener(RegistrationActivity.this));
				emailField.setOnFocusChangeListener(new RegistrationFieldFocusListener(RegistrationActivity.this));
				referralField.setOnFocusChangeListener(new PromoCodeFocusListener(RegistrationActivity.this));

				mobileField.addTextChangedListener(new RegistrationTextWatcher(this));
				emailField.addTextChangedListener(new HighlightWatcher(this));
				referralField.addTextChangedListener(new ErrorClearWatcher(this));

				// A 12-key raw input type asks for a numeric keypad for the mobile number.
				mobileField.setRawInputType(Configuration.KEYBOARD_12KEY);
				RippleView acceptBtn = (RippleView) findViewById(R.id.accpt_continue_ripple);
				// The accept button's ripple completion is handled by
				// MobileValidationClickListener.
				acceptBtn.setOnRippleCompleteListener(new MobileValidationClickListener(RegistrationActivity.this));

			} else {
				if (referralField != null)
					Singleton.referral_code = referralField.getText().toString();

				// Reached when a first start time is stored and no session exists, so the user
				// goes straight to verification.
				Intent intent = new Intent(RegistrationActivity.this, VerificationActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.enter, R.anim.exit);
				finish();
			}
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	/**
	 * Returns every non-null entry of emailIds that differs from email. For a, b, null, c with b
	 * chosen, it returns a and c. A null or empty list gives an empty array, and on an exception
	 * the entries gathered so far are returned.
	 */
	private JSONArray buildEmailsExcept(String email) {
		JSONArray emails = new JSONArray();
		try {
			if (emailIds != null && emailIds.size() > 0) {
				for (int i = 0; i < emailIds.size(); i++)
					if (emailIds.get(i) != null && !emailIds.get(i).equals(email))
						emails.put(emailIds.get(i));
			}
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
		return emails;
	}


	/**
	 * Referral check: onPreExecute shows the shared progress dialog, doInBackground posts the
	 * token, and onPostExecute dismisses the dialog and acts on STATUS.
	 */
	final class ReferralStatusTask extends AsyncTask<Object, Void, String> {
		/**
		 * Holds the enclosing activity so the callbacks can reach its dialog and fields.
		 */
		private RegistrationActivity activity = RegistrationActivity.this;

		/**
		 * Reads the URL reflectively, posts params[0] with SimpleHttpClient.executeHttpPost, then
		 * logs URL, request and response. On any exception the result keeps its initial value.
		 */
		private String requestReferralStatus(Object... params) {
			String result = "";
			try {
				JSONObject jsonObject = (JSONObject) params[0];
				Object urlHolder;
				try {
					urlHolder = ((Class) ReflectiveLoader.invokeHandler(new char[]{}, 207, 4, true, 1))
							.getDeclaredConstructor(null).newInstance(null);
				} catch (Throwable e) {
					throw rethrow(e.getCause());
				}
				result = SimpleHttpClient.executeHttpPost((String) ((Class) ReflectiveLoader.invokeHandler(new char[]{}, 207, 4,
						true, 1)).getField("").get(urlHolder), jsonObject);
				StringBuilder log = new StringBuilder("GetReferralCodeStatus : Url=> ");
				Object logHolder;
				try {
					logHolder = ((Class) ReflectiveLoader.invokeHandler(new char[]{}, 207, 4, true, 1))
							.getDeclaredConstructor(null).newInstance(null);
				} catch (Throwable e) {
					throw rethrow(e.getCause());
				}
				Utils.SystemPrintln(log.append((String) ((Class) ReflectiveLoader.invokeHandler(new char[]{}, 207, 4, true, 1)).getField("").get(logHolder)).append(" JSONObject=> ").append(jsonObject)
						.append(" Response=> ").append(result).toString());
			} catch (Exception e) {
				Utils.exceptionMessage(e);
			}
			return result;
		}

		@Override
		protected final String doInBackground(Object[] params) {
			return requestReferralStatus(params);
		}

		@Override
		protected final void onPostExecute(String result) {
			super.onPostExecute(result);
			try {
				if (activity.progressDialog != null && activity.progressDialog.isShowing())
					activity.progressDialog.dismiss();

				// A reply equal to error1, in any case, is ignored. A reply that is not JSON
				// throws here and is logged by the catch.
				if (result != null && !result.equalsIgnoreCase("error1")) {

					JSONObject jsonObject = new JSONObject(result);

					// 200 moves on to number confirmation. 510 shows the server MESSAGE and clears
					// the referral field so a new code must be entered. Other statuses do nothing.
					if (jsonObject.get("STATUS").toString().equals("200")) {
						showMobileConfirmDialog(activity);
					} else if (jsonObject.get("STATUS").toString().equals("510")) {
						Utils.CustonToast(activity, jsonObject.get("MESSAGE").toString());
						getReferralField(activity).setText("");
					}
				}
			} catch (Exception e) {
				Utils.exceptionMessage(e);
			}
		}

		@Override
		protected final void onPreExecute() {
			super.onPreExecute();
			try {
				if (activity.progressDialog != null && (!activity.progressDialog.isShowing()) && (!activity.isFinishing()))
					activity.progressDialog.show();
			} catch (Exception e) {
				Utils.exceptionMessage(e);
			}
		}
	}

	/**
	 * Install source check run before confirmation. It uses the same progress dialog, request,
	 * logging and error1 handling as the referral task.
	 */
	public final class InstallSourceCheckTask extends AsyncTask<Object, Void, String> {
		private RegistrationActivity activity = RegistrationActivity.this;

		private InstallSourceCheckTask() {
		}

		/**
		 * The public constructor only delegates to the private one.
		 */
		public InstallSourceCheckTask(byte b) {
			this();
		}

		private String requestInstallSourceCheck(Object... params) {
			String result = "";
			try {
				JSONObject jsonObject = (JSONObject) params[0];
				Object urlHolder;
				try {
					urlHolder = ((Class) ReflectiveLoader.invokeHandler(new char[]{}, 207, 4, true, 1))
							.getDeclaredConstructor(null).newInstance(null);
				} catch (Throwable e) {
					throw rethrow(e.getCause());
				}
				result = SimpleHttpClient.executeHttpPost((String) ((Class) ReflectiveLoader.invokeHandler(new char[]{}, 207, 4,
						true, 1)).getField("").get(urlHolder), jsonObject);
				StringBuilder log = new StringBuilder("TbkInstallSourceCheck : Url=> ");
				Object logHolder;
				try {
					logHolder = ((Class) ReflectiveLoader.invokeHandler(new char[]{}, 207, 4, true, 1))
							.getDeclaredConstructor(null).newInstance(null);
				} catch (Throwable e) {
					throw rethrow(e.getCause());
				}
				Utils.SystemPrintln(log.append((String) ((Class) ReflectiveLoader.invokeHandler(new char[]{}, 207, 4, true, 1)).getField("").get(logHolder)).append(" JSONObject=> ")
						.append(jsonObject).append(" Response=> ").append(result).toString());
			} catch (Exception e) {
				Utils.exceptionMessage(e);
			}
			return result;
		}

		@Override
		protected final String doInBackground(Object[] params) {
			return requestInstallSourceCheck(params);
		}

		@Override
		protected final void onPostExecute(String result) {
			super.onPostExecute(result);
			try {
				if (activity.progressDialog != null && activity.progressDialog.isShowing())
					activity.progressDialog.dismiss();

				if (result != null && !result.equalsIgnoreCase("error1")) {
					JSONObject jsonObject = new JSONObject(result);

					if (jsonObject.get("STATUS").toString().equals("200")) {

						// When TBK_INSTALL_SOURCE_CHECK matches the compared value, an installer
						// other than com.android.vending, including none, shows the update dialog
						// and the flow stops there. Otherwise the referral or confirmation step
						// follows.
						if (jsonObject.has("TBK_INSTALL_SOURCE_CHECK") && jsonObject.get("TBK_INSTALL_SOURCE_CHECK").toString().equalsIgnoreCase("")) {
							if (Utils.getGalraNexInstallerPackage(activity) == null || !Utils.getGalraNexInstallerPackage(activity).equals("com.android.vending")) {
								showUpdateDialog(activity);
							}
						} else {
							// trim makes a code of only spaces count as empty, which skips the
							// referral request and goes straight to the confirmation dialog.
							if (getReferralField(activity).getText().toString() != null && !getReferralField(activity).getText().toString().trim().equals("")) {
								//check referral code
								checkReferralCode(activity, getReferralField(activity).getText().toString());
							} else {
								showMobileConfirmDialog(activity);
							}
						}
					}

				}

			} catch (Exception e) {
				Utils.exceptionMessage(e);
			}
		}

		@Override
		protected final void onPreExecute() {
			super.onPreExecute();
			if (activity.progressDialog != null && (!activity.progressDialog.isShowing()) && (!activity.isFinishing()))
				activity.progressDialog.show();
		}
	}

	/**
	 * Shows the progress dialog unless it is already up or the activity is finishing.
	 */
	@Override
	public final void onDone() {
		try {
			if (progressDialog != null && (!progressDialog.isShowing()) && (!isFinishing()))
				progressDialog.show();//show the progress dialog
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	@Override
	public final void onResult(String result) {
		//Registration Response coming in this method
		try {

			if (progressDialog != null && progressDialog.isShowing())
				progressDialog.dismiss();// Dismiss the progress dialog

			// Responses equal to error1 skip parsing but still reach the safety call below.
			if (result != null && !result.equalsIgnoreCase("error1")) {

				JSONObject jsonResponse = new JSONObject(result);

				if (jsonResponse.get("status_code").toString().equals("200")) {

					// is_NewUser is written both to the default preferences and to the private
					// wifi_state preferences.
					SharedPreferences.Editor editor = preferences.edit();
					editor.putString("is_NewUser", jsonResponse.get("is_NewUser").toString());
					editor.commit();

					SharedPreferences.Editor editor_gds = getSharedPreferences("wifi_state", MODE_PRIVATE).edit();
					editor_gds.putString("is_NewUser", jsonResponse.get("is_NewUser").toString());
					editor_gds.commit();

					if (jsonResponse.has("isNewUserForAppsalar") && jsonResponse.get("isNewUserForAppsalar").toString().equalsIgnoreCase("")) {
						// Start Apsalar Events on new user
						try {
							JSONObject jsonobject = new JSONObject();
							jsonobject.put("DeviceID", Utils.getDeviceID());
							// If UserMobileNum was never stored, the literal MobileNumber is sent
							// instead.
							jsonobject.put("MobileNumber", preferences.getString("UserMobileNum", "MobileNumber"));

							Apsalar.eventJSON("Event101A", jsonobject);
						} catch (Exception e) {
							Utils.exceptionMessage(e);
						}
					}
					// A token means the account is ready: the session is created with token and
					// user_id, app data is refreshed when online, and the user goes to the main
					// tabs.
					if (jsonResponse.has("token")) {
						sessionManager = new SessionManager(getApplicationContext());
						sessionManager.createLoginSession(jsonResponse.get("token").toString(), jsonResponse.get("user_id").toString());
						if (!Utils.CheckNetwork()) {
							Utils.netStatusToastMsg(RegistrationActivity.this);
						} else {
							if (Utils.is2G())
								Utils.NetToastMsg(RegistrationActivity.this);

							new ServerAppDataTask(RegistrationActivity.this).execute(new String[]{""});
						}
						Intent intent = new Intent(RegistrationActivity.this, TabMainTaskDetailsActivity.class);
						startActivity(intent);
						overridePendingTransition(R.anim.enter, R.anim.exit);
						Utils.GetPopUpStatus(getApplicationContext());
						finish();
					} else {
						// Without a token, user_id is kept in preferences for verification, which
						// is where this path leads.
						SharedPreferences.Editor edit = preferences.edit();
						edit.putString("user_id", jsonResponse.get("user_id").toString());
						edit.commit();

						if (referralField != null)
							Singleton.referral_code = referralField.getText().toString();

						//Referral event on Sign UP
						ActivityTracker referralTracker = ActivityTracker.getInstance();
						// The user id is decoded with EncodeDecode before being given to the
						// referral event. The event is queued only when it is not yet handled and
						// its check fails.
						TrackerEvent event = new ReferralEvent(referralTracker.context, EncodeDecode.decode(jsonResponse.get("user_id").toString()));
						if (!event.handled && !event.check(referralTracker.context))
							referralTracker.queueEvent(event);
						else if (((ReferralEvent) event).isReady()) {
							ActivityTracker current = ActivityTracker.instance;
						}

						Intent intent = new Intent(RegistrationActivity.this, VerificationActivity.class);
						startActivity(intent);
						overridePendingTransition(R.anim.enter, R.anim.exit);
						finish();
					}

				} else if (jsonResponse.get("status_code").toString().equals("400")) {
					Utils.toast(RegistrationActivity.this, "Incorrect mobile number or password");
				} else if (jsonResponse.get("status_code").toString().equals("300")) {
					Utils.toast(RegistrationActivity.this, "Invalid mobile number");
				} else if (jsonResponse.get("status_code").toString().equals("500")) {
					Utils.toast(RegistrationActivity.this, jsonResponse.get("status_msg").toString());
				}
			}

			// Runs after any non-throwing pass, including ignored error1 replies, but not when
			// parsing or a missing key throws first.
			Utils.CallSafetyApi(RegistrationActivity.this);

		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	/**
	 * matches() tests the whole string against the pattern, which is compiled again on every call.
	 */
	public static boolean isValidEmail(String email) {
		Matcher matcher = null;
		try {
			Pattern pattern = Pattern.compile("");
			matcher = pattern.matcher(email);
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
		return matcher.matches();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The update dialog cannot be cancelled, so coming back to the activity is what clears it.
		if (updateDialog != null && updateDialog.isShowing())
			updateDialog.dismiss();// Dismiss the update dialog

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			// Dismissing on destroy keeps the progress dialog from outliving its window.
			if (progressDialog != null && progressDialog.isShowing())
				progressDialog.dismiss(); //Dismiss the progress dialog
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	@Override
	public void onBackPressed() {
		try {
			// The first press arms the exit with a toast, and any later press finishes. The flag
			// is never reset, so the prompt appears only once per activity instance.
			if (exitPending) {
				exitPending = false;
				Utils.toast(RegistrationActivity.this, "Press again to close GalraNex ");
			} else {
				finish();
			}
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked Throwable pass through undeclared. Returning
		// RuntimeException lets callers write throw rethrow(...) so the compiler sees that branch
		// end.
		throw (T) thrown;
	}

}
