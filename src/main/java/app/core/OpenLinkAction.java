/*
 * Action that first records the uri via track and then opens the URL carried in the uri's "link"
 * query parameter through Navigator.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

public class OpenLinkAction extends Action {
    private static final String TAG = OpenLinkAction.class.getSimpleName();

    private final Context context;

    private final Uri uri;

    public OpenLinkAction(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Type2 getType() {
        return Type2.OPEN_LINK;
    }

    @Override
    public final void execute() {
        track(context, uri);

        // Any exception while reading the link or opening it is logged at debug level and
        // swallowed; tracking has already run by then.
        try {
            String link = uri.getQueryParameter("link");
            Navigator.open(context, Uri.parse(link));
        } catch (Exception e) {
            Log.d(TAG, "Failed to open link url: " + uri.toString(), e);
        }
    }
}
