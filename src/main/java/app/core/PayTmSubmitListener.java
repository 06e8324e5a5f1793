/*
 * Handles the submit ripple on the PayTm screen by validating the form and then either showing a
 * confirmation dialog or sending the redemption at once. The checks run in this order: an amount
 * must be picked, the mobile number must be ten characters starting with 7, 8 or 9, and the
 * balance in Singleton must reach Singleton.min_recharge. When FIRST_REEDEMPTION is "N", a dialog
 * shows amount, fee and total, with ok and cancel wired to PayTmCompleteListener and
 * PayTmDismissListener. For any other flag value, sendRedemptionRequest is called directly.
 */
package app.core;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.galranex.galranex.activities.PayTmActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.CustomFontNoto;
import com.galranex.galranex.utils.CustomFontRobotoBold;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.Utils;

public final class PayTmSubmitListener implements RippleView.OnRippleCompleteListener {
    private PayTmActivity activity;
    public PayTmSubmitListener(PayTmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(RippleView view)
    {
        // Spinner position 0 counts as no choice: the please-select layout is shown and nothing
        // else happens.
        if(PayTmActivity.getAmountSpinner(this.activity).getSelectedItemPosition() == 0)
        {
            PayTmActivity.getPleaseSelectLayout(this.activity).setVisibility(View.VISIBLE);
        }
        else
        {
            PayTmActivity.getPleaseSelectLayout(this.activity).setVisibility(View.GONE);
            // The number must have exactly 10 characters with 7, 8 or 9 first; for example,
            // 9876543210 passes and 6876543210 fails. A failing number is dropped with no message
            // shown.
            if(PayTmActivity.getMobileNoText(this.activity).getText().toString() !=null && PayTmActivity.getMobileNoText(this.activity).getText().toString().length() == 10 && PayTmActivity.getMobileNoText(this.activity).getText().toString().substring(0, 1).matches("[7-9]") )
            {
                // Spaces are stripped from BalanceAMt before parsing, so "1 250" reads as 1250.
                // Text that still is not a number throws NumberFormatException, which nothing here
                // catches.
                if (Float.parseFloat(Singleton.BalanceAMt.replaceAll(" ","")) < Singleton.min_recharge) {
                    Toast toast = Toast.makeText(this.activity, "You must have atleast " + Singleton.min_recharge + " bucks to proceed further. ", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    if (Singleton.FIRST_REEDEMPTION.equalsIgnoreCase("N")) {
                        // PAYTM_CHARGES must parse as an int; it is shown as the processing fee
                        // and added to the amount.
                        int charges = Integer.parseInt(Singleton.PAYTM_CHARGES);
                        // This local shadows the field but refers to the same activity.
                        PayTmActivity activity = this.activity;
                        String mobileNo = PayTmActivity.getMobileNoText(this.activity).getText().toString();
                        String transferAmount = PayTmActivity.getTransferAmount(this.activity);
                        String fee = String.valueOf(charges);
                        try {
                            // The dialog is stored on the activity's dialog field, replacing
                            // whatever that field held before.
                            activity.dialog = new Dialog(activity);
                            activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            activity.dialog.setContentView(R.layout.dialog_paytm_confirm);
                            activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            // Status bar colouring needs API 21 (Lollipop); older devices keep the
                            // default window appearance.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                Window window = activity.dialog.getWindow();
                                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                window.setStatusBarColor(Color.parseColor("#388E3C"));
                            }

                            // The back key can cancel the dialog, but a tap outside it cannot.
                            activity.dialog.setCancelable(true);
                            activity.dialog.setCanceledOnTouchOutside(false);

                            final LinearLayout rlInstructions1 = (LinearLayout) activity.dialog.findViewById(R.id.llInstructionOrder1);
                            final LinearLayout rlInstructions2 = (LinearLayout) activity.dialog.findViewById(R.id.llInstructionOrder2);
                            activity.addInfoRow(1, rlInstructions1);
                            activity.addInfoRow(2, rlInstructions2);

                            final CustomFontRobotoBold confirmTitle = (CustomFontRobotoBold) activity.dialog.findViewById(R.id.recharge_confrim_title);
                            confirmTitle.setText("Confirmation");
                            final CustomFontNoto mobile = (CustomFontNoto) activity.dialog.findViewById(R.id.mobile_txt);
                            mobile.setText("Mobile : " + mobileNo);
                            final ImageView walletIcon = (ImageView) activity.dialog.findViewById(R.id.wallet_icon);
                            walletIcon.setImageResource(R.drawable.ic_paytm_circled);
                            final CustomFontNoto amount = (CustomFontNoto) activity.dialog.findViewById(R.id.amount_txt);
                            amount.setText("Amount : " + "\u20B9" + transferAmount);
                            final CustomFontNoto processingFee = (CustomFontNoto) activity.dialog.findViewById(R.id.processing_fee_txt);
                            processingFee.setText("Processing fee : " + "\u20B9" + fee);
                            final CustomFontRobotoBold total = (CustomFontRobotoBold) activity.dialog.findViewById(R.id.total_txt);
                            // The total is the integer sum of amount and fee; for example, amount
                            // 100 and fee 5 show Total ₹105. An amount that is not an integer
                            // throws and lands in the catch below.
                            int totalAmount = Integer.parseInt(transferAmount) + Integer.parseInt(fee);
                            total.setText("Total : " + "\u20B9" + totalAmount);
                            final RippleView okButton = (RippleView) activity.dialog.findViewById(R.id.ok_button);
                            final RippleView cancelButton = (RippleView) activity.dialog.findViewById(R.id.cancel_button);

                            // Ok dismisses the progress dialog and sends the request, while cancel
                            // only dismisses the progress dialog.
                            okButton.setOnRippleCompleteListener(new PayTmCompleteListener(activity));
                            cancelButton.setOnRippleCompleteListener(new PayTmDismissListener(activity));

                            // The dialog is shown only while the activity is not finishing, so
                            // nothing is attached to a closing window.
                            if (activity.dialog != null && !activity.dialog.isShowing() && !activity.isFinishing()) {
                                activity.dialog.show();
                            }
                        } catch (Exception e) {
                            Utils.exceptionMessage(e);
                        }
                    } else {
                        // Here activity is the field; users with any other flag value skip the fee
                        // dialog entirely.
                        activity.sendRedemptionRequest();
                    }
                }
            }
        }
    }
}
