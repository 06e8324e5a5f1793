/*
 * Copies the referral link in Singleton.ReferalSource to the system clipboard through the
 * application context and confirms with a "Copied" toast. If any step throws, the exception goes
 * to Utils.exceptionMessage and no toast is shown.
 */
package app.core;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;

import com.galranex.galranex.fragments.BonusFragment;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.Utils;

/**
 * Listener for the copy button on the bonus fragment being clicked
 *
 */
public final class CopyReferralClickListener implements View.OnClickListener {
    private BonusFragment fragment;

    public CopyReferralClickListener(BonusFragment fragment) {
        this.fragment = fragment;
    }

    /*
     * Copies the referral link to the clipboard
     */
    @Override
    public final void onClick(View v) {
        try {
            // This is the older android.text.ClipboardManager, whose setText takes plain text
            // without building a ClipData.
            final ClipboardManager clipboard = (ClipboardManager) BonusFragment.getActivity(fragment)
                    .getApplicationContext()
                    .getSystemService(
                    Context.CLIPBOARD_SERVICE);
            clipboard.setText(Singleton.ReferalSource);

            Utils.toast(BonusFragment.getActivity(fragment), "Copied");
        } catch (final Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
