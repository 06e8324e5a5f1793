/*
 * Opens the news detail slider for the second item in the fragment's news list, passing its newsId
 * as "position". Before doing so, it resets the slider's static paging state.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.galranex.galranex.activities.NewsDetailsSlider;
import com.galranex.galranex.fragments.NewsFragment;
import com.galranex.galranex.R;

public final class NewsItemClickListener implements View.OnClickListener {

	private NewsFragment homeFragment;

	public NewsItemClickListener(NewsFragment homeFragment) {
		this.homeFragment = homeFragment;
	}

    @Override
    public void onClick(View v) {

        // Does nothing unless a second news item, the one opened, is loaded.
        if(NewsFragment.getNewsList(homeFragment) != null && NewsFragment.getNewsList(homeFragment).size() > 1){
            // Example: with currentPosition 7 and pageOffset 2, lastPosition becomes 7,
            // currentPosition becomes 5 and pageOffset becomes 0. The three static fields are
            // shared with the slider class.
            NewsDetailsSlider.lastPosition = NewsDetailsSlider.currentPosition;
            NewsDetailsSlider.currentPosition = NewsDetailsSlider.currentPosition - NewsDetailsSlider.pageOffset;
            NewsDetailsSlider.pageOffset = 0;
            Intent slide = new Intent(NewsFragment.getParentActivity(homeFragment), NewsDetailsSlider.class);
            slide.putExtra("position",NewsFragment.getNewsList(homeFragment).get(1).newsId);
            NewsFragment.getParentActivity(homeFragment).startActivity(slide);
            NewsFragment.getParentActivity(homeFragment).overridePendingTransition(R.anim.slide_up,0);
        }
    }
}
