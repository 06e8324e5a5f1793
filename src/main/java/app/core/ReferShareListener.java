/*
 * Handles a tap on one invite option after its ripple completes, choosing the share route by
 * shareType. It first writes two texts into the adapter: title, the bonus text with the referral
 * link put in, and subtitle, the bonus text followed by the other referral source. Type 0 shares
 * an image or the title through one target package, and type 1 shares subtitle through another.
 * Type 3 uses the default share. Type 2 uses the default share too, unless its option is the free
 * SMS one, in which case it may reload contacts instead.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.activities.ReferDetailsActivity;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.Utils;

public final class ReferShareListener implements RippleView.OnRippleCompleteListener {
    private ReferDetailsActivity.InviteOptionAdapter shareData;
    private int shareType;

    public ReferShareListener(ReferDetailsActivity.InviteOptionAdapter inviteOptionAdapter, int shareType) {
        this.shareData = inviteOptionAdapter;
        this.shareType = shareType;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        // Example: with content "Join ~LINK~" and ReferalSource "R1", title becomes "Join  R1 ".
        // Subtitle keeps the unchanged content, so any ~LINK~ token stays in it. Both texts are
        // written on every call, even when no branch below acts.
        this.shareData.title = Singleton.BONUS_SCREEN_CONTENT.replaceAll("~LINK~", " " + Singleton.ReferalSource + " ");
        this.shareData.subtitle = Singleton.BONUS_SCREEN_CONTENT + " " + Singleton.ReferalFBSource;
        if (this.shareType == 0) {
            // Image sharing is on only when IMAGE_SHARING equals Y in either case. The task gets
            // the image link and the title, and the method returns without showing the custom
            // toast.
            if (Singleton.IMAGE_SHARING.equalsIgnoreCase("Y")) {
                String[] shareArgs = new String[2];
                shareArgs[0] = Singleton.IMAGE_LINK;
                shareArgs[1] = this.shareData.title;
                new ImageShareTask(ReferDetailsActivity.InviteOptionAdapter.getActivity(this.shareData)).execute(shareArgs);
                return;
            }
            Utils.share(ReferDetailsActivity.InviteOptionAdapter.getActivity(this.shareData), "com.whatsapp", this.shareData.title, "whatsapp");
            Utils.showCustomToast(this.shareData.this$0);
        } else if (this.shareType == 1) {
            Utils.share(ReferDetailsActivity.InviteOptionAdapter.getActivity(this.shareData), "com.facebook.katana", this.shareData.subtitle, "facebook");
        } else {
            String freeSmsLabel = "Invite by Free SMS";
            if (this.shareType == 2) {
                // The option at index 2 is checked by its label: any label other than the free SMS
                // one goes to the default share with the title.
                if (!((BonusOption) ReferDetailsActivity.InviteOptionAdapter.getOptions(this.shareData).get(this.shareType)).text.equals(freeSmsLabel)) {
                    Utils.DefaultShare(ReferDetailsActivity.InviteOptionAdapter.getActivity(this.shareData), this.shareData.title);
                    return;
                }
                // For the free SMS option, contacts are reset only when the expandable layout is
                // GONE and the day limit is not zero; otherwise nothing happens. shareType values
                // above 3 also do nothing.
                if (ReferDetailsActivity.getExpandableLayout(this.shareData.this$0).getVisibility() == View.GONE && ReferDetailsActivity.getDayLimit(this.shareData.this$0) != 0) {
                    Utils.isReferScreenContactsLoaded = false;
                    ReferDetailsActivity.resetContacts(this.shareData.this$0);
                    return;
                }
            } else if (this.shareType == 3) {
                Utils.DefaultShare(ReferDetailsActivity.InviteOptionAdapter.getActivity(this.shareData), this.shareData.title);
            }
        }
    }
}
