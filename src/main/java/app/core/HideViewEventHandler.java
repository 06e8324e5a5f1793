package app.core;

public final class HideViewEventHandler extends BaseModelTask<ResponseBase> {
    private com.facebook.ads.internal.i.d.b.d view;

    @Override
    public final void release() {
        // 8 is View.GONE, so the view is hidden and gives up its layout space.
        view.setVisibility(8);
    }

    public HideViewEventHandler(com.facebook.ads.internal.i.d.b.d videoView) {
        this.view = videoView;
    }

    @Override
    public final Class<ResponseBase> getModelClass() {
        return ResponseBase.class;
    }
}
