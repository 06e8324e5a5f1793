/*
 * Handles the bonus fragment's share button once its ripple animation completes, choosing a path
 * from the "MSG_LIMIT_REACHED" preference. While that value is "N", which is also the default when
 * the key is absent, the selected contacts go to SMSInviteActivity. Otherwise the bonus screen
 * text, with the referral link put in, goes to Utils.DefaultShare.
 */
package app.core;

import android.content.Intent;

import com.galranex.galranex.activities.SMSInviteActivity;
import com.galranex.galranex.fragments.BonusFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.Utils;

/**
 * Listener for the share button on the bonus fragment being clicked
 *
 */
public final class BonusShareClickListener implements RippleView.OnRippleCompleteListener {
    private BonusFragment fragment;

    public BonusShareClickListener(BonusFragment fragment) {
        this.fragment = fragment;
    }

    /* Launch the SMS invite activity or share with other apps */
    @Override
    public final void onComplete(RippleView rippleView) {
        try {
            // The match ignores case, so "n" also takes the SMS path; any other value, such as
            // "Y", takes the plain share path.
            if (BonusFragment.getPreferences(fragment).getString("MSG_LIMIT_REACHED", "N").equalsIgnoreCase("N")) {
                try {
                    // With zero contacts selected, only a toast is shown and no activity starts.
                    if (BonusFragment.getSelectedCount(fragment) > 0) {
                        final Intent intent = new Intent(BonusFragment.getActivity(fragment), SMSInviteActivity.class);
                        intent.putExtra("SMS_SENT_FROM", "REFER");
                        intent.putExtra("invite_sharing_link", Singleton.ReferalSource);
                        intent.putExtra("checked_contacts", BonusFragment.getSelectedContacts(fragment));
                        fragment.startActivity(intent);
                        BonusFragment.getActivity(fragment).overridePendingTransition(R.anim.slide_bottom_up, R.anim.noanim);
                    } else {
                        Utils.toast(BonusFragment.getActivity(fragment), "Please select atleast one");
                    }
                } catch (final Exception e) {
                    Utils.exceptionMessage(e);
                }
            } else {
                String final_message = Singleton.BONUS_SCREEN_CONTENT;
                String replace_with = " " + Singleton.ReferalSource + " ";
                // Every "~LINK~" in the text becomes the referral link with one space on each
                // side, so "Join~LINK~now" becomes "Join <link> now".
                String new_string = final_message.replaceAll("~LINK~", replace_with);
                Utils.DefaultShare(BonusFragment.getActivity(fragment), new_string);
            }
        } catch (final Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
