/*
 * Finishes the held AudienceNetworkActivity when its single callback method is invoked; the
 * controller passed in is stored alongside it.
 */
package app.core;

import com.facebook.ads.AudienceNetworkActivity;

final class ActivityCloseListener implements com.facebook.ads.internal.i.a.a.iF {
        private AdActivityController host;
        private AudienceNetworkActivity activity;

        ActivityCloseListener(AdActivityController host, AudienceNetworkActivity activity) {
            this.host = host;
            this.activity = activity;
        }

        @Override
        public final void ˋ() {
            this.activity.finish();
        }
    }
