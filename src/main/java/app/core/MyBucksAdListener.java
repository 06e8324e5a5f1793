package app.core;

import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.Frame;
import com.mobvista.msdk.out.MvNativeHandler;
import com.galranex.galranex.fragments.MyBucksFragment;

import java.util.List;

/**
 * Native ads of the wallet screen: loaded campaigns are handed to the fragment, which adds them
 * as sponsored tiles the next time it builds the wallet grid.
 */
public final class MyBucksAdListener implements MvNativeHandler.NativeAdListener {
    private MyBucksFragment fragment;

    public MyBucksAdListener(MyBucksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdLoaded(List<Campaign> ads, int template) {
        if (ads != null && ads.size() > 0) {
            MyBucksFragment.setCampaigns(fragment, ads);
        }
    }

    @Override
    public final void onAdFramesLoaded(List<Frame> list) {
    }

    @Override
    public final void onAdLoadError(String message) {
    }

    @Override
    public final void onAdClick(Campaign campaign) {
    }
}
