/*
 * Turns a span of policy-screen text into a green link that opens the terms page in the in-app
 * browser. A click stores the title and address in Singleton's static fields, then launches
 * TermsInAppBrowsing from the policy activity with the shared enter and exit animations.
 */
package app.core;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.galranex.galranex.activities.TermsInAppBrowsing;
import com.galranex.galranex.PrivacyPolicy;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Singleton;

public final class PolicyScreenTermsSpan extends ClickableSpan {

	private PrivacyPolicy policy;

	public PolicyScreenTermsSpan(PrivacyPolicy policy) {
		super();
		this.policy = policy;
	}
	
	@Override
	public final void onClick(View tv) {
		
		// Set before the activity starts, because the intent carries no extras and the browser
		// screen has only these fields to go on.
		Singleton.BrowserTitle = "Terms & Conditions";
		Singleton.TermsUrls = "https://rewards.example/terms.action";
		
		Intent i = new Intent(tv.getContext(), TermsInAppBrowsing.class);
		policy.startActivity(i);
		policy.overridePendingTransition(R.anim.enter, R.anim.exit);
	}

	@Override
	public final void updateDrawState(TextPaint ds) {// override updateDrawState
		super.updateDrawState(ds);
		ds.setColor(0xFF66BB6A);// set text color

	}
}
