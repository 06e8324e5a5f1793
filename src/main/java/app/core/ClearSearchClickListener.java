/*
 * Leaves search mode on the bonus fragment: hides the search box, shows the title bar again and
 * empties the search text. Failures go to Utils.exceptionMessage.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.fragments.BonusFragment;
import com.galranex.galranex.utils.Utils;

/**
 * Listener for the contact search box being cleared on the bonus fragment
 *
 */
public final class ClearSearchClickListener implements View.OnClickListener {
    private BonusFragment fragment;

    public ClearSearchClickListener(BonusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        try {
            // INVISIBLE keeps the search box's layout space, unlike the GONE that the search click
            // listener applies to the title bar.
            BonusFragment.getSearchLayout(fragment).setVisibility(View.INVISIBLE);
            BonusFragment.getTitleLayout(fragment).setVisibility(View.VISIBLE);
            BonusFragment.getSearchEditText(fragment).setText("");
        } catch (final Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
