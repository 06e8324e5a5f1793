/*
 * Click handler that copies Singleton.ReferalSource to the clipboard and confirms with a "Copied"
 * toast.
 */
package app.core;

import android.text.ClipboardManager;
import android.view.View;

import com.galranex.galranex.activities.ReferDetailsActivity;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.Utils;

public final class ReferCopyClickListener implements View.OnClickListener {
    private ReferDetailsActivity activity;

    public ReferCopyClickListener(ReferDetailsActivity referDetailsActivity) {
        this.activity = referDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        // The clipboard service is cast to the older android.text.ClipboardManager, which the
        // newer class extends. Any exception goes to Utils.exceptionMessage instead of leaving
        // onClick.
        try {
            ((ClipboardManager) this.activity.getApplicationContext().getSystemService("clipboard")).setText(Singleton.ReferalSource);
            Utils.toast(this.activity, "Copied");
        } catch (Exception exception) {
            Utils.exceptionMessage(exception);
        }
    }
}
