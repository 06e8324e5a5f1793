/*
 * Home screen scroll listener with two jobs on every scroll event. First, it starts the battery
 * booster's charge, rocket and gift animations while that block is fully on screen, and clears
 * them once it is fully off. Second, it hides the floating button and its unread badge on a
 * downward scroll and shows them again on an upward scroll or at the top.
 */
package app.core;

import android.graphics.Rect;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import com.galranex.galranex.fragments.HomeFragment;

public final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {

    private HomeFragment fragment;
    /**
     * Scratch rect from the caller. getLocalVisibleRect overwrites it on each call, so its
     * contents matter only right after a check.
     */
    private Rect rect;

    public ScrollChangeListener(HomeFragment fragment, Rect rect) {
        this.fragment = fragment;
        this.rect = rect;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {


        // True when any part of the layout is visible. It is false only when the layout is fully
        // off screen, which is the case that clears the animations below.
        if (HomeFragment.getBatteryBoosterLayout(fragment).getLocalVisibleRect(rect)) {

            // Animations start only when the visible height reaches the full height. For example,
            // a 300 px block with 120 px on screen fails this test and leaves any running
            // animations as they are.
            if (HomeFragment.getBatteryBoosterLayout(fragment).getLocalVisibleRect(rect) && rect.height() >= HomeFragment.getBatteryBoosterLayout(fragment).getHeight()) {

                // This runs on every scroll event while the block is fully visible, so each event
                // restarts these animations from the beginning.
                HomeFragment.getChargeImage(fragment).startAnimation(HomeFragment.getBlinkAnimation(fragment));
                HomeFragment.getRocketImage(fragment).startAnimation(HomeFragment.getTranslateAnimation(fragment));

                // the gift image's tag selects its animation
                switch (Integer.valueOf(HomeFragment.getGiftImage(fragment).getTag().toString())) {
                    // Tag 1 gives a bouncing scale from half size about the view's centre.
                    // repeatCount 5 means six 700 ms runs, about 4.2 s in all. Any tag other than
                    // 1 or 2 starts no gift animation, and a missing or non-numeric tag throws
                    // before this switch.
                    case 1: {

                        ScaleAnimation scale = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f,
                                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                        scale.setInterpolator(new BounceInterpolator());
                        scale.setDuration(700);
                        // fillAfter keeps the gift at its final frame after the last repeat.
                        scale.setFillAfter(true);
                        scale.setRepeatMode(ScaleAnimation.RESTART);
                        scale.setRepeatCount(5);

                        HomeFragment.getGiftImage(fragment).startAnimation(scale);
                        break;
                    }

                    // Tag 2 gives one full turn about the centre with accelerate-decelerate
                    // easing, also six 700 ms runs.
                    case 2: {

                        RotateAnimation rotate = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                        rotate.setInterpolator(new AccelerateDecelerateInterpolator());
                        rotate.setDuration(700);
                        rotate.setFillAfter(true);
                        rotate.setRepeatMode(RotateAnimation.RESTART);
                        rotate.setRepeatCount(5);

                        HomeFragment.getGiftImage(fragment).startAnimation(rotate);

                        break;
                    }

                }


            }

        } else {
            // Reached only when the block is fully off screen, so all three animations stop
            // together.
            HomeFragment.getChargeImage(fragment).clearAnimation();
            HomeFragment.getRocketImage(fragment).clearAnimation();
            HomeFragment.getGiftImage(fragment).clearAnimation();
        }

        if (scrollY > oldScrollY) {

            // INVISIBLE keeps the button's space in the layout, while the badge is removed with
            // GONE.
            HomeFragment.getFloatingButtonLayout(fragment).setVisibility(View.INVISIBLE);
            HomeFragment.getFloatingBadgeText(fragment).setVisibility(View.GONE);
        }
        if (scrollY < oldScrollY) {

            HomeFragment.getFloatingButtonLayout(fragment).setVisibility(View.VISIBLE);

            // The badge shows the count only when it is positive: 3 unread gives "3", and zero
            // hides the badge.
            if (HomeFragment.getUnreadCount(fragment) > 0) {
                HomeFragment.getFloatingBadgeText(fragment).setText(HomeFragment.getUnreadCount(fragment) + "");
                HomeFragment.getFloatingBadgeText(fragment).setVisibility(View.VISIBLE);
            } else {

                HomeFragment.getFloatingBadgeText(fragment).setVisibility(View.GONE);
            }
        }
        // At the very top the button is shown even when the event reports no vertical movement.
        if (scrollY == 0){

            HomeFragment.getFloatingButtonLayout(fragment).setVisibility(View.VISIBLE);
        }
    }
}
