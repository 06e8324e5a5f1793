/*
 * Click handler that returns from PhoneBoosterSecondScreen to the task details through the static
 * goBackToTaskDetails helper; the clicked view itself is ignored.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.activities.PhoneBoosterSecondScreen;

public final class BoostButtonClickListener implements View.OnClickListener {
    private PhoneBoosterSecondScreen screen;

    public BoostButtonClickListener(PhoneBoosterSecondScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        PhoneBoosterSecondScreen.goBackToTaskDetails(this.screen);
    }
}
