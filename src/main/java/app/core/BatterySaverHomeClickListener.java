/*
 * Click handler that holds a battery saver home screen and, on any click, closes it through the
 * screen's static closeWithTransition.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.activities.BatterySaverHome;

public final class BatterySaverHomeClickListener implements View.OnClickListener {
    private BatterySaverHome home;

    public BatterySaverHomeClickListener(BatterySaverHome batterySaverHome) {
        this.home = batterySaverHome;
    }

    @Override
    public final void onClick(View v) {
        BatterySaverHome.closeWithTransition(this.home);
    }
}
