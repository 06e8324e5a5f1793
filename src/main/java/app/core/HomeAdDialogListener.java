/*
 * Closes the home screen's progress dialog when a native ad reports a dismiss. It reaches that
 * dialog through the fragment held by the HomeThirdAdCardListener that created it.
 */
package app.core;

import com.galranex.galranex.fragments.HomeFragment;

final class HomeAdDialogListener implements NativeAd.Callback {
    private HomeThirdAdCardListener homeNativeListener;

    HomeAdDialogListener(HomeThirdAdCardListener homeNativeAdListener) {
        this.homeNativeListener = homeNativeAdListener;
    }

    @Override
    public final void onDismiss() {
        // The dialog is looked up again on each call, and dismiss runs only when one exists, so a
        // dismiss with no dialog does nothing.
        if (HomeFragment.getProgressDialog(this.homeNativeListener.fragment) != null) {
            HomeFragment.getProgressDialog(this.homeNativeListener.fragment).dismiss();
        }
    }
}
