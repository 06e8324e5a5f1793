/*
 * Watches touches on the news screen and opens the news detail slider on a vertical swipe.
 * ACTION_DOWN stores the start point in fields. ACTION_UP compares the release Y with the stored Y
 * and launches NewsDetailsSlider for the item at index 1 when they differ, the list has more than
 * one item and resumeRefresh is not set. The first accepted swipe also stops the swipe hint and
 * stores the first-time flag. onTouch always returns false.
 */
package app.core;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.galranex.galranex.activities.NewsDetailsSlider;
import com.galranex.galranex.fragments.NewsFragment;
import com.galranex.galranex.R;

public final class NewsTouchListener implements android.view.View.OnTouchListener
{
    public NewsTouchListener(NewsFragment fragment)
    {
        this.fragment = fragment;

    }

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        // The masked action drops the pointer index.
        int actionMasked = event.getActionMasked();
        // Any touch event hides the swipe hint.
        NewsFragment.getSwipeHintView(fragment).setVisibility(View.GONE);
        switch(actionMasked)
        {
        case MotionEvent.ACTION_DOWN:
            // Kept in fields so the later ACTION_UP can compare against them; move and other
            // actions hit the default case and leave them unchanged.
            downX = event.getX();
            downY = event.getY();
            break;

        case MotionEvent.ACTION_UP:
        {
            // A vertical swipe in either direction opens the news detail slider
            event.getX();
            float upY = event.getY();
            // Down at y=100 and up at y=400 gives downY < upY, a downward finger movement; a tap
            // with equal Y values matches neither branch.
            if(downY < upY && NewsFragment.getNewsList(fragment) != null && NewsFragment.getNewsList(fragment).size() > 1 && !NewsFragment.resumeRefresh)
            {
                // Only while the first-time flag reads false does a swipe stop the hint animation,
                // hide the hint and set the flag.
                if(!NewsFragment.getAppSettings(fragment).GetNewsHomeFirstTime())
                {
                    NewsFragment.getSwipeHintView(fragment).clearAnimation();
                    NewsFragment.getSwipeHintView(fragment).setVisibility(View.GONE);
                    NewsFragment.getAppSettings(fragment).SetNewsHomeFirstTime(true);
                }
                NewsDetailsSlider.previousPosition = NewsDetailsSlider.currentPosition;
                // For example, currentPosition 7 with positionOffset 2 becomes 5, previousPosition
                // keeps 7, and the offset is reset to 0.
                NewsDetailsSlider.currentPosition = NewsDetailsSlider.currentPosition - NewsDetailsSlider.positionOffset;
                NewsDetailsSlider.positionOffset = 0;
                Intent intent = new Intent(NewsFragment.getParentActivity(fragment), com.galranex.galranex.activities.NewsDetailsSlider.class);
                // The size() > 1 check above guarantees that index 1 exists.
                intent.putExtra("position", ((NewsRecord)NewsFragment.getNewsList(fragment).get(1)).position);
                NewsFragment.getParentActivity(fragment).startActivity(intent);
                NewsFragment.getParentActivity(fragment).overridePendingTransition(R.anim.slide_up, 0);
                // Setting the flag blocks further launches from either branch while it stays set,
                // so repeated swipes do not stack slider activities.
                NewsFragment.resumeRefresh = true;
            }
            // Mirror case for an upward movement, for example down at y=400 and up at y=100, with
            // the same steps.
            if(downY > upY && NewsFragment.getNewsList(fragment) != null && NewsFragment.getNewsList(fragment).size() > 1 && !NewsFragment.resumeRefresh)
            {
                if(!NewsFragment.getAppSettings(fragment).GetNewsHomeFirstTime())
                {
                    NewsFragment.getSwipeHintView(fragment).clearAnimation();
                    NewsFragment.getSwipeHintView(fragment).setVisibility(View.GONE);
                    NewsFragment.getAppSettings(fragment).SetNewsHomeFirstTime(true);
                }
                NewsDetailsSlider.previousPosition = NewsDetailsSlider.currentPosition;
                NewsDetailsSlider.currentPosition = NewsDetailsSlider.currentPosition - NewsDetailsSlider.positionOffset;
                NewsDetailsSlider.positionOffset = 0;
                Intent intent = new Intent(NewsFragment.getParentActivity(fragment), com.galranex.galranex.activities.NewsDetailsSlider.class);
                intent.putExtra("position", ((NewsRecord)NewsFragment.getNewsList(fragment).get(1)).position);
                NewsFragment.getParentActivity(fragment).startActivity(intent);
                NewsFragment.getParentActivity(fragment).overridePendingTransition(R.anim.slide_up, 0);
                NewsFragment.resumeRefresh = true;
            }
            break;
        }

        default:
            break;
        }
        // Returning false leaves each event unconsumed, so the view's own touch handling still
        // receives it.
        return false;
    }

    private NewsFragment fragment;
    private float downX;
    private float downY;
}
