/*
 * Shows earning history rows, reusing each row through a ViewHolder stored in the view's tag. A
 * row whose viewType is 1 shows today's coin total converted to rupees. Every other row shows the
 * campaign title and its reported amount, in MB for DATA rewards and in rupees otherwise. The date
 * and status views appear only when the claim date is not empty.
 */
package com.galranex.galranex.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galranex.galranex.R;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.MyBucksRowItem;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;
import java.util.Formatter;

public class EarningBaseAdapter extends ArrayAdapter<MyBucksRowItem> {
    /**
     * Static, so all instances share one list. Each constructor replaces it, and getCount and
     * getView of every live instance then read the newest list.
     */
    private static ArrayList<MyBucksRowItem> itemDetailsrrayList;
    private LayoutInflater l_Inflater;
    private Activity mActivity;

    public EarningBaseAdapter(Activity mActivity, ArrayList<MyBucksRowItem> results) {
        super(mActivity, R.layout.item_history, results);

        try {
            this.mActivity = mActivity;
            itemDetailsrrayList = results;
            l_Inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } catch (Throwable t) {
        }
    }

    /**
     * Returns 0 when no list has been set, so the list view shows no rows.
     */
    public int getCount() {
        try {
            if (itemDetailsrrayList != null) {
                return itemDetailsrrayList.size();
            }
        } catch (Throwable t) {
        }
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        try {
            // A new row is inflated and its views looked up only once. Recycled rows get their
            // holder back from the tag.
            if (convertView == null) {
                convertView = l_Inflater.inflate(R.layout.item_history_sec, parent, false);
                holder = new ViewHolder();
                holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
                holder.tv_mob_num = (TextView) convertView.findViewById(R.id.tv_mob_num);
                holder.tv_amnt = (TextView) convertView.findViewById(R.id.tv_amnt);
                holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
                holder.iv_star_icon = convertView.findViewById(R.id.iv_star_icon);
                holder.tv_temp = convertView.findViewById(R.id.tv_temp);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tv_amnt.setTypeface(Utils.Rupees(mActivity));

            if (!TextUtils.isEmpty(itemDetailsrrayList.get(position).getClaim_date_time())) {
                holder.tv_date.setVisibility(View.VISIBLE);
                holder.tv_status.setVisibility(View.VISIBLE);
                // The status view is shown but its text is cleared to empty.
                holder.tv_status.setText("");
                holder.tv_date.setText("( " + itemDetailsrrayList.get(position).getClaim_date_time() + " ) ");
            } else {
                holder.tv_date.setVisibility(View.GONE);
                holder.tv_status.setVisibility(View.GONE);
            }

            if (itemDetailsrrayList.get(position).viewType == 1) {
                // The coin count is divided by 500 and rounded to two decimals. For example, 1250
                // coins becomes 2.5, shown as "+", then the rupee string, then "2.50".
                double coins = Double.parseDouble(String.valueOf(TbkConstants.DAY_COINS));
                double converted_rs = (coins / 500);
                holder.tv_mob_num.setText("Earn From Coins");
                holder.iv_star_icon.setVisibility(View.VISIBLE);
                holder.tv_temp.setVisibility(View.VISIBLE);
                String temp = "Will be credited in your wallet by midnight after\n" + "converting " +
                        TbkConstants.DAY_COINS + " coins you've earned today";
                holder.tv_temp.setText(temp);
                // Formatter uses the default locale, so the decimal separator follows the device's
                // locale settings.
                Formatter fmt = new Formatter();
                fmt.format("%.2f", converted_rs);
                holder.tv_amnt.setText("+" + mActivity.getResources().getString(R.string.rs) + fmt);
            } else {
                holder.tv_mob_num.setText(itemDetailsrrayList.get(position).getCamp_title());
                holder.iv_star_icon.setVisibility(View.GONE);
                holder.tv_temp.setVisibility(View.GONE);
                // The constant is the receiver, so a null reward type does not throw and falls
                // through to the rupee format.
                if ("DATA".equalsIgnoreCase(itemDetailsrrayList.get(position).getReward_type())) {
                    holder.tv_amnt.setText(itemDetailsrrayList.get(position).getReport_amount() + " MB");
                } else {
                    holder.tv_amnt.setText("+" + mActivity.getResources().getString(R.string.rs) + itemDetailsrrayList.get(position).getReport_amount());
                }
            }
        } catch (Throwable t) {
            // After logging, the method still returns convertView, which may be only partly bound,
            // or null if inflation failed.
            Log.e("EarningBaseAdapter", "getView failed at position " + position, t);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tv_date, tv_mob_num, tv_amnt, tv_status, tv_temp;
        ImageView iv_star_icon;
    }
}
