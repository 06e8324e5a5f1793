package app.core;

import android.app.AlertDialog;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import com.galranex.galranex.fragments.NewsFragment;

/**
 * Closes the hint dialog and starts the swipe hint sliding upward in a repeating loop.
 */
public final class NewsHintDismissListener implements android.view.View.OnClickListener
{

    NewsHintDismissListener(NewsFragment fragment, AlertDialog alertdialog)
    {
        this.fragment = fragment;

        dialog = alertdialog;
    }

    @Override
    public final void onClick(View view)
    {
        dialog.dismiss();
        // Moves 250 px up over 1.5 s. A repeat count of 10 plus the first run gives 11 passes,
        // about 16.5 s, each restarting from the start.
        TranslateAnimation translateanimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, -250F);
        translateanimation.setDuration(1500L);
        translateanimation.setFillAfter(false);
        translateanimation.setRepeatCount(10);
        translateanimation.setRepeatMode(Animation.RESTART);
        translateanimation.setInterpolator(new LinearInterpolator());
        NewsFragment.getSwipeHintView(fragment).startAnimation(translateanimation);
        translateanimation.setAnimationListener(new NewsHintSwipeAnimationListener(this));
        AlphaAnimation alphaanimation = new AlphaAnimation(1.0F, 0.0F);
        alphaanimation.setFillAfter(true);
        alphaanimation.setDuration(500L);
        alphaanimation.setAnimationListener(new NewsHintEmptyAnimationListener(this));
    }

    private AlertDialog dialog;
    final NewsFragment fragment;
}
