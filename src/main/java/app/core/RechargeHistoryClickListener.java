package app.core;

import android.view.View;

import com.galranex.galranex.fragments.MyBucksFragment;
import com.galranex.galranex.utils.Utils;

/**
 * "Redemption history" link of the wallet: showProfileCard opens RechargeHistoryActivity, or the
 * pending profile step first.
 */
public final class RechargeHistoryClickListener implements View.OnClickListener {
    private MyBucksFragment fragment;

    public RechargeHistoryClickListener(MyBucksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            fragment.showProfileCard("RechargeHistoryActivity");
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
