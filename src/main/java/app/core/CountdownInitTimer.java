/*
 * Delays the fragment's second round of setup with one brief CountDownTimer started by
 * CountdownStarterRunnable; only onFinish does work, calling a fixed sequence of HomeFragment
 * steps on the starter's fragment.
 */
package app.core;

import android.os.CountDownTimer;
import android.view.View;

import com.galranex.galranex.fragments.HomeFragment;

// Short timer that runs the home screen's deferred loading once it finishes
final class CountdownInitTimer extends CountDownTimer {
    private CountdownStarterRunnable owner;

    CountdownInitTimer(CountdownStarterRunnable countdownStarterRunnable) {
        // Total of 20 ms with a 10 ms tick interval, so onFinish runs about 20 ms after start;
        // tick callbacks are ignored.
        super(20, 10);
        this.owner = countdownStarterRunnable;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        // The third offline card is shown first, before the lists, loaders, ad and stats are
        // started in the order below.
        HomeFragment.getOfflineCardThree(this.owner.fragment).setVisibility(View.VISIBLE);
        HomeFragment.showInProgressList(this.owner.fragment);
        HomeFragment.showCampaignGrid(this.owner.fragment);
        HomeFragment.startAnimations(this.owner.fragment);
        HomeFragment.startNewsLoader(this.owner.fragment);
        this.owner.fragment.loadNewsList();
        this.owner.fragment.loadNativeAd();
        HomeFragment.triggerProfileLoad(this.owner.fragment);
        HomeFragment.applyContestAndInviteCards(this.owner.fragment);
        HomeFragment.startBannerLoader(this.owner.fragment);
        this.owner.fragment.updateBucksStats();
    }
}
