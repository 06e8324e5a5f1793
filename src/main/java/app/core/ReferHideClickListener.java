/*
 * Click handler that opens the search bar on the refer screen: it hides the search icon, shows the
 * search layout and clears the search text.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.activities.ReferDetailsActivity;
import com.galranex.galranex.utils.Utils;

public final class ReferHideClickListener implements View.OnClickListener {
    private ReferDetailsActivity activity;

    public ReferHideClickListener(ReferDetailsActivity referDetailsActivity) {
        this.activity = referDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // INVISIBLE, unlike GONE, keeps the icon's space in the layout. Any exception goes to
            // Utils.exceptionMessage instead of leaving onClick.
            ReferDetailsActivity.getSearchIcon(this.activity).setVisibility(View.INVISIBLE);
            ReferDetailsActivity.getSearchLayout(this.activity).setVisibility(View.VISIBLE);
            ReferDetailsActivity.getSearchEditText(this.activity).setText("");
        } catch (Exception exception) {
            Utils.exceptionMessage(exception);
        }
    }
}
