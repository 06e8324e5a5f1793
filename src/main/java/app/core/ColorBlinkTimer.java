/*
 * Runs a three-second colour sequence on the verification screen's status labels. Each one-second
 * tick shifts a highlight colour between the generating and sending labels, and the finish moves
 * it to the waiting label. It reaches the activity through the TimerStarter that created it and
 * reads and updates a flag on it through static accessors.
 */
package app.core;

import android.os.CountDownTimer;

import com.galranex.galranex.activities.VerificationActivity;

final class ColorBlinkTimer extends CountDownTimer {

    private TimerStarter owner;

    ColorBlinkTimer(TimerStarter owner) {
        super(3000, 1000);
        this.owner = owner;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // When isSmsProcessed is false, the generating label gets the highlight colour and
        // markSmsProcessed is called; otherwise the highlight moves to the sending label.
        if (!VerificationActivity.isSmsProcessed(this.owner.activity)) {
            VerificationActivity.getGeneratingOtpText(this.owner.activity).setTextColor(-10044566);
            VerificationActivity.getSendingOtpText(this.owner.activity).setTextColor(-4276287);
            VerificationActivity.markSmsProcessed(this.owner.activity);
            return;
        }
        VerificationActivity.getGeneratingOtpText(this.owner.activity).setTextColor(-4276287);
        VerificationActivity.getSendingOtpText(this.owner.activity).setTextColor(-10044566);
    }

    @Override
    public final void onFinish() {
        VerificationActivity.getSendingOtpText(this.owner.activity).setTextColor(-4276287);
        VerificationActivity.getWaitingOtpText(this.owner.activity).setTextColor(-10044566);
    }
}
