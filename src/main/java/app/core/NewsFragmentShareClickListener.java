/*
 * Shares a screenshot of the current news on click. With a non-empty news list it hides both
 * overlays, captures the screen with the share text for the user's language, shows the overlays
 * again, then records the share with the current news position and stored language. A null or
 * empty list makes the click do nothing, and any exception along the way goes to
 * Utils.exceptionMessage.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.fragments.NewsFragment;
import com.galranex.galranex.utils.GetUserLanguageText;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

public final class NewsFragmentShareClickListener implements android.view.View.OnClickListener
{

    public NewsFragmentShareClickListener(NewsFragment fragment)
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
                // Hide the overlays so they are not part of the shared screenshot
                NewsFragment.getFirstOverlay(fragment).setVisibility(View.GONE);
                NewsFragment.getSecondOverlay(fragment).setVisibility(View.GONE);
                Utils.takeScreenshot(GetUserLanguageText.GetUserLanguageNewsShareText(NewsFragment.getParentActivity(fragment)), NewsFragment.getParentActivity(fragment));
                // The overlays are restored only after the screenshot. If takeScreenshot throws,
                // the catch leaves both overlays gone.
                NewsFragment.getFirstOverlay(fragment).setVisibility(View.VISIBLE);
                NewsFragment.getSecondOverlay(fragment).setVisibility(View.VISIBLE);
                // Tracking runs last, so a failure here still leaves the overlays visible again;
                // the language lookup passes "en" as its default.
                TrackingAPI.ViralNewsSharesInfo(NewsFragment.getCurrentNews(fragment).position, NewsFragment.getPreferences(fragment).getString("Story_user_lang", "en"));
                return;
            }
            catch(Exception e)
            {
                // Steps done before the failure are not undone, so a screenshot may have been
                // shared without being tracked.
                Utils.exceptionMessage(e);
                return;
            }
        }
    }

    private NewsFragment fragment;
}
