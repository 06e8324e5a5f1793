/*
 * Click handler that closes its dialog and opens the custom push message screen. The intent is
 * flagged as launched from within the app, and the screen opens with the app's enter and exit
 * animations.
 */
package app.core;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galranex.galranex.activities.CustomPushMessageActivity;
import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

public final class PushMessageClickListener implements View.OnClickListener {
    private HomeFragment fragment;
    private Dialog dialog;

    PushMessageClickListener(HomeFragment fragment,Dialog dialog) {
        this.fragment = fragment;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View v) {
        try {

            // The dialog is skipped when none was passed or it is already closed.
            if(dialog != null && dialog.isShowing()){
                dialog.dismiss();
            }

            Intent i = new Intent(HomeFragment.getActivity2(fragment),CustomPushMessageActivity.class);
            i.putExtra("isFromAppTask",true);
            HomeFragment.getActivity2(fragment).startActivity(i);
            // overridePendingTransition takes effect only when called right after startActivity,
            // so it must stay directly after it.
            HomeFragment.getActivity2(fragment).overridePendingTransition(R.anim.enter, R.anim.exit);


        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
