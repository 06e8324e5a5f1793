/*
 * Handles a choice in the gender radio group: it fades out the gender card, saves "M", "F" or "O"
 * as the gender and passes "AGE_GROUP" to saveProfileCardInfo. Male and female also queue a gender
 * user attribute on the AnalyticsManager executor; the other option does not. When the fade-out
 * ends, FadeOutAnimationListener hides the gender card and brings in the age card. A
 * ProfileRefreshTask is queued for every check change.
 */
package app.core;

import android.view.animation.AlphaAnimation;
import android.widget.RadioGroup;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

final class GenderRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    final RadioGroupSetupRunnable owner;

    GenderRadioCheckListener(RadioGroupSetupRunnable radioGroupSetupRunnable) {
        this.owner = radioGroupSetupRunnable;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Same 500 ms fade as the age card uses, kept transparent afterwards by setFillAfter.
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setFillAfter(true);
        fadeOut.setDuration(500);
        HomeFragment.getGenderLayout(this.owner.fragment).startAnimation(fadeOut);
        if (checkedId == R.id.radioMale) {
            this.owner.fragment.saveProfileField("gender", "M");
            this.owner.fragment.saveProfileCardInfo("AGE_GROUP");
            try {
                // The attribute is queued only when a manager exists; failures are passed to
                // Utils.exceptionMessage and the handler carries on.
                if (AnalyticsManager.getInstance() != null) {
                    AnalyticsManager analytics = AnalyticsManager.getInstance();
                    analytics.executor.submit(new UserAttributeTask(analytics, "gender", "Male"));
                }
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        } else if (checkedId == R.id.radioFemale) {
            this.owner.fragment.saveProfileField("gender", "F");
            this.owner.fragment.saveProfileCardInfo("AGE_GROUP");
            try {
                if (AnalyticsManager.getInstance() != null) {
                    AnalyticsManager analytics = AnalyticsManager.getInstance();
                    analytics.executor.submit(new UserAttributeTask(analytics, "gender", "Female"));
                }
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        } else if (checkedId == R.id.radioOther) {
            // The other option saves "O" but queues no gender attribute.
            this.owner.fragment.saveProfileField("gender", "O");
            this.owner.fragment.saveProfileCardInfo("AGE_GROUP");
        }
        // Attached after the fade has started; when the fade ends it hides the gender card and
        // fades in the age card.
        fadeOut.setAnimationListener(new FadeOutAnimationListener(this));
        try {
            if (AnalyticsManager.getInstance() != null) {
                AnalyticsManager analytics = AnalyticsManager.getInstance();
                // Queued even when the id matched none of the three buttons.
                analytics.executor.submit(new ProfileRefreshTask(analytics));
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
