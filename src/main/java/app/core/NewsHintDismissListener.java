/*
 * On click, closes the hint dialog and starts a repeating upward slide on the fragment's swipe
 * hint view. It also prepares a short fade-out animation, and both animations receive listeners
 * built around this object.
 */
package app.core;

import android.app.AlertDialog;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import com.galranex.galranex.fragments.NewsFragment;

public final class NewsHintDismissListener implements android.view.View.OnClickListener
{

    NewsHintDismissListener(NewsFragment fragment, AlertDialog dialog)
    {
        this.fragment = fragment;

        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        dialog.dismiss();
        // Moves 250 px up over 1.5 s. A repeat count of 10 plus the first run gives 11 passes,
        // about 16.5 s, each restarting from the start.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, -250F);
        translateAnimation.setDuration(1500L);
        // With fillAfter false the hint view returns to its original position once all passes
        // finish.
        translateAnimation.setFillAfter(false);
        translateAnimation.setRepeatCount(10);
        translateAnimation.setRepeatMode(Animation.RESTART);
        translateAnimation.setInterpolator(new LinearInterpolator());
        NewsFragment.getSwipeHintView(fragment).startAnimation(translateAnimation);
        // The listener gets this object, so its callbacks can reach the fragment through it.
        translateAnimation.setAnimationListener(new NewsHintSwipeAnimationListener(this));
        // The fade runs from fully opaque to fully transparent over 0.5 s and, with fillAfter
        // true, would keep the transparent end state.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(500L);
        alphaAnimation.setAnimationListener(new NewsHintEmptyAnimationListener(this));
    }

    private AlertDialog dialog;
    final NewsFragment fragment;
}
