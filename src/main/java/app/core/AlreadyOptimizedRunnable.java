/*
 * Leaves the booster screen for PhoneBoosterSecondScreen with an "already optimized" result,
 * carries the caller's notification origin across, and closes the current activity.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

import com.galranex.galranex.activities.PhoneBoosterSecondScreen;
import com.galranex.galranex.R;

final class AlreadyOptimizedRunnable implements Runnable {
    private BoosterScreenHolder host;

    AlreadyOptimizedRunnable(BoosterScreenHolder holder) {
        this.host = holder;
    }

    @Override
    public final void run() {
        Intent i = new Intent(this.host.screen.activity, PhoneBoosterSecondScreen.class);
        Bundle extras = this.host.screen.activity.getIntent().getExtras();
        // With no extras the flag defaults to false; Bundle.getBoolean also yields false when the
        // key is absent.
        if (extras == null) {
            i.putExtra("isFromNotification", false);
        } else {
            i.putExtra("isFromNotification", extras.getBoolean("isFromNotification"));
        }
        i.putExtra("Already", "1");
        i.putExtra("value", "Phone already optimized");
        this.host.screen.activity.startActivity(i);
        this.host.screen.activity.finish();
        // The fade transition applies because it is called directly after startActivity and
        // finish.
        this.host.screen.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
