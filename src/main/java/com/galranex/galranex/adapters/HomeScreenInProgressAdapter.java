/*
 * Shows a horizontal list of in-progress app offers, one row each with a shortened name, a
 * call-to-action label, an amount and a round icon. The row's IS_RETENTION value picks both the
 * button background and which details screen a tap opens: "Y" opens the retention page, "N" the
 * normal details page and "longtail" the long-tail page. Rows are bound from the list handed to
 * the constructor, and clicks read that same list again when they fire. Failures while inflating,
 * binding or opening a screen are caught and dropped, so a bad row shows partial data rather than
 * crashing.
 */
package com.galranex.galranex.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.safedk.android.utils.Logger;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.LongTrailApkDetailsActivity;
import com.galranex.galranex.activities.NewNormalAppDetails;
import com.galranex.galranex.activities.NewRetensionAppDetailsPage;
import com.galranex.galranex.pojos.InProgressPojo;
import com.galranex.galranex.utils.CircleTransform;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

import java.util.List;

public class HomeScreenInProgressAdapter extends RecyclerView.Adapter<HomeScreenInProgressAdapter.MyViewHolder> {

    /**
     * Used for inflation, resources and starting the details screens; the list reference is kept
     * as given, so the caller's later changes show up only after a notify call.
     */
    private final Activity mActivity;
    private final List<InProgressPojo> appList;

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textViewAppName;
        public ImageView imageViewAppIcon;
        private TextView textViewAppAmount;
        private TextView button2;
        public RippleView root;

