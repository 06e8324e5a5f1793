/*
 * Declares the abstract shape of a native ad. Subclasses supply the ranking and style values, the
 * readiness and expiry checks, loading through loadInto with a context, listener and extras map,
 * view registration, and the text, media and icon getters. Only the placement kind is fixed here.
 */
package app.core;

import android.content.Context;
import android.view.View;

import java.util.HashMap;

public abstract class AdContent implements Ad {
    public abstract int getPriority();

    public abstract int getStyle();

    public abstract void setStyle(int style);

    public abstract boolean isClickable();

    public abstract boolean isReady();

    public abstract boolean isVisible();

    public abstract void applyExtras(HashMap extras);

    public abstract void bindExtras(HashMap extras);

    public abstract void loadInto(Context context, ListenerContract listenerContract, HashMap extras);

    public abstract MediaView getMediaView();

    public abstract void registerView(View view);

    public abstract boolean isExpired();

    public abstract NativeAdLoader.MediaInfo getStarInfo();

    public abstract NativeAdLoader.MediaInfo getCoverInfo();

    public abstract int getViewCount();

    public abstract NativeAdLoader.MediaInfo getImageInfo();

    public abstract String getCallToAction();

    public abstract String getPrivacyUrl();

    public abstract boolean isVideo();

    public abstract NativeAdLoader.ViewState getViewState();

    public abstract String getNetworkName();

    public abstract String getIconUrl();

    /**
     * This method is final, so no subclass can override it, and every AdContent returns
     * Placement.NATIVE whatever its other getters do.
     */
    @Override
    public final Placement getResource() {
        return Placement.NATIVE;
    }

    public abstract String getPlacementId();

    public abstract String getAdvertiser();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract String getBody();

    public abstract String getSocialContext();
}
