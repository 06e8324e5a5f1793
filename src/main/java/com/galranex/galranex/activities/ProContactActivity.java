/*
 * Shows a contact screen with the profile completion percentage, the email and the mobile number,
 * all read from static fields on ProfileFragment, so those fields must be set before the screen
 * opens. The email field is disabled, and both the close ripple and the back button finish the
 * activity with a left-to-right transition. onStart and onStop report to analytics, and register
 * or unregister the ActivityTracker only on releases older than Ice Cream Sandwich.
 */
package com.galranex.galranex.activities;

import android.os.Build;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.fragments.ProfileFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.custom.GalraNexActivity;
import com.galranex.galranex.utils.CustomEditText;
import com.galranex.galranex.utils.CustomFontNoto;
import com.galranex.galranex.utils.ExceptionHandler;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

import app.core.ActivityTracker;
import app.core.CloseRippleListener;

public class ProContactActivity extends GalraNexActivity {

	private CustomEditText emailEdit, mobileEdit;
	private Tracker tracker;
	private ActivityTracker analyticsHelper;

	@Override
	protected void onStart() {
		super.onStart();

		try {
			GoogleAnalytics.getInstance(this).reportActivityStart(this);
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				analyticsHelper = ActivityTracker.create(this);
				analyticsHelper.register(null, null);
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
				if (analyticsHelper != null) {
					analyticsHelper.unregister();
				}
			}
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Replaces the process-wide default uncaught exception handler on every onCreate, so the
		// most recent instance of this activity is the one the handler receives.
		Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
		try {
			// The theme is applied before setContentView, because Android styles views with the
			// theme in force when they are inflated.
			Utils.ChangeAppTheme(this);
			setContentView(R.layout.activity_pro_contact);

			emailEdit = (CustomEditText) findViewById(R.id.edt_pcon_emailaddrs);
			mobileEdit = (CustomEditText) findViewById(R.id.edt_pcon_mobno);
			ProgressBar progress = (ProgressBar) findViewById(R.id.pcon_progressbar);

			// One integer drives both the progress bar and the label. For example, 60 gives a bar
			// at 60 and the text "60% ".
			progress.setProgress(ProfileFragment.percentage);
			CustomFontNoto percentage = (CustomFontNoto) findViewById(R.id.tv_pcon_percentage);
			percentage.setText(ProfileFragment.percentage + "% ");

			emailEdit.setEnabled(false);
			emailEdit.setClickable(false);

			RippleView rvClose = (RippleView) findViewById(R.id.img_emp_back);
			rvClose.setOnRippleCompleteListener(new CloseRippleListener(this));

			emailEdit.setText(ProfileFragment.email);
			mobileEdit.setText(ProfileFragment.mobileNo);

			tracker = ((GalraNex) getApplication()).getTracker(
					GalraNex.TrackerName.APP_TRACKER);

			tracker.enableAdvertisingIdCollection(true);
			tracker.enableAutoActivityTracking(true);
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}

	}

	/**
	 * Static so that CloseRippleListener, which holds the activity, can close it. It uses the same
	 * exit transition as onBackPressed.
	 */
	public static void closeActivity(ProContactActivity activity) {

		try {
			activity.finish();

			activity.overridePendingTransition(R.anim.left_to_right,
					R.anim.right_to_left);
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
