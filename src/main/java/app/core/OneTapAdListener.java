/*
 * Binds a loaded ad placement into the one-tap activity's title, button, icon and cover views and
 * registers the template container with it. When the placement reports an error, it falls back to
 * a native ad handler configured for one ad. That handler gets its own ad and tracking listeners
 * before it loads. Only events from the activity's current ad loader are handled.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdChoicesView;
import com.mobvista.msdk.out.MvNativeHandler;
import com.galranex.galranex.OneTapTransparentActivity;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;
import java.util.Map;

public final class OneTapAdListener implements AdLoadListener {
    private OneTapTransparentActivity activity;

    public OneTapAdListener(OneTapTransparentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(AdPlacement placement, AdError error) {
        // The fallback runs on every error from any placement, replacing the activity's native
        // handler each time.
        try {
            //Properties reader
            Map<String, Object> properties = MvNativeHandler.getNativeProperties("YOUR_NATIVE_UNIT_ID");
            //MvNativeHandler initialisation
            properties.put("ad_num", 1);
            // The new handler replaces the activity's field, so the activity no longer refers to
            // any earlier handler.
            this.activity.nativeHandler = new MvNativeHandler(properties, this.activity);
            this.activity.nativeHandler.setAdListener(new MvAdListener(this.activity));
            this.activity.nativeHandler.setTrackingListener(new TrackingListener(this.activity));
            // Listeners are set before load so the load's callbacks reach MvAdListener and
            // TrackingListener.
            this.activity.nativeHandler.load();
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    @Override
    public final void onAdLoaded(AdPlacement placement) {
        // Reference check: callbacks from any other placement are ignored.
        if (placement != OneTapTransparentActivity.getAdLoader(this.activity)) {
            return;
        }
        OneTapTransparentActivity.getAddTitleText(this.activity).setText(OneTapTransparentActivity.getAdLoader(this.activity).getTitle());
        String icon = OneTapTransparentActivity.getAdLoader(this.activity).getIcon().url;
        String cover = OneTapTransparentActivity.getAdLoader(this.activity).getCover().url;
        OneTapTransparentActivity.getActionButton(this.activity).setText(OneTapTransparentActivity.getAdLoader(this.activity).getCallToAction());
        OneTapTransparentActivity.loadImage(this.activity, icon, OneTapTransparentActivity.getFbAdIconImage(this.activity), 1);
        OneTapTransparentActivity.loadImage(this.activity, cover, OneTapTransparentActivity.getFbAdImage(this.activity), 2);
        // The AdChoices view is created and inserted at index 0 only once; later loads reuse it.
        if (OneTapTransparentActivity.getAdChoicesView(this.activity) == null) {
            OneTapTransparentActivity.setAdChoicesView(this.activity, new AdChoicesView(
                    this.activity.getApplicationContext(),
                    OneTapTransparentActivity.getAdLoader(this.activity), true));
            OneTapTransparentActivity.getAdChoicesView(this.activity).bringToFront();
            OneTapTransparentActivity.getFanAdLayout(this.activity).addView(OneTapTransparentActivity.getAdChoicesView(this.activity), 0);
        }
        // Unlike the offer fragment listeners, registration here runs on every matching load, not
        // only the first.
        AdViewBinder binder = OneTapTransparentActivity.getAdLoader(this.activity);
        LinearLayout tpl = OneTapTransparentActivity.getTemplateContainer(this.activity);
        ArrayList<View> views = new ArrayList<View>();
        // Views inside the template container are collected, then registered with the placement
        // together with that container.
        binder.collectViews(views, tpl);
        binder.registerViews(tpl, views);
    }

    @Override
    public final void onAdClicked(AdPlacement placement) {
    }
}
