package app.core;

import android.view.View;

import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.Utils;

/**
 * Listener for the whatsapp share button on the main task details tab being
 * clicked
 * 
 */
public final class WhatsAppShareClickListener implements View.OnClickListener {
	private TabMainTaskDetailsActivity activity;

	public WhatsAppShareClickListener(TabMainTaskDetailsActivity activity) {
		this.activity = activity;
	}

	/*
	 * Share the referral message on whatsapp
	 */
	@Override
	public final void onClick(View v) {
		// Same text as the bonus screen: every ~LINK~ becomes the link with a space on each side.
		String final_message = Singleton.BONUS_SCREEN_CONTENT;
		String replace_with = " " + Singleton.ReferalSource + " ";
		String new_string = final_message.replaceAll("~LINK~", replace_with);

		// "Y" in any case makes the task download IMAGE_LINK and share it with the text. Otherwise
		// the text goes to the com.whatsapp package.
		if (Singleton.IMAGE_SHARING.equalsIgnoreCase("Y")) {
			new DownloadAndShareTask(activity).execute(Singleton.IMAGE_LINK, new_string);
		} else {
			Utils.share(activity, "com.whatsapp", new_string, "whatsapp");
			Utils.showCustomToast(activity);
		}
	}
}
