/*
 * Shares the current news screen as a screenshot. It hides the installed apps list, the extra view
 * and the slider's top bar, footer and bottom bar, then takes the screenshot with share text in
 * the user's language. Afterwards it shows those views again and reports the share with the news
 * id and language. The hide, capture and restore steps all run in this one call.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import com.galranex.galranex.activities.NewsDetailsSlider;
import com.galranex.galranex.fragments.NewsFlipViews;
import com.galranex.galranex.utils.GetUserLanguageText;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

public final class NewsShareClickListener implements View.OnClickListener {

	private NewsFlipViews fragment;
	private LinearLayout installedAppsLinearLayout;
	private View viewLayout;

	public NewsShareClickListener(final NewsFlipViews fragment, final LinearLayout installedAppsLinearLayout, final View viewLayout) {

		this.fragment = fragment;
		this.installedAppsLinearLayout = installedAppsLinearLayout;
		this.viewLayout = viewLayout;
	}


	@Override
	public final void onClick(View v){
		try {
			// hide the overlays while the screenshot is taken
			installedAppsLinearLayout.setVisibility(View.GONE);
			viewLayout.setVisibility(View.GONE);

			NewsFlipViews.getSlider(fragment).topBar
					.setVisibility(View.GONE);
            NewsFlipViews.getSlider(fragment).footer
                    .setVisibility(View.GONE);
			NewsFlipViews.getSlider(fragment).bottomBar
					.setVisibility(View.GONE);

			// The restore below runs as soon as takeScreenshot returns.
			Utils.takeScreenshot(
					GetUserLanguageText.GetUserLanguageNewsShareText(NewsFlipViews.getSlider(fragment)),NewsFlipViews.getSlider(fragment));

			installedAppsLinearLayout.setVisibility(View.VISIBLE);
			viewLayout.setVisibility(View.VISIBLE);
			NewsFlipViews.getSlider(fragment).topBar
					.setVisibility(View.VISIBLE);
             NewsFlipViews.getSlider(fragment).footer.setVisibility(View.VISIBLE);
			NewsFlipViews.getSlider(fragment).bottomBar
					.setVisibility(View.VISIBLE);

			// The language defaults to "en" when none is stored.
			TrackingAPI.ViralNewsSharesInfo(NewsDetailsSlider.records.get(NewsFlipViews.getPosition(fragment)).newsId,NewsFlipViews.getPreferences(fragment).getString("Story_user_lang", "en"));

		} catch (Exception exception) {
			// An exception from any step skips the later steps, including the restore of the
			// hidden views and the tracking call.
			Utils.exceptionMessage(exception);
		}
	}
}
