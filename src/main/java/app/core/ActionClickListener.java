package app.core;

import android.view.View;

import com.galranex.galranex.utils.Utils;

final class ActionClickListener implements View.OnClickListener {
    private NativeAdHolder2 item;
    private WalletAdapter presenter;

    ActionClickListener(WalletAdapter adapter, NativeAdHolder2 holder)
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
        catch (Exception localException)
        {
            Utils.exceptionMessage(localException);
        }
    }
}
