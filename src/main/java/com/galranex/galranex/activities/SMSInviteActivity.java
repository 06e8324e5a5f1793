/*
 * Takes the contacts picked on an earlier screen, has the user type a sender name, and sends those
 * contacts an invite or gift request through a web service. onCreate reads the contact list, the
 * sharing link and the SMS_SENT_FROM mode from the starting Intent. It fills the heading and
 * preview texts from default shared preferences and attaches listener objects that receive this
 * activity. The static getters and sendInvites take the activity as an argument, so code outside
 * the class can read its private fields and start a send. sendInvites builds a JSON request and
 * runs InviteSendTask, which posts it off the UI thread. On a status-200 reply with an empty
 * ERROR_RESPONSE, the task stores each number in a table chosen by the mode, sets isSentSuccess
 * and closes the screen.
 */
package com.galranex.galranex.activities;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.custom.GalraNexActivity;
import com.galranex.galranex.net.SimpleHttpClient;
import com.galranex.galranex.utils.CustomEditText;
import com.galranex.galranex.utils.CustomFontNoto;
import com.galranex.galranex.utils.ExceptionHandler;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;

import app.core.ActivityTracker;
import app.core.AmountRippleListener;
import app.core.AppDatabaseHelper;
import app.core.BackRippleListener;
import app.core.KeyboardIconClickListener;
import app.core.ReflectiveLoader;
import app.core.SenderNameWatcher;
import app.core.SerializableItem;

import org.json.JSONArray;
import org.json.JSONObject;

public class SMSInviteActivity extends GalraNexActivity {

	private CustomEditText senderName;
	private CustomFontNoto sentNameText;
	private AppDatabaseHelper databaseHelper;
	private CustomFontNoto inviteWillBeSentText;
	private CustomFontNoto messageText;
	/**
	 * Set only when the Intent carries checked_contacts and stays null otherwise, so sendInvites
	 * and onPostExecute both check it before looping.
	 */
	private ArrayList<SerializableItem> selectedContacts;
	private CustomFontNoto headingText;
	private RippleView amountLayout;
	/**
	 * sentFrom is the mode, compared case-insensitively with REFER and GIFT; it picks the heading
	 * here and, in the task, which branch posts and which table stores the numbers.
	 */
	private String sentFrom,referralUrl;
	/**
	 * A translucent dialog built once in onCreate and reused for every send: onPreExecute shows it
	 * and onPostExecute dismisses it.
	 */
	private Dialog progressDialog;
	private SharedPreferences preferences;
	private ImageView keyboardIcon;
	private ActivityTracker helper;
	private Tracker tracker;

	/**
	 * Static so code holding only a reference can close the screen; the slide animations match
	 * those used by onBackPressed and by a successful send.
	 */
	public static void closeActivity(SMSInviteActivity alpha) {
		try {
			alpha.finish();
			alpha.overridePendingTransition(R.anim.left_to_right,R.anim.right_to_left);
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		try {
			// Google Analytics.
			GoogleAnalytics.getInstance(this).reportActivityStart(this);
			// helper is created only below ICE_CREAM_SANDWICH and stays null on later versions,
			// which is why onStop checks it before stopping.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				helper = ActivityTracker.create(this);
				helper.start(null, null);
			}
		} catch (Exception pN) {
			Utils.exceptionMessage(pN);
		}

	}

