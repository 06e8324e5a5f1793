/*
 * Handles a choice in the gender radio group. It fades the gender layout out over 500 ms, stores
 * "M", "F" or "O" as the gender and moves the profile card to the "AGE_GROUP" step. Male and
 * female also queue a gender attribute on the AnalyticsManager executor, while other queues none.
 * MyBucksGenderFadeOutAnimationListener receives the end of the fade, and a force-send analytics
 * task is queued on every call.
 */
package app.core;

import android.view.animation.AlphaAnimation;
import android.widget.RadioGroup;

import com.galranex.galranex.fragments.MyBucksFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

final class GenderRadioListener implements RadioGroup.OnCheckedChangeListener {

    final GenderRadioListenerBinder parent;

    GenderRadioListener(GenderRadioListenerBinder parent) {
        this.parent = parent;
    }

    public final void onCheckedChanged(RadioGroup genderGroup, int checkedId) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(500);
        MyBucksFragment.getGenderLayout(parent.fragment).startAnimation(alphaAnimation);
        // An id outside the three saves nothing, yet the fade, its listener and the force-send
        // still run.
        if (checkedId == R.id.radioMale) {
            parent.fragment.saveProfileDetails("gender", "M");
            parent.fragment.saveProfileCardInfo("AGE_GROUP");
            // Failures in getting the AnalyticsManager or submitting the task are only logged, so
            // the step change above is kept.
            try {
                AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
                analyticsManager.executor.submit(new SaveDmpAttributesTask(analyticsManager, "gender", "Male"));
            } catch (Exception ex) {
                Utils.exceptionMessage(ex);
            }
        } else if (checkedId == R.id.radioFemale) {
            parent.fragment.saveProfileDetails("gender", "F");
            parent.fragment.saveProfileCardInfo("AGE_GROUP");
            try {
                AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
                analyticsManager.executor.submit(new SaveDmpAttributesTask(analyticsManager, "gender", "Female"));
            } catch (Exception ex) {
                Utils.exceptionMessage(ex);
            }
        } else if (checkedId == R.id.radioOther) {
            parent.fragment.saveProfileDetails("gender", "O");
            parent.fragment.saveProfileCardInfo("AGE_GROUP");
        }

        alphaAnimation.setAnimationListener(new MyBucksGenderFadeOutAnimationListener(this));
        try {
            AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
            analyticsManager.executor.submit(new ForceSendAnalyticsTask(analyticsManager));
        } catch (Exception ex) {
            Utils.exceptionMessage(ex);
        }
    }
}
