/*
 * Does what the tap branch of HomeTouchListener does, but from a dialog button. It dismisses the
 * dialog if it is showing, then opens ReferDetailsActivity with the "face_content" and "amount"
 * extras. It then applies the enter/exit transition and tracks the campaign with "1". Exceptions
 * go to Utils.exceptionMessage.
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

public final class OpenReferDetailsClickListener implements View.OnClickListener {

	private HomeFragment homeFragment;
	private Dialog alertDialog;

	OpenReferDetailsClickListener(HomeFragment homeFragment, Dialog alertDialog) {
		this.homeFragment = homeFragment;
		this.alertDialog = alertDialog;
	}

	@Override
	public final void onClick(View v){
		try {
			if (alertDialog != null && alertDialog.isShowing())
				alertDialog.dismiss();

			Intent intent = new Intent(HomeFragment.getActivity2(homeFragment), ReferDetailsActivity.class);
			intent.putExtra("face_content", HomeFragment.getFacebookContent(homeFragment));
			// The amount is read from the static Singleton field at click time.
			intent.putExtra("amount", Singleton.referal_camp_amount);
			homeFragment.startActivity(intent);
			HomeFragment.getActivity2(homeFragment).overridePendingTransition(R.anim.enter,
					R.anim.exit);
			TrackingAPI.Trackcamp(Singleton.camp_id, "1");

		} catch (Exception exception) {
			Utils.exceptionMessage(exception);
		}
	}
}