	@Override
	protected void onStop() {
		super.onStop();
		try {
			// Google Analytics.
			GoogleAnalytics.getInstance(this).reportActivityStop(this);
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				if (helper != null)
					helper.stop();
			}
		} catch (Exception pN) {
			Utils.exceptionMessage(pN);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Installed before the try, so a failure anywhere in onCreate still reaches
		// ExceptionHandler; it replaces the default handler for every thread in the process.
		Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
		try {
			Utils.ChangeAppTheme(this);
			setContentView(R.layout.sms_invite);
			inviteWillBeSentText = ((CustomFontNoto) findViewById(R.id.invite_willbe_sent_text));
			sentNameText = (CustomFontNoto) findViewById(R.id.sentName);
			messageText = (CustomFontNoto) findViewById(R.id.message);
			amountLayout = (RippleView) findViewById(R.id.amount_layout);
			keyboardIcon = (ImageView) findViewById(R.id.key_board_icon);
			senderName = (CustomEditText) findViewById(R.id.senderName);
			headingText = (CustomFontNoto) findViewById(R.id.amount);
			preferences = PreferenceManager.getDefaultSharedPreferences(this);
			progressDialog = new Dialog(SMSInviteActivity.this,
					android.R.style.Theme_Translucent);
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.setContentView(R.layout.dialog_custom_progressbar);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
				Window window = progressDialog.getWindow();
				// clear FLAG_TRANSLUCENT_STATUS flag:
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				window.setStatusBarColor(0xFF388E3C);
			}
			// Cancelling only hides the dialog; the running task is not stopped and onPostExecute
			// still runs.
			progressDialog.setCancelable(true);
			
			if (getIntent().hasExtra("checked_contacts")) {
				selectedContacts = (ArrayList<SerializableItem>)	 getIntent().getSerializableExtra("checked_contacts");
				String senderName = "";
				// Joins display names with commas: for contacts A and B the loop builds "A,B," and
				// the trailing comma is removed to give "A,B". An empty list leaves an empty
				// string.
				for (int i = 0; i < selectedContacts.size(); i++) {
					senderName += selectedContacts.get(i).displayName + ",";
				}
				if (senderName.endsWith(","))
					senderName = senderName.replaceAll(",$", "");
				sentNameText.setText(senderName);
			}
			Intent startingIntent = getIntent();
			referralUrl = startingIntent.getStringExtra("invite_sharing_link");
			sentFrom = startingIntent.getStringExtra("SMS_SENT_FROM");
			// Only GIFT, in any case, selects the gift heading; every other mode gets the invite
			// heading.
			if (sentFrom.equalsIgnoreCase("GIFT"))
				headingText.setText("Gift Free Recharge");
			else
				headingText.setText("Send free SMS invite");
			inviteWillBeSentText.setText(Html.fromHtml(preferences.getString(
					"SmsINSTRCTIONS", "").replaceAll("", "")));
			// In the SharingMessage template, ~LINK~ becomes the referral link wrapped in a font
			// tag and ~NAME~ becomes three underscores; Html.fromHtml then renders the tag.
			messageText.setText(Html.fromHtml(preferences.getString(
					"SharingMessage", "").replaceAll("~LINK~",
							"<font color='#000000'>" + referralUrl + "</font>")
							.replaceAll("~NAME~", "___")));

			// Set listener to Sender name
			senderName.addTextChangedListener(new SenderNameWatcher(this));
			keyboardIcon.setOnClickListener(new KeyboardIconClickListener(this));
			((RippleView) findViewById(R.id.img_emp_back))
			.setOnRippleCompleteListener(new BackRippleListener(this));
			amountLayout
			.setOnRippleCompleteListener(new AmountRippleListener(this));

	        // Asks for the soft keyboard to be shown when the window gains focus, so the sender
	        // name can be typed at once.
	        getWindow().setSoftInputMode(
	            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

			// Initialize Google Analytics.
			tracker = ((GalraNex) getApplication())
					.getTracker(GalraNex.TrackerName.APP_TRACKER);
			tracker.enableAdvertisingIdCollection(true);
			tracker.enableAutoActivityTracking(true);
		} catch (Exception pN) {
			Utils.exceptionMessage(pN);
		}
	}

