/*
 * Handles taps on profile menu rows by their position, starting a screen and applying the enter
 * and exit animations.
 */
package app.core;

import android.content.Intent;

import com.galranex.galranex.activities.ProContactActivity;
import com.galranex.galranex.activities.ProWifiNotificationActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

final class ProfileItemClickListener implements RippleView.OnRippleCompleteListener {
    private ProfileDetailsAdapter adapter;
    private int position;

    ProfileItemClickListener(ProfileDetailsAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        final Intent intent;
        // Position 0 opens ProContactActivity and position 1 opens ProWifiNotificationActivity;
        // any other position does nothing.
        switch (this.position) {
            case 0:
                intent = new Intent(adapter.activity, ProContactActivity.class);
                this.adapter.activity.startActivity(intent);
                this.adapter.activity.overridePendingTransition(R.anim.enter,
                        R.anim.exit);
                break;

            case 1:
                intent = new Intent(adapter.activity, ProWifiNotificationActivity.class);
                this.adapter.activity.startActivity(intent);
                this.adapter.activity.overridePendingTransition(R.anim.enter,
                        R.anim.exit);
                break;
        }
    }
}
