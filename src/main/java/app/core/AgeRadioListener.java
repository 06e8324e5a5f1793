/*
 * Handles a choice in the age radio group of a profile card. It fades the age layout out over 500
 * ms, highlights the checked button, stores an age code from "1" to "4", moves the card to the
 * "CITY" step and queues a date-of-birth attribute on the AnalyticsManager executor. A
 * FadeOutListener then hides the age layout and fades the city list in, and FadeInListener shows
 * the city step, so the three listeners form one chain that all reach the same fragment through
 * host. A force-send analytics task is queued on every call, whichever button was checked.
 */
package app.core;

import android.view.animation.AlphaAnimation;
import android.widget.RadioGroup;

import com.galranex.galranex.fragments.MyBucksFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

final class AgeRadioListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * Binder whose fragment field gives the MyBucksFragment whose views and profile methods every
     * branch uses; FadeOutListener and FadeInListener reach the same fragment through this field.
     */
    final AgeRadioListenerBinder host;

    AgeRadioListener(final AgeRadioListenerBinder binder) {
        this.host = binder;
    }


    public final void onCheckedChanged(final RadioGroup radioGroup, final int checkedId) {
        // Fill-after keeps the layout at alpha 0 once the fade ends, so it stays hidden until
        // FadeOutListener sets it to GONE.
        final AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(500);
        MyBucksFragment.getHomeAgeLayout(host.fragment).startAnimation(alphaAnimation);
        // Each branch paints the checked button with one color and the other three with a second,
        // then saves its code. An id outside the four leaves the colors and profile untouched, but
        // the fade, the chained listener and the force-send still run.
        if (checkedId == R.id.radioButtonAge1) {
            host.fragment.getResources();
            MyBucksFragment.getRadioAge1(host.fragment).setTextColor(0xFFE53935);
            host.fragment.getResources();
            MyBucksFragment.getRadioAge2(host.fragment).setTextColor(0xFF727272);
            host.fragment.getResources();
            MyBucksFragment.getRadioAge3(host.fragment).setTextColor(0xFF727272);
            host.fragment.getResources();
            MyBucksFragment.getRadioAge4(host.fragment).setTextColor(0xFF727272);
            host.fragment.saveProfileDetails("age", "1");
            host.fragment.saveProfileCardInfo("CITY");
            // Analytics failures are caught and logged through Utils.exceptionMessage, so the
            // saved profile and the animation chain still go ahead.
            try {
                final AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
                // Each bracket passes its own fixed value to Utils.GetDOB and sends the resulting
                // string under the "DOB" key.
                final String dob = Utils.GetDOB(15);
                analyticsManager.executor.submit(new SaveDmpAttributesTask(analyticsManager, "DOB", dob));
            } catch (Exception ex) {
                Utils.exceptionMessage(ex);
            }
        } else if (checkedId == R.id.radioButtonAge2) {
            host.fragment.getResources();
            MyBucksFragment.getRadioAge1(host.fragment).setTextColor(0xFF727272);
            host.fragment.getResources();
            MyBucksFragment.getRadioAge2(host.fragment).setTextColor(0xFFE53935);
            host.fragment.getResources();
            MyBucksFragment.getRadioAge3(host.fragment).setTextColor(0xFF727272);
            host.fragment.getResources();
            MyBucksFragment.getRadioAge4(host.fragment).setTextColor(0xFF727272);
            host.fragment.saveProfileDetails("age", "2");
            host.fragment.saveProfileCardInfo("CITY");
            try {
                final AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
                final String dob = Utils.GetDOB(24);
                analyticsManager.executor.submit(new SaveDmpAttributesTask(analyticsManager, "DOB", dob));
            } catch (Exception ex) {
                Utils.exceptionMessage(ex);
            }
        } else if (checkedId == R.id.radioButtonAge3) {
            host.fragment.getResources();
            MyBucksFragment.getRadioAge1(host.fragment).setTextColor(0xFF727272);
            host.fragment.getResources();
            MyBucksFragment.getRadioAge3(host.fragment).setTextColor(0xFFE53935);
            host.fragment.getResources();
            MyBucksFragment.getRadioAge2(host.fragment).setTextColor(0xFF727272);
            host.fragment.getResources();
            MyBucksFragment.getRadioAge4(host.fragment).setTextColor(0xFF727272);
            host.fragment.saveProfileDetails("age", "3");
            host.fragment.saveProfileCardInfo("CITY");
            try {
                final AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
                final String dob = Utils.GetDOB(30);
                analyticsManager.executor.submit(new SaveDmpAttributesTask(analyticsManager, "DOB", dob));
            } catch (Exception ex) {
                Utils.exceptionMessage(ex);
            }
        } else if (checkedId == R.id.radioButtonAge4) {
            host.fragment.getResources();
            MyBucksFragment.getRadioAge1(host.fragment).setTextColor(0xFF727272);
            host.fragment.getResources();
            MyBucksFragment.getRadioAge3(host.fragment).setTextColor(0xFF727272);
            host.fragment.getResources();
            MyBucksFragment.getRadioAge2(host.fragment).setTextColor(0xFF727272);
            host.fragment.getResources();
            MyBucksFragment.getRadioAge4(host.fragment).setTextColor(0xFFE53935);
            host.fragment.saveProfileDetails("age", "4");
            host.fragment.saveProfileCardInfo("CITY");
            try {
                final AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
                final String dob = Utils.GetDOB(35);
                analyticsManager.executor.submit(new SaveDmpAttributesTask(analyticsManager, "DOB", dob));
            } catch (Exception ex) {
                Utils.exceptionMessage(ex);
            }
        }

        // The listener is attached after startAnimation but in the same call, before the view
        // draws its next frame, so it still gets onAnimationEnd and starts the city fade-in.
        alphaAnimation.setAnimationListener(new FadeOutListener(this));
        try {
            final AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
            analyticsManager.executor.submit(new ForceSendAnalyticsTask(analyticsManager));
        } catch (Exception ex) {
            Utils.exceptionMessage(ex);
        }
    }
}
