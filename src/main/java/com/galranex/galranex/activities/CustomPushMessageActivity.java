/*
 * Shows the rich-push inbox as two lists: messages whose elapsed-time text contains "days" go to
 * an older list, and the rest go to a recent list, using at most the first 15 inbox messages.
 * onCreate requires the "isFromAppTask" intent extra, binds the views and renders the inbox once.
 * onResume registers the activity as inbox listener so that onInboxUpdated re-renders, and onStop
 * and onDestroy unregister it. Each render builds LocationRecord entries from the message extras
 * and hands each list to the inner NotificationAdapter, which inflates and reuses one row per
 * record. Each render also marks every unread inbox message as read.
 */
package com.galranex.galranex.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.CustomFontNoto;
import com.galranex.galranex.utils.CustomFontRobotoBold;
import com.galranex.galranex.utils.ExceptionHandler;
import com.galranex.galranex.utils.ExpandableHeightListView;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;
import com.urbanairship.UAirship;
import com.urbanairship.richpush.RichPushInbox;
import com.urbanairship.richpush.RichPushMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.core.ActivityTracker;
import app.core.CloseClickListener;
import app.core.DisplayOptions;
import app.core.GlideImageLoader;
import app.core.ImageViewAware;
import app.core.LocationRecord;
import app.core.PushMessageScrollToTopRunnable;
import app.core.SettingsRippleListener;

