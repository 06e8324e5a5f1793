// Stand-in for the public AdChoicesView of the (decompiled) Facebook Audience Network SDK the old
// screens were written against: the small "ad choices" badge placed on a native ad. It holds the ad
// it was made for and an (empty) label view; the static one-letter accessors are the ones the old
// app.core helpers call. The ad object is the app's own loader type, kept as given.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class AdChoicesView extends RelativeLayout {
    private final Context context;
    private final Object ad;
    private final View label;
    private boolean expanded;

    public AdChoicesView(Context context, Object ad, boolean expandable) {
        super(context);
        this.context = context;
        this.ad = ad;
        this.label = new View(context);
        addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT));
    }

    /** Whether the badge is expanded. */
    public static boolean ॱ(AdChoicesView view) {
        return view.expanded;
    }

    /** The ad this badge belongs to. */
    @SuppressWarnings("unchecked")
    public static <T> T ˊ(AdChoicesView view) {
        return (T) view.ad;
    }

    /** The context the badge was made with. */
    public static Context ˋ(AdChoicesView view) {
        return view.context;
    }

    /** Expands the badge. */
    public static void ˎ(AdChoicesView view) {
        view.expanded = true;
    }

    /** The label inside the badge. */
    public static View ˏ(AdChoicesView view) {
        return view.label;
    }
}
