/*
 * Opens the current news item's source in an in-app browser. It puts the item's title and source
 * URL in static Singleton fields, starts TermsInAppBrowsing with the enter/exit transition, and
 * records the tap with the language and newsId.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.galranex.galranex.activities.TermsInAppBrowsing;
import com.galranex.galranex.fragments.NewsFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

public final class NewsSourceClickListener implements View.OnClickListener {

	private NewsFragment homeFragment;

	public NewsSourceClickListener(NewsFragment homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public final void onClick(View v){

		// A null or empty news list makes the click do nothing.
		if(NewsFragment.getNewsList(homeFragment) != null && NewsFragment.getNewsList(homeFragment).size() > 0) {

			try {
				// These values travel through static fields rather than intent extras, and each
				// tap replaces what the previous one left there.
				Singleton.BrowserTitle=NewsFragment.getNewsItem(homeFragment).title;
				Singleton.TermsUrls=NewsFragment.getNewsItem(homeFragment).sourceUrl;
				Intent intent = new Intent(NewsFragment.getParentActivity(homeFragment), TermsInAppBrowsing.class);
				homeFragment.startActivity(intent);
				NewsFragment.getParentActivity(homeFragment).overridePendingTransition(R.anim.enter, R.anim.exit);
				TrackingAPI.ViralNewsSourceTabInfo(NewsFragment.getPreferences(homeFragment).getString("Story_user_lang", "en"),NewsFragment.getNewsItem(homeFragment).newsId);
			} catch (Exception exception) {
				Utils.exceptionMessage(exception);
			}
		}
	}
}
