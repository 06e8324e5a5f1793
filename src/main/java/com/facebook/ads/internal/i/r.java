package com.facebook.ads.internal.i;

import android.content.Context;
import android.view.View;

public class r extends View {
    public void onWindowVisibilityChanged(int visibility) {
    }
    public r(Context context) {
        super(context);
    }
}
