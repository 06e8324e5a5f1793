/*
 * Runnable that, when run, installs an AgeRadioCheckListener on the fragment's age radio group;
 * the listener keeps this object to find the fragment again.
 */
package app.core;

import com.galranex.galranex.fragments.HomeFragment;

public final class AgeRadioSetupRunnable implements Runnable {
    final HomeFragment fragment;

    public AgeRadioSetupRunnable(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        HomeFragment.getAgeRadioGroup(this.fragment).setOnCheckedChangeListener(new AgeRadioCheckListener(this));
    }
}
