/*
 * Starts the second battery booster screen when the post-animation delay ends, then closes the
 * current screen with a fade. It reads the launching intent's notification flag, the extended-time
 * text and the battery level from the home activity, which it reaches through the listener's
 * holder. Those values travel as extras to the next screen.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

import com.galranex.galranex.activities.BatteryBoosterSecondScreen;
import com.galranex.galranex.activities.BatterySaverHome;
import com.galranex.galranex.R;

final class BatteryBoosterLauncher implements Runnable{
    private BatterySaverAnimationListener animationListener;

    BatteryBoosterLauncher(BatterySaverAnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public final void run()
    {
        Intent intent = new Intent(animationListener.holder.timerTask.home, BatteryBoosterSecondScreen.class);
        Bundle extras = animationListener.holder.timerTask.home.getIntent().getExtras();
        // If the home screen was started with no extras, the flag is sent as false.
        if (extras == null) {
            intent.putExtra("isFromNotification", false);
        }
        else {
            boolean fromNotification = extras.getBoolean("isFromNotification");
            intent.putExtra("isFromNotification", fromNotification);
        }
        intent.putExtra("value", BatterySaverHome.getExtendedTimesView(animationListener.holder.timerTask.home).getText());
        // The level decides the flag: 14 sends "1", while 15 or more sends "0".
        if (BatterySaverHome.getBatteryState(animationListener.holder.timerTask.home).level < 15) {
            intent.putExtra("ShowPercentage", "1");
        }
        else {
            intent.putExtra("ShowPercentage", "0");
        }
        animationListener.holder.timerTask.home.startActivity(intent);
        animationListener.holder.timerTask.home.finish();
        // This runs after startActivity and finish, so the fade applies to the switch between the
        // two screens.
        animationListener.holder.timerTask.home.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
