/*
 * Lets the user pick a yes or no option for Wi-Fi notifications in a radio group and stores the
 * choice in the private "wifi_notifications" preferences. onCreate restores the saved radio id, or
 * checks wifi_yes when none is usable, and hands this activity to the save and back ripple
 * listeners. The static helpers take the activity as a parameter so that code outside the class
 * can save the choice or close the screen through its private fields. onStart and onStop report
 * the screen to Google Analytics and, below API 14, also drive an ActivityTracker.
 */
package com.galranex.galranex.activities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.custom.GalraNexActivity;
import com.galranex.galranex.utils.ExceptionHandler;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

import app.core.ActivityTracker;
import app.core.ProWifiRippleDismissListener;
import app.core.ProWifiRippleListener;

public class ProWifiNotificationActivity extends GalraNexActivity {

	/**
	 * Assigned in onCreate, so saveWifiSelection only works after onCreate has run.
	 */
	private SharedPreferences wifiPrefs;
	private RadioGroup wifiRadioGroup;
	private Tracker tracker;		
	private ActivityTracker activityTracker;

	/**
	 * overridePendingTransition is called right after finish so the slide animation applies to
	 * this closing transition, the same as in onBackPressed.
	 */
	public static void finishActivity(ProWifiNotificationActivity proWifiNotificationActivity) {
		try {
			proWifiNotificationActivity.finish();
			proWifiNotificationActivity.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	/**
	 * Stores the checked button's id under wifi_selection and a boolean wifi_turn_on that is true
	 * only for wifi_yes; commit writes synchronously, so the values are on disk before the toast
	 * appears.
	 */
	public static void saveWifiSelection(ProWifiNotificationActivity proWifiNotificationActivity) {
		try {
			int selectedId = proWifiNotificationActivity.wifiRadioGroup
					.getCheckedRadioButtonId();
			// getCheckedRadioButtonId returns -1 when nothing is checked, and in that case nothing
			// is saved and no toast appears.
			if (selectedId >= 0) {
				SharedPreferences.Editor edit = proWifiNotificationActivity.wifiPrefs.edit();
				edit.putInt("wifi_selection", proWifiNotificationActivity.wifiRadioGroup
						.findViewById(selectedId).getId());
				edit.putBoolean("wifi_turn_on", proWifiNotificationActivity.wifiRadioGroup
						.findViewById(selectedId).getId() == R.id.wifi_yes);
				edit.commit();
				Utils.toast(proWifiNotificationActivity, "Saved");
			}
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
		try {
			GoogleAnalytics.getInstance(this).reportActivityStart(this);
			// The manual tracker is started only below API 14, and onStop stops it under the same
			// condition plus a null check.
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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Installed before any other setup so that a crash during layout inflation is also
		// handled.
		Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
		try {
			Utils.ChangeAppTheme(this);
			setContentView(R.layout.activity_pro_wifi_notification);

			wifiRadioGroup = (RadioGroup) findViewById(R.id.wifi_radio_buttons);
			wifiPrefs = getSharedPreferences("wifi_notifications", MODE_PRIVATE);

			// With no stored value (-1), or a stored id that is no longer a child of the group,
			// the group falls back to checking wifi_yes.
			int isChecked = wifiPrefs.getInt("wifi_selection", -1);
			if (wifiPrefs.getInt("wifi_selection", -1) != -1 && wifiRadioGroup.findViewById(isChecked) != null)
				wifiRadioGroup.check(wifiRadioGroup.findViewById(isChecked)
						.getId());
			else
				wifiRadioGroup.check(R.id.wifi_yes);

			RippleView wifSaveRip = (RippleView) findViewById(R.id.btn_wifi_save);
			wifSaveRip.setOnRippleCompleteListener(new ProWifiRippleDismissListener(this));

			RippleView bckRip = (RippleView) findViewById(R.id.img_emp_back);
			bckRip.setOnRippleCompleteListener(new ProWifiRippleListener(this));

			// The application object must be GalraNex for this cast; a failure here is caught and
			// only logged, leaving tracker null.
			tracker = ((GalraNex) getApplication())
					.getTracker(GalraNex.TrackerName.APP_TRACKER);
			tracker.enableAdvertisingIdCollection(true);
			tracker.enableAutoActivityTracking(true);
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
}
