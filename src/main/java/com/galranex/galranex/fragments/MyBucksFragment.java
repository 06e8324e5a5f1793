/*
 * Shows the user's wallet screen: a grid of redemption tiles with optional native ads, the money
 * and data balances, and a short profile survey that has to be finished before a tile's action
 * runs. onCreateView inflates the views, starts loading the ads and builds the reusable dialogs.
 * Each onResume posts a config request whose JSON reply reaches onResult through the
 * ResultListener callbacks. onResult stores limits and fees in Singleton and in the RechargeFee
 * table, then rebuilds the grid and balance text. A tile tap reaches showProfileCard, which either
 * starts the matching activity or shows the pending survey step, and the static helpers let
 * outside listener classes read the private views and drive the survey.
 */
package com.galranex.galranex.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.apsalar.sdk.Apsalar;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.MvNativeHandler;
import com.galranex.galranex.activities.EarningHistoryActivity;
import com.galranex.galranex.activities.PayTmActivity;
import com.galranex.galranex.activities.ProceedActivity;
import com.galranex.galranex.activities.RechargeDetailsActivity;
import com.galranex.galranex.activities.RechargeHistoryActivity;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.net.SimpleHttpClient;
import com.galranex.galranex.utils.CustomFontNoto;
import com.galranex.galranex.utils.CustomFontQuestrialRegular;
import com.galranex.galranex.utils.Dialogs;
import com.galranex.galranex.utils.ExceptionHandler;
import com.galranex.galranex.utils.ExpandableHeightGridView;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.core.RechargeHistoryClickListener;
import app.core.MyBucksAdListener;
import app.core.MyBucksScrollToTopRunnable;
import app.core.MvTrackingListener;
import app.core.EarningHistoryClickListener;
import app.core.AgeRadioListenerBinder;
import app.core.GenderRadioListenerBinder;
import app.core.CityListAdapter;
import app.core.ResultListener;
import app.core.ReflectiveLoader;
import app.core.WalletAdapter;
import app.core.AppDatabaseHelper;
import app.core.ReadWebJsonTask;
import app.core.WalletItem;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyBucksFragment extends Fragment implements ResultListener{
	private TabMainTaskDetailsActivity activity;
	private SessionManager sessionManager;
	private ScrollView scrollView;
	private CustomFontQuestrialRegular countText;
	private ExpandableHeightGridView walletGrid;
	private Dialog progressDialog;
	private SharedPreferences prefs;
	public AlertDialog profileDialog;
	private Toast toast;
	private Tracker tracker;
	private CustomFontNoto amountText,dataAmountText,mbText,redemptionHistoryText,earningHistoryText;
	private RelativeLayout earningRedemptionLayout;
	
	/**
	 * Copied from Singleton when the fragment is constructed and copied again in onResult, so the
	 * shown balance follows whatever the last server reply stored there.
	 */
	private String balanceAmount = Singleton.BalanceAMt;
	private String balanceData = Singleton.BalanceData;
	
	/**
	 * walletTitles and walletIcons are parallel arrays, so index i pairs a title with its icon.
	 * The title strings are also matched literally in buildWalletGrid and showProfileCard, so
	 * changing a title's text stops its tile from being filtered or handled.
	 */
	private String[] walletTitles = {"Mobile Recharge\n& Bill Payment","Data Recharge","Transfer to\nPaytm","Free 3G"};
	private int walletIcons[] = {R.drawable.ic_recharge_wallet,
			 R.drawable.ic_data_wallet, 
			 R.drawable.ic_paytm_wallet,
			 R.drawable.ic_free_mybucks};
	
	private AppDatabaseHelper rechargeFeeDbHelper;
	/**
	 * Raw JSON text taken from the server reply in onResult and passed unchanged as intent extras
	 * when a tile starts its activity; they stay null until a 200 reply has arrived.
	 */
	private String locationDetails, prepaidDetails, postpaidDetails, rechargeTime, paytmTime;
    private boolean paytmEnabled=false;
    
    private RippleView profileCard;
    private RadioButton radioMale,radioFemale,radioOther,radioAge1,radioAge2,radioAge3,radioAge4;
    private LinearLayout homeAgeLayout,cityListLayout,genderLayout;
    private RecyclerView cityRecyclerView;
    private RadioGroup genderRadioGroup,ageGroupRadioGroup;
    /**
     * Name of the tile the user last tapped, kept so the survey's city step can be given the
     * pending action.
     */
    private String lastSelection;
    /**
     * Eleven entries, which the three-column city grid lays out as four rows, the last row holding
     * two.
     */
    private String[] cities = {"Delhi NCR","Mumbai","Hyderabad","Pune","Bengaluru","Ahmedabad","Vishakapatanam","Kolkata","Chennai","Lucknow","Others"};
    private MvNativeHandler nativeHandler;
    /**
     * Starts empty, so the grid has no ad tiles until setCampaigns replaces the list.
     */
    private List<Campaign> campaigns = new ArrayList<Campaign>();
    private Boolean loaded = false;
	
    @Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup
			container, Bundle savedInstanceState) {
		//Set exception handler
    	try{
    		// The activity is cast to TabMainTaskDetailsActivity; a failed cast is only logged,
    		// and activity keeps whatever value it held before.
    		if(getActivity()!=null){
    			activity= (TabMainTaskDetailsActivity)getActivity();
    		}
    	}catch(Exception e){
    		Utils.exceptionMessage(e);
		}
        // Replaces the process-wide handler for uncaught exceptions, so it affects every thread
        // and not only this fragment.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(activity));
        
		View view = null;
		try {
			// Apply theme 	
			Utils.ChangeAppTheme(activity);

			view = inflater.inflate(R.layout.wallet_new_layout, container, false);		
			prefs = PreferenceManager.getDefaultSharedPreferences(activity);
			sessionManager = new SessionManager(activity);			
			// One Toast is created here and reused by showToast, which only changes its text and
			// gravity.
			toast = Toast.makeText(activity, "", Toast.LENGTH_LONG);
			scrollView = (ScrollView) view.findViewById(R.id.scrollView1);
			walletGrid = (ExpandableHeightGridView) view.findViewById(R.id.wallet_grid);
			amountText = (CustomFontNoto) view.findViewById(R.id.amount_text);
  		    dataAmountText = (CustomFontNoto) view.findViewById(R.id.data_amount_text);
  		    mbText = (CustomFontNoto) view.findViewById(R.id.mb_text);
  		    earningRedemptionLayout = (RelativeLayout) view.findViewById(R.id.earning_redemption_layout);
  		    redemptionHistoryText = (CustomFontNoto) view.findViewById(R.id.redemption_history_text);
  		    earningHistoryText = (CustomFontNoto) view.findViewById(R.id.earning_history_text);
  		    
  		    Map<String,Object> properties = MvNativeHandler.getNativeProperties("4538");// ad unit id 
			// Asks the native ad handler for two ads; buildWalletGrid uses at most the first two
			// campaigns.
			properties.put("ad_num", 2);
	        nativeHandler = new MvNativeHandler(properties,activity);
	        nativeHandler.setAdListener(new MyBucksAdListener(this));
	        nativeHandler.setTrackingListener(new MvTrackingListener(this));
	        nativeHandler.load(); 	        	        
  		    
  		  redemptionHistoryText.setOnClickListener(new RechargeHistoryClickListener(this));
	  	  earningHistoryText.setOnClickListener(new EarningHistoryClickListener(this));
	  	        	        
  		    // A translucent, cancelable dialog used as the loading overlay; onDone shows it and
  		    // onResult dismisses it.
  		    progressDialog = new Dialog(activity,android.R.style.Theme_Translucent);
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.setContentView(R.layout.dialog_custom_progressbar);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				Window window = progressDialog.getWindow();
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				window.setStatusBarColor(-13070788);
			}
			progressDialog.setCancelable(true);
			
			try{
				// The survey dialog is built once here and reused; showProfileCard only switches
				// which step layout is visible inside it.
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setCancelable(false);
		        // Get the layout inflater
		        LayoutInflater inflaterDialog = activity.getLayoutInflater();
		        // Inflate and set the layout for the dialog
		        // Pass null as the parent view because its going in the dialog layout
		        View layout = inflaterDialog.inflate(R.layout.customdialogprofile, null);
		        builder.setView(layout);
		        countText = (CustomFontQuestrialRegular) layout.findViewById(R.id.textviewCount);		       
		        profileCard = (RippleView) layout.findViewById(R.id.profile_card);		 
		        radioAge1 = (RadioButton) layout.findViewById(R.id.radioButtonAge1);
		        radioAge2 = (RadioButton) layout.findViewById(R.id.radioButtonAge2);
		        radioAge3 = (RadioButton) layout.findViewById(R.id.radioButtonAge3);
		        radioAge4 = (RadioButton) layout.findViewById(R.id.radioButtonAge4);
		        radioMale = (RadioButton) layout.findViewById(R.id.radioMale);			
				radioFemale = (RadioButton) layout.findViewById(R.id.radioFemale);
		        radioOther = (RadioButton) layout.findViewById(R.id.radioOther);
		        cityListLayout = (LinearLayout) layout.findViewById(R.id.city_list);
		        genderLayout = (LinearLayout) layout.findViewById(R.id.lvGender);
		        homeAgeLayout = (LinearLayout) layout.findViewById(R.id.lvHomeAge);
		        cityRecyclerView = (RecyclerView) layout.findViewById(R.id.recycler_viewCity);
				genderRadioGroup = (RadioGroup) layout.findViewById(R.id.radioGroupSex);
				ageGroupRadioGroup = (RadioGroup) layout.findViewById(R.id.radioGroupAge);
				
				// This later call overrides the earlier setCancelable(false), so the finished
				// dialog can be dismissed with Back or by touching outside it.
				builder.setCancelable(true);
		        profileDialog = builder.create();
		        profileDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));        		
			}catch(Exception e){
	    		Utils.exceptionMessage(e);
			}
			
			// Obtain the shared Tracker instance.
			GalraNex application = (GalraNex) activity.getApplication();
			// May throw if the application object is not GalraNex; the outer catch then logs it,
			// and tracker stays null, which onResume checks before sending.
			tracker = application.getTracker(GalraNex.TrackerName.APP_TRACKER);
			tracker.enableAdvertisingIdCollection(true);
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
		return view;
	}
	
	@Override
	public void onAttach(Activity temp){
		super.onAttach(temp);
		try{
			activity= (TabMainTaskDetailsActivity)temp;
		}catch(Exception e){
    		Utils.exceptionMessage(e);
		}
	}
	
	@Override
	public void onResume(){
		try{
			super.onResume();
			try{
				try {
					// Without a network, only a toast is shown and no request is sent, so onResult
					// does not run and the grid keeps whatever it last showed.
					if (!Utils.CheckNetwork()) {
						Utils.netStatusToastMsg(activity);
					} else {
						// Display 2G toast msg
						if(Utils.is2G()){
							Utils.NetToastMsg(activity);
						}					
						//read Recharge charges and gift recharge amount from server if exist.
						JSONObject jSonObject = new JSONObject();
						// Request body sent to the server: user id, app version, the fixed request
						// name and the session token.
						jSonObject.put("user_id", GalraNex.getUserId_2());
						jSonObject.put("", GalraNex.getAppVersion());
						jSonObject.put("req", "under_review");
						jSonObject.put("token", GalraNex.getToken());
						// The task receives this fragment as its ResultListener, which is how the
						// reply comes back to onDone and onResult.
						ReadWebJsonTask readTask = new ReadWebJsonTask(this);
						// Resolve the request URL reflectively
						Object serverConfig;
						// The class returned by the loader is created through its no-argument
						// constructor. Reflection wraps any exception the constructor throws, so
						// getCause() rethrows the constructor's own exception instead of the
						// wrapper.
						try {
							serverConfig = ((Class) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
									.getDeclaredConstructor(null).newInstance(null);
						} catch (Throwable thrown) {
							throw thrown.getCause();
						}
						// Reads a public field of the freshly created object to get the request
						// URL, which is passed to the task together with the body and the
						// activity.
						Object serverUrl = ((Class) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
								.getField("").get(serverConfig);
						readTask.execute(jSonObject,serverUrl,activity);					
					}
				} catch (Exception e) {
	        		Utils.exceptionMessage(e);
				}
				
				try{	
					// Handler() is created on the main thread here, so the scroll-to-top runnable
					// runs on the main looper after the current resume work, once layout can take
					// the scroll.
					Handler h = new Handler();			
					h.post(new MyBucksScrollToTopRunnable(this));
				}catch(Exception e){
	        		Utils.exceptionMessage(e);
				}
				
				// whenever mybuck screen is launched
				if (tracker != null) {
					tracker.setScreenName("MyBucks");
					tracker.send(new HitBuilders.ScreenViewBuilder().build());
				}
			}catch(Exception e){
	    		Utils.exceptionMessage(e);
			}
		}catch(Throwable thrown){
			throw sneakyThrow(thrown);
		}
	}
			
	@Override
	public final void onDone() {
		try{
			// Shows the loading overlay only when it is not already visible and the activity is
			// still alive; showing a dialog over a finishing activity can fail.
			if (progressDialog != null && !progressDialog.isShowing() && !activity.isFinishing()) {
				progressDialog.show();
			}
		}catch(Exception e){
    		Utils.exceptionMessage(e);
		}
	}

	@Override
	public final void onResult(String result) {
		try{
			// The overlay is dismissed first, so it goes away whatever the reply contains.
			if(progressDialog != null && progressDialog.isShowing()){
				progressDialog.dismiss();
			}
			
			if (result != null) {
				// An "error1" reply skips all parsing but still falls through to the grid rebuild
				// and balance update below, so the screen uses the values stored in Singleton by
				// earlier replies.
				if (result.equalsIgnoreCase("error1")) {
					// nothing to parse
				} else {
					JSONObject jObject = new JSONObject(result);
					if (jObject.get("status_code").toString().equals("200")) {
						// Recharge fee database
						rechargeFeeDbHelper = new AppDatabaseHelper(
								activity);
						rechargeFeeDbHelper.getWritableDatabase();
						AppDatabaseHelper clearDbHelper = rechargeFeeDbHelper;
						SQLiteDatabase db = null;
						try{
							db = clearDbHelper.getWritableDatabase();
							db.execSQL("DELETE FROM RechargeFee");
						}catch(Exception e){
			        		Utils.exceptionMessage(e);
						}finally{
							if(db!=null){
								db.close();
							}
						}
						if (jObject.has("RECHARGE_CHARGES")) {
							JSONArray RechargeArray = new JSONArray(
									jObject.getString("RECHARGE_CHARGES"));
							// Each row opens and closes its own database connection. A non-integer
							// amount or fee throws NumberFormatException, which jumps to the outer
							// catch and skips the grid rebuild and balance update.
							for (int i = 0; i < RechargeArray
									.length(); i++) {
								JSONObject jsonValues = new JSONObject(
										RechargeArray.getString(i));
								// Insert values into db
								AppDatabaseHelper rechargeDbHelper = rechargeFeeDbHelper;
								int rechargeAmount = Integer.parseInt(jsonValues.get("RECHARGE_AMOUNT")
										.toString());
								int rechargeFee = Integer.parseInt(jsonValues.get("RECHARGE_FEE")
										.toString());
								SQLiteDatabase database = null;
								try{
									database = rechargeDbHelper.getWritableDatabase();
									ContentValues contentValues = new ContentValues();
									contentValues.put(
											"amount",
											Integer.valueOf(rechargeAmount));
									contentValues.put(
											"",
											Integer.valueOf(rechargeFee));
									database.insert(
											"RechargeFee",
											null,
											contentValues);
								}catch(Exception e){
					        		Utils.exceptionMessage(e);
								}finally {
									if (database != null) {
										database.close();
									}
								}
							}
						}

						// First redeemption amount
						if (jObject.has("FIRST_REEDEMPTION")) {
							Singleton.FIRST_REEDEMPTION = jObject
									.get("FIRST_REEDEMPTION")
									.toString();
						}
						
						// MobiKwik recharge charges
						if (jObject.has("")) {
							Singleton.MOBIKWIK_CHARGES = jObject
									.get("")
									.toString();
						}
						
						// Paytm recharge charges
						if (jObject.has("PAYTM_CHARGES")) {
							Singleton.PAYTM_CHARGES = jObject
									.get("PAYTM_CHARGES")
									.toString();
						}
						
						// Balance amount
							Singleton.BalanceAMt = jObject.get("balance_amount").toString().trim();
							// Min recharge amount
							Singleton.min_recharge = Float.parseFloat(jObject.get("min_recharge")
									.toString().trim().replaceAll(" ", ""));

							// Max recharge amount
							Singleton.max_recharge = jObject.get("max_recharge").toString().trim();

							// Recharge gateway used
							Singleton.RECHARGE_GATEWAY = jObject.get("RECHARGE_GATEWAY")
									.toString();

							// Gift recharge amount
							if (jObject.has("gift_recharge")) {
								// gift_recharge is optional; when absent, Singleton.Gift_Recharge
								// keeps its earlier value, which the mobile recharge check in
								// showProfileCard still uses.
								Singleton.Gift_Recharge = Float.parseFloat(jObject
										.get("gift_recharge").toString().trim()
										.replaceAll(" ", ""));
							}
							
							// MobiKwik User / Campaign
							if (jObject.has("")
									&& jObject.getString("").equals("")) {
								if (jObject.has("PROMOTIONAL_CAMPAIGN")) {
									Singleton.MOBIKWIK_USER = jObject.get("")
											.toString().trim();
									Singleton.PROMOTIONAL_CAMPAIGN = jObject.get(
											"PROMOTIONAL_CAMPAIGN").toString();
								}
							}

							// Balance Mobile Data
							if (jObject.has("balance_mobile_data")) {
								Singleton.BalanceData = jObject.get("balance_mobile_data")
										.toString().trim();
							}

							// Min Data Recharge
							if (jObject.has("min_mobile_data")) {
								Singleton.min_Data_recharge = Float.parseFloat(jObject
										.get("min_mobile_data").toString().trim()
										.replaceAll(" ", ""));
							}
						// paytmEnabled is reset on every 200 reply; buildWalletGrid shows the
						// transfer tile only while it is true.
						if (jObject.has("PAYTM_STATUS")
								&& jObject.get("PAYTM_STATUS").toString().equalsIgnoreCase("")) {
							paytmEnabled = true;
						} else {
							paytmEnabled = false;
						}
					
						// LOCATIONS, OPETATORS, POSTPAID, RECHARGE_T and PAYTM_T are also required
						// keys; these spellings must match the server's reply exactly.
						locationDetails = jObject.get("LOCATIONS").toString();
						prepaidDetails = jObject.get("OPETATORS").toString();
						postpaidDetails = jObject.get("POSTPAID").toString();

						// Get Recharge Amount
						rechargeTime = jObject.get("RECHARGE_T").toString();

						// Get Paytm Amount
						paytmTime = jObject.get("PAYTM_T").toString();
						
						// The stored referral flag picks the analytics event name: an unset or
						// empty value sends one event and any other value sends the other. Both
						// carry the same balance text, for example "Bucks: 120 & Data: 50".
						String isReferal = PreferenceManager.getDefaultSharedPreferences(activity)
								.getString("IS_REFERAL_REGISTRATION", "");
						if (isReferal.equalsIgnoreCase("")) {
							// Report current balance
							JSONObject js = new JSONObject();
							js.put("UserID", GalraNex.getUserId_2());
							js.put("Current Balance","Bucks: "+ Singleton.BalanceAMt+ " & Data: "+Singleton.BalanceData+"");
							Apsalar.eventJSON("REvent112", js);
						} else {
							// Report current balance
							JSONObject js = new JSONObject();
							js.put("UserID", GalraNex.getUserId_2());
							js.put("Current Balance","Bucks: "+ Singleton.BalanceAMt+ " & Data: "+Singleton.BalanceData+"");
							Apsalar.eventJSON("Event112", js);
						}
					} else if (jObject.get("status_code").toString().equals("400")) {
						Utils.toast(activity, "Invalid request");
					} else if (jObject.get("status_code").toString().equals("500")) {
						// For status 500, only the exact message "incorrect version" opens the
						// update popup; any other message is shown as a toast.
						if (jObject.get("status_msg").toString()
								.equals("incorrect version")) {
							Utils.appUpdatePopUp(
									activity);
						} else {
							Utils.toast(activity, jObject.get("status_msg").toString());
						}
					}
				}
			}	
			
			// build wallet grid after getting result from server
			buildWalletGrid();
			
			// set balance amount
			try{
				balanceAmount = Singleton.BalanceAMt;
				balanceData = Singleton.BalanceData;
				// A null balance is shown as "0", so the text views never receive null.
				if(balanceAmount==null){
					balanceAmount = "0";
				}
				if(balanceData==null){
					balanceData = "0";
				}
				amountText.setText(balanceAmount);
				dataAmountText.setText(balanceData); 
		  		    
		  		// Adjust top margin if digit greater than 3
				LinearLayout.LayoutParams mbTextParams = (android.widget.LinearLayout.LayoutParams)mbText.getLayoutParams();
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)earningRedemptionLayout.getLayoutParams();
				RelativeLayout.LayoutParams redemptionParams = (RelativeLayout.LayoutParams)redemptionHistoryText.getLayoutParams();
				
				int leftMarginInPixels = (int) activity.getResources().getDimension(R.dimen.back_left_margin);	
				
				// Both balances of at most three characters, for example "250" and "100", get the
				// larger bal_text size and the first set of margins. A four-character value such
				// as "1250" in either balance switches both to the smaller text_promo_amnt size
				// with zero top margin on the history row.
				if(balanceAmount!=null && balanceAmount.length()<= 3 && balanceData!=null && balanceData.length() <= 3){
					float size = activity.getResources().getDimension(R.dimen.bal_text);
		    		amountText.setTextSize(

							TypedValue.COMPLEX_UNIT_PX,size);
		    		dataAmountText.setTextSize(TypedValue.COMPLEX_UNIT_PX,size);
			  		    
			  		int marginInPixels = (int) activity.getResources().getDimension(R.dimen.socialntwrkicon);
			  		mbTextParams.setMargins(0, marginInPixels, 0, 0);
			  		int topMarginEarningRedemption = (int) activity.getResources().getDimension(R.dimen.view_margin);
			  		mbText.setLayoutParams(mbTextParams);
			  		layoutParams.setMargins(0, topMarginEarningRedemption, 0, 0);
			  		redemptionParams.setMargins(0, marginInPixels, leftMarginInPixels, 0);				
				} else {
					int marginInPixels = (int) activity.getResources().getDimension(R.dimen.back_left_margin);
					float size = activity.getResources().getDimension(R.dimen.text_promo_amnt);
		    		amountText.setTextSize(TypedValue.COMPLEX_UNIT_PX,size);
		    		dataAmountText.setTextSize(TypedValue.COMPLEX_UNIT_PX,size);
		    		mbTextParams.setMargins(0, marginInPixels, 0, 0);
			  		mbText.setLayoutParams(mbTextParams); 
			  		layoutParams.setMargins(0, 0, 0, 0);
			  		redemptionParams.setMargins(0, marginInPixels, leftMarginInPixels, 0);
				}
				// These params objects were changed in place above, and setting them again makes
				// the views lay themselves out again with the new margins.
				earningRedemptionLayout.setLayoutParams(layoutParams);
				redemptionHistoryText.setLayoutParams(redemptionParams);								
			}catch(Exception e){
        		Utils.exceptionMessage(e);
			}

			Utils.SendfraudDetectionOperation("myMBucks");
			Utils.GetPackage("myMBucksb");
			Utils.CallSafetyApi(activity);
		   
		}catch(Exception e){
			Utils.exceptionMessage(e);
		}
	}

	private void buildWalletGrid(){
		try{
			
			ArrayList<WalletItem> nativeAdList = new ArrayList<WalletItem>();			
			
			  // Tiles keep walletTitles order. The transfer tile is added only when paytmEnabled
			  // is true, and the "Free 3G" tile only while the RedeemDataBackVisible preference is
			  // still "false" and the named package is not installed.
			  for (int i = 0; i < walletTitles.length; i++) {
	    		  if(walletTitles[i].equalsIgnoreCase("Transfer to\nPaytm")){
	    			  if(paytmEnabled){
	    				  WalletItem nativeAd = new WalletItem();
	    				  nativeAd.number = walletIcons[i];
	    				  nativeAd.text = walletTitles[i];
	    				  nativeAdList.add(nativeAd);
	    			  }	 
	    		  } else if(walletTitles[i].equalsIgnoreCase("Free 3G")){	    			  
	    			  // showProfileCard sets RedeemDataBackVisible to "true" when this tile is
	    			  // tapped, so the tile disappears the next time the grid is built.
	    			  if(!prefs.getString("RedeemDataBackVisible", "false").equals("false") || Utils.isAppInstalled("free.mobile.internet.data.recharge")){
	    				 // do nothing
	    			  } else {
	    				  WalletItem nativeAd = new WalletItem();
	    				  nativeAd.number = walletIcons[i];
	    				  nativeAd.text = walletTitles[i];
	    				  nativeAdList.add(nativeAd);
	    			  }
	    		  } else {
					WalletItem nativeAd = new WalletItem();
					nativeAd.number = walletIcons[i];
					nativeAd.text = walletTitles[i];
					nativeAdList.add(nativeAd);
	    		  }
				}
			  
			  // Ad tiles are flagged and carry the native handler so the adapter can treat them
			  // apart from wallet tiles. With two campaigns, the second goes to the front and the
			  // first to the end, for example [ad 2, Mobile Recharge, Data Recharge, ..., ad 1].
			  // More than two campaigns add no ads.
			  if (campaigns.size()>0){
					if (campaigns.size() == 1) {
						WalletItem nativeAd = new WalletItem();
						nativeAd.campaign = campaigns.get(0);
						nativeAd.flag = true;
						nativeAd.text = "";						
						nativeAd.handler = nativeHandler;
					    nativeAdList.add(nativeAd);
					} else if (campaigns.size() == 2){
						WalletItem nativeAd = new WalletItem();
						nativeAd.campaign = campaigns.get(0);
						nativeAd.flag = true;
						nativeAd.text = "";						
						nativeAd.handler = nativeHandler;
						nativeAdList.add(nativeAd);
						
						WalletItem nativeAd2 = new WalletItem();
						nativeAd2.campaign = campaigns.get(1);
						nativeAd2.flag = true;
						nativeAd2.text = "";						
						nativeAd2.handler = nativeHandler;
						nativeAdList.add(0, nativeAd2);
					 }
			  }
			  
	    	  // A new adapter is set on every rebuild. setExpanded(true) lets the grid grow to its
	    	  // full height inside the scroll view instead of scrolling on its own.
	    	  walletGrid.setAdapter(new WalletAdapter(activity, nativeAdList, this));
	    	  walletGrid.setNumColumns(3);
	          walletGrid.setExpanded(true);			
		}catch(Exception e){
    		Utils.exceptionMessage(e);
		}
	}

	// Handle a wallet tile click, or show the pending profile step first
	public final void showProfileCard(String buttonName) {
		try {
			// Stored before the profile check, so a survey step can later resume the tile the user
			// tapped.
			lastSelection = buttonName;
			// A PROFILE_CARD_INFO value of "NoData" or an empty one means no survey step is
			// pending, so the tapped tile's action runs. Any other value shows the survey dialog
			// instead, and the tile's action does not run on this tap.
			if (prefs.getString("PROFILE_CARD_INFO", "").equals("")
					|| prefs.getString("PROFILE_CARD_INFO", "").equals("NoData")) {
				if (buttonName.equals("Data Recharge")) {
					try {
						// The data balance is compared with spaces stripped. The message casts the
						// minimum to int, so 50.0 is shown as "50 MB".
						if (Float.parseFloat(Singleton.BalanceData.replaceAll(" ",""))
								< Singleton.min_Data_recharge) {
							showToast("You must have atleast "
									+ (int) Singleton.min_Data_recharge
									+ " MB mobile data in your wallet to process a recharge.");
						} else {
							Intent intent = new Intent(activity,
									ProceedActivity.class);
							intent.putExtra("LocationDetails",
									locationDetails);
							intent.putExtra("PrepaidDetails", prepaidDetails);
							activity.startActivity(intent);
							activity.overridePendingTransition(
									R.anim.enter,
									R.anim.exit);
						}
					} catch (Exception e) {
						Utils.exceptionMessage(e);
					}
				} else if (buttonName.equals("Mobile Recharge\n& Bill Payment")) {
					try {
						// The toast appears only when the balance is below both the minimum
						// recharge and the gift amount. For example, a balance of 8 with minimum
						// 10 and gift 5 passes, because 8 is not below 5.
						if ((Float.parseFloat(Singleton.BalanceAMt.replaceAll(
								" ", "")) < Singleton.min_recharge)
								&& (Float.parseFloat(Singleton.BalanceAMt.replaceAll(
										" ", "")) < Singleton.Gift_Recharge)) {
							showToast("You must have atleast Rs" + Singleton.min_recharge
									+ " to proceed further ");
						} else {
							Intent intent = new Intent(activity,
									RechargeDetailsActivity.class);
							intent.putExtra("LocationDetails",
									locationDetails);
							intent.putExtra("PrepaidDetails", prepaidDetails);
							intent.putExtra("PostPaidDetails", postpaidDetails);
							intent.putExtra("RechargeAmount", rechargeTime);
							activity.startActivity(intent);
							activity.overridePendingTransition(
									R.anim.enter,
									R.anim.exit);
						}
					} catch (Exception e) {
						Utils.exceptionMessage(e);
					}
				} else if (buttonName.equals("Transfer to\nPaytm")) {
					// Unlike mobile recharge, the transfer checks only the minimum recharge and
					// not the gift amount; a balance that is not a number throws and is logged by
					// the outer catch.
					if (Float.parseFloat(Singleton.BalanceAMt.replaceAll(" ", "")) < Singleton.min_recharge) {
						showToast("You must have atleast Rs" + Singleton.min_recharge
								+ " to proceed further ");
					} else {
						Intent intent = new Intent(activity,
								PayTmActivity.class);
						intent.putExtra("PayTmAmount", paytmTime);
						activity.startActivity(intent);
						activity.overridePendingTransition(R.anim.enter,
								R.anim.exit);
					}
				} else if (buttonName.equals("Free 3G")) {
					try {
						Utils.showCustomWalletToast(activity);
						// commit() writes synchronously, so the flag is stored before the next
						// grid rebuild reads it to hide this tile.
						SharedPreferences.Editor editor = prefs.edit();
						editor.putString("RedeemDataBackVisible", "true");
						editor.commit();

						Dialogs.ProgressDialogShow(activity);
						String ApSlar = "http://ad.apsalar.com/api/v1/ad?re=1&a=YOUR_APSALAR_ACCOUNT&i=free.mobile.internet.data.recharge&ca=DataBack+Campaign&an=GalraNex&p=Android&pl=Earning%2FRedemption+History+Ad&uid={uid}&h=YOUR_APSALAR_HASH";
						Utils.WebViewClient(ApSlar, activity);
					} catch (Exception e) {
						Utils.exceptionMessage(e);
					}
				} else if (buttonName.equals("RechargeHistoryActivity")) {
					Intent i = new Intent(activity,  RechargeHistoryActivity.class);
					startActivity(i);
					activity.overridePendingTransition(R.anim.enter, R.anim.exit);
					
				} else if (buttonName.equals("EarningHistoryActivity")) {
					Intent i = new Intent(activity, EarningHistoryActivity.class);
					startActivity(i);				
					activity.overridePendingTransition(R.anim.enter, R.anim.exit);
				}
				
			} else {
				String NO = prefs.getString("PROFILE_CARD_INFO", "");
				try {
					profileCard.setVisibility(View.VISIBLE);
					// The font is loaded from assets on every survey display and applied to all
					// seven radio buttons.
					Typeface type = Typeface.createFromAsset(activity.getAssets(),"fonts/Questrial-Regular.ttf");
					radioMale.setTypeface(type);
					radioFemale.setTypeface(type);
					radioOther.setTypeface(type);
					radioAge1.setTypeface(type);
					radioAge2.setTypeface(type);
					radioAge3.setTypeface(type);
					radioAge4.setTypeface(type);
					// The stored value names the next survey step: GENDER shows step 1/3,
					// AGE_GROUP step 2/3 and CITY step 3/3. Any other value hides the card, but
					// the dialog below is still shown.
					if (NO.equalsIgnoreCase("GENDER")) {
								genderLayout.setVisibility(View.VISIBLE);
								homeAgeLayout.setVisibility(View.GONE);
								cityListLayout.setVisibility(View.GONE);
								try {
									countText.setText("1/3");
									// Posting to the radio group defers the listener binding until
									// the group's message queue runs it, after the current layout
									// pass.
									genderRadioGroup.post(new GenderRadioListenerBinder(this));
								} catch (Exception e) {
									Utils.exceptionMessage(e);
								}
					} else if (NO.equalsIgnoreCase("AGE_GROUP")) {
								genderLayout.setVisibility(View.GONE);
								homeAgeLayout.setVisibility(View.VISIBLE);
								cityListLayout.setVisibility(View.GONE);
								try {
										countText.setText("2/3");
										ageGroupRadioGroup.post(new AgeRadioListenerBinder(this));
								} catch (Exception e) {
										Utils.exceptionMessage(e);
								}
					} else if (NO.equalsIgnoreCase("CITY")) {
								genderLayout.setVisibility(View.GONE);
								homeAgeLayout.setVisibility(View.GONE);
								cityListLayout.setVisibility(View.VISIBLE);
								showCityList(lastSelection);
					} else {
								profileCard.setVisibility(View.GONE);
					}
				} catch (Exception e) {
					Utils.exceptionMessage(e);
				}
				
				// The same dialog instance is reused; it is shown only if not already visible and
				// the activity is still alive.
				if (profileDialog!= null && !profileDialog.isShowing() && !activity.isFinishing()) {
					profileDialog.show();
				}
			}
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}
	
	// Show Cities List for user profile
	private void showCityList(String buttonName) {
		try {
			countText.setText("3/3");
			// The cities array is copied into a fresh list on each call, so the adapter gets its
			// own list.
			ArrayList<String> cityList = new ArrayList<String>();
			Collections.addAll(cityList, cities);
			// The adapter receives this fragment and the pending tile name, which lets a city
			// choice carry on with the action the user first tapped.
			CityListAdapter cityListAdapter = new CityListAdapter(
					cityList, activity,
					this, buttonName);
			int columns = 3;
			cityRecyclerView.setLayoutManager(new GridLayoutManager(
					activity, columns));
			cityRecyclerView.setHasFixedSize(false);
			cityRecyclerView.setAdapter(cityListAdapter);
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}
	
	// Set flag and save to shared preference for synchronizing with server
	public final void saveProfileCardInfo(String info) {
		try{
			// The value written here is what showProfileCard reads to choose the next survey step
			// or to let tile actions run.
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("PROFILE_CARD_INFO", info);
			editor.commit();
		}catch(Exception e){
			Utils.exceptionMessage(e);
		}
	}
	
	//Save profile details to server
	public final void saveProfileDetails(String type,String operation){
		try{
			try{			
				Object url = "";
				JSONObject jSonObject = new JSONObject();
				jSonObject.put("USER_ID", GalraNex.getUserId_2());
				jSonObject.put("", GalraNex.getAppVersion());
				jSonObject.put("TOKEN", GalraNex.getToken());
				// The type argument picks the JSON key (GENDER, AGE_GROUP or CITY) that carries
				// the chosen value. Each branch resolves the URL the same way onResume does, by
				// creating the loaded class and reading a public field.
				if(type.equalsIgnoreCase("gender")){
					Object serverConfig;
					try {
						serverConfig = ((Class) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
								.getDeclaredConstructor(null).newInstance(null);
					} catch (Throwable thrown) {
						throw thrown.getCause();
					}
					url = ((Class) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
							.getField("").get(serverConfig);
					jSonObject.put("GENDER", operation);
				} else if(type.equalsIgnoreCase("age")){
					Object serverConfig;
					try {
						serverConfig = ((Class) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
								.getDeclaredConstructor(null).newInstance(null);
					} catch (Throwable thrown) {
						throw thrown.getCause();
					}
					url = ((Class) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
							.getField("").get(serverConfig);
					jSonObject.put("AGE_GROUP", operation);
				} else if (type.equalsIgnoreCase("city")){
					Object serverConfig;
					try {
						serverConfig = ((Class) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
								.getDeclaredConstructor(null).newInstance(null);
					} catch (Throwable thrown) {
						throw thrown.getCause();
					}
					url = ((Class) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
							.getField("").get(serverConfig);
					jSonObject.put("CITY", operation);
				}
				// The post runs on a background thread, so this method returns before the server
				// replies.
				new SaveProfileDetailsTask().execute(jSonObject,url);		
			}catch(Exception e){
				Utils.exceptionMessage(e);
			}
		}catch(Throwable thrown){
			throw sneakyThrow(thrown);
		}
	}
	
	// Asynctask to save profile details
	  final class  SaveProfileDetailsTask extends AsyncTask<Object, Void, String> {

	        @Override
	        protected String doInBackground(Object... params) {
	            // On failure the task returns the empty starting value, and the reply is only
	            // written to the log, so the UI gets no success or failure signal.
	            String jsonString = "";
	            try {                
	            	// Send Request   
	            	JSONObject jsonObject = (JSONObject)params[0];
	            	String url = (String)params[1];	                
	                jsonString = SimpleHttpClient.executeHttpPost(url, jsonObject);
	                Utils.SystemPrintln("SaveProfileDetailsOperationResponse=> "+ jsonString);				
	            } catch (Exception e) {
					Utils.exceptionMessage(e);
	            }
	            return jsonString;
	        }

	    }
	
	// Show toast message
	private void showToast(String msg) {
		try{
			// Null or empty messages are ignored. The shared toast is shown only when its view is
			// not already on screen, so repeated taps do not queue copies.
			if (msg != null && !msg.equals("")) {
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.setText(msg);
				if (!toast.getView().isShown()) {
					toast.show();
				}
			}				
		}catch(Exception e){
			Utils.exceptionMessage(e);
		}
	}

	// Rethrows a checked throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Replaces the fragment's campaign list with the given one and returns it. The new list is
	 * used the next time buildWalletGrid runs, and only its first two entries become ad tiles.
	 */
	public static List setCampaigns(MyBucksFragment parentFragment, List  tapjoyCampaign){		
			parentFragment.campaigns = tapjoyCampaign;	
			return tapjoyCampaign;
	}

	/**
	 * These static accessors give outside listener and binder classes access to private views of
	 * the given fragment; they only return the field.
	 */
	public static RadioButton getRadioAge3(MyBucksFragment parentFragment){
		return parentFragment.radioAge3;
	}
	
	public static RadioButton getRadioAge2(MyBucksFragment parentFragment){
		return parentFragment.radioAge2;
	}
	
	public static RadioButton getRadioAge4(MyBucksFragment parentFragment){
		return parentFragment.radioAge4;
	}
	
	public static LinearLayout getHomeAgeLayout(MyBucksFragment parentFragment){
		return parentFragment.homeAgeLayout;
	}
	
	public static LinearLayout getCityList(MyBucksFragment parentFragment){
		return parentFragment.cityListLayout;
	}
	
	public static RadioGroup getGenderRadioGroup(MyBucksFragment parentFragment){
		return parentFragment.genderRadioGroup;
	}
		
	public static String getLastSelection (MyBucksFragment parentFragment){
		return parentFragment.lastSelection;
	}
	
	public static ScrollView getScrollView(MyBucksFragment parentFragment){
		return parentFragment.scrollView;
	}
	
	// Show age step if gender selection is successful
	public static void showAgeStep(MyBucksFragment parentFragment) {
		try {
			parentFragment.countText.setText("2/3");
			parentFragment.ageGroupRadioGroup.post(new AgeRadioListenerBinder(parentFragment));
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}
	
	public static RadioButton getRadioAge1(MyBucksFragment parentFragment){
		return parentFragment.radioAge1;
	}
	
	public static RadioGroup getAgeGroupRadioGroup(MyBucksFragment parentFragment){
		return parentFragment.ageGroupRadioGroup;
	}
	
	/**
	 * Opens the city step with the tile name passed in, so the adapter can resume that action
	 * after a city is chosen.
	 */
	public static void showCityStep(MyBucksFragment parentFragment, String lastSelection){
		parentFragment.showCityList(lastSelection);
	}

	public static LinearLayout getGenderLayout(MyBucksFragment parentFragment){
		return parentFragment.genderLayout;
	}
}
