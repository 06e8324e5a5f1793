package io.branch.referral;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

public final class ShareLinkManager {

    /**
     * <p> Variable holding the background color.</p>
     */
    private final int backgroundColor = Color.argb(0x3C, 0x11, 0x04, 0x38);
    /**
     * <p> Variable holding the divider color.</p>
     */
    private final int dividerColor = Color.argb(0x14, 0x11, 0x04, 0x38);

    /**
     * <p> Boolean flag to decide whether more options will be shown.</p>
     */
    private boolean showMoreOption = false;

    /**
     * Selected index.
     */
    private int selectedIndex = -1;

    /**
     * Maximum number of apps to be shown in preferred app list.
     */
    private int maxPreferredApps = 5;
    /**
     * Maximum number of apps to be shown in complete app list.
     */
    private int maxItems = 100;

    ShareLinkManager() {
    }

    /**
     * A ResolveInfo whose label and icon are always null, so PackageManager supplies nothing to
     * display for it.
     */
    private class CopyLinkItem extends ResolveInfo {
        @Override
        public CharSequence loadLabel(PackageManager pm) {
            return null;
        }

        @Override
        public Drawable loadIcon(PackageManager pm) {
            return null;
        }
    }

    /**
     * Like CopyLinkItem, label and icon are always null.
     */
    private class MoreShareItem extends ResolveInfo {
        @Override
        public CharSequence loadLabel(PackageManager pm) {
            return null;
        }

        @Override
        public Drawable loadIcon(PackageManager pm) {
            return null;
        }
    }

}
