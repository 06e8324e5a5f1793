/*
 * This animation listener hides the language selection layout once the animation ends. It ignores
 * start and repeat events.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;

import com.galranex.galranex.fragments.HomeFragment;

final class HideOnAnimationEnd implements Animation.AnimationListener {

    /**
     * The layout is found through container.homeFragment at the moment the animation ends, not at
     * construction, so whatever fragment the field holds then is the one affected.
     */
    private LanguageSelectionListener container;

    HideOnAnimationEnd(LanguageSelectionListener container) {
        super();
        this.container = container;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Hide Language selection
        HomeFragment.getSelectLangLayout(container.homeFragment).setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

}
