/*
 * Runnable that, when run, installs a GenderRadioCheckListener on the view returned by
 * getChargeImage; the listener holds this object to reach the fragment.
 */
package app.core;

import com.galranex.galranex.fragments.HomeFragment;

public final class RadioGroupSetupRunnable implements Runnable {
    final HomeFragment fragment;

    public RadioGroupSetupRunnable(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        HomeFragment.getChargeImage(this.fragment).setOnCheckedChangeListener(new GenderRadioCheckListener(this));
    }
}
