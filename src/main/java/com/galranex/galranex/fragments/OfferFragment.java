/*
 * Shows a pull-to-refresh list of app offers fetched from a server, with ad cards in the list
 * header and footer and a fallback ad area when the list is empty. The first time it becomes
 * visible while Singleton.FreeAppsApi is 1, it creates the shared offer list, calls loadOffers,
 * sets the flag to 2 and may show a one-time intro dialog; later visibility starts a countdown
 * thread instead. loadOffers checks the network, builds a JSON request and runs ReadWebJsonTask
 * with this fragment as its ResultListener; onDone shows the progress dialog, and onResult parses
 * the reply into DetailRecord items and hands them to updateOffersView. Static accessors expose
 * private fields and methods to the listener classes that receive this fragment, and both the
 * offer list and the instance are static, so every instance shares them.
 */
package com.galranex.galranex.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.ActionBar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.apsalar.sdk.Apsalar;
import com.facebook.ads.AdChoicesView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.MvNativeHandler;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.CustomFontQuestrialRegular;
import com.galranex.galranex.utils.Dialogs;
import com.galranex.galranex.utils.ExceptionHandler;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.Utils;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.AdViewBinder;
import app.core.OfferAdListener;
import app.core.OfferAdLoadListener;
import app.core.OfferDialogDismissListener;
import app.core.OfferTimerRunnable;
import app.core.OfferHeaderWallBannerClickListener;
import app.core.OfferHeaderGiftCardClickListener;
import app.core.OfferHeaderWallButtonClickListener;
import app.core.CountdownPoster;
import app.core.CountdownStarter;
import app.core.DetailRecord;
import app.core.NativeOfferDetailListener;
import app.core.NativeOfferLoadListener;
import app.core.NativeTrackingListener;
import app.core.NativeTrackingListenerTwo;
import app.core.OfferListAdapter;
import app.core.PostResultTask;
import app.core.ReadWebJsonTask;
import app.core.ReflectiveLoader;
import app.core.ResultListener;
import app.core.RippleCompleteHandler;
import app.core.ScrollHandler;
import app.core.OfferWallBannerClickListener;
import app.core.OfferWallButtonClickListener;
import app.core.WallFabClickListener;

import app.core.u1ef4;
import app.core.u1fd7;
import app.core.u262;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as the result callback for the offer web task (onDone and onResult) and as the
 * swipe-to-refresh listener.
 */
