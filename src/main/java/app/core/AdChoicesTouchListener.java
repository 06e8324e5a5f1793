/*
 * Handles touches on an ad-choices view: on a press, if AdChoicesView.ॱ returns true, it opens the
 * loaded ad's ad-choices link when there is one, and otherwise it calls AdChoicesView.ˎ.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.ads.AdChoicesView;

public final class AdChoicesTouchListener implements View.OnTouchListener {
    private AdChoicesView adChoicesView;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_DOWN is acted on and consumed with true; every other action returns false,
        // which passes it on to the view's own touch handling.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            boolean expanded = AdChoicesView.ॱ(adChoicesView);
            if (expanded) {
                NativeAdLoader nativeAd = AdChoicesView.ˊ(adChoicesView);
                // The link is read only when an adapter exists and reports its ad loaded;
                // otherwise it is null and nothing is opened.
                String linkUrl = nativeAd.adapter != null && nativeAd.adapter.isAdLoaded()
                        ? nativeAd.adapter.getAdChoicesLinkUrl() : null;
                // A null or zero-length link skips opening altogether.
                if (!(linkUrl == null || linkUrl.length() <= 0)) {
                    Context context = AdChoicesView.ˋ(adChoicesView);
                    NativeAdLoader currentAd = AdChoicesView.ˊ(adChoicesView);
                    Uri url = Uri.parse(currentAd.adapter != null && currentAd.adapter.isAdLoaded()
                            ? currentAd.adapter.getAdChoicesLinkUrl() : null);
                    Log2.openUrl(context,url);
                }
            } else {
                AdChoicesView.ˎ(adChoicesView);
            }
            return true;
        }
        return false;
    }

    public AdChoicesTouchListener(AdChoicesView view) {
        this.adChoicesView = view;
    }
}
