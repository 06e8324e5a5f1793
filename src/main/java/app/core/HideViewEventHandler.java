/*
 * Task for ResponseBase models that hides the view given at construction, setting it to GONE when
 * release is called.
 */
package app.core;

import android.view.View;

public final class HideViewEventHandler extends BaseModelTask<ResponseBase> {
    private com.facebook.ads.internal.i.d.b.d view;

    @Override
    public final void release() {
        // The view is hidden and gives up its layout space.
        view.setVisibility(View.GONE);
    }

    public HideViewEventHandler(com.facebook.ads.internal.i.d.b.d videoView) {
        this.view = videoView;
    }

    @Override
    public final Class<ResponseBase> getModelClass() {
        return ResponseBase.class;
    }
}
