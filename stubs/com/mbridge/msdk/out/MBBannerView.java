// Stand-in for the MBridge (Mintegral) ads SDK's banner view: an empty layout that takes the
// banner settings and, on load(), reports "no fill" to the registered listener on the main
// looper. It shows nothing.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MBBannerView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BannerAdListener listener;
    private MBridgeIds ids = new MBridgeIds(null, null);
    private BannerSize size;
    private boolean allowShowCloseBtn;
    private int refreshTime;
    private boolean released;

    public MBBannerView(Context context) {
        super(context);
    }

    public MBBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MBBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(BannerSize bannerSize, String placementId, String unitId) {
        this.size = bannerSize;
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setAllowShowCloseBtn(boolean allow) {
        this.allowShowCloseBtn = allow;
    }

    public void setRefreshTime(int seconds) {
        this.refreshTime = seconds;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        final BannerAdListener l = listener;
        final MBridgeIds i = ids;
        mainHandler.post(() -> {
            if (l != null && !released) {
                l.onLoadFailed(i, "no fill");
            }
        });
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void release() {
        released = true;
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
