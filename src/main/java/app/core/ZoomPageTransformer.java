package app.core;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

/**
 * Shrinks and fades pages as they slide, with the scale never below 0.95.
 */
public final class ZoomPageTransformer implements ViewPager.PageTransformer {

@Override
public void transformPage(View view, float position) {
    int pageWidth = view.getWidth();
    int pageHeight = view.getHeight();

    // position < -1: Page is way off-screen to the left.
    // position > 1: Page is way off-screen to the right.
    if (position < -1 || position > 1) {
        // Pages more than one page width away are fully transparent.
        view.setAlpha(0);
    } else {
        // Modify the default slide transition to shrink the page as well
        float scaleFactor = Math.max(0.95f, 1 - Math.abs(position));
        float verticalMargin = pageHeight * (1 - scaleFactor) / 4;
        float horizontalMargin = pageWidth * (1 - scaleFactor) / 2;
        // With width 1000, height 2000 and scale 0.95, both margins are 25, so the page shifts
        // 12.5 toward the centre.
        if (position < 0) {
            view.setTranslationX(horizontalMargin - verticalMargin / 2);
        } else {
            view.setTranslationX(-horizontalMargin + verticalMargin / 2);
        }
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);
        // Maps scale 0.95..1 onto alpha 0.5..1; position 0.02 gives scale 0.98 and alpha 0.8.
        view.setAlpha(0.5f + (scaleFactor - 0.95f) / (1 - 0.95f) * (1 - 0.5f));
    }
}
}
