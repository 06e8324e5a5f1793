/*
 * Reacts to a choice in the profile's age radio group by fading the age card out, highlighting the
 * chosen button and recording the choice. For each of the four age buttons it saves the selection
 * under "age", sets the shared PROFILE_CARD_INFO preference to "CITY" and queues a DOB user
 * attribute on the analytics executor. Every change, whether or not a button id matches, also
 * queues a profile update. When the fade-out ends, RadioFadeOutListener hides the age card and
 * fades the city card in; the owner's fragment is the state all these steps share.
 */
package app.core;

import android.content.SharedPreferences;
import android.view.animation.AlphaAnimation;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.galranex.galranex.fragments.ProfileFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

final class AgeRadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
	/**
	 * Task that installed this listener; its fragment gives access to the age views, the
	 * preferences and the selection storage.
	 */
	final RadioGroupSetupTask owner;
	
	AgeRadioCheckedListener(RadioGroupSetupTask radioGroupSetupTask) {
		this.owner = radioGroupSetupTask;
	}
	
	/**
	 * Runs on each checked change. checkedId is compared with the four age button ids; an id
	 * outside them skips the per-age work but still animates and queues the profile update.
	 */
	public final void onCheckedChanged(RadioGroup group, final int checkedId) {
		// Fades from fully opaque to transparent over 500 ms; fill-after keeps the card invisible
		// once the fade is done, until RadioFadeOutListener sets it GONE.
		final AlphaAnimation fadeOutAnim = new AlphaAnimation(1.0f, 0.0f);
		fadeOutAnim.setFillAfter(true);
		fadeOutAnim.setDuration(500);

		// Started before the branches so the card fades on every change, including an id that no
		// branch matches.
		ProfileFragment.getAgeLayout(this.owner.fragment).startAnimation(fadeOutAnim);
		// Each branch paints the chosen button in one color and the other three in a shared second
		// color, so exactly one button stands out.
		if (checkedId == R.id.radioButtonAge1) {
			RadioButton age1Button = ProfileFragment.getRadioButtonAge1(this.owner.fragment);
			ProfileFragment.getHostActivity(this.owner.fragment);
			age1Button.setTextColor(-1754827);
			RadioButton age2Button = ProfileFragment.getRadioButtonAge2(this.owner.fragment);
			ProfileFragment.getHostActivity(this.owner.fragment);
			age2Button.setTextColor(-9276814);
			RadioButton age3Button = ProfileFragment.getRadioButtonAge3(this.owner.fragment);
			ProfileFragment.getHostActivity(this.owner.fragment);
			age3Button.setTextColor(-9276814);
			RadioButton age4Button = ProfileFragment.getRadioButtonAge4(this.owner.fragment);
			ProfileFragment.getHostActivity(this.owner.fragment);
			age4Button.setTextColor(-9276814);
			
			// The stored value is the button's position as a string, "1" to "4".
			owner.fragment.saveSelection("age","1");
			
			ProfileFragment fragment = this.owner.fragment;
			try {
				// Marks the city card as the next profile card. commit writes synchronously, and a
				// failure is only logged, so the rest of the branch still runs.
				SharedPreferences.Editor editor = fragment.preferences.edit();
				editor.putString("PROFILE_CARD_INFO", "CITY");
				editor.commit();
			} catch (Exception e) {
				Utils.exceptionMessage(e);
			}
			
            try {
                AnalyticsManager analytics = AnalyticsManager.getInstance();
                // Passes 15 to Utils.GetDOB and sends the returned string as the DOB attribute;
                // the other branches pass 24, 30 and 35.
                String dob = Utils.GetDOB(15);
                // Submitted to the analytics executor, so the attribute task runs there rather
                // than inside this callback.
                analytics.executor.submit(new UserAttributeTask(analytics, "DOB", dob));
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
		} else if (checkedId == R.id.radioButtonAge2) {
			RadioButton age1Button = ProfileFragment.getRadioButtonAge1(this.owner.fragment);
			ProfileFragment.getHostActivity(this.owner.fragment);
			age1Button.setTextColor(-9276814);
			RadioButton age2Button = ProfileFragment.getRadioButtonAge2(this.owner.fragment);
			ProfileFragment.getHostActivity(this.owner.fragment);
			age2Button.setTextColor(-1754827);
			RadioButton age3Button = ProfileFragment.getRadioButtonAge3(this.owner.fragment);
			ProfileFragment.getHostActivity(this.owner.fragment);
			age3Button.setTextColor(-9276814);
			RadioButton age4Button = ProfileFragment.getRadioButtonAge4(this.owner.fragment);
			ProfileFragment.getHostActivity(this.owner.fragment);
			age4Button.setTextColor(-9276814);
			
			owner.fragment.saveSelection("age","2");
			
			ProfileFragment fragment = this.owner.fragment;
			try {
				SharedPreferences.Editor editor = fragment.preferences.edit();
				editor.putString("PROFILE_CARD_INFO", "CITY");
				editor.commit();
			} catch (Exception e) {
				Utils.exceptionMessage(e);
			}
			
            try {
                AnalyticsManager analytics = AnalyticsManager.getInstance();
                String dob = Utils.GetDOB(24);
                analytics.executor.submit(new UserAttributeTask(analytics, "DOB", dob));
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
		} else if (checkedId == R.id.radioButtonAge3) {
			RadioButton age1Button = ProfileFragment.getRadioButtonAge1(this.owner.fragment);
			ProfileFragment.getHostActivity(this.owner.fragment);
			age1Button.setTextColor(-9276814);
			RadioButton age3Button = ProfileFragment.getRadioButtonAge3(this.owner.fragment);
			ProfileFragment.getHostActivity(this.owner.fragment);
			age3Button.setTextColor(-1754827);
			RadioButton age2Button = ProfileFragment.getRadioButtonAge2(this.owner.fragment);
			ProfileFragment.getHostActivity(this.owner.fragment);
			age2Button.setTextColor(-9276814);
			RadioButton age4Button = ProfileFragment.getRadioButtonAge4(this.owner.fragment);
			ProfileFragment.getHostActivity(this.owner.fragment);
			age4Button.setTextColor(-9276814);

			owner.fragment.saveSelection("age","3");
			
			ProfileFragment fragment = this.owner.fragment;
			try {
				SharedPreferences.Editor editor = fragment.preferences.edit();
				editor.putString("PROFILE_CARD_INFO", "CITY");
				editor.commit();
			} catch (Exception e) {
				Utils.exceptionMessage(e);
			}
			
            try {
                AnalyticsManager analytics = AnalyticsManager.getInstance();
                String dob = Utils.GetDOB(30);
                analytics.executor.submit(new UserAttributeTask(analytics, "DOB", dob));
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
		} else if (checkedId == R.id.radioButtonAge4) {
			RadioButton age1Button = ProfileFragment.getRadioButtonAge1(this.owner.fragment);
			ProfileFragment.getHostActivity(this.owner.fragment);
			age1Button.setTextColor(-9276814);
			RadioButton age3Button = ProfileFragment.getRadioButtonAge3(this.owner.fragment);
			ProfileFragment.getHostActivity(this.owner.fragment);
			age3Button.setTextColor(-9276814);
			RadioButton age2Button = ProfileFragment.getRadioButtonAge2(this.owner.fragment);
			ProfileFragment.getHostActivity(this.owner.fragment);
			age2Button.setTextColor(-9276814);
			RadioButton age4Button = ProfileFragment.getRadioButtonAge4(this.owner.fragment);
			ProfileFragment.getHostActivity(this.owner.fragment);
			age4Button.setTextColor(-1754827);
			
			owner.fragment.saveSelection("age","4");

			ProfileFragment fragment = this.owner.fragment;
			try {
				SharedPreferences.Editor editor = fragment.preferences.edit();
				editor.putString("PROFILE_CARD_INFO", "CITY");
				editor.commit();
			} catch (Exception e) {
				Utils.exceptionMessage(e);
			}
			
            try {
                AnalyticsManager analytics = AnalyticsManager.getInstance();
                String dob = Utils.GetDOB(35);
                analytics.executor.submit(new UserAttributeTask(analytics, "DOB", dob));
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
		}
		// Attached after startAnimation; the animation begins only when the view next draws, so
		// the end callback that swaps in the city card still fires.
		fadeOutAnim.setAnimationListener(new RadioFadeOutListener(this));
		
		// Queued once per change, after any DOB attribute task for this change has been submitted.
		try {
			AnalyticsManager analytics = AnalyticsManager.getInstance();
			analytics.executor.submit(new UserProfileUpdateTask(analytics));
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}
}