        public MyViewHolder(View view) {
            super(view);
            try {

                textViewAppName = view.findViewById(R.id.textViewAppName);
                imageViewAppIcon = view.findViewById(R.id.imageViewAppIcon);
                textViewAppAmount = view.findViewById(R.id.textViewAppAmount);
                button2 = view.findViewById(R.id.button2);
                root = view.findViewById(R.id.root);
            } catch (Throwable throwable) {
            }
        }
    }


    public HomeScreenInProgressAdapter(Activity mActivity, List<InProgressPojo> appList) {
        this.mActivity = mActivity;
        this.appList = appList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        try {
            // Inflated without attaching to the parent, as RecyclerView adds the row itself.
            itemView = LayoutInflater.from(mActivity).inflate(R.layout.row_home_top_apps_above15, parent, false);
        } catch (Throwable e) {
        }

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {
            final InProgressPojo model = appList.get(position);
            String title = model.getAppName();
            // Names over 15 characters are cut and marked, e.g. a 20-character name becomes its
            // first 15 characters plus "...", so the first assignment above is always replaced.
            if (model.getAppName().length() > 15) {
                title = model.getAppName().substring(0, 15) + "...";
            } else {
                title = model.getAppName();
            }
            holder.textViewAppName.setText(title);
            holder.button2.setText(model.getButton_Label());
            // Any other IS_RETENTION value sets no background, so a recycled row keeps the one it
            // had for its previous item.
            if ("Y".equals(model.getIS_RETENTION())) {
                holder.button2.setBackground(ResourcesCompat.getDrawable(mActivity.getResources(), R.drawable.raised_selector_app_two, null));
            } else if ("N".equals(model.getIS_RETENTION()) || "longtail".equals(model.getIS_RETENTION())) {
                holder.button2.setBackground(ResourcesCompat.getDrawable(mActivity.getResources(), R.drawable.raised_selector_app_one, null));
            }

            // Amounts below one rupee are shown in paise
            try {
                String amount = model.getAppAmount().replace(" ", "");
                // The integer cast tests for a whole-rupee part of zero: "0.5" gives (int) 0.5 ==
                // 0, so paise = round(0.5 * 100) = 50 and the text is "50 Paise"; "12" goes to the
                // else branch as "Get" followed by " ₹" and Utils.fmt(12.0).
                if ((int) Float.parseFloat(amount) == 0) {
                    int paise = Math.round(Float.parseFloat(amount) * 100);
                    holder.textViewAppAmount.setText(paise + " Paise");
                } else {
                    holder.textViewAppAmount.setText("Get" + setAmountText(model.getAppAmount(), model.getAppData()));
                }
            } catch (Throwable throwable) {
                // A null or non-numeric amount falls here and shows just "Get".
                holder.textViewAppAmount.setText("Get");
            }
            try {
                // Loads through the application instance rather than the activity, with
                // default_image shown both while loading and on failure.
                Glide.with(GalraNex.getInstance())
                        .load(model.getAppIcon())
                        .placeholder(R.drawable.default_image)
                        .transform(new CircleTransform(GalraNex.getInstance()))
                        .error(R.drawable.default_image)
                        .into(holder.imageViewAppIcon);
            } catch (Throwable throwable) {
            }

            holder.root.setOnClickListener((View view) ->
            {
                // String.valueOf turns a null flag into "null", which matches no case, so the tap
                // does nothing instead of throwing.
                switch (String.valueOf(model.getIS_RETENTION())) {
                    case "Y":
                        RetentionAppDetails(position);
                        break;
                    case "N":
                        NormalAppDownload(position);
                        break;
                    case "longtail":
                        LonTailAppDownload(position);
                        break;
                }

            });

        } catch (Throwable throwable) {
        }
    }


    /**
     * Builds the text after "Get": the rupee payout when it is above zero, whatever the data
     * value, otherwise the data value with "MB" when that is above zero, otherwise " ₹0". For
     * example payout "0", data "500" gives " " + Utils.fmt(500.0) + "MB". Any parse failure,
     * including a null argument, leaves the empty string.
     */
    private String setAmountText(String PayoutAmount, String TrailData) {
        String amountText = "";
        try {
            if (Float.parseFloat(PayoutAmount.replaceAll(" ", "")) > 0
                    && Float.parseFloat(TrailData.replaceAll(" ", "")) > 0)
                amountText = " \u20B9" + Utils.fmt(Double.parseDouble(PayoutAmount));
            else if (Float.parseFloat(PayoutAmount.replaceAll(" ", "")) > 0
                    && !(Float.parseFloat(TrailData.replaceAll(" ", "")) > 0))
                amountText = " \u20B9" + Utils.fmt(Double.parseDouble(PayoutAmount));
            else if (!(Float.parseFloat(PayoutAmount.replaceAll(" ", "")) > 0)
                    && Float.parseFloat(TrailData.replaceAll(" ", "")) > 0)
                amountText = " " + Utils.fmt(Double.parseDouble(TrailData)) + "MB";
            else
                amountText = " \u20B90";
        } catch (Throwable e) {
        }
        return amountText;
    }


    /**
     * Sends the retention page the campaign id, name, icon, package and row position, with no
     * amount or data; the position is the one captured at bind time and is looked up in the list
     * when the tap happens.
     */
    private void RetentionAppDetails(int position) {
        try {
            Intent in = new Intent(mActivity, NewRetensionAppDetailsPage.class);
            in.putExtra("camp_id", appList.get(position).getCampID());
            in.putExtra("AppName", appList.get(position).getAppName());
            in.putExtra("AppIcon", appList.get(position).getAppIcon());
            in.putExtra("AppPackage", appList.get(position).getAppPackage());
            in.putExtra("Position", position);
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(mActivity, in);
            mActivity.overridePendingTransition(R.anim.enter, R.anim.exit);
        } catch (Throwable e) {
        }
    }

    /**
     * Same as the retention path but adds the raw amount and data strings, as the normal details
     * page receives them.
     */
    private void NormalAppDownload(int position) {
        try {
            Intent in = new Intent(mActivity, NewNormalAppDetails.class);
            in.putExtra("camp_id", appList.get(position).getCampID());
            in.putExtra("AppName", appList.get(position).getAppName());
            in.putExtra("AppAmount", appList.get(position).getAppAmount());
            in.putExtra("AppData", appList.get(position).getAppData());
            in.putExtra("AppIcon", appList.get(position).getAppIcon());
            in.putExtra("AppPackage", appList.get(position).getAppPackage());
            in.putExtra("Position", position);
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(mActivity, in);
            mActivity.overridePendingTransition(R.anim.enter, R.anim.exit);
        } catch (Throwable e) {
        }
    }

    /**
     * Carries the same extras as the normal path but opens the long-tail details screen.
     */
    private void LonTailAppDownload(int position) {
        try {
            Intent in = new Intent(mActivity, LongTrailApkDetailsActivity.class);
            in.putExtra("camp_id", appList.get(position).getCampID());
            in.putExtra("AppName", appList.get(position).getAppName());
            in.putExtra("AppAmount", appList.get(position).getAppAmount());
            in.putExtra("AppData", appList.get(position).getAppData());
            in.putExtra("AppIcon", appList.get(position).getAppIcon());
            in.putExtra("AppPackage", appList.get(position).getAppPackage());
            in.putExtra("Position", position);
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(mActivity, in);
            mActivity.overridePendingTransition(R.anim.enter, R.anim.exit);
        } catch (Throwable e) {
        }
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    /**
     * Logs a fixed message through the SafeDK Logger, then starts the activity; a null intent
     * returns after logging without starting anything.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity p0, Intent p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (p1 == null) {
            return;
        }
        p0.startActivity(p1);
    }


}