public class OfferFragment extends Fragment implements ResultListener,
		SwipeRefreshLayout.OnRefreshListener {

	public TabMainTaskDetailsActivity activity;
	private SwipeRefreshLayout swipeRefresh;
	private Dialog progressDialog, internetAlertDialog;
	/**
	 * Static and shared by all instances; null means no load was ever started, which
	 * setUserVisibleHint checks. onResult assigns a fresh list rather than clearing this one, so
	 * an adapter built from an earlier list keeps it until updateOffersView sets a new adapter.
	 */
	private static CopyOnWriteArrayList<DetailRecord> offerList;
	/**
	 * Reused while parsing; after onResult it holds only the last record parsed.
	 */
	private DetailRecord record;
	private SharedPreferences pref;
	/**
	 * Backing field for getInstance.
	 */
	private static OfferFragment fragmentinst;
	private Campaign campaign;
	/**
	 * Replaced by addAdHeader, so once the header exists this refers to the header's handler
	 * rather than the one created in onCreateView.
	 */
	private MvNativeHandler mNtiveHandler;
	private ListView listview;
	private ImageView ad_icon, imageViewFbADD, imageViewFbADDICON;
	private TextView ad_app_name, textViewAddTitle, buttonAdsBefore,
			ImageAdsGifttext;
	private LinearLayout lvIconAdsOne;
	private RippleView adsAndGiftRipple;
	private CustomFontQuestrialRegular ad_button1;
	private RelativeLayout no_top_offers_avialble, fan_adadchoice,
			offersListFrame;
	private androidx.appcompat.app.ActionBar actionBar;
	private ImageView ImageAdsGift;
	private LinearLayout lvgiftCard;
	private AdViewBinder mFBInstl;
	private Tracker mTracker;
	private AdChoicesView adChoicesView, ad_choicesfooter;

	/**
	 * Written and read only through the static setAdIndex and getAdIndex helpers.
	 */
	private int adIndex;

	/**
	 * Bound to the thread that constructs the fragment, normally the main thread.
	 */
	private Handler mhandle = new Handler();

	private boolean isFBAdsClosed = false;

	/**
	 * Boxed Boolean; here it is only written through setAdsDisabled.
	 */
	private Boolean isAdsDisabled = false;

	public boolean adsReady;

	/**
	 * onDone shows the progress dialog only while this is true. onRefresh sets it to false and
	 * nothing here sets it back, so every load after the first pull-to-refresh relies on the swipe
	 * spinner alone.
	 */
	public boolean showProgress = true;

	/**
	 * This and the other static helpers below let the app.core listener classes, which receive the
	 * fragment, read and write its private fields and call its private methods.
	 */
	public static TabMainTaskDetailsActivity getTaskActivity(OfferFragment fragment) {
		return fragment.activity;
	}

	public static AdChoicesView getFooterAdChoicesView(OfferFragment fragment) {
		return fragment.ad_choicesfooter;
	}

	public static Campaign getCampaign(OfferFragment fragment) {
		return fragment.campaign;
	}

	public static Dialog getInternetAlertDialog(OfferFragment fragment) {
		return fragment.internetAlertDialog;
	}

	public static LinearLayout getIconAdsLayout(OfferFragment fragment) {
		return fragment.lvIconAdsOne;
	}

	public static void callLoadOffers(OfferFragment fragment) {
		fragment.loadOffers();
	}

	public static RelativeLayout getNoOffersLayout(OfferFragment fragment) {
		return fragment.no_top_offers_avialble;
	}

	/**
	 * Returns the value it assigned, so a caller can store and use it in one expression.
	 */
	public static int setAdIndex(OfferFragment fragment, int index) {
		fragment.adIndex = index;
		return index;
	}

	public static ActionBar getActionBar(OfferFragment fragment) {
		return fragment.actionBar;
	}

	public static AdChoicesView setAdChoicesView(OfferFragment fragment, AdChoicesView view) {
		fragment.adChoicesView = view;
		return view;
	}

	public static Boolean setAdsDisabled(OfferFragment fragment, Boolean disabled) {
		fragment.isAdsDisabled = disabled;
		return disabled;
	}

	public static TextView getAdAppName(OfferFragment fragment) {
		return fragment.ad_app_name;
	}

	public static ListView getListView(OfferFragment fragment) {
		return fragment.listview;
	}

	public static AdChoicesView setFooterAdChoicesView(OfferFragment fragment, AdChoicesView view) {
		fragment.ad_choicesfooter = view;
		return view;
	}

	/**
	 * Always returns false.
	 */
	public static boolean isAdsPaused() {
		return false;
	}

	public static AdChoicesView getAdChoicesView(OfferFragment fragment) {
		return fragment.adChoicesView;
	}

	public static Campaign setCampaign(OfferFragment fragment, Campaign campaign) {
		fragment.campaign = campaign;
		return campaign;
	}

	public static void callUpdateOffersView(OfferFragment fragment) {
		fragment.updateOffersView();
	}

	public static Handler getHandler(OfferFragment fragment) {
		return fragment.mhandle;
	}

	public static MvNativeHandler getNativeHandler(OfferFragment fragment) {
		return fragment.mNtiveHandler;
	}

	public static AdViewBinder getAdViewBinder(OfferFragment fragment) {
		return fragment.mFBInstl;
	}

	public static int getAdIndex(OfferFragment fragment) {
		return fragment.adIndex;
	}

	/**
	 * Sets three flags on the options builder, builds the options from it and passes the url, the
	 * image view wrapped in u262, and the options; any exception is reported through
	 * Utils.exceptionMessage and swallowed.
	 */
	public static void loadImage(String url, ImageView imageView) {
		try {
			u1fd7 imageLoader = u1fd7.ˎ();
			u1ef4.u2ca builder = new u1ef4.u2ca();
			builder.ʼ = true;
			builder.ʻ = true;
			builder.ʽ = true;
			u1ef4 options = new u1ef4(builder, (byte) 0);
			imageLoader.ˏ(url, new u262(imageView), options, null);
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	public static TextView getButtonAdsBefore(OfferFragment fragment) {
		return fragment.buttonAdsBefore;
	}

	public static TextView getAdTitleView(OfferFragment fragment) {
		return fragment.textViewAddTitle;
	}

	public static ImageView getFbAdIconView(OfferFragment fragment) {
		return fragment.imageViewFbADDICON;
	}

	public static RelativeLayout getAdChoiceLayout(OfferFragment fragment) {
		return fragment.fan_adadchoice;
	}

	public static ImageView getAdIcon(OfferFragment fragment) {
		return fragment.ad_icon;
	}

	public static ImageView getFbAdImageView(OfferFragment fragment) {
		return fragment.imageViewFbADD;
	}

	public static CustomFontQuestrialRegular getAdButton(OfferFragment fragment) {
		return fragment.ad_button1;
	}

	/**
	 * Creates the shared instance on the first call and returns the same one afterwards; an
	 * instance created elsewhere with new does not replace it.
	 */
	public static OfferFragment getInstance() {

			try {
				if (fragmentinst == null) {
					fragmentinst = new OfferFragment();
				}
			} catch (Exception e) {
				Utils.exceptionMessage(e);
			}
		return fragmentinst;
	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		try {
			// If the host is not a TabMainTaskDetailsActivity the cast throws, the exception is
			// logged and activity keeps the value set in onAttach.
			if (this.getActivity() != null) {
				activity = ((TabMainTaskDetailsActivity) this.getActivity());
			}
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}

		// Installs a process-wide default handler again each time the view is created.
		Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(activity));
		View view = null;

		// A failure anywhere in this block is logged and the method returns whatever view exists
		// at that point, which may be null.
		try {

			Utils.ChangeAppTheme(activity);
			view = inflater.inflate(R.layout.fragment_data_back, container,
					false);

			

			swipeRefresh = (SwipeRefreshLayout) view
					.findViewById(R.id.list_tasks_layout);
			listview = (ListView) view.findViewById(R.id.listview);
			no_top_offers_avialble = (RelativeLayout) view
					.findViewById(R.id.no_top_offers_avialble);

			imageViewFbADD = (ImageView) view.findViewById(R.id.imageViewFbADD);
			imageViewFbADDICON = (ImageView) view
					.findViewById(R.id.imageViewFbADDICON);

			ad_button1 = (CustomFontQuestrialRegular) view
					.findViewById(R.id.ad_button1);
			textViewAddTitle = (TextView) view
					.findViewById(R.id.textViewAddTitle);
			fan_adadchoice = (RelativeLayout) view
					.findViewById(R.id.fan_adadchoice);
			offersListFrame = (RelativeLayout) view.findViewById(R.id.offersListFrame);

			swipeRefresh.setColorSchemeResources(R.color.primary_dark,
					R.color.orange_button_color, R.color.indigo_color_code);
			swipeRefresh.setOnRefreshListener(this);

			pref = PreferenceManager
					.getDefaultSharedPreferences(activity);

			// Created once per view; onDone shows it and onResult dismisses it.
			progressDialog = new Dialog(activity,
					android.R.style.Theme_Translucent);
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog
					.setContentView(R.layout.dialog_custom_progressbar);

			// Translucent status bar
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				Window window = progressDialog.getWindow();
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				window.setStatusBarColor(0xFF388E3C);
			}

			progressDialog.setCancelable(true);

			// A value of 2 means a first load already happened, for example when the view is
			// recreated, so a background thread runs PostResultTask with a timer runnable bound to
			// this fragment instead of loading again.
			if (Singleton.FreeAppsApi == 2) {
				OfferTimerRunnable timerRunnable = new OfferTimerRunnable(this);
				Thread t = new Thread(new PostResultTask(this,
						timerRunnable));
				t.start();
			}
			
			try {
				actionBar = activity.getSupportActionBar();

				listview.setOnScrollListener(new ScrollHandler(this));

			} catch (Exception e) {
				Utils.exceptionMessage(e);
			}

			adsAndGiftRipple = (RippleView) view.findViewById(R.id.adsAndGiftRippleView);
			adsAndGiftRipple.setVisibility(View.GONE);
			
			// Native ad unit properties for a single ad; the ad_num entry controls how many are
			// requested.
			Map<String, Object> properties = MvNativeHandler.getNativeProperties("5430");
            //represents the number of ads you want
            properties.put("ad_num", 1);
			
			ad_icon = (ImageView) view.findViewById(R.id.imageViewAddIcon);
			ad_app_name = (TextView) view.findViewById(R.id.textViewAdAppname);
			buttonAdsBefore = (TextView) view.findViewById(R.id.buttonAdsBefore);
			
			// Its load results go to NativeOfferLoadListener and its tracking events to
			// NativeTrackingListener, both bound to this fragment.
			mNtiveHandler = new MvNativeHandler(properties, activity);
			mNtiveHandler.setAdListener(new NativeOfferLoadListener(this));
			mNtiveHandler.setTrackingListener(new NativeTrackingListener(this));
			mNtiveHandler.load();
			
			// Starts hidden, and nothing in this method makes it visible.
			lvIconAdsOne = (LinearLayout) view.findViewById(R.id.lvIconAdsOne);
			lvIconAdsOne.setVisibility(View.GONE);
			ImageAdsGift = (ImageView) view.findViewById(R.id.ImageAdsGift);
			ImageAdsGift.setOnClickListener(new OfferWallButtonClickListener(this));
			ImageAdsGifttext = (TextView) view.findViewById(R.id.ImageAdsGifttext);
			ImageAdsGifttext.setOnClickListener(new OfferWallBannerClickListener(this));
			
			lvgiftCard = (LinearLayout) view.findViewById(R.id.lvgiftCard);
	    	lvgiftCard.setOnClickListener(new WallFabClickListener(this));
			
			// The tracker comes from the application class, with advertising id collection
			// enabled; setUserVisibleHint skips screen hits while it is still null.
			GalraNex application = (GalraNex) activity.getApplication();
				
			mTracker = application.getTracker(GalraNex.TrackerName.APP_TRACKER);
			mTracker.enableAdvertisingIdCollection(true);
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
		return view;
	}

    @Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
				
		try {

			if (isVisibleToUser) {

				// Worked case: the first visible call with the flag at 1 and no list loads offers
				// and sets the flag to 2. Every later visible call then takes the else branch.
				if ((Singleton.FreeAppsApi == 1 )
						&& offerList == null) {

					
					// Creating the list before the request marks the first load as started, so
					// this branch does not run again.
					offerList = new CopyOnWriteArrayList<DetailRecord>();
					loadOffers();
					Singleton.FreeAppsApi = 2;

					// The preference is committed before the dialog is built, so the popup is
					// attempted at most once, even if showing it fails.
					if (!pref.getBoolean("newUseOfferPopUp", false)) {

						SharedPreferences.Editor edit = pref.edit();
						edit.putBoolean("newUseOfferPopUp", true);
						edit.commit();

						try {

							final Dialog alert = new Dialog(activity);
							alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
							alert.setContentView(R.layout.dialog_try_apps_popup);

							// Translucent status bar
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
							Window window = alert.getWindow();
							window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);        
							window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);			           
							window.setStatusBarColor(0xFF388E3C);
							}
							
							alert.setCancelable(true);
							alert.setCanceledOnTouchOutside(true);
							alert.getWindow().setBackgroundDrawable(
									new ColorDrawable(Color.TRANSPARENT));

							// Showing a dialog over a finishing activity fails, so the show is
							// skipped in that case.
							if (!alert.isShowing() && !activity.isFinishing()) {
								alert.show();
							}

							// The root view is looked up after show; when its ripple completes,
							// OfferDialogDismissListener receives the dialog so it can close it.
							RippleView root = (RippleView) alert
									.findViewById(R.id.root);

							root.setOnRippleCompleteListener(new OfferDialogDismissListener(this, alert));
							
						} catch (Exception e) {
							Utils.exceptionMessage(e);
						}

					}
					
				} else {
					// Runs on every visible call that is not the first load, including each return
					// to this tab, and starts a new thread each time.
					CountdownStarter cdstart = new CountdownStarter(
							this);
					Thread iconnectTh = new Thread(new CountdownPoster(this, cdstart));
					iconnectTh.start();
				}

			}

			// Sends a screen-view hit on every visible call, provided onCreateView created the
			// tracker.
			if (isVisibleToUser) {
				if(mTracker != null){
				mTracker.setScreenName("Offers");				
				mTracker.send(new HitBuilders.ScreenViewBuilder().build());
				}

			}
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = (TabMainTaskDetailsActivity) activity;
	}

	/**
	 * Ensures the action bar is shown, then either shows the no-network dialog or starts the offer
	 * request. The reply arrives through onDone and onResult. Exceptions are logged, and any other
	 * Throwable is rethrown unchecked.
	 */
	public final void loadOffers() {

		try {

			try {

				try {
					ActionBar actionBar = activity.getSupportActionBar();
					// The null check and the finishing check avoid touching an action bar that is
					// missing or being torn down.
					if ((actionBar != null) && (!actionBar.isShowing()) && !activity.isFinishing()) {
						actionBar.show();
					}

				} catch (Exception e) {
					Utils.exceptionMessage(e);
				}

				boolean status = Utils.CheckNetwork();

				if (!status) {

					// No request is sent in this case, so onResult is not called for this attempt.
					showInternetAlert();

				} else {

					boolean isConnected2G = false;

					isConnected2G = Utils.is2G();

					// A 2G connection only adds a toast, and the request is still sent.
					if (isConnected2G) {
						Utils.NetToastMsg(activity);
					}

					// Request body: user id, app version and token taken from the application
					// class.
					JSONObject jObj = new JSONObject();
					jObj.put("USER_ID", GalraNex.getUserId_2());
					jObj.put("", GalraNex.getAppVersion());
					jObj.put("TOKEN", GalraNex.getToken());

					ReadWebJsonTask task = new ReadWebJsonTask(this);
					Object[] params = new Object[3];
					params[0] = jObj;

					// second task parameter is read from a reflectively resolved class
					Object holder;
					try {
						// Creates an instance through the no-argument constructor of a class
						// resolved by ReflectiveLoader. If that fails, the cause is thrown in
						// place of the reflection wrapper.
						holder = ((Class) ReflectiveLoader.resolveClass(new char[]{}, 207, 4, true, 1))
								.getDeclaredConstructor(null).newInstance(null);
					} catch (Throwable e) {
						throw e.getCause();
					}
					// The second task argument is a field read from that instance, which
					// re-resolves the same class with the same arguments.
					params[1] = ((Class) ReflectiveLoader.resolveClass(new char[]{}, 207, 4, true, 1))
							.getField("").get(holder);
					// Argument order for the task is request JSON, the reflected value, then the
					// activity.
					params[2] = activity;
					task.execute(params);
				
				}

			
			} catch (Exception e) {
				Utils.exceptionMessage(e);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public final void onDone() {
		try {

			if (showProgress && progressDialog != null && !progressDialog.isShowing() && !activity.isFinishing()) {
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

			if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
				swipeRefresh.setRefreshing(false);
			}

			// A null reply or "error1" leaves the current list and view untouched.
			if (result != null && !result.equalsIgnoreCase("error1")) {

				JSONObject jObj = new JSONObject(result);
				
				// The status value is compared as text, so both the number 200 and the string
				// "200" match.
				if (jObj.get("STATUS").toString().equals("200")) {
					
					// A reply with any other status keeps the previous list, because the new one
					// is built only here.
					offerList = new CopyOnWriteArrayList<DetailRecord>();
					JSONArray offersJsonArray = new JSONArray(
							jObj.getString("OFFERS"));
					
					// Each offer is read by fixed keys. One missing key throws a JSONException
					// that aborts the whole result, so updateOffersView is not called and the new
					// list stays partly filled.
					for (int i = 0; i < offersJsonArray.length(); i++) {

						JSONObject offer = new JSONObject(
								offersJsonArray.getString(i));

						record = new DetailRecord();
						record.iconImage = offer.get("ICON_IMAGE")
								.toString();
						record.packageName = offer.get("PACKAGE")
								.toString();
						record.offerId = offer.get("OFFER_ID")
								.toString();
						record.rating = offer.get("RATING")
								.toString();
						record.installCount = offer.get(
								"INSTALL_COUNT").toString();
						record.wallImage = offer.get("WALL_IMAGE")
								.toString();
						record.offerName = offer.get("OFFER_NAME")
								.toString();
						record.offerDesc = offer.get("OFFER_DESC")
								.toString();
						record.appRedirection = offer.get("APP_REDIRECTION")
								.toString();

						// Offers whose package is already installed are left out; addIfAbsent also
						// skips a record equal to one already in the list.
						if (!Utils.isAppInstalled(offer.get("PACKAGE")
								.toString())) {

							offerList.addIfAbsent(record);
						}									
					}
					// Also runs when every offer was filtered out, which leads to the empty-list
					// branch.
					updateOffersView();

				}
			}

		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
		
	}

	

	/**
	 * Adds the ad header only when the list has no header yet. It rebinds the ad_icon,
	 * ad_app_name, buttonAdsBefore and click views to the header's copies, so the static getters
	 * return those from then on, and it replaces mNtiveHandler with one that reports to the detail
	 * listeners.
	 */
	private void addAdHeader() {
		try {

			if (listview.getHeaderViewsCount() == 0) {
	
				View headerView = ((LayoutInflater) activity
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
						R.layout.customoffersadcard, null,
						false);
	
				ad_icon = (ImageView) headerView
						.findViewById(R.id.imageViewAddIcon);
				ad_app_name = (TextView) headerView
						.findViewById(R.id.textViewAdAppname);
				buttonAdsBefore = (TextView) headerView
						.findViewById(R.id.buttonAdsBefore);
			
	
				Map<String, Object> properties = MvNativeHandler.getNativeProperties("5430");
	            //represents the number of ads you want
	            properties.put("ad_num", 1);
	            
	            mNtiveHandler = new MvNativeHandler(properties, activity);
	            mNtiveHandler.setAdListener(new NativeOfferDetailListener(this));
	            mNtiveHandler.setTrackingListener(new NativeTrackingListenerTwo(this));
				mNtiveHandler.load();
				
				lvIconAdsOne = (LinearLayout) headerView.findViewById(R.id.lvIconAdsOne);
				lvIconAdsOne.setVisibility(View.GONE);
				ImageAdsGift = (ImageView) headerView.findViewById(R.id.ImageAdsGift);
				ImageAdsGift.setOnClickListener(new OfferHeaderWallButtonClickListener(this));
				ImageAdsGifttext = (TextView) headerView.findViewById(R.id.ImageAdsGifttext);
				ImageAdsGifttext.setOnClickListener(new OfferHeaderWallBannerClickListener(this));
			
				lvgiftCard = (LinearLayout) headerView.findViewById(R.id.lvgiftCard);
		    	lvgiftCard.setOnClickListener(new OfferHeaderGiftCardClickListener(this));
				
				listview.addHeaderView(headerView);
	
			}

		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}

	}


	/**
	 * A non-empty list gets a fresh adapter, scrolls to the top and gets the footer and header
	 * ads. An empty list hides the list, shows the ad and gift area, loads the blank-screen ad and
	 * logs an event. A null list changes nothing except the coach-mark check.
	 */
	private void updateOffersView() {

		try {

			if (offerList != null) {

				if (offerList.size() > 0) {
					// A new adapter is set on each call, wrapping the current shared list.
					listview.setAdapter(new OfferListAdapter(activity,
							offerList));
					listview.invalidateViews();
					listview.setSelection(0);
					offersListFrame.setVisibility(View.VISIBLE);
					no_top_offers_avialble.setVisibility(View.GONE);
					adsAndGiftRipple.setVisibility(View.GONE);
					// Both helpers check the list's own header or footer count, so repeated
					// results do not stack more of them.
					addAdFooter();
					addAdHeader();
				} else {
	
					offersListFrame.setVisibility(View.GONE);
					adsAndGiftRipple.setVisibility(View.VISIBLE);
	
					loadBlankScreenAd();

					try {

						// The event carries only the user id.
						JSONObject jObj = new JSONObject();
						jObj.put("UserID", GalraNex.getUserId_2());
						Apsalar.eventJSON("BlankScreen 2", jObj);

					} catch (Exception e) {
						Utils.exceptionMessage(e);
					}

				}

			}

			// The toast is shown on every view update while this preference is true; nothing here
			// writes it.
			boolean isSecondCoachMark = pref.getBoolean("isSecondCoachMark", false);

			if (isSecondCoachMark) {
				showCoachMarkToast();
			}

		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	/**
	 * Inflates the footer ad card and hands it, with its child views, to OfferAdListener; the
	 * footer is not added to the list here. The guard counts footers already in the list, so until
	 * one is added each call inflates and loads again, replacing mFBInstl.
	 */
	private void addAdFooter() {
		try {

			if (listview.getFooterViewsCount() == 0) {				

				View footerView = ((LayoutInflater) activity
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
						R.layout.item_ad, null,
						false);

				ImageView footerAdImage = (ImageView) footerView
						.findViewById(R.id.imageViewFbADD);
				ImageView footerAdIcon = (ImageView) footerView
						.findViewById(R.id.imageViewFbADDICON);

				CustomFontQuestrialRegular footerAdButton = (CustomFontQuestrialRegular) footerView
						.findViewById(R.id.ad_button1);
				TextView footerAdTitle = (TextView) footerView
						.findViewById(R.id.textViewAddTitle);
				RelativeLayout footerAdChoice = (RelativeLayout) footerView
						.findViewById(R.id.fan_adadchoice);

				mFBInstl = new AdViewBinder(activity, "");
				mFBInstl.listener = new OfferAdListener(this, footerAdTitle, footerAdButton, footerAdImage, footerAdIcon, footerAdChoice, footerView);
				mFBInstl.load();

			}

		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}

	}

	private void loadBlankScreenAd() {

		try {

			// Replaces any earlier binder, including the footer's, so getAdViewBinder returns this
			// one afterwards.
			mFBInstl = new AdViewBinder(activity, "");
			mFBInstl.listener = new OfferAdLoadListener(this);
			mFBInstl.load();

		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	/**
	 * Shows the overlay layout as a long toast across the bottom of the screen.
	 */
	private void showCoachMarkToast() {
		try {

			final LayoutInflater layoutInflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final View overlayView = layoutInflater.inflate(
					R.layout.window_overlay_layout, null);

			Toast toast = new Toast(activity);
			toast.setView(overlayView);
			toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
			toast.setDuration(Toast.LENGTH_LONG);
			toast.show();

		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}

	}

	/**
	 * Builds a new dialog on every call and replaces the field. Outside touches do not close it
	 * but the back key does; when the ripple on the confirm view completes, RippleCompleteHandler
	 * is called with this fragment.
	 */
	private void showInternetAlert() {

		try {

			internetAlertDialog = new Dialog(activity);
			internetAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			internetAlertDialog.setContentView(R.layout.dialog_internet_alert_popup);
			internetAlertDialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(Color.TRANSPARENT));
			internetAlertDialog.setCanceledOnTouchOutside(false);
			internetAlertDialog.setCancelable(true);

			RippleView root = (RippleView) internetAlertDialog
					.findViewById(R.id.understood_proceed_text);

			root.setOnRippleCompleteListener(new RippleCompleteHandler(this));					

			if (internetAlertDialog != null && !internetAlertDialog.isShowing() && !activity.isFinishing()) {
				internetAlertDialog.show();
			}

		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		try {

			Dialog dialog1 = Dialogs.progressDialog;

			if (dialog1 != null) {

				try {

					if (dialog1.isShowing()) {
						dialog1.dismiss();
					}

				} catch (Exception e) {
					Utils.exceptionMessage(e);
				}

			}

			Dialog dialog2 = internetAlertDialog;

			if (dialog2 != null) {

				try {

					if (dialog2.isShowing()) {
						dialog2.dismiss();
					}

				} catch (Exception e) {
					Utils.exceptionMessage(e);
				}

			}

			Dialog dialog3 = progressDialog;

			if (dialog3 != null) {

				try {

					if (dialog3.isShowing()) {
						dialog3.dismiss();
					}

				} catch (Exception e) {
					Utils.exceptionMessage(e);
				}

			}

		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}

	}

	@Override
	public void onRefresh() {
		try {

			showProgress = false;

			if (swipeRefresh != null && !swipeRefresh.isRefreshing()) {
				swipeRefresh.setRefreshing(true);
			}

			loadOffers();

		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}

	}

	// Rethrows a checked throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at the call site, so the original throwable
		// propagates without a wrapper; the return type only lets callers write throw
		// rethrow(...).
		throw (T) thrown;
	}

}
