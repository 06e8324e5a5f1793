/*
 * Click handler that asks the adapter's fragment to show a profile card for one wallet item's
 * text, passing any exception to Utils.exceptionMessage rather than letting it escape the click.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.utils.Utils;

final class ActionClickListener implements View.OnClickListener {
    private WalletItem item;
    private WalletAdapter presenter;

    ActionClickListener(WalletAdapter adapter, WalletItem holder)
    {
        this.presenter = adapter;
        this.item = holder;
    }

    @Override
    public final void onClick(View clickedView) {
        try
        {
            presenter.fragment.showProfileCard(item.text);
        }
        catch (Exception e)
        {
            Utils.exceptionMessage(e);
        }
    }
}