	@Override
	public void onBackPressed() {
		try {
			finish();
			overridePendingTransition(R.anim.left_to_right,
					R.anim.right_to_left);
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	/**
	 * Receives the request JSON as its first argument and returns the raw response body, which is
	 * an empty string when nothing was posted or the post failed.
	 */
	final class InviteSendTask extends	AsyncTask<Object, Integer, String> {

		InviteSendTask() {
			super();
		}

		protected final String doInBackground(Object... pParam) {
			try {
				String webServiceResponse = "";
				try {
					JSONObject jsonObject = (JSONObject) pParam[0];
					if (jsonObject != null) {
						// If the mode matches neither REFER nor GIFT, no post is made and the
						// empty response is ignored by onPostExecute.
						if (sentFrom.equalsIgnoreCase("REFER")) {
							Object urlHolder;
							try {
								// Instantiates the class returned by ReflectiveLoader through its
								// no-argument constructor, then reads a String field of that
								// instance and passes it as the address argument of
								// executeHttpPost.
								urlHolder = ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
										.getDeclaredConstructor().newInstance();
							} catch (Throwable e) {
								// Throws the cause of the reflective failure instead of its
								// wrapper. A cause that is an Exception is logged by the inner
								// catch; any other Throwable reaches rethrowUnchecked.
								throw e.getCause();
							}
							webServiceResponse = SimpleHttpClient.executeHttpPost(
									(String) ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1)).getField("").get(urlHolder), jsonObject);
						} else if (sentFrom.equalsIgnoreCase("GIFT")) {
							Object urlHolder;
							try {
								urlHolder = ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
										.getDeclaredConstructor().newInstance();
							} catch (Throwable e) {
								throw e.getCause();
							}
							webServiceResponse = SimpleHttpClient.executeHttpPost(
									(String) ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1)).getField("").get(urlHolder), jsonObject);
						}
						Object urlHolder;
						try {
							urlHolder = ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
									.getDeclaredConstructor().newInstance();
						} catch (Throwable e) {
							throw e.getCause();
						}
						// The address is looked up a third time only for this debug line, which
						// runs after either branch.
						Utils.SystemPrintln("sendUserInviteMessages : Url=> "+ (String) ((Class<?>) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1)).getField("").get(urlHolder) +" Response=> "+ webServiceResponse);
					}

				} catch (Exception e) {
					Utils.exceptionMessage(e);
				}
				return (webServiceResponse);
			} catch (Throwable thrown) {
				// Only non-Exception throwables get here, because the inner catch handles
				// Exceptions; they leave doInBackground unchanged.
				throw rethrowUnchecked(thrown);
			}
		}

		// Rethrows a checked failure of the reflective lookup without wrapping it.
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
			// The type parameter is erased, so the cast does nothing at runtime; thrown propagates
			// as-is without a throws clause, and the method never returns.
			throw (T) thrown;
		}

		protected final void onPostExecute(String result) {
			super.onPostExecute(result);
			try {
				// The dialog is dismissed first, so it closes whether the reply succeeds, fails or
				// cannot be parsed.
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				String webServiceResponse = null;
				JSONObject responseObject = null;
				webServiceResponse = result;
				// Null, blank and "error1" replies are dropped silently; any other text must parse
				// as a JSON object, otherwise the JSONException is logged by the outer catch.
				if (!(webServiceResponse == null)
						&& !webServiceResponse.trim().equals("")
						&& !webServiceResponse.equalsIgnoreCase("error1")) {
					responseObject = new JSONObject(webServiceResponse);
					// STATUS is compared as text, so both a numeric 200 and "200" match. The toast
					// shows on every 200, but saving and closing happen only when ERROR_RESPONSE
					// exists and is empty.
					if (responseObject.get("STATUS").toString().equals("200")) {
						Utils.toast(SMSInviteActivity.this, responseObject
								.get("STATUS_MESSAGE").toString());

						if (responseObject.has("ERROR_RESPONSE")
								&& responseObject.get("ERROR_RESPONSE")
								.toString()
								.equalsIgnoreCase("")) {

							// Saving number to database
							databaseHelper = new AppDatabaseHelper(SMSInviteActivity.this);
							databaseHelper.getWritableDatabase();
							JSONArray mobileArray = new JSONArray();
							if (selectedContacts != null) {
								// Each contact's name field is inserted as ContactNumber. Every
								// insert opens and closes its own handle in finally, so one failed
								// insert is logged and the loop continues.
								if (sentFrom.equalsIgnoreCase("REFER")) {
									for (int i = 0; i < selectedContacts.size(); i++) {
										String contactNumber = selectedContacts.get(i).name.toString();
										SQLiteDatabase database = null;
										try {
											database = databaseHelper.getWritableDatabase();
											ContentValues values = new ContentValues();
											values.put("ContactNumber", contactNumber);
											database.insert("SaveContactDetilsInvite", null, values);
										} catch (Exception e) {
											Utils.exceptionMessage(e);
										} finally {
											if (database != null) {
												database.close();
											}
										}
									}
								} else if (sentFrom.equalsIgnoreCase("GIFT")) {
									for (int i = 0; i < selectedContacts.size(); i++) {
										String contactNumber = selectedContacts.get(i).name.toString();
										SQLiteDatabase database = null;
										try {
											database = databaseHelper.getWritableDatabase();
											ContentValues values = new ContentValues();
											values.put("ContactNumber", contactNumber);
											database.insert("SaveContactDetilsGift", null, values);
										} catch (Exception e) {
											Utils.exceptionMessage(e);
										} finally {
											if (database != null) {
												database.close();
											}
										}
									}
								}
							}

							// commit writes the flag synchronously, so it is stored before finish
							// closes the activity.
							getPreferences(SMSInviteActivity.this).edit().putBoolean("isSentSuccess", true).commit();
							finish();
							overridePendingTransition(R.anim.left_to_right,R.anim.right_to_left);
						}

					}

				}
			} catch (Exception pN) {
				Utils.exceptionMessage(pN);
			}
		}
		protected final void onPreExecute() {
			super.onPreExecute();
			try {
				// Shows the dialog only if it is not already visible and the activity is not
				// finishing, so no window is added to a closing activity.
				if (progressDialog != null && !progressDialog.isShowing()
						&& !SMSInviteActivity.this.isFinishing()) {
					progressDialog.show();
				}
			} catch (Exception pN) {
				Utils.exceptionMessage(pN);
			}
		}
	}

	/**
	 * These accessors return the private fields as they are, for code outside the class that holds
	 * the activity.
	 */
	public static SharedPreferences getPreferences(SMSInviteActivity alpha) {
		return alpha.preferences;
	}

	public static CustomEditText getSenderName(SMSInviteActivity alpha) {
		return alpha.senderName;
	}

	public static CustomFontNoto getMessageText(SMSInviteActivity alpha) {
		return alpha.messageText;
	}

	public static String getReferralUrl(SMSInviteActivity alpha) {
		return alpha.referralUrl;
	}

	/**
	 * Sends nothing unless CheckNetwork returns true and both the user id and the token are
	 * non-null. Each call starts a fresh InviteSendTask, so repeated calls post repeated requests.
	 */
	public static void sendInvites(SMSInviteActivity alpha, String senderName) {
		try {
			if (!!Utils.CheckNetwork()
					&& GalraNex.getUserId_2() != null) {
				GalraNex.getAppVersion();
				if (GalraNex.getToken() != null) {
					// Sending invites
					JSONArray mobileArray = new JSONArray();
					// MOBILE_LIST holds each contact's name field as a string and is an empty
					// array when no contacts were passed.
					if (alpha.selectedContacts != null) {
						for (int i = 0; i < alpha.selectedContacts.size(); i++) {
							mobileArray.put(alpha.selectedContacts.get(i).name
									.toString());
						}
					}

					JSONObject jsonObject = new JSONObject();
					jsonObject.put("USER_ID", GalraNex.getUserId_2());
					jsonObject.put("", GalraNex.getAppVersion());
					jsonObject.put("TOKEN", GalraNex.getToken());
					jsonObject.put("NAME", senderName);
					jsonObject.put("REFERAL_URL", alpha.referralUrl);
					jsonObject.put("MOBILE_LIST", mobileArray);
					// alpha.new binds the task to that activity instance, so its callbacks use
					// alpha's dialog, mode and contact list.
					alpha.new InviteSendTask().execute(jsonObject);
				}
			}
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

}
