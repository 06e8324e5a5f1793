/*
 * Runs the share option at a given index in the bonus option adapter once the ripple finishes. It
 * first stores two texts on the adapter: the bonus content with the referral link in place of
 * ~LINK~, and the content followed by the Facebook referral link. It then picks the share target
 * by index.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.fragments.BonusFragment;
import com.galranex.galranex.fragments.BonusFragment.BonusOptionAdapter;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.Utils;

/**
 * Listener for the different share options on the referral/bonus fragment being
 * clicked
 * 
 */
public final class ShareOptionListener implements RippleView.OnRippleCompleteListener {
	private BonusOptionAdapter shareData;
	private int option;

	public ShareOptionListener(BonusOptionAdapter shareData, int option) {
		this.shareData = shareData;
		this.option = option;
	}

	/* Handle what happens next after different share option is clicked */
	@Override
	public final void onComplete(final RippleView rippleView) {
		shareData.shareText = Singleton.BONUS_SCREEN_CONTENT.replaceAll("~LINK~", " " + Singleton.ReferalSource + " ");
		shareData.facebookText = Singleton.BONUS_SCREEN_CONTENT + " " + Singleton.ReferalFBSource;
		// Index 0 is WhatsApp, sent through an image download when IMAGE_SHARING is "Y" in any
		// case; 1 is Facebook, 3 is the system share, and any other index does nothing.
		if (option == 0) {
			if (Singleton.IMAGE_SHARING.equalsIgnoreCase("Y")) {
				new DownloadAndShareTask(BonusOptionAdapter.getActivity(shareData)).execute(Singleton.IMAGE_LINK,
						shareData.shareText);
			} else {
				Utils.share(BonusOptionAdapter.getActivity(shareData), "com.whatsapp", shareData.shareText, "whatsapp");
				Utils.showCustomToast(BonusFragment.getActivity(shareData.fragment));
			}
		} else if (option == 1) {
			Utils.share(BonusOptionAdapter.getActivity(shareData), "com.facebook.katana", shareData.facebookText, "facebook");
		} else if (option == 2) {
			// Index 2 reloads contacts only if the label is exactly "Invite by Free SMS", the
			// contacts layout is gone and the count is non-zero; it clears the loaded flag so
			// scrolling can page again. Any other label uses the system share.
			if (BonusOptionAdapter.getOptions(shareData).get(option).text.equals("Invite by Free SMS")) {
				if (BonusFragment.getContactsLayout(shareData.fragment).getVisibility() == View.GONE
						&& BonusFragment.getContactCount(shareData.fragment) != 0) {
					Utils.isBonusScreenContactLoaded = false;
					BonusFragment.reloadContacts(shareData.fragment);
				}
			} else {
				Utils.DefaultShare(BonusOptionAdapter.getActivity(shareData), shareData.shareText);
			}
		} else if (option == 3) {
			Utils.DefaultShare(BonusOptionAdapter.getActivity(shareData), shareData.shareText);
		}
	}
}
