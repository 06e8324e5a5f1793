/*
 * Waits two minutes and, if a network is available, builds a JSON object with the user id, app
 * version, token and saved language. It then runs a UserInfoTask on the activity reached through
 * the DelayedThreadStarter's frame.
 */
package app.core;

import android.os.CountDownTimer;

import com.galranex.galranex.OneTapTransparentActivity;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.Utils;

import org.json.JSONObject;

final class UserInfoTimer extends CountDownTimer{
	private DelayedThreadStarter parent;
	
	UserInfoTimer(DelayedThreadStarter starter){
		// 120000 ms in total with 60000 ms ticks; onTick is empty, so only the finish does any
		// work.
		super(120000L, 60000L);
		this.parent = starter;
	}
	
	@Override
	public final void onTick(long millisUntilFinished) {
	}

	@Override
	public final void onFinish() {
		try {
			
			// Skipped entirely when CheckNetwork reports no network.
			if (Utils.CheckNetwork()) {

				JSONObject data = new JSONObject();

				data.put("USER_ID", GalraNex.getUserId_2());

				data.put("VER_ID", GalraNex.getAppVersion());
				data.put("TOKEN", GalraNex.getToken());

				// Falls back to "en" when no language has been saved.
				data.put("LANGUAGE", OneTapTransparentActivity.getPrefs(
						parent.frame.activity).getString("Story_user_lang", "en"));

				(parent.frame.activity.new UserInfoTask(parent.frame.activity)).execute(data);
			}

		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

}
