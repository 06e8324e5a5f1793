/*
 * Runs when the ripple on the privacy policy's accept button completes. It records acceptance in
 * shared preferences, then starts the splash screen, passing on any tabName and campId extras.
 * Finally it finishes the policy screen.
 */
package app.core;

import android.content.Intent;
import android.content.SharedPreferences;

import com.galranex.galranex.PrivacyPolicy;
import com.galranex.galranex.R;
import com.galranex.galranex.SplashScreen;
import com.galranex.galranex.utils.RippleView;

public final class AcceptPolicyListener implements RippleView.OnRippleCompleteListener  {

	private PrivacyPolicy policy;
	
	public AcceptPolicyListener(PrivacyPolicy policy) {
		this.policy = policy;
	}
	
	@Override
	public final void onComplete(RippleView rippleView) {
	
		
		SharedPreferences.Editor ed = PrivacyPolicy.getPrefs(policy).edit();
		ed.putString("is_accepted", "Y");
		ed.putString("PrivacyPolicyScreenOpened", "YES");
		// commit is synchronous, so both flags are written before the splash screen is launched.
		ed.commit();
	
		Intent i = new Intent(policy, SplashScreen.class);

		if (policy.getIntent().hasExtra("tabName")) {

			i.putExtra("tabName", policy.getIntent()
					.getStringExtra("tabName"));
		}
		
		if (policy.getIntent().hasExtra("campId")) {

			i.putExtra("campId", policy.getIntent()
					.getStringExtra("campId"));
		}

		policy.startActivity(i);
		policy.overridePendingTransition(R.anim.enter, R.anim.exit);
		
		policy.finish();

	}

}
