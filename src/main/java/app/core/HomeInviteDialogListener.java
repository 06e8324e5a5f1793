/*
 * Builds and shows a full-screen menu dialog over the home fragment, on a translucent dark
 * background, that closes on a tap outside it. It shows or hides the data-back row based on an
 * installed-app check and a preference, and words the invite label from the referral campaign's
 * amount and data values. It also shows the unread-count badge and wires each icon and label to
 * its own listener; most of these listeners receive the dialog as well as the fragment. Any
 * exception while building goes to Utils.exceptionMessage.
 */
package app.core;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.CustomFontNoto;
import com.galranex.galranex.utils.CustomFontRobotoBold;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.Utils;

/**
 * Listener for the invite friends display dialog show on the homepage
 *
 */
public final class HomeInviteDialogListener implements View.OnClickListener {
    private HomeFragment fragment;

    public HomeInviteDialogListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /*
     * Builds and shows a full screen dialog over a translucent background
     */
    @Override
    public final void onClick(View v) {
        try {
            final Dialog dialog = new Dialog(fragment.activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialogbox);
            // An alpha of 90 out of 255 gives black at about 35% opacity, so the screen behind
            // stays visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(90, 0, 0, 0)));
            WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();

            wmlp.copyFrom(dialog.getWindow().getAttributes());
            // MATCH_PARENT in both directions makes the dialog window fill the screen, and the
            // gravity anchors it to the bottom-right corner.
            wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
            wmlp.gravity = Gravity.BOTTOM | Gravity.RIGHT;

            dialog.getWindow().setAttributes(wmlp);
            dialog.setCanceledOnTouchOutside(true);

            View dismissView = dialog.findViewById(R.id.cross);
            View rootLayoutView = dialog.findViewById(R.id.root);
            CustomFontRobotoBold inviteButton = (CustomFontRobotoBold) dialog.findViewById(R.id.invite_earn_text);

            RelativeLayout data_back_layout = (RelativeLayout) dialog.findViewById(R.id.data_back_layout);

            // The data-back row is hidden when that package is installed or "DataBackFloating" is
            // exactly "true"; a missing preference counts as "false", and the row is shown.
            if (Utils.isAppInstalled("free.mobile.internet.data.recharge")
                    || fragment.prefs.getString("DataBackFloating", "false").equals("true")) {
                data_back_layout.setVisibility(View.GONE);
            } else {
                data_back_layout.setVisibility(View.VISIBLE);
            }

            // Campaign values are compared as strings against "0". If both are non-zero the label
            // reads, for example, "Invite & earn ₹10 &50MB"; with only an amount it reads "Invite
            // & earn ₹10", and with only data "Invite & earn 50MB". When both are "0", the
            // layout's own text is kept.
            if (!Singleton.referal_camp_amount.equals("0") && !Singleton.referal_camp_data.equals("0")) {
                if (inviteButton != null) {
                    inviteButton.setText("Invite & earn \u20B9" + Singleton.referal_camp_amount + " &" + Singleton.referal_camp_data + "MB");
                }

            } else if (!Singleton.referal_camp_amount.equals("0") && Singleton.referal_camp_data.equals("0")) {
                if (inviteButton != null) {
                    inviteButton.setText("Invite & earn \u20B9" + Singleton.referal_camp_amount);
                }
            } else if (Singleton.referal_camp_amount.equals("0") && !Singleton.referal_camp_data.equals("0")) {
                if (inviteButton != null) {
                    inviteButton.setText("Invite & earn " + Singleton.referal_camp_data + "MB");
                }
            }

            // The cross view and the root layout each get a listener that carries the dialog,
            // while the key listener gets only the fragment.
            dismissView.setOnClickListener(new DismissDialogClickListener(fragment, dialog));
            rootLayoutView.setOnClickListener(new CloseDialogClickListener(fragment, dialog));
            dialog.setOnKeyListener(new BackKeyDismissListener(fragment));
            dialog.show();
            // The badge is looked up after show(). An unread count of 3 displays "3", and a count
            // of zero or less removes the badge from the layout.
            CustomFontNoto message_counter = (CustomFontNoto) dialog.findViewById(R.id.notification_badge_text);
            if (fragment.unreadCount > 0) {
                message_counter.setText(fragment.unreadCount + "");
                message_counter.setVisibility(View.VISIBLE);
            } else {
                message_counter.setVisibility(View.GONE);
            }

            final LinearLayout pushIcon = (LinearLayout) dialog.findViewById(R.id.notification_center_image_layout);
            pushIcon.setOnClickListener(new OpenPushMessageClickListener(fragment, dialog));

            final LinearLayout Referral_Icon = (LinearLayout) dialog.findViewById(R.id.invite_earn_icon_layout);
            Referral_Icon.setOnClickListener(new OpenReferDetailsClickListener(fragment, dialog));

            final LinearLayout dataBackIcon = (LinearLayout) dialog.findViewById(R.id.data_back_icon_layout);
            dataBackIcon.setOnClickListener(new HomeDataBackClickListener(fragment, dialog));

            final CustomFontRobotoBold dataBack = (CustomFontRobotoBold) dialog.findViewById(R.id.data_back_text);
            dataBack.setOnClickListener(new DataBackClickListener(fragment, dialog));

            // This is the same invite_earn_text view as inviteButton above, so it both shows the
            // campaign text and acts as the refer button.
            final CustomFontRobotoBold inviteEarn = (CustomFontRobotoBold) dialog.findViewById(R.id.invite_earn_text);
            inviteEarn.setOnClickListener(new ReferClickListener(fragment, dialog));

            final CustomFontRobotoBold pushText = (CustomFontRobotoBold) dialog.findViewById(R.id.notification_center_text);
            pushText.setOnClickListener(new PushMessageClickListener(fragment, dialog));

            // The apps-and-games text and icon get listeners built from the fragment alone,
            // without the dialog.
            TextView offer_wall = (TextView) dialog.findViewById(R.id.appsandgames);
            offer_wall.setOnClickListener(new OfferWallClickListener(fragment));

            LinearLayout open_wall = (LinearLayout) dialog.findViewById(R.id.appsandgamesiconlayout);
            open_wall.setOnClickListener(new HomeWallClickListener(fragment));
        } catch (final Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
