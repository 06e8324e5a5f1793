/*
 * Click handler that moves the news slider's shared static position back by its pending offset and
 * then opens the slider screen with a slide-up transition.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.galranex.galranex.activities.NewsDetailsSlider;
import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.R;

public final class NewsSliderOpenListener implements View.OnClickListener {
    private HomeFragment fragment;

    public NewsSliderOpenListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Order matters: the old position is saved, the offset subtracted, then zeroed so a later
        // click does not subtract it again; e.g. current 7, offset 2 gives previous 7, current 5,
        // offset 0.
        NewsDetailsSlider.previousPosition = NewsDetailsSlider.currentPosition;
        NewsDetailsSlider.currentPosition -= NewsDetailsSlider.positionOffset;
        NewsDetailsSlider.positionOffset = 0;

        HomeFragment.getActivity2(fragment).startActivity(new Intent(HomeFragment.getActivity2(fragment), NewsDetailsSlider.class));
        // Exceptions here are not caught and reach the click dispatcher.
        HomeFragment.getActivity2(fragment).overridePendingTransition(R.anim.slide_up, 0);
    }
}
