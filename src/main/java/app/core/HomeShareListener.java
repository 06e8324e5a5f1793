/*
 * After the ripple completes, builds share text from the bonus screen content, sends it to the
 * WhatsApp package through Utils.share, and shows a custom toast.
 */
package app.core;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.Utils;

// Shares the bonus content via WhatsApp
public final class HomeShareListener  implements RippleView.OnRippleCompleteListener {
    private HomeFragment fragment;
    public HomeShareListener(HomeFragment currentFragment) {
        fragment = currentFragment;
    }

    @Override
    public void onComplete(RippleView rippleView) {
        // replaceAll treats ~LINK~ as a regex and swaps every marker for the referral source
        // padded with spaces. For example, "Get~LINK~today" with source X becomes "Get X today".
        String shareText = Singleton.BONUS_SCREEN_CONTENT.replaceAll("~LINK~", " " + Singleton.ReferalSource + " ");
        Utils.share(HomeFragment.getActivity2(fragment), "com.whatsapp", shareText, "whatsapp");
        Utils.showCustomToast(HomeFragment.getActivity2(fragment));
    }
}
