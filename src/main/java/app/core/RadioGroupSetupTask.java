/*
 * Runnable that, when run, attaches an AgeRadioCheckedListener to the fragment's age radio group;
 * the listener reaches the fragment back through this task.
 */
package app.core;

import com.galranex.galranex.fragments.ProfileFragment;

public final class RadioGroupSetupTask implements Runnable {
    final ProfileFragment fragment;

    public RadioGroupSetupTask(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    public final void run() {
        ProfileFragment.getAgeRadioGroup(this.fragment).setOnCheckedChangeListener(new AgeRadioCheckedListener(this));
    }
}
