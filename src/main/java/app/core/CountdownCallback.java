package app.core;

/**
 * Counts finished tasks down and calls the callback once none are left.
 */
final class CountdownCallback implements com.facebook.ads.internal.i.a.a.iF {
    /**
     * The array is shared by every instance created for one batch, so they all count down a single
     * total.
     */
    private com.facebook.ads.internal.i.a.a.iF callback;
    private int[] remaining;

    CountdownCallback(int[] remaining, com.facebook.ads.internal.i.a.a.iF callback) {
        this.remaining = remaining;
        this.callback = callback;
    }

    @Override
    public final void ˋ() {
        this.remaining[0] = this.remaining[0] - 1;
        // The callback fires only when the count reaches exactly zero. Further calls drive it
        // negative without firing again.
        if (this.remaining[0] == 0 && this.callback != null) {
            this.callback.ˋ();
        }
    }
}
