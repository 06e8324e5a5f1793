/*
 * When a free-data row's ripple finishes, shows a progress dialog, opens the row's url through
 * Utils.WebViewClient with the adapter's activity, and sends the row's tracking id to
 * Utils.DmpEvent. The row is looked up in FreeDataAdapter's static items list, so the index refers
 * to the list most recently given to any FreeDataAdapter.
 */
package app.core;

import com.galranex.galranex.utils.Dialogs;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

final class FreeDataClickListener implements RippleView.OnRippleCompleteListener {

    private FreeDataAdapter adapter;
    private int position;

    FreeDataClickListener(FreeDataAdapter adapter, int pos) {
        this.adapter=adapter;
        this.position=pos;
    }

    public final void onComplete(RippleView rippleView) {
        FreeDataAdapter freeDataAdapter = adapter;
        int i = position;
        try {
            Dialogs.ProgressDialogShow(freeDataAdapter.activity);
            Utils.WebViewClient(freeDataAdapter.items.get(i).url, freeDataAdapter.activity);
            Utils.DmpEvent("", freeDataAdapter.items.get(i).trackingId + "");
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
