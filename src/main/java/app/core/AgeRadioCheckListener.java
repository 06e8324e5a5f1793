/*
 * Reacts to a choice in the home screen's age radio group. It fades out the age card, gives the
 * chosen option one text colour and the other three another, saves the group as "1" to "4" through
 * the fragment and passes "CITY" to saveProfileCardInfo. Each recognised choice also queues a DOB
 * user attribute, built by Utils.GetDOB from a per-group number, on the AnalyticsManager executor.
 * Every check change, matched or not, queues a ProfileRefreshTask. The fragment is reached through
 * the AgeRadioSetupRunnable that created this listener.
 */
package app.core;

import android.view.animation.AlphaAnimation;
import android.widget.RadioGroup;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

final class AgeRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Runnable that installed this listener; only its fragment field is read.
     */
    final AgeRadioSetupRunnable owner;

    AgeRadioCheckListener(AgeRadioSetupRunnable ageRadioSetupRunnable) {
        this.owner = ageRadioSetupRunnable;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Fades from fully opaque to transparent over 500 ms; setFillAfter keeps the card
        // invisible after the fade ends instead of snapping back to opaque.
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setFillAfter(true);
        fadeOut.setDuration(500);
        HomeFragment.getAgeLayout(this.owner.fragment).startAnimation(fadeOut);
        // The selected age group is highlighted, the others are grey
        if (checkedId == R.id.radioButtonAge1) {
            HomeFragment.getAgeGroup1Radio(this.owner.fragment).setTextColor(-1754827);
            HomeFragment.getAgeGroup2Radio(this.owner.fragment).setTextColor(-9276814);
            HomeFragment.getAgeGroup3Radio(this.owner.fragment).setTextColor(-9276814);
            HomeFragment.getAgeGroup4Radio(this.owner.fragment).setTextColor(-9276814);
            // Saves the group index as text and passes "CITY" to saveProfileCardInfo; every branch
            // makes this same pair of calls with its own index.
            this.owner.fragment.saveProfileField("age", "1");
            this.owner.fragment.saveProfileCardInfo("CITY");
            try {
                // The null check means no attribute is queued when no manager exists; any
                // exception from building or submitting the task goes to Utils.exceptionMessage
                // and does not stop the rest of the handler.
                if (AnalyticsManager.getInstance() != null) {
                    AnalyticsManager analytics = AnalyticsManager.getInstance();
                    // Group 1 passes 15 to GetDOB; groups 2, 3 and 4 pass 24, 30 and 35.
                    String dob = Utils.GetDOB(15);
                    analytics.executor.submit(new UserAttributeTask(analytics, "DOB", dob));
                }
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        } else {
            if (checkedId == R.id.radioButtonAge2) {
                HomeFragment.getAgeGroup1Radio(this.owner.fragment).setTextColor(-9276814);
                HomeFragment.getAgeGroup2Radio(this.owner.fragment).setTextColor(-1754827);
                HomeFragment.getAgeGroup3Radio(this.owner.fragment).setTextColor(-9276814);
                HomeFragment.getAgeGroup4Radio(this.owner.fragment).setTextColor(-9276814);
                this.owner.fragment.saveProfileField("age", "2");
                this.owner.fragment.saveProfileCardInfo("CITY");
                try {
                    if (AnalyticsManager.getInstance() != null) {
                        AnalyticsManager analytics = AnalyticsManager.getInstance();
                        String dob = Utils.GetDOB(24);
                        analytics.executor.submit(new UserAttributeTask(analytics, "DOB", dob));
                    }
                } catch (Exception e) {
                    Utils.exceptionMessage(e);
                }
            } else {
                if (checkedId == R.id.radioButtonAge3) {
                    HomeFragment.getAgeGroup1Radio(this.owner.fragment).setTextColor(-9276814);
                    HomeFragment.getAgeGroup3Radio(this.owner.fragment).setTextColor(-1754827);
                    HomeFragment.getAgeGroup2Radio(this.owner.fragment).setTextColor(-9276814);
                    HomeFragment.getAgeGroup4Radio(this.owner.fragment).setTextColor(-9276814);
                    this.owner.fragment.saveProfileField("age", "3");
                    this.owner.fragment.saveProfileCardInfo("CITY");
                    try {
                        if (AnalyticsManager.getInstance() != null) {
                            AnalyticsManager analytics = AnalyticsManager.getInstance();
                            String dob = Utils.GetDOB(30);
                            analytics.executor.submit(new UserAttributeTask(analytics, "DOB", dob));
                        }
                    } catch (Exception e) {
                        Utils.exceptionMessage(e);
                    }
                } else {
                    // An id matching none of the four buttons skips the colour, save and DOB steps
                    // but still reaches the animation listener and the refresh below.
                    if (checkedId == R.id.radioButtonAge4) {
                        HomeFragment.getAgeGroup1Radio(this.owner.fragment).setTextColor(-9276814);
                        HomeFragment.getAgeGroup3Radio(this.owner.fragment).setTextColor(-9276814);
                        HomeFragment.getAgeGroup2Radio(this.owner.fragment).setTextColor(-9276814);
                        HomeFragment.getAgeGroup4Radio(this.owner.fragment).setTextColor(-1754827);
                        this.owner.fragment.saveProfileField("age", "4");
                        this.owner.fragment.saveProfileCardInfo("CITY");
                        try {
                            if (AnalyticsManager.getInstance() != null) {
                                AnalyticsManager analytics = AnalyticsManager.getInstance();
                                String dob = Utils.GetDOB(35);
                                analytics.executor.submit(new UserAttributeTask(analytics, "DOB", dob));
                            }
                        } catch (Exception e) {
                            Utils.exceptionMessage(e);
                        }
                    }
                }
            }
        }
        // Attached after startAnimation has already begun the fade; it receives this listener so
        // its later steps can reach the fragment.
        fadeOut.setAnimationListener(new AgeFadeOutAnimationListener(this));
        try {
            if (AnalyticsManager.getInstance() != null) {
                AnalyticsManager analytics = AnalyticsManager.getInstance();
                // Queued for every check change, including one that matched no age button.
                analytics.executor.submit(new ProfileRefreshTask(analytics));
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
