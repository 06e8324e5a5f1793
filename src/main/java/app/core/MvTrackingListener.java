package app.core;

import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.MvNativeHandler;
import com.galranex.galranex.fragments.MyBucksFragment;

/**
 * Click tracking of the wallet's native ads. The screen takes no action on these events and keeps
 * the SDK's own loading dialog.
 */
public final class MvTrackingListener implements MvNativeHandler.NativeTrackingListener {
    private MyBucksFragment fragment;

    public MvTrackingListener(MyBucksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onInterceptDefaultLoadingDialog() {
        return false;
    }

    @Override
    public final void onShowLoading(Campaign campaign) {
    }

    @Override
    public final void onDismissLoading(Campaign campaign) {
    }

    @Override
    public final void onStartRedirection(Campaign campaign, String url) {
    }

    @Override
    public final void onFinishRedirection(Campaign campaign, String url) {
    }

    @Override
    public final void onRedirectionFailed(Campaign campaign, String url) {
    }

    @Override
    public final void onDownloadStart(Campaign campaign) {
    }

    @Override
    public final void onDownloadFinish(Campaign campaign) {
    }

    @Override
    public final void onDownloadProgress(int progress) {
    }
}
