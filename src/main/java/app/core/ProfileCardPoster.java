/*
 * Runnable that installs a GenderCheckedListener on the profile fragment's gender radio group; the
 * listener reaches the fragment through this object's fragment field.
 */
package app.core;

import com.galranex.galranex.fragments.ProfileFragment;

public final class ProfileCardPoster implements Runnable {
    final ProfileFragment fragment;

    public ProfileCardPoster(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ProfileFragment.getGenderGroup(this.fragment).setOnCheckedChangeListener(new GenderCheckedListener(this));
    }
}
