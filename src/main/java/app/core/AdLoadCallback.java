/*
 * Gathers per-ad completion callbacks into one batch result. Each instance owns one slot index but
 * shares the loaders array and the one-element counter array with its siblings. When its callback
 * runs, it fills its slot with a NativeAdLoader for the ad at that index. The call that brings the
 * counter up to the ad count rebuilds the adLoader's ads list from the filled slots and then
 * notifies the listener.
 */
package app.core;

import com.facebook.ads.internal.i.a.a.iF;

import java.util.ArrayList;

final class AdLoadCallback implements iF {
    private int index;
    private NativeAdLoader[] loaders;
    private int[] counter;
    private NativeImagePreloader preloader;
    private ArrayList ads;

    @Override
    public final void ˋ() {
        // The slot is written before the counter is raised, so by the time the last call sees a
        // full count, this ad's loader is already in the array.
        this.loaders[this.index] = new NativeAdLoader(this.preloader.adLoader.context, (AdContent) this.ads.get(this.index));
        int[] counts = this.counter;
        int i = 0;
        // The counter is a one-element array so that every sibling callback increments the same
        // value; a plain int field would belong to each instance alone.
        counts[0] = counts[0] + 1;
        // Example: with three ads the counter reads 1, 2 and 3 across the three calls, and only
        // the third passes this test. The test uses ==, so a further call would push the count to
        // 4 and not rebuild again.
        if (this.counter[0] == this.ads.size()) {
            NativeAdPool.access$4500(this.preloader.adLoader);
            this.preloader.adLoader.ads.clear();
            NativeAdPool.access$5800(this.preloader.adLoader);
            // Loaders are appended in slot order, not in completion order, and null slots are
            // skipped.
            NativeAdLoader[] readyLoaders = this.loaders;
            int length = readyLoaders.length;
            while (i < length) {
                NativeAdLoader nativeAdLoader = readyLoaders[i];
                if (nativeAdLoader != null) {
                    this.preloader.adLoader.ads.add(nativeAdLoader);
                }
                i++;
            }
            if (this.preloader.adLoader.listener != null) {
                this.preloader.adLoader.listener.onAdsLoaded();
            }
        }
    }

    AdLoadCallback(NativeImagePreloader nativeImagePreloader, NativeAdLoader[] loaders, int index, ArrayList ads, int[] counter) {
        this.preloader = nativeImagePreloader;
        this.loaders = loaders;
        this.index = index;
        this.ads = ads;
        this.counter = counter;
    }
}
