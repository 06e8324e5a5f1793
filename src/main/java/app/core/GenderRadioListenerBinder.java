package app.core;

import com.galranex.galranex.fragments.MyBucksFragment;

/**
 * Posted on the wallet profile dialog's gender radio group: binds
 * GenderRadioListener to it once the group is laid out.
 */
public final class GenderRadioListenerBinder implements Runnable {
    final MyBucksFragment fragment;

    public GenderRadioListenerBinder(MyBucksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MyBucksFragment.getGenderRadioGroup(fragment).setOnCheckedChangeListener(new GenderRadioListener(this));
    }
}
