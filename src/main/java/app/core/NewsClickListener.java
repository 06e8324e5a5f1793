/*
 * Opens NewsDetailsSlider at the tapped record's position, after moving the slider's static page
 * state, and plays a slide-up animation with no exit animation.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.galranex.galranex.activities.NewsDetailsSlider;
import com.galranex.galranex.R;

final class NewsClickListener implements View.OnClickListener {
    private NewsListAdapter adapter;
    private NewsRecord item;

    NewsClickListener(NewsListAdapter newsListAdapter, NewsRecord newsRecord) {
        this.adapter = newsListAdapter;
        this.item = newsRecord;
    }

    @Override
    public final void onClick(View view) {
        NewsDetailsSlider.savedIndex = NewsDetailsSlider.pageIndex;
        // With pageIndex 5 and pageOffset 2, savedIndex becomes 5, pageIndex 3 and pageOffset 0.
        NewsDetailsSlider.pageIndex -= NewsDetailsSlider.pageOffset;
        NewsDetailsSlider.pageOffset = 0;
        Intent intent = new Intent(this.adapter.activity, NewsDetailsSlider.class);
        intent.putExtra("position", this.item.position);
        this.adapter.activity.startActivity(intent);
        this.adapter.activity.overridePendingTransition(R.anim.slide_up, 0);
    }
}
