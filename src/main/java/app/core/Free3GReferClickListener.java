/*
 * On click, opens ReferDetailsActivity from the Free 3G screen, using the parent activity as
 * context, and applies the enter and exit animations.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.galranex.galranex.activities.ReferDetailsActivity;
import com.galranex.galranex.fragments.Free3GFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

public final class Free3GReferClickListener implements View.OnClickListener {
    private Free3GFragment fragment;
    public Free3GReferClickListener(Free3GFragment currentFragment) {
        fragment = currentFragment;
    }

    @Override
    public void onClick(View v) {
        try {
            fragment.startActivity(new Intent(Free3GFragment.getParentActivity(fragment), ReferDetailsActivity.class));
            // overridePendingTransition must follow startActivity to affect this transition. Any
            // failure is reported through Utils.exceptionMessage.
            Free3GFragment.getParentActivity(fragment).overridePendingTransition(R.anim.enter, R.anim.exit);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
