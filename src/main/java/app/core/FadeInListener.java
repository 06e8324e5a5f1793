package app.core;

import android.view.View;
import android.view.animation.Animation;

import com.galranex.galranex.fragments.MyBucksFragment;

final class FadeInListener implements Animation.AnimationListener {
    private FadeOutListener host;

    FadeInListener(final FadeOutListener parent) {
        this.host = parent;
    }
    /**
     * Fires as the age layout starts fading in. It shows the layout at once and moves
     * to the city step with the last selection.
     */
    public final void onAnimationStart(final Animation animation) {
        MyBucksFragment.getCityList(host.host.host.fragment).setVisibility(View.VISIBLE);
        MyBucksFragment.showCityStep(host.host.host.fragment, MyBucksFragment.getLastSelection(host.host.host.fragment));
    }
    public final void onAnimationRepeat(final Animation animation) {
    }
    public final void onAnimationEnd(final Animation animation) {
    }
}
