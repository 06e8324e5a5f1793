package app.core;

import com.galranex.galranex.fragments.MyBucksFragment;

/**
 * Posted on the wallet profile dialog's age radio group: binds
 * AgeRadioListener to it once the group is laid out.
 */
public final class AgeRadioListenerBinder implements Runnable {
    final MyBucksFragment fragment;

    public AgeRadioListenerBinder(MyBucksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MyBucksFragment.getAgeGroupRadioGroup(fragment).setOnCheckedChangeListener(new AgeRadioListener(this));
    }
}
