package app.core;

import android.content.Context;

/**
 * Logs an impression only once; the subclass does the actual reporting.
 */
public abstract class ImpressionLogger {
    private final Context context;
    private boolean logged;
    protected final BaseAdListener impressionListener;

    public ImpressionLogger(Context context, BaseAdListener impressionListener) {
        this.context = context;
        this.impressionListener = impressionListener;
    }

    /**
     * The listener is notified before the subclass reports, and the flag is set only afterwards.
     * If onImpressionLogged throws, a later call runs the whole sequence again.
     */
    public final void logImpression() {
        if (!this.logged) {
            // The listener is optional.
            if (this.impressionListener != null) {
                this.impressionListener.onEvent();
            }
            onImpressionLogged();
            this.logged = true;
            Log2.log(this.context, "Impression logged");
        }
    }

    /**
     * Reports the impression; called at most once per instance.
     */
    protected abstract void onImpressionLogged();
}
