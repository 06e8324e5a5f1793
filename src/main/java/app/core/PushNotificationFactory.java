/*
 * Turns incoming push messages into notifications, routing each one by the extras in its push
 * bundle. A message with an empty alert returns null. App-promotion extras and post-with-image
 * extras start background tasks, and this call then returns null. Campaign-id and general messages
 * return a notification built by Utils helpers, and getNextId gives each message a random id.
 */
package app.core;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;

import com.galranex.galranex.utils.Utils;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.notifications.NotificationFactory;
import com.urbanairship.util.UAStringUtil;

import java.util.Random;

import org.json.JSONObject;

/**
 * Custom Push Notification Factory
 * 
 */
public final class PushNotificationFactory extends NotificationFactory {

	/**
	 * Cleared at the start of each call; only the campid and general branches below assign it.
	 */
	private Context context;
	/**
	 * Holds the result of the current createNotification call; it is reset to null on entry, so a
	 * branch that assigns nothing returns null.
	 */
	private Notification notification;

	public PushNotificationFactory(final Context context) {
		super(context);
		this.context = context;
	}

	/*
	 * Builds the notification from the extras of the push bundle
	 */
	@Override
	public final Notification createNotification(final PushMessage message, final int notificationId) {
		notification = null;
		try {
			String title = "";
			String type = "empty";
			String _id = "";
			String post_id = "";
			String app_icon = "";

			if (UAStringUtil.isEmpty(message.getAlert())) {
				return null;
			}

			final Bundle bundle = message.getPushBundle();

			try {
				if (bundle.containsKey("title")) {
					// A missing "title" key falls back to the app name, but a key that is present
					// with a null value leaves title null.
					title = bundle.getString("title");
				} else {
					title = "GalraNex";
				}
			} catch (Exception e) {
				title = "GalraNex";
			}

			if (bundle.containsKey("tab") && bundle.getString("tab")!=null) {
				type = bundle.getString("tab");
			}

			String TB_ID = "";
			if (bundle.containsKey("special")) {
				TB_ID = bundle.getString("special");
			}

			if (bundle.containsKey("campid") && bundle.getString("campid")!=null) {
				_id = bundle.getString("campid");
			}

			if (bundle.containsKey("POST_ID") && bundle.getString("POST_ID")!=null) {
				post_id = bundle.getString("POST_ID");
			}

			if (bundle.containsKey("AppIcon") && bundle.getString("AppIcon")!=null) {
				app_icon = bundle.getString("AppIcon");
			}

			// Branches are checked in order: app-promotion extras come before POST_ID, which comes
			// before campid. A bundle with none of these uses its "tab" value as the type, or
			// "empty" when that is absent.
			if (app_icon != null && !app_icon.equals("")
					&& bundle.containsKey("AppDesc") && bundle.containsKey("AppName") && bundle.containsKey("AppAction")) {
				try {
					JSONObject bundleData = new JSONObject();

					bundleData.put("AppIcon", bundle.getString("AppIcon"));
					bundleData.put("AppDesc", bundle.getString("AppDesc"));
					bundleData.put("AppName", bundle.getString("AppName"));
					bundleData.put("AppAction", bundle.getString("AppAction"));

					new AppNotificationTask(context).execute(bundleData);
				} catch (Exception e) {
					Utils.exceptionMessage(e);
				}
			} else if (post_id != null && !post_id.equals("")) {
				// A POST_ID without an IMAGE key starts no task and leaves the result null.
				if (bundle.containsKey("IMAGE")) {
					try {
						JSONObject bundleData = new JSONObject();

						bundleData.put("ImageURL", bundle.getString("IMAGE"));
						bundleData.put("title", message.getAlert());
						bundleData.put("post_id", post_id);

						new NotificationTask(context).execute(bundleData);
					} catch (Exception e) {
						Utils.exceptionMessage(e);
					}
				}
			} else if (_id != null && !_id.equals("")) {
				if (bundle.containsKey("img")) {
					notification = Utils.SendImageNotificationCampId(context, message.getAlert(), title, bundle.getString("img"), _id,
							TB_ID);
				} else {
					notification = Utils.sendCampNotifications(context, message.getAlert(), title, TB_ID, _id);
				}
			} else {
				if (bundle.containsKey("img")) {
					notification = Utils.SendImageNotification(context, message.getAlert(), title, bundle.getString("img"), type, TB_ID);
				} else {
					notification = Utils.sendNotifications(context, message.getAlert(), title, type, TB_ID);
				}
			}
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}

		return notification;
	}

	/*
	 * Generates a random notification ID
	 */
	@Override
	public final int getNextId(final PushMessage message) {
		// A new Random on each call gives an arbitrary int, which may be negative, so two messages
		// share an id only by chance.
		final Random random = new Random();
		return random.nextInt();
	}
}
