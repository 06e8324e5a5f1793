/*
 * Shares the contest content when a ripple button completes, then closes the fragment's share
 * dialog if it exists and is showing.
 */
package app.core;

import com.galranex.galranex.fragments.ContestFragment;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.Utils;

public final class ContestShareListener implements RippleView.OnRippleCompleteListener {

    private ContestFragment fragment;
    public ContestShareListener(ContestFragment createdFragment) {
        fragment = createdFragment;
    }

    @Override
    public void onComplete(RippleView rippleView) {
        // When IMAGE_SHARING is "Y" in any case, an ImageShareTask gets the image link and the
        // text. Otherwise the text goes to the WhatsApp package and a custom toast is shown. The
        // text is face_content, a blank line, then Via.
        if (Singleton.IMAGE_SHARING.equalsIgnoreCase("Y")) {
            new ImageShareTask(ContestFragment.getHostActivity(fragment)).execute(Singleton.IMAGE_LINK, Singleton.face_content + "\n\n" + Singleton.Via);
        } else {
            Utils.share(ContestFragment.getHostActivity(fragment), "com.whatsapp", Singleton.face_content + "\n\n" + Singleton.Via, "whatsapp");
            Utils.showCustomToast(ContestFragment.getHostActivity(fragment));

        }
        if (ContestFragment.getShareDialog(fragment) != null && ContestFragment.getShareDialog(fragment).isShowing()) {
            ContestFragment.getShareDialog(fragment).dismiss();
        }
    }
}
