/*
 * On a click, this listener returns the host activity to its base screen. It pops fragments back
 * to index 0, resets the action bar and refreshes the user's bucks. It then fills the header from
 * Singleton values and shows a toast naming the contest when the fragment has a title. An
 * exception at any step is reported through Utils.exceptionMessage, and the steps after it are
 * skipped.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.fragments.ContestFragment;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.Utils;

public final class TaskDetailsClickListener implements
        View.OnClickListener {

    private ContestFragment fragment;

    public TaskDetailsClickListener(ContestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            ContestFragment.getHostActivity(fragment).popFragmentsTo(0);
            ContestFragment.getHostActivity(fragment).setupActionBar();
            ContestFragment.getHostActivity(fragment).refreshUserBucks();

            // whatsAppText is filled only when it is empty and Singleton.whatsup_title is
            // non-empty, so text that is already there is never overwritten here.
            if (ContestFragment.getHostActivity(fragment).whatsAppText.getText().toString()
                    .isEmpty()) {
                if (!Singleton.whatsup_title.isEmpty())
                    ContestFragment.getHostActivity(fragment).whatsAppText.setText(Singleton.whatsup_title);
            }

            // A non-empty MyBucksAmt shows both the icon and the amount. An empty value hides only
            // the icon and leaves rupeeText's text and visibility as they were.
            if (!Singleton.MyBucksAmt.equals("")) {
                ContestFragment.getHostActivity(fragment).rupeeIcon.setVisibility(View.VISIBLE);
                ContestFragment.getHostActivity(fragment).rupeeText.setText(Singleton.MyBucksAmt);
                ContestFragment.getHostActivity(fragment).rupeeText.setVisibility(View.VISIBLE);
            } else {
                ContestFragment.getHostActivity(fragment).rupeeIcon
                        .setVisibility(View.INVISIBLE);
            }
            // The toast reads "Download & " plus the title, so a title of "Win 100" gives
            // "Download & Win 100". A null or empty title shows no toast.
            if (ContestFragment.getContestTitle(fragment) != null && !ContestFragment.getContestTitle(fragment).equals(""))
                Utils.CustonToast(ContestFragment.getHostActivity(fragment), "Download & " + ContestFragment.getContestTitle(fragment));
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

}
