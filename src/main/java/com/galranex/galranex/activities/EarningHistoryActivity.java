/*
 * Shows the user's earning history as a list, fetched from one of two server endpoints picked by
 * the "isFromInstant" intent flag. onCreate binds the views and calls EarningHistoryAPI, which
 * encrypts a small JSON query into the URL and posts it through Volley. The response callback
 * decrypts the reply and branches on its status code. A 200 reply goes to processServerResponse or
 * processServerResponseCoins, which build MyBucksRowItem rows for EarningBaseAdapter or show an
 * empty-state message instead. The progress bar is shown before each request and hidden on both
 * success and error; the back icon and the system back gesture both leave through ActivityFinish.
 */
package com.galranex.galranex.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.adapters.EarningBaseAdapter;
import com.galranex.galranex.custom.GalraNexActivity;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.MyBucksRowItem;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class EarningHistoryActivity extends GalraNexActivity {
	private ListView listV_main;
	private View includedLayout;
	private Handler handler;
	/**
	 * Chooses the endpoint, the JSON key casing, the status field and the parser used for the
	 * reply; it is read once in onCreate.
	 */
	private boolean isFromInstant;
	private ProgressBar progressbar_earning;

	@Override
	protected void onStart() {
		super.onStart();
		try {
			// Analytics failures are swallowed so screen tracking can never crash the activity.
			GoogleAnalytics.getInstance(this).reportActivityStart(this);
		}catch (Throwable ignored){
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		try {
			GoogleAnalytics.getInstance(this).reportActivityStop(this);
		}catch (Throwable ignored){
		}
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// Kept in its own try so a failed orientation lock does not skip the layout setup
			// below.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}catch (Throwable ignored){
		}
		try {
			Utils.ChangeAppTheme(this);
			setContentView(R.layout.activity_history);
			edgeToEdge();
			
			// Defaults to false, which selects the coin conversion history endpoint.
			isFromInstant = getIntent().getBooleanExtra("isFromInstant", false);
			includedLayout = findViewById(R.id.nothing_msg);
			listV_main = (ListView) findViewById(R.id.listV_main);
			progressbar_earning = (ProgressBar) findViewById(R.id.progressbar_earning);
			
			// Runs only after the three view fields are bound, because the response callbacks read
			// progressbar_earning, listV_main and includedLayout.
			EarningHistoryAPI();

			((TextView)findViewById(R.id.btn_dbnk_confirm)).setText("INCOME HISTORY");

			((ImageView) findViewById(R.id.ivBack)).setOnClickListener(v -> {
				ActivityFinish();
			});
			
			//Google Analytics
			Tracker t = ((GalraNex) getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
			t.enableAdvertisingIdCollection(true);
			t.enableAutoActivityTracking(true);
			// Registered last inside the shared try, so an exception anywhere above skips it and
			// back presses get the default behaviour without the custom transition.
			onBack();
		} catch (Throwable ignored) {	
		}
	}

	void edgeToEdge(){
		// Lets the layout draw behind the system bars; the listener below pads the root view by
		// the bar sizes so content is not hidden under them, and returns the insets unconsumed so
		// child views still receive them.
		WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root), (v, insets) -> {
			Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
			v.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom);
			return insets;
		});
	}
	
	private void EarningHistoryAPI(){
		try{
			// With no connection only a toast is shown, no request is made and the progress bar
			// stays in its layout state.
			if(!Utils.CheckNetwork()){
				Utils.netStatusToastMsg(GalraNex.getInstance());
			}else{
				// On 2G the user is warned, but the request still goes ahead.
				if(Utils.is2G()){
					Utils.NetToastMsg(GalraNex.getInstance());
				}
				try {
					if (progressbar_earning!=null){
						progressbar_earning.setVisibility(View.VISIBLE);
					}

				}catch (Throwable ignored){
				}
				JSONObject jsonDetails = new JSONObject();
				StringRequest volleyObjectRequest;

				// The two branches differ in key casing ("user_id" against "USER_ID"), the target
				// URL, the status field read from the reply ("status_code" against "STATUS") and
				// the parser that builds the rows.
				if(isFromInstant) {
					jsonDetails.put("user_id", GalraNex.getUserId_2());
					jsonDetails.put("ver_id", GalraNex.getAppVersion());
					jsonDetails.put("req", "earnings");
					jsonDetails.put("token", GalraNex.getToken());
					// The JSON payload is encrypted and sent as the "id" query parameter next to
					// the plain version number; the POST itself carries no body.
					String url = TbkConstants.myMBucks + "?id=" + AesWithCbc.encrypt(jsonDetails.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();

					volleyObjectRequest = new StringRequest(Request.Method.POST, url,
							encryptedResponse -> {
								// A null or blank reply skips parsing, but the progress bar is
								// still hidden below.
								if (encryptedResponse != null && !TextUtils.isEmpty(encryptedResponse.trim())) {
									try {
										String decryptStr = AesWithCbc.decrypt(encryptedResponse.trim());
										// A decrypted value of "error1", matched ignoring case, is
										// treated as an unusable reply and nothing is shown.
										if (decryptStr != null && !decryptStr.equalsIgnoreCase("error1")) {
											JSONObject response = new JSONObject(decryptStr);
											// A missing "status_code" makes requireNonNull throw,
											// which the catch swallows; codes other than 200, 400
											// and 500 match no case and change nothing on screen.
											switch (Objects.requireNonNull(response.opt("status_code")).toString()) {
												case "200":
													processServerResponse(response);
													break;
												case "400":
													Utils.toast(GalraNex.getInstance(), "Invalid request");
													break;
												case "500":
													// A 500 with the exact message "incorrect version"
													// opens the update popup; any other 500 message is
													// shown to the user as is.
													if (Objects.requireNonNull(response.opt("status_msg")).toString().equals("incorrect version")) {
														Utils.appUpdatePopUp(this);
													} else {
														Utils.toast(this, Objects.requireNonNull(response.opt("status_msg")).toString());
													}
													break;
											}
										}
									} catch (Throwable ignored) {
									}
								}
								// Reached after success, after a swallowed parse error and after a
								// blank reply alike, so the spinner never stays up once a reply
								// arrives.
								try {
									if (progressbar_earning != null) {
										progressbar_earning.setVisibility(View.GONE);
									}

								} catch (Throwable ignored) {
								}
							}, volleyError -> {
								// Network or server errors only hide the spinner; the list keeps
								// its layout state and no message is shown.
								try {
									if (progressbar_earning != null) {
										progressbar_earning.setVisibility(View.GONE);
									}

								} catch (Throwable ignored) {
								}
							}
					);
					GalraNex.getInstance().addToRequestQueue(volleyObjectRequest);
				}else{
					jsonDetails.put("USER_ID", GalraNex.getUserId_2());
					jsonDetails.put("VER_ID", GalraNex.getAppVersion());
					jsonDetails.put("TOKEN", GalraNex.getToken());
					String url = TbkConstants.coinConversionHistory + "?id=" + AesWithCbc.encrypt(jsonDetails.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();

					volleyObjectRequest = new StringRequest(Request.Method.POST, url,
							encryptedResponse -> {
								if (encryptedResponse != null && !TextUtils.isEmpty(encryptedResponse.trim())) {
									try {
										String decryptStr = AesWithCbc.decrypt(encryptedResponse.trim());
										if (decryptStr != null && !decryptStr.equalsIgnoreCase("error1")) {
											JSONObject response = new JSONObject(decryptStr);
											// This endpoint reports its status under uppercase
											// "STATUS", yet the 500 branch still reads lowercase
											// "status_msg".
											switch (Objects.requireNonNull(response.opt("STATUS")).toString()) {
												case "200":
													processServerResponseCoins(response);
													break;
												case "400":
													Utils.toast(GalraNex.getInstance(), "Invalid request");
													break;
												case "500":
													if (Objects.requireNonNull(response.opt("status_msg")).toString().equals("incorrect version")) {
														Utils.appUpdatePopUp(this);
													} else {
														Utils.toast(this, Objects.requireNonNull(response.opt("status_msg")).toString());
													}
													break;
											}
										}
									} catch (Throwable ignored) {
									}

								}
								try {
									if (progressbar_earning != null) {
										progressbar_earning.setVisibility(View.GONE);
									}

								} catch (Throwable ignored) {
								}
							}, volleyError -> {
								try {
									if (progressbar_earning != null) {
										progressbar_earning.setVisibility(View.GONE);
									}

								} catch (Throwable ignored) {
								}
							}
					);
					GalraNex.getInstance().addToRequestQueue(volleyObjectRequest);
				}
			}
		}catch (Throwable ignored){
		}
	}

	/**
	 * Builds rows from the "HISTORY" array; an empty array swaps the list for the empty-state
	 * message, otherwise an optional marker row is followed by one row per entry.
	 */
	private void processServerResponseCoins(JSONObject response) {
		try {
			MyBucksRowItem myBucksRowItem;
			ArrayList<MyBucksRowItem> history_earnings = new ArrayList<>();
			// optString returns an empty string when "HISTORY" is absent, and parsing that as an
			// array throws, so nothing is displayed.
			JSONArray jsonarrayEarningHistory = new JSONArray(response.optString("HISTORY"));
			if (jsonarrayEarningHistory.length() == 0) {
				if (this.findViewById(R.id.btn_dbnk_confirm) != null) {
					this.findViewById(R.id.btn_dbnk_confirm).setVisibility(View.GONE);
				}
				listV_main.setVisibility(View.GONE);
				includedLayout.setVisibility(View.VISIBLE);
				((TextView) includedLayout.findViewById(R.id.tv_msg)).setText("You have not started earning Bucks yet. Complete a task (or invite a friend) to start earning Bucks. All the best! ");
			} else {
				if (this.findViewById(R.id.btn_dbnk_confirm) != null) {
					this.findViewById(R.id.btn_dbnk_confirm).setVisibility(View.VISIBLE);
				}
				listV_main.setVisibility(View.VISIBLE);
				includedLayout.setVisibility(View.GONE);

				// Parsed through its string form, so a value that is not numeric throws and
				// abandons the whole list.
				if (Double.parseDouble(String.valueOf(TbkConstants.DAY_COINS)) > 0) {
					myBucksRowItem = new MyBucksRowItem();
					// This row carries only its viewType and always sits first, ahead of the
					// history entries.
					myBucksRowItem.viewType = 1;
					history_earnings.add(myBucksRowItem);
				}

				for (int i = 0; i < jsonarrayEarningHistory.length(); ++i) {
					JSONObject entry = new JSONObject(jsonarrayEarningHistory.optString(i));
					myBucksRowItem = new MyBucksRowItem();
					myBucksRowItem.setReward_type("RS");
					// Strips the rupee sign with or without a trailing space, so "₹ 25" and "₹25"
					// both become "25".
					myBucksRowItem.setReport_amount(Objects.requireNonNull(entry.opt("amount")).toString().replace("₹ ", "").replace("₹", ""));
					// An absent or empty "crt_date" is stored as an empty string rather than left
					// unset.
					if (entry.has("crt_date") && !Objects.equals(entry.opt("crt_date"), "")) {
						myBucksRowItem.setClaim_date_time(Objects.requireNonNull(entry.opt("crt_date")).toString());
					} else {
						myBucksRowItem.setClaim_date_time("");
					}
					// A missing "title" throws inside the loop; since a single try covers it, the
					// rows built so far never reach the adapter.
					myBucksRowItem.setCamp_title(Objects.requireNonNull(entry.opt("title")).toString());
					history_earnings.add(myBucksRowItem);
				}

				if (!history_earnings.isEmpty()) {
					EarningBaseAdapter mbkAdapter = new EarningBaseAdapter(this, history_earnings);
					listV_main.setAdapter(mbkAdapter);
				}
			}

		} catch (Throwable ignored) {
		}
	}
	/**
	 * Parses the optional bonus sections and the "earnings" array, decides between the empty state
	 * and the list, then puts summary rows for the bonuses ahead of the per-task rows.
	 */
	private void processServerResponse(JSONObject response){
		try{
			MyBucksRowItem myBucksRowItem;
			ArrayList<MyBucksRowItem> history_earnings = new ArrayList<>();
			JSONObject jsonReferalProgram,jsonpromoBonus,jsonRechargeBonus,jsonObjectInvited,jsonReferEarnings,jsonReferEarningsData;
			jsonReferEarnings = null;
			jsonReferEarningsData = null;
			jsonRechargeBonus = null;
			jsonpromoBonus=null;
			jsonObjectInvited=null;
			jsonReferalProgram=null;
			if(response.has("ref_earnings")){
				// Each optional section is re-parsed from its string form; a value that is not a
				// JSON object throws and abandons the whole response.
				jsonReferEarnings = new JSONObject(Objects.requireNonNull(response.opt("ref_earnings")).toString());
			}
			if(response.has("ref_earnings_data")){
				jsonReferEarningsData = new JSONObject(Objects.requireNonNull(response.opt("ref_earnings_data")).toString());
			}
			if(response.has("recharge_bonus")){
				jsonRechargeBonus = new JSONObject(Objects.requireNonNull(response.opt("recharge_bonus")).toString());
			}
			if(response.has("promo_bonus")){
				jsonpromoBonus = new JSONObject(Objects.requireNonNull(response.opt("promo_bonus")).toString());
			}
			if(response.has("invitation_bonus")){
				jsonObjectInvited = new JSONObject(Objects.requireNonNull(response.opt("invitation_bonus")).toString());
			}
			if(response.has("referal_program")){
				jsonReferalProgram = new JSONObject(Objects.requireNonNull(response.opt("referal_program")).toString());
			}
			// An absent "earnings" key yields an empty string, which throws here before any view
			// changes.
			JSONArray jsonarrayEarninggs = new JSONArray(response.optString("earnings"));

			// The empty state needs all of these at once: both referral sections present with
			// amount exactly "0", no earnings, and no "promo_bonus" key; if "ref_earnings" is
			// absent the list is shown even when it has nothing in it.
			if(jsonReferEarnings!=null && Objects.requireNonNull(jsonReferEarnings.opt("amount")).toString().equals("0") && jsonReferEarningsData!=null && Objects.requireNonNull(jsonReferEarningsData.opt("amount")).toString().equals("0") && jsonarrayEarninggs.length() == 0 && !response.has("promo_bonus")){
				if(this.findViewById(R.id.btn_dbnk_confirm)!=null){
					this.findViewById(R.id.btn_dbnk_confirm).setVisibility(View.GONE);
				}
				listV_main.setVisibility(View.GONE);
				includedLayout.setVisibility(View.VISIBLE);
				((TextView) includedLayout.findViewById(R.id.tv_msg)).setText("You have not started earning Bucks yet. Complete a task (or invite a friend) to start earning Bucks. All the best! ");
			}else{
				if(this.findViewById(R.id.btn_dbnk_confirm)!=null){
					this.findViewById(R.id.btn_dbnk_confirm).setVisibility(View.VISIBLE);
				}
				listV_main.setVisibility(View.VISIBLE);
				includedLayout.setVisibility(View.GONE);

				for (int i = 0; i < jsonarrayEarninggs.length(); ++i) {
					JSONObject entry = new JSONObject(jsonarrayEarninggs.optString(i));
					myBucksRowItem = new MyBucksRowItem();
					// Only "DATA", in any case, marks a data reward; every other value, or none,
					// becomes "RS".
					if(entry.has("reward_type") && Objects.requireNonNull(entry.opt("reward_type")).toString().equalsIgnoreCase("DATA")){
						myBucksRowItem.setReward_type("DATA");
					}else{
						myBucksRowItem.setReward_type("RS");
					}
					if(entry.has("crt_date") && !Objects.equals(entry.opt("crt_date"), "")){
						myBucksRowItem.setClaim_date_time(Objects.requireNonNull(entry.opt("crt_date")).toString());
					}else{
						myBucksRowItem.setClaim_date_time("");
					}
					myBucksRowItem.setReport_amount(Objects.requireNonNull(entry.opt("report_amount")).toString());
					myBucksRowItem.setCamp_title(Objects.requireNonNull(entry.opt("camp_title")).toString());
					history_earnings.add(myBucksRowItem);
				}
				// Summary rows are inserted at the top of the list, in this order
				int hhhh = 0;
				// hhhh counts the summary rows already inserted, and each new one goes in at that
				// index. For example, with a promo amount and a joining bonus, the promo row lands
				// at 0, the joining row at 1, and the earnings rows start at 2.
				if(jsonpromoBonus!=null) {
					// The amount must be non-blank and parse as an int above zero; a decimal such
					// as "10.5" throws NumberFormatException and the whole list is lost.
					if (jsonpromoBonus.has("amount") && !TextUtils.isEmpty(Objects.requireNonNull(jsonpromoBonus.opt("amount")).toString().trim()) && Integer.parseInt(Objects.requireNonNull(jsonpromoBonus.opt("amount")).toString())>0) {
						myBucksRowItem = new MyBucksRowItem();
						myBucksRowItem.setCamp_title("Promo code");
						myBucksRowItem.setReward_type("RS");
						myBucksRowItem.setReport_amount(Objects.requireNonNull(jsonpromoBonus.opt("amount")).toString());
						// Index 0 equals hhhh at this point, since this is always the first
						// possible summary row.
						history_earnings.add(0, myBucksRowItem);
						hhhh = hhhh+1;
					}

					if (jsonpromoBonus.has("data") && !TextUtils.isEmpty(Objects.requireNonNull(jsonpromoBonus.opt("data")).toString().trim()) && Integer.parseInt(Objects.requireNonNull(jsonpromoBonus.opt("data")).toString())>0) {
						myBucksRowItem = new MyBucksRowItem();
						myBucksRowItem.setCamp_title("Data for Promo code");
						myBucksRowItem.setReward_type("DATA");
						myBucksRowItem.setReport_amount(Objects.requireNonNull(jsonpromoBonus.opt("data")).toString());
						history_earnings.add(hhhh, myBucksRowItem);
						hhhh = hhhh+1;
					}
				}
				// Unlike the referral rows further down, this row is added whenever the section
				// exists, even with a zero amount.
				if(jsonObjectInvited!=null){
					myBucksRowItem = new MyBucksRowItem();
					myBucksRowItem.setCamp_title("Joining bonus");
					myBucksRowItem.setReward_type("RS");
					myBucksRowItem.setReport_amount(Objects.requireNonNull(jsonObjectInvited.opt("amount")).toString());
					history_earnings.add(hhhh, myBucksRowItem);
					hhhh = hhhh+1;
				}
				if(jsonReferalProgram!=null){
					myBucksRowItem = new MyBucksRowItem();
					myBucksRowItem.setCamp_title("App Tasks by referred friends");
					myBucksRowItem.setReward_type("RS");
					myBucksRowItem.setReport_amount(Objects.requireNonNull(jsonReferalProgram.opt("amount")).toString());
					history_earnings.add(hhhh, myBucksRowItem);
					hhhh = hhhh+1;
				}
				if(jsonRechargeBonus!=null){
					myBucksRowItem = new MyBucksRowItem();
					myBucksRowItem.setCamp_title("Friend recharge");
					myBucksRowItem.setReward_type("RS");
					myBucksRowItem.setReport_amount(Objects.requireNonNull(jsonRechargeBonus.opt("amount")).toString());
					history_earnings.add(hhhh, myBucksRowItem);
					hhhh = hhhh+1;
				}
				// Zero referral amounts are skipped, so only non-zero referral totals appear as
				// rows.
				if(jsonReferEarnings!=null && !Objects.requireNonNull(jsonReferEarnings.opt("amount")).toString().equals("0")){
					myBucksRowItem = new MyBucksRowItem();
					myBucksRowItem.setCamp_title("Friend invites");
					myBucksRowItem.setReward_type("RS");
					myBucksRowItem.setReport_amount(Objects.requireNonNull(jsonReferEarnings.opt("amount")).toString());
					history_earnings.add(hhhh, myBucksRowItem);
					hhhh = hhhh+1;
				}
				if(jsonReferEarningsData!=null && !Objects.requireNonNull(jsonReferEarningsData.opt("amount")).toString().equals("0")){
					myBucksRowItem = new MyBucksRowItem();
					myBucksRowItem.setCamp_title("Data for Friend Invites");
					myBucksRowItem.setReward_type("DATA");
					myBucksRowItem.setReport_amount(Objects.requireNonNull(jsonReferEarningsData.opt("amount")).toString());
					// The last possible summary row, so the counter is not advanced afterwards.
					history_earnings.add(hhhh, myBucksRowItem);
				}
				// When the list is empty the adapter is not replaced, so a visible but empty list
				// is possible when the referral sections are missing.
				if(!history_earnings.isEmpty()) {
					EarningBaseAdapter mbkAdapter = new EarningBaseAdapter(this, history_earnings);
					listV_main.setAdapter(mbkAdapter);
				}
			}
		}catch (Throwable ignored){
		}
	}
	
	private void onBack() {
		// Enabled from the start so every back press is routed to ActivityFinish and gets the
		// slide transition.
		OnBackPressedCallback callback = new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				ActivityFinish();
			}
		};
		getOnBackPressedDispatcher().addCallback(this, callback);

	}
	
	private void ActivityFinish(){
		try{
			finish();
			// Called right after finish() so that the exit uses these slide animations instead of
			// the default ones.
			overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
		}catch (Throwable ignored){
		}
	}
	
	@Override
    protected void onDestroy() {
		try{
			// Clears any pending callbacks and messages on the handler before the activity is
			// destroyed, so none run against a dead screen; a null handler is skipped.
			if(handler!=null){
				handler.removeCallbacksAndMessages(null);
				handler = null;
			}
		}catch (Throwable ignored){
		}
		super.onDestroy();
	}
}
