/*
 * Toggles the home fragment's language selection bar and, when showing it, syncs six radio buttons
 * with the stored language. Each click flips the bar's visibility and saves the new state under
 * lanBarVisible. On showing, the stored Story_user_lang code decides which radio is checked and
 * given the highlight color, while the other five get a second shared color. All views and
 * preferences are reached through static accessors on the fragment.
 */
package app.core;

import android.view.View;
import android.widget.RadioButton;

import com.galranex.galranex.fragments.HomeFragment;

public final class LanguageBarToggleListener implements View.OnClickListener {
    /**
     * Fragment whose views and preferences every click reads and changes.
     */
    private HomeFragment fragment;

    public LanguageBarToggleListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only VISIBLE counts as shown; GONE or INVISIBLE both lead to the else branch, which
        // shows the bar.
        if (HomeFragment.getSelectLangLayout(fragment).getVisibility() == View.VISIBLE) {
            // Saves the hidden state first; the other branch writes visible under the same key, so
            // the stored value follows every click.
            HomeFragment.savePreference(fragment, "lanBarVisible", "invisible");
            // Clearing any running animation first keeps it from still drawing the bar after the
            // view is set to GONE, which also frees its layout space.
            HomeFragment.getSelectLangLayout(fragment).clearAnimation();
            HomeFragment.getSelectLangLayout(fragment).setVisibility(View.GONE);
        } else {
            // Records the shown state before the view changes.
            HomeFragment.savePreference(fragment, "lanBarVisible", "visible");
            HomeFragment.getSelectLangLayout(fragment).clearAnimation();
            HomeFragment.getSelectLangLayout(fragment).setVisibility(View.VISIBLE);

            // Only this first lookup defaults to en, so a user with no saved language gets the
            // first radio checked; the later lookups default to empty. Matching is exact and
            // case-sensitive, so a stored EN or an unhandled code such as fr matches no branch and
            // leaves every radio's check and color as it was.
            if (HomeFragment.getPreferences(fragment).getString("Story_user_lang", "en").equals("en")) {
                // In every branch the chosen radio is checked and colored -1754827 while the other
                // five are colored -9276814; only which radio is chosen differs.
                HomeFragment.getFirstRadio(fragment).setChecked(true);
                RadioButton firstRadio = HomeFragment.getFirstRadio(fragment);
                HomeFragment.getActivity2(fragment);
                firstRadio.setTextColor(-1754827);
                RadioButton secondRadio = HomeFragment.getSecondRadio(fragment);
                HomeFragment.getActivity2(fragment);
                secondRadio.setTextColor(-9276814);
                RadioButton thirdRadio = HomeFragment.getThirdRadio(fragment);
                HomeFragment.getActivity2(fragment);
                thirdRadio.setTextColor(-9276814);
                RadioButton fourthRadio = HomeFragment.getFourthRadio(fragment);
                HomeFragment.getActivity2(fragment);
                fourthRadio.setTextColor(-9276814);
                RadioButton fifthRadio = HomeFragment.getFifthRadio(fragment);
                HomeFragment.getActivity2(fragment);
                fifthRadio.setTextColor(-9276814);
                RadioButton sixthRadio = HomeFragment.getSixthRadio(fragment);
                HomeFragment.getActivity2(fragment);
                sixthRadio.setTextColor(-9276814);
            } else if (HomeFragment.getPreferences(fragment)
                    .getString("Story_user_lang", "").equals("hi")) {
                // A stored hi checks and highlights the second radio; the rest get the shared
                // color.
                HomeFragment.getSecondRadio(fragment).setChecked(true);
                RadioButton firstRadio = HomeFragment.getFirstRadio(fragment);
                HomeFragment.getActivity2(fragment);
                firstRadio.setTextColor(-9276814);
                RadioButton secondRadio = HomeFragment.getSecondRadio(fragment);
                HomeFragment.getActivity2(fragment);
                secondRadio.setTextColor(-1754827);
                RadioButton thirdRadio = HomeFragment.getThirdRadio(fragment);
                HomeFragment.getActivity2(fragment);
                thirdRadio.setTextColor(-9276814);
                RadioButton fourthRadio = HomeFragment.getFourthRadio(fragment);
                HomeFragment.getActivity2(fragment);
                fourthRadio.setTextColor(-9276814);
                RadioButton fifthRadio = HomeFragment.getFifthRadio(fragment);
                HomeFragment.getActivity2(fragment);
                fifthRadio.setTextColor(-9276814);
                RadioButton sixthRadio = HomeFragment.getSixthRadio(fragment);
                HomeFragment.getActivity2(fragment);
                sixthRadio.setTextColor(-9276814);
            } else if (HomeFragment.getPreferences(fragment)
                    .getString("Story_user_lang", "").equals("bn")) {
                // A stored bn checks and highlights the third radio.
                HomeFragment.getThirdRadio(fragment).setChecked(true);
                RadioButton firstRadio = HomeFragment.getFirstRadio(fragment);
                HomeFragment.getActivity2(fragment);
                firstRadio.setTextColor(-9276814);
                RadioButton secondRadio = HomeFragment.getSecondRadio(fragment);
                HomeFragment.getActivity2(fragment);
                secondRadio.setTextColor(-9276814);
                RadioButton thirdRadio = HomeFragment.getThirdRadio(fragment);
                HomeFragment.getActivity2(fragment);
                thirdRadio.setTextColor(-1754827);
                RadioButton fourthRadio = HomeFragment.getFourthRadio(fragment);
                HomeFragment.getActivity2(fragment);
                fourthRadio.setTextColor(-9276814);
                RadioButton fifthRadio = HomeFragment.getFifthRadio(fragment);
                HomeFragment.getActivity2(fragment);
                fifthRadio.setTextColor(-9276814);
                RadioButton sixthRadio = HomeFragment.getSixthRadio(fragment);
                HomeFragment.getActivity2(fragment);
                sixthRadio.setTextColor(-9276814);
            } else if (HomeFragment.getPreferences(fragment)
                    .getString("Story_user_lang", "").equals("ta")) {
                // A stored ta checks and highlights the fourth radio.
                HomeFragment.getFourthRadio(fragment).setChecked(true);
                RadioButton firstRadio = HomeFragment.getFirstRadio(fragment);
                HomeFragment.getActivity2(fragment);
                firstRadio.setTextColor(-9276814);
                RadioButton secondRadio = HomeFragment.getSecondRadio(fragment);
                HomeFragment.getActivity2(fragment);
                secondRadio.setTextColor(-9276814);
                RadioButton thirdRadio = HomeFragment.getThirdRadio(fragment);
                HomeFragment.getActivity2(fragment);
                thirdRadio.setTextColor(-9276814);
                RadioButton fourthRadio = HomeFragment.getFourthRadio(fragment);
                HomeFragment.getActivity2(fragment);
                fourthRadio.setTextColor(-1754827);
                RadioButton fifthRadio = HomeFragment.getFifthRadio(fragment);
                HomeFragment.getActivity2(fragment);
                fifthRadio.setTextColor(-9276814);
                RadioButton sixthRadio = HomeFragment.getSixthRadio(fragment);
                HomeFragment.getActivity2(fragment);
                sixthRadio.setTextColor(-9276814);
            } else if (HomeFragment.getPreferences(fragment)
                    .getString("Story_user_lang", "").equals("te")) {
                // A stored te checks and highlights the fifth radio.
                HomeFragment.getFifthRadio(fragment).setChecked(true);
                RadioButton firstRadio = HomeFragment.getFirstRadio(fragment);
                HomeFragment.getActivity2(fragment);
                firstRadio.setTextColor(-9276814);
                RadioButton secondRadio = HomeFragment.getSecondRadio(fragment);
                HomeFragment.getActivity2(fragment);
                secondRadio.setTextColor(-9276814);
                RadioButton thirdRadio = HomeFragment.getThirdRadio(fragment);
                HomeFragment.getActivity2(fragment);
                thirdRadio.setTextColor(-9276814);
                RadioButton fourthRadio = HomeFragment.getFourthRadio(fragment);
                HomeFragment.getActivity2(fragment);
                fourthRadio.setTextColor(-9276814);
                RadioButton fifthRadio = HomeFragment.getFifthRadio(fragment);
                HomeFragment.getActivity2(fragment);
                fifthRadio.setTextColor(-1754827);
                RadioButton sixthRadio = HomeFragment.getSixthRadio(fragment);
                HomeFragment.getActivity2(fragment);
                sixthRadio.setTextColor(-9276814);
            } else if (HomeFragment.getPreferences(fragment)
                    .getString("Story_user_lang", "").equals("kn")) {
                // A stored kn checks and highlights the sixth radio; after this last branch no
                // other code is tried.
                HomeFragment.getSixthRadio(fragment).setChecked(true);
                RadioButton firstRadio = HomeFragment.getFirstRadio(fragment);
                HomeFragment.getActivity2(fragment);
                firstRadio.setTextColor(-9276814);
                RadioButton secondRadio = HomeFragment.getSecondRadio(fragment);
                HomeFragment.getActivity2(fragment);
                secondRadio.setTextColor(-9276814);
                RadioButton thirdRadio = HomeFragment.getThirdRadio(fragment);
                HomeFragment.getActivity2(fragment);
                thirdRadio.setTextColor(-9276814);
                RadioButton fourthRadio = HomeFragment.getFourthRadio(fragment);
                HomeFragment.getActivity2(fragment);
                fourthRadio.setTextColor(-9276814);
                RadioButton fifthRadio = HomeFragment.getFifthRadio(fragment);
                HomeFragment.getActivity2(fragment);
                fifthRadio.setTextColor(-9276814);
                RadioButton sixthRadio = HomeFragment.getSixthRadio(fragment);
                HomeFragment.getActivity2(fragment);
                sixthRadio.setTextColor(-1754827);
            }
        }
    }
}
