/*
 * Handles a choice in the profile's gender radio group, which ProfileCardPoster installs. It fades
 * the gender layout out, saves the selection as M, F or O and moves the stored profile card step
 * to AGE_GROUP. For male and female it also queues a DMP event, and for every change it queues a
 * DmpHolder task on the shared DMP executor. Each step has its own try/catch that logs through
 * Utils.exceptionMessage, so a failing step does not stop the ones after it.
 */
package app.core;

import android.content.SharedPreferences;
import android.view.animation.AlphaAnimation;
import android.widget.RadioGroup;

import com.galranex.galranex.fragments.ProfileFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

final class GenderCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final ProfileCardPoster owner;

    GenderCheckedListener(ProfileCardPoster owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Fades from fully opaque to transparent over 500 ms; fillAfter keeps the layout invisible
        // after the fade ends.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(500);
        ProfileFragment.getGenderLayout(this.owner.fragment).startAnimation(alphaAnimation);
        if (checkedId == R.id.radioMale) {
            this.owner.fragment.saveSelection("gender", "M");
            try {
                SharedPreferences.Editor editor = this.owner.fragment.preferences.edit();
                editor.putString("PROFILE_CARD_INFO", "AGE_GROUP");
                // commit writes synchronously, so the AGE_GROUP step is stored before this handler
                // returns.
                editor.commit();
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
            try {
                DmpContext dmpContext = DmpContext.getInstance();
                // The event is only submitted here and runs later on the DMP executor, off this
                // thread.
                dmpContext.executor.submit(new DmpEventTask(dmpContext, "gender", "Male"));
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        } else if (checkedId == R.id.radioFemale) {
            this.owner.fragment.saveSelection("gender", "F");
            try {
                SharedPreferences.Editor editor = this.owner.fragment.preferences.edit();
                editor.putString("PROFILE_CARD_INFO", "AGE_GROUP");
                editor.commit();
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
            try {
                DmpContext dmpContext = DmpContext.getInstance();
                dmpContext.executor.submit(new DmpEventTask(dmpContext, "gender", "Female"));
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        } else if (checkedId == R.id.radioOther) {
            this.owner.fragment.saveSelection("gender", "O");
            try {
                SharedPreferences.Editor editor = this.owner.fragment.preferences.edit();
                editor.putString("PROFILE_CARD_INFO", "AGE_GROUP");
                editor.commit();
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        }
        // The listener is attached on the same UI-thread call that started the animation, so it is
        // in place before the fade can report its end.
        alphaAnimation.setAnimationListener(new ProfileFadeOutListener(this));
        try {
            DmpContext dmpContext = DmpContext.getInstance();
            // Runs for any checkedId, including one that matches none of the three radio buttons.
            dmpContext.executor.submit(new DmpHolder(dmpContext));
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
