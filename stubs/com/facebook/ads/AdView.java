// Stand-in for the public banner AdView of the (decompiled) Facebook Audience Network SDK the old
// screens were written against. The screen reads and writes its two one-letter fields: ˋ (a refresh
// has been started) and ॱ (the refresher). A refresh finds no ad (no network here), so the banner
// stays empty. The size is the app's own banner size type, kept as given.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

public class AdView extends LinearLayout {
    public boolean ˋ;
    public final Refresher ॱ = new Refresher();

    private final String placementId;
    private final Object size;

    public AdView(Context context, String placementId, Object size) {
        super(context);
        this.placementId = placementId;
        this.size = size;
    }

    /** Reloads the banner; while active, refreshTask is scheduled on handler. */
    public static class Refresher {
        public boolean active;
        public final Handler handler = new Handler(Looper.getMainLooper());
        public final Runnable refreshTask = this::refresh;

        /** Asks for a new banner: there is no fill here, so nothing is shown or scheduled. */
        public void refresh() {
            active = false;
        }
    }
}
