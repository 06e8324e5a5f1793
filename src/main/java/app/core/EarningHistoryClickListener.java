package app.core;

import android.view.View;

import com.galranex.galranex.fragments.MyBucksFragment;
import com.galranex.galranex.utils.Utils;

/**
 * "Earning history" link of the wallet: showProfileCard opens EarningHistoryActivity, or the
 * pending profile step first.
 */
public final class EarningHistoryClickListener implements View.OnClickListener {
    private MyBucksFragment fragment;

    public EarningHistoryClickListener(MyBucksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            fragment.showProfileCard("EarningHistoryActivity");
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
