/*
 * When the ripple animation on a button completes, opens BatterySaverHome and finishes
 * PhoneBoosterSecondScreen, so going back does not return to it.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

import com.galranex.galranex.activities.BatterySaverHome;
import com.galranex.galranex.activities.PhoneBoosterSecondScreen;
import com.galranex.galranex.utils.RippleView;

public final class BatterySaverNavListener implements RippleView.OnRippleCompleteListener {
    private PhoneBoosterSecondScreen screen;

    public BatterySaverNavListener(PhoneBoosterSecondScreen phoneBoosterSecondScreen) {
        this.screen = phoneBoosterSecondScreen;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        Intent i = new Intent(this.screen, BatterySaverHome.class);
        Bundle extras = this.screen.getIntent().getExtras();
        // The isFromNotification flag is forwarded unchanged, and falls back to false when the
        // launching intent carried no extras.
        if (extras == null) {
            i.putExtra("isFromNotification", false);
        } else {
            i.putExtra("isFromNotification", extras.getBoolean("isFromNotification"));
        }
        this.screen.startActivity(i);
        this.screen.finish();
    }
}
