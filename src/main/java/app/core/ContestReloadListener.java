/*
 * When a reload button's ripple completes, this closes the given dialog if it is showing and asks
 * the contest fragment to fetch its contest again.
 */
package app.core;

import android.app.Dialog;

import com.galranex.galranex.fragments.ContestFragment;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

public final class ContestReloadListener implements RippleView.OnRippleCompleteListener {
    private ContestFragment fragment;
    private Dialog dialog;
    public ContestReloadListener(ContestFragment createdFragment, Dialog createdDialog) {
        fragment = createdFragment;
        dialog = createdDialog;
    }

    @Override
    public void onComplete(RippleView rippleView) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            fragment.fetchContest();
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }


    }
}
