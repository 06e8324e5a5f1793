/*
 * Opens the in-app browser for the current news item's source when the news list is non-empty. It
 * places the item's title and terms URLs in static Singleton fields, launches TermsInAppBrowsing
 * with enter and exit transitions, then records the tap with the stored language and the item's
 * position. A null or empty list does nothing, and exceptions go to Utils.exceptionMessage.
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

public final class NewsSourceTextClickListener implements android.view.View.OnClickListener
{
    public NewsSourceTextClickListener(NewsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        if(NewsFragment.getNewsList(fragment) != null && NewsFragment.getNewsList(fragment).size() > 0)
        {
            try
            {
                // The title and URLs travel through static fields rather than intent extras, and
                // are set before the launch below.
                Singleton.BrowserTitle = NewsFragment.getCurrentNews(fragment).title;
                Singleton.TermsUrls =  NewsFragment.getCurrentNews(fragment).termsUrls;
                // The launch goes through the fragment, while the transition override goes through
                // its parent activity.
                fragment.startActivity(new Intent(NewsFragment.getParentActivity(fragment), TermsInAppBrowsing.class));
                NewsFragment.getParentActivity(fragment).overridePendingTransition(R.anim.enter, R.anim.exit);
                TrackingAPI.ViralNewsSourceTabInfo(NewsFragment.getPreferences(fragment).getString("Story_user_lang", "en"), NewsFragment.getCurrentNews(fragment).position);
                return;
            }
            catch(Exception e)
            {
                // Completed steps are not rolled back, so the browser may already be open when
                // tracking fails.
                Utils.exceptionMessage(e);
                return;
            }
        }
    }

    private NewsFragment fragment;
}
