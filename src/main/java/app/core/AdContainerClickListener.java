/*
 * On click, parses the string that a.ˎ returns for the stored container as a URI and asks the
 * system to view it, starting the activity from the container view's own context.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class AdContainerClickListener implements View.OnClickListener {
    public AdContainerClickListener(com.facebook.ads.internal.i.a.a adContainer) {
        this.adContainer = adContainer;
    }

    private com.facebook.ads.internal.i.a.a adContainer;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(com.facebook.ads.internal.i.a.a.ˎ(adContainer)));
        // A context outside an activity needs FLAG_ACTIVITY_NEW_TASK in order to start one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no installed activity handles ACTION_VIEW for that URI, startActivity throws
        // ActivityNotFoundException.
        adContainer.getContext().startActivity(intent);
    }
}
