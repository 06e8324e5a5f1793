/*
 * Click handler for the referral offer. It closes its dialog, opens the referral details screen
 * with the share text and referral amount, plays the enter and exit transition, and reports the
 * campaign to TrackingAPI.
 */
package app.core;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galranex.galranex.activities.ReferDetailsActivity;
import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

public final class ReferClickListener implements View.OnClickListener {
    private HomeFragment fragment;
    private Dialog dialog;

    ReferClickListener(HomeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            Intent refer = new Intent(HomeFragment.getActivity2(fragment),ReferDetailsActivity.class);
            refer.putExtra("face_content", HomeFragment.getFacebookContent(fragment));
            refer.putExtra("amount",Singleton.referal_camp_amount);
            // Started through the fragment, which hands the intent to its host activity.
            fragment.startActivity(refer);
            // This must follow startActivity directly for the transition to apply.
            HomeFragment.getActivity2(fragment).overridePendingTransition(R.anim.enter, R.anim.exit);
            // This is the last step inside the try, so the campaign is reported only if the screen
            // launched without an exception.
            TrackingAPI.Trackcamp(Singleton.camp_id, "1");
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
