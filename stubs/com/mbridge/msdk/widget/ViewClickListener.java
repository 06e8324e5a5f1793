// Stand-in for the MBridge (Mintegral) ads SDK's click listener base class, which the repo's
// com.mbridge.msdk.video.module.VideoPlayClickListener extends: a click goes to onViewClick.
package com.mbridge.msdk.widget;

import android.view.View;

public abstract class ViewClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        onViewClick(view);
    }

    protected abstract void onViewClick(View view);
}
