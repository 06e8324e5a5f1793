package app.core;

import android.content.Intent;
import android.view.View;

import com.galranex.galranex.activities.NewsDetailsSlider;
import com.galranex.galranex.fragments.NewsFragment;
import com.galranex.galranex.R;

/**
 * Tap handler that opens NewsDetailsSlider for the news list entry at index 1.
 */
public final class NewsMainImageClickListener implements android.view.View.OnClickListener
{
    public NewsMainImageClickListener(NewsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        // Ignored on a null list or one with no entry at index 1, or while resumeRefresh is set. This handler sets it
        // after launching, so repeated taps do not open the slider twice.
        if (NewsFragment.getNewsList(fragment) == null || NewsFragment.getNewsList(fragment).size() <= 1 || NewsFragment.resumeRefresh) {
            return;
        }
        NewsDetailsSlider.previousPosition = NewsDetailsSlider.currentPosition;
        // Folds positionOffset into currentPosition and clears it. For example, current 10 with
        // offset 3 becomes 7, and previousPosition keeps 10.
        NewsDetailsSlider.currentPosition = NewsDetailsSlider.currentPosition - NewsDetailsSlider.positionOffset;
        NewsDetailsSlider.positionOffset = 0;
        Intent intent = new Intent(NewsFragment.getParentActivity(this.fragment), NewsDetailsSlider.class);
        intent.putExtra("position", ((NewsRecord) NewsFragment.getNewsList(this.fragment).get(1)).position);
        NewsFragment.getParentActivity(this.fragment).startActivity(intent);
        NewsFragment.getParentActivity(this.fragment).overridePendingTransition(R.anim.slide_up, 0);
        NewsFragment.resumeRefresh = true;
    }

    final private NewsFragment fragment;
}
