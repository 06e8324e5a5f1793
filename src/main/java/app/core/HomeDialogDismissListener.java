/*
 * Closes the home fragment's alert dialog when a ripple click finishes, reaching the fragment
 * through the RetentionCleanupTask passed in.
 */
package app.core;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.RippleView;

public final class HomeDialogDismissListener implements RippleView.OnRippleCompleteListener {
    private HomeFragment.RetentionCleanupTask retentionCleanupTask;

    public HomeDialogDismissListener(HomeFragment.RetentionCleanupTask retentionCleanupTask) {
        this.retentionCleanupTask = retentionCleanupTask;
    }

    @Override
    public final void onComplete(RippleView view) {
        // Both checks are needed: dismiss is skipped when there is no dialog or when it is already
        // hidden.
        if (HomeFragment.getAlertDialog(this.retentionCleanupTask.homeFragment) != null && HomeFragment.getAlertDialog(this.retentionCleanupTask.homeFragment).isShowing()) {
            HomeFragment.getAlertDialog(this.retentionCleanupTask.homeFragment).dismiss();
        }
    }
}
