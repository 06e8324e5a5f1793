/*
 * Closes the dialog if it is showing, then opens CustomPushMessageActivity with "isFromAppTask"
 * set to true and the enter/exit transition. Any exception is passed to Utils.exceptionMessage.
 */
package app.core;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galranex.galranex.activities.CustomPushMessageActivity;
import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

public final class OpenPushMessageClickListener implements View.OnClickListener {

	private HomeFragment homeFragment;
	private Dialog alertDialog;

	OpenPushMessageClickListener(HomeFragment homeFragment, Dialog alertDialog) {
		this.homeFragment = homeFragment;
		this.alertDialog = alertDialog;
	}

	@Override
	public final void onClick(View v){
		try {
			if (alertDialog != null && alertDialog.isShowing())
				alertDialog.dismiss();

			Intent intent = new Intent(HomeFragment.getActivity2(homeFragment), CustomPushMessageActivity.class);
			intent.putExtra("isFromAppTask", true);
			// Started from the activity rather than from the fragment.
			HomeFragment.getActivity2(homeFragment).startActivity(intent);
			HomeFragment.getActivity2(homeFragment).overridePendingTransition(R.anim.enter, R.anim.exit);

		} catch (Exception exception) {
			Utils.exceptionMessage(exception);
		}
	}
}
