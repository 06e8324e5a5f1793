/*
 * Shows a language choice dialog when the session manager's news home first-time flag is false. It
 * pre-selects the radio button matching the stored "Story_user_lang" code, which defaults to "en",
 * and wires the click and back key listeners. The check listener is attached before the
 * pre-selection, so pre-checking a button also fires NewsLanguageListener. Any exception during
 * the wiring goes to Utils.exceptionMessage, and the dialog stays shown.
 */
package app.core;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.galranex.galranex.fragments.NewsFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

public final class LanguageDialogRunnable implements Runnable {

	private NewsFragment homeFragment;

	public LanguageDialogRunnable(NewsFragment homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public final void run() {

		if (!NewsFragment.getSessionManager(homeFragment).GetNewsHomeFirstTime()) {
			AlertDialog.Builder languageDialogBuilder = new AlertDialog.Builder(homeFragment.parentActivity);
			View innerView = homeFragment.parentActivity.getLayoutInflater().inflate(R.layout.customnewslanguagealertdialog, null);
			languageDialogBuilder.setView(innerView);

			// show() builds and displays the dialog at once. The radio views are then looked up
			// from the inflated layout, which the dialog now holds.
			AlertDialog languageDialog = languageDialogBuilder.show();

			RadioGroup innerRadioGroup;
			RadioButton englishRadioButton;
			RadioButton hindiRadioButton;
			RadioButton bengaliRadioButton;
			RadioButton tamilRadioButton;
			RadioButton teluguRadioButton;
			RadioButton kanaddRadioButton;

			innerRadioGroup = (RadioGroup) innerView.findViewById(R.id.languageGroup);
			englishRadioButton = (RadioButton) innerView.findViewById(R.id.rdfirst);
			hindiRadioButton = (RadioButton) innerView.findViewById(R.id.rdsecnd);
			bengaliRadioButton = (RadioButton) innerView.findViewById(R.id.rdthird);
			tamilRadioButton = (RadioButton) innerView.findViewById(R.id.rdfourth);
			teluguRadioButton = (RadioButton) innerView.findViewById(R.id.rdfifth);
			kanaddRadioButton = (RadioButton) innerView.findViewById(R.id.rdSixth);

			languageDialogBuilder.setCancelable(false);
			try {
				innerRadioGroup.setOnCheckedChangeListener(new NewsLanguageListener(homeFragment, languageDialog, englishRadioButton, hindiRadioButton, bengaliRadioButton, tamilRadioButton, teluguRadioButton, kanaddRadioButton));
				// The codes en, hi, bn, ta, te and kn map to the six buttons in layout order. Any
				// other code leaves no button checked.
				if (homeFragment.preferences.getString("Story_user_lang", "en").equals("en")) {
					englishRadioButton.setChecked(true);
				} else if (homeFragment.preferences.getString("Story_user_lang", "en").equals("hi")) {
					hindiRadioButton.setChecked(true);
				} else if (homeFragment.preferences.getString("Story_user_lang", "en").equals("bn")) {
					bengaliRadioButton.setChecked(true);
				} else if (homeFragment.preferences.getString("Story_user_lang", "en").equals("ta")) {
					tamilRadioButton.setChecked(true);
				} else if (homeFragment.preferences.getString("Story_user_lang", "en").equals("te")) {
					teluguRadioButton.setChecked(true);
				} else if (homeFragment.preferences.getString("Story_user_lang", "en").equals("kn")) {
					kanaddRadioButton.setChecked(true);
				}
				// Only the first button gets this click listener. Clicking a button that is
				// already checked raises a click but no check change.
				englishRadioButton.setOnClickListener(new NewsHintDismissListener(homeFragment, languageDialog));
				languageDialog.setOnKeyListener(new NewsLanguageKeyListener(homeFragment, languageDialog));

			} catch (Exception exception) {
				Utils.exceptionMessage(exception);
			}
		}
	}
}
