/*
 * When the ripple on the coupon control finishes, copies the coupon label's text to the system
 * clipboard and confirms with a toast.
 */
package app.core;

import android.content.Context;
import android.text.ClipboardManager;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.utils.CustomFontRobotoBold;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

public final class CouponCopyListener implements RippleView.OnRippleCompleteListener {
    private HomeFragment fragment;
    private CustomFontRobotoBold label;

    public CouponCopyListener(HomeFragment fragment,CustomFontRobotoBold label) {
        this.fragment = fragment;
        this.label = label;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        // This is the older android.text.ClipboardManager, whose setText stores plain text without
        // building a ClipData.
        ClipboardManager cmb = (ClipboardManager)HomeFragment.getActivity2(fragment).getSystemService(Context.CLIPBOARD_SERVICE);
        // The label is read at click time, so the clipboard gets whatever code the label shows
        // then.
        cmb.setText(label.getText().toString());
        Utils.toast(HomeFragment.getActivity2(fragment),"Coupon code copied");
    }
}