public class CustomPushMessageActivity extends FragmentActivity implements
		RichPushInbox.Listener {

	private ExpandableHeightListView recentListView, olderListView;
	private CustomFontNoto recentOlderText, olderText;
	private ImageView closeIcon;
	/**
	 * scrollView is only assigned in onResume and points at the same scrollView1 view as
	 * contentScrollView; getScrollView exposes it to other classes.
	 */
	private ScrollView scrollView, contentScrollView, emptyLayout;
	private RichPushInbox inbox;
	private RippleView confirmRipple;
	private CustomFontRobotoBold oopsText;

	private Tracker tracker;
	private ActivityTracker helper;

	/**
	 * finish comes before overridePendingTransition so the exit uses these slide animations
	 * instead of the default ones.
	 */
	public static void closeWithTransition(CustomPushMessageActivity context) {
		try {
			context.finish();
			context.overridePendingTransition(R.anim.left_to_right,
					R.anim.right_to_left);
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	/**
	 * Returns null if onResume has not yet run for this instance, since the field is only assigned
	 * there.
	 */
	public static ScrollView getScrollView(CustomPushMessageActivity context) {
		return context.scrollView;
	}

	@Override
	protected void onStart() {
		super.onStart();

		try {
			GoogleAnalytics.getInstance(this).reportActivityStart(this);
			// helper is only created below API 14, so onStop has to check it for null on newer
			// releases.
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
			// Pairs with addListener in onResume, so inbox changes stop re-rendering the lists
			// once the activity is stopped.
			UAirship.shared().getInbox().removeListener(this);

		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		// A launch without the "isFromAppTask" extra is finished before any view exists; the
		// return keeps the rest of onCreate from touching views that were never set.
		if (!getIntent().hasExtra("isFromAppTask")) {
			finish();
			return;
		}

		// Replaces the handler for the whole process, not only for this activity's thread.
		Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));

		try {
			Utils.ChangeAppTheme(this);

			setContentView(R.layout.custom_notification_list);

			recentListView = (ExpandableHeightListView) findViewById(R.id.recentListView);
			olderListView = (ExpandableHeightListView) findViewById(R.id.olderexplistview);
			recentOlderText = (CustomFontNoto) findViewById(R.id.recent_older_text);
			olderText = (CustomFontNoto) findViewById(R.id.older_text);

			closeIcon = (ImageView) findViewById(R.id.close_icon);
			closeIcon.setOnClickListener(new CloseClickListener(this));

			inbox = UAirship.shared().getInbox();

			emptyLayout = (ScrollView) findViewById(R.id.notification_empty_layout);
			contentScrollView = (ScrollView) findViewById(R.id.scrollView1);

			oopsText = (CustomFontRobotoBold) findViewById(R.id.oops_txt);
			// Locale.ENGLISH keeps the uppercase label the same on any device locale, for example
			// one with Turkish casing rules.
			oopsText.setText("Oops!".toUpperCase(Locale.ENGLISH));

			confirmRipple = (RippleView) findViewById(R.id.confirm_ripple);
			confirmRipple
					.setOnRippleCompleteListener(new SettingsRippleListener(
							this));

			// First render from the inbox's current contents; later renders arrive through
			// onInboxUpdated once onResume has registered the listener.
			showMessages(inbox.getMessages());

			tracker = ((GalraNex) getApplication())
					.getTracker(GalraNex.TrackerName.APP_TRACKER);

			tracker.enableAdvertisingIdCollection(true);
			tracker.enableAutoActivityTracking(true);

		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		try {
			UAirship.shared().getInbox().removeListener(this);
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}

	}

	/**
	 * Rebuilds both lists from scratch on every call by setting new adapters, so repeated calls
	 * replace rows rather than append them.
	 */
	private void showMessages(final List<RichPushMessage> receivedMessages) {
		try {
			ArrayList<LocationRecord> recentMessages = new ArrayList<LocationRecord>();
			ArrayList<LocationRecord> olderMessages = new ArrayList<LocationRecord>();
			// The bound is min(size, 15): with 20 messages i runs 0..14, and with 3 messages it
			// runs 0..2.
			for (int i = 0; i < (receivedMessages.size() > 15 ? 15
					: receivedMessages.size()); i++) {
				Bundle bundle = receivedMessages.get(i).getExtras();
				LocationRecord message = new LocationRecord();

				// A missing extra falls back to an empty string. A missing type becomes
				// "broadcast", which the adapter shows with the trophy icon, because only "api"
				// gets the bell.
				if (bundle.containsKey("title")) {
					message.title = bundle.get("title").toString();
				} else {
					message.title = "";
				}
				if (bundle.containsKey("message")) {
					message.message = bundle.get("message").toString();
				} else {
					message.message = "";
				}
				if (bundle.containsKey("img")) {
					message.image = bundle.get("img").toString();
				} else {
					message.image = "";
				}
				if (bundle.containsKey("notificationtype")) {
					message.type = bundle.get("notificationtype").toString();
				} else {
					message.type = "broadcast";
				}
				// The elapsed text runs from the sent date to now. The older/recent split depends
				// only on whether that text contains "days", so changing the wording of
				// getDifferenceTime moves messages between the lists.
				message.time = Utils.getDifferenceTime(receivedMessages
						.get(i).getSentDate(), new Date(
						System.currentTimeMillis()));
				if (message.time.contains("days")) {
					olderMessages.add(message);
				} else {
					recentMessages.add(message);
				}
			}

			// The empty layout replaces the content only when neither list received a message.
			if (recentMessages.size() <= 0 && olderMessages.size() <= 0) {
				contentScrollView.setVisibility(View.GONE);
				emptyLayout.setVisibility(View.VISIBLE);
			} else {
				contentScrollView.setVisibility(View.VISIBLE);
				emptyLayout.setVisibility(View.GONE);
			}

			// Each header and its list are shown or hidden together, so an empty section leaves no
			// stray heading.
			if (recentMessages.size() > 0) {
				recentOlderText.setVisibility(View.VISIBLE);
				recentListView.setVisibility(View.VISIBLE);
				recentListView.setAdapter(new NotificationAdapter(this,
						recentMessages));
				recentListView.setExpanded(true);
			} else {
				recentOlderText.setVisibility(View.GONE);
				recentListView.setVisibility(View.GONE);
			}

			if (olderMessages.size() > 0) {
				olderText.setVisibility(View.VISIBLE);
				olderListView.setVisibility(View.VISIBLE);
				olderListView.setAdapter(new NotificationAdapter(this,
						olderMessages));
				olderListView.setExpanded(true);
			} else {
				olderText.setVisibility(View.GONE);
				olderListView.setVisibility(View.GONE);
			}

			// This covers the whole inbox list, not only the first 15, so messages beyond that
			// limit are marked read without being shown.
			for (int i = 0; i < receivedMessages.size(); i++) {
				if (!receivedMessages.get(i).isRead()) {
					receivedMessages.get(i).markRead();
				}
			}
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	@Override
	public void onBackPressed() {
		try {
			this.finish();
			overridePendingTransition(R.anim.left_to_right,
					R.anim.right_to_left);
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {

			try {
				scrollView = (ScrollView) findViewById(R.id.scrollView1);
				// Posting defers the runnable until after onResume returns and the pending layout
				// work on the main thread has had a chance to run.
				new Handler().post(new PushMessageScrollToTopRunnable(this));
			} catch (Exception e) {
				Utils.exceptionMessage(e);
			}
			UAirship.shared().getInbox().addListener(this);
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}

	}

	@Override
	public void onInboxUpdated() {
		try {

			showMessages(UAirship.shared().getInbox().getMessages());
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	/**
	 * Adapter over a list of LocationRecord rows; it keeps the caller's list reference instead of
	 * copying it.
	 */
	final class NotificationAdapter extends BaseAdapter {

		private Activity context;
		private ArrayList items;

		public NotificationAdapter(Activity context,
				List<LocationRecord> searchList) {

			this.context = context;
			// The cast needs the caller to pass an ArrayList, which both call sites in
			// showMessages do.
			items = (ArrayList) searchList;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return (LocationRecord) items.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0, so the list cannot tell rows apart by id.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			try {
				ViewHolder vh;
				// A new row is inflated only when there is no recycled view; otherwise the cached
				// ViewHolder from the tag avoids repeated findViewById calls.
				if (convertView == null) {
					convertView = LayoutInflater.from(context).inflate(
							R.layout.item_custom_notification, parent, false);
					vh = new ViewHolder();

					vh.image = (ImageView) convertView
							.findViewById(R.id.notification_image);
					vh.titleText = (CustomFontRobotoBold) convertView
							.findViewById(R.id.notification_title);
					vh.messageText = (CustomFontNoto) convertView
							.findViewById(R.id.notification_message);
					vh.timeText = (CustomFontNoto) convertView
							.findViewById(R.id.notification_time);
					vh.bellIcon = (ImageView) convertView
							.findViewById(R.id.bell_icon);

					convertView.setTag(vh);
				} else {
					vh = (ViewHolder) convertView.getTag();
				}
				vh.titleText.setText(((LocationRecord) items.get(position)).title);
				vh.messageText.setText(((LocationRecord) items.get(position)).message);
				// Only type "api" (case-insensitive) gets the bell; every other type, including
				// the "broadcast" default, gets the trophy.
				if (((LocationRecord)items.get(position)).type.equalsIgnoreCase("api")) {
					vh.bellIcon.setImageResource(R.drawable.ic_bell_icon);
				} else {
					vh.bellIcon.setImageResource(R.drawable.ic_trophy_icon);
				}

				// Hiding the image when there is no link matters for recycled rows, which would
				// otherwise keep showing a previous row's picture.
				if (((LocationRecord) items.get(position)).image != null
						&& !((LocationRecord) items.get(position)).image
								.equals("")) {

					String imgLink = ((LocationRecord) items.get(position)).image
							.toString();

					GlideImageLoader imageLoader = GlideImageLoader.getInstance();
					DisplayOptions.Builder builder = new DisplayOptions.Builder();
					builder.cacheInMemory = true;
					builder.cacheOnDisk = true;
					builder.considerExifParams = true;
					// Options enable memory and disk caching and honour EXIF orientation for the
					// loaded image.
					DisplayOptions options = new DisplayOptions(builder, (byte) 0);
					imageLoader.displayImage(imgLink,
							new ImageViewAware(vh.image), options, null);

					vh.image.setVisibility(View.VISIBLE);
				} else {

					vh.image.setVisibility(View.GONE);
				}
				vh.timeText.setText(((LocationRecord) items.get(position)).time);
			} catch (Exception e) {
				Utils.exceptionMessage(e);
			}
			return convertView;
		}

		/**
		 * Holds a row's child views so that recycled rows can be rebound directly.
		 */
		final class ViewHolder {

			ImageView image;
			CustomFontRobotoBold titleText;
			CustomFontNoto messageText;
			CustomFontNoto timeText;
			ImageView bellIcon;

		}
	}
}
