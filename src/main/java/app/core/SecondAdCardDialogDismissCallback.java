/*
 * Dismiss callback given to the second ad card's tracking. When the ad wrapper reports a dismiss,
 * it closes the home fragment's progress dialog if one exists.
 */
package app.core;

import com.galranex.galranex.fragments.HomeFragment;

final class SecondAdCardDialogDismissCallback implements NativeAdWrapper.Callback {
    private NativeAdAssetListener holder;

    SecondAdCardDialogDismissCallback(NativeAdAssetListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onDismiss() {
        if (HomeFragment.getProgressDialog(holder.fragment) != null) {
            HomeFragment.getProgressDialog(holder.fragment).dismiss();
        }
    }
}
