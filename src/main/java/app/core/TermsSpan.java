/*
 * Clickable link text on the registration screen that opens the terms and conditions page in the
 * in-app browser activity.
 */
package app.core;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.galranex.galranex.activities.TermsInAppBrowsing;
import com.galranex.galranex.R;
import com.galranex.galranex.RegistrationActivity;
import com.galranex.galranex.utils.Singleton;

public final class TermsSpan extends ClickableSpan {

    private RegistrationActivity activity;

    public TermsSpan(RegistrationActivity registrationActivity) {
        this.activity = registrationActivity;
    }

    public final void onClick(View view) {
        // Title and URL are written to shared static fields on Singleton before the activity
        // starts, replacing whatever PrivacyPolicySpan may have stored there.
        Singleton.BrowserTitle = "Terms & Conditions";
        Singleton.TermsUrls = "https://rewards.example/terms.action";
        this.activity.startActivity(new Intent(view.getContext(), TermsInAppBrowsing.class));
        this.activity.overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    public final void updateDrawState(TextPaint textPaint) {
        // Default link drawing runs first; only the color is then replaced, matching the privacy
        // policy link.
        super.updateDrawState(textPaint);
        textPaint.setColor(-10044566);
    }
}
