/*
 * Handles the source tab the same way as the browser button. It takes the story at the fragment's
 * current position and puts its title and url into Singleton.BrowserTitle and Singleton.TermsUrls.
 * It then starts TermsInAppBrowsing from the slider activity with the enter and exit animations,
 * and reports the story source with the stored language, defaulting to "en".
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.galranex.galranex.activities.NewsDetailsSlider;
import com.galranex.galranex.activities.TermsInAppBrowsing;
import com.galranex.galranex.fragments.NewsFlipViews;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

public final class NewsBrowserTabClickListener implements View.OnClickListener {
    private NewsFlipViews fragment;

    public NewsBrowserTabClickListener(final NewsFlipViews newsFlipViews) {
        this.fragment = newsFlipViews;
    }

    public final void onClick(final View view) {
        try {
            // The Singleton fields are set before startActivity, so they already hold this story's
            // values when the browser opens; an out-of-range position throws here and is logged.
            Singleton.BrowserTitle = NewsDetailsSlider.stories.get(NewsFlipViews.getPosition(fragment)).title;
            Singleton.TermsUrls = NewsDetailsSlider.stories.get(NewsFlipViews.getPosition(fragment)).url;
            fragment.startActivity(new Intent(NewsFlipViews.getSlider(fragment), TermsInAppBrowsing.class));
            NewsFlipViews.getSlider(fragment).overridePendingTransition(R.anim.enter, R.anim.exit);
            TrackingAPI.ViralNewsSourceTabInfo(NewsFlipViews.getPreferences(fragment).getString("Story_user_lang", "en"), NewsDetailsSlider.stories.get(NewsFlipViews.getPosition(fragment)).source);
        } catch (Exception ex) {
            Utils.exceptionMessage(ex);
        }
    }
}
