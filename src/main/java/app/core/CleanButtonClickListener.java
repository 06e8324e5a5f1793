/*
 * Click listener that hands the screen to PhoneBoosterSecondScreen.goBackToTaskDetails, the same
 * path the boost and optimize listeners take.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.activities.PhoneBoosterSecondScreen;

public final class CleanButtonClickListener implements View.OnClickListener {
    private PhoneBoosterSecondScreen screen;

    public CleanButtonClickListener(PhoneBoosterSecondScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        PhoneBoosterSecondScreen.goBackToTaskDetails(this.screen);
    }
}
