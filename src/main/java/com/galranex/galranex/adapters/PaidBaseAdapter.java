/*
 * Shows history rows built from MyBucksRowItem entries, inflating item_history and keeping its
 * views in a ViewHolder stored as the row's tag, so a recycled row skips the lookups. getCount and
 * getView both read the list through a static field, so the list given to the most recent
 * constructor is the one every instance of this adapter shows. Each row hides its star icon and
 * extra text view, and shows the mobile number, status, bracketed claim time and an amount whose
 * unit depends on the reward type.
 */
package com.galranex.galranex.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galranex.galranex.R;
import com.galranex.galranex.pojos.MyBucksRowItem;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;

public class PaidBaseAdapter extends ArrayAdapter<MyBucksRowItem> {

    private LayoutInflater l_Inflater;
    /**
     * Static, so building a second adapter replaces the list that all existing instances count and
     * bind from.
     */
    private static ArrayList<MyBucksRowItem> itemDetailsrrayList;
    private Activity mActivity;

    public PaidBaseAdapter(Activity context, ArrayList<MyBucksRowItem> results) {
        super(context, R.layout.item_history, results);
        try {
            mActivity = context;
            itemDetailsrrayList = results;
            l_Inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } catch (Throwable e) {
        }
    }

    @Override
    public int getCount() {
        // Counts the static list rather than the superclass copy; a null list gives zero rows.
        try {
            if (itemDetailsrrayList != null)
                return itemDetailsrrayList.size();
        } catch (Throwable e) {
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        try {
            ViewHolder holder;
            // A null convertView means no row to recycle; otherwise the holder saved by setTag
            // when that row was inflated is reused.
            if (convertView == null) {
                convertView = l_Inflater.inflate(R.layout.item_history, parent, false);
                holder = new ViewHolder();
                holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
                holder.tv_mob_num = (TextView) convertView.findViewById(R.id.tv_mob_num);
                holder.tv_amnt = (TextView) convertView.findViewById(R.id.tv_amnt);
                holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
                holder.iv_star_icon = (ImageView) convertView.findViewById(R.id.iv_star_icon);
                holder.tv_temp = (TextView) convertView.findViewById(R.id.tv_temp);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Hidden on every bind, new or recycled, so these two views never appear in this list.
            holder.tv_temp.setVisibility(View.GONE);
            holder.iv_star_icon.setVisibility(View.GONE);
            holder.tv_mob_num.setText(itemDetailsrrayList.get(position).getRc_mobile() + " ");
            holder.tv_status.setText(itemDetailsrrayList.get(position).getStatus());
            holder.tv_date.setText("(" + itemDetailsrrayList.get(position).getClaim_date_time() + ") ");
            holder.tv_amnt.setTypeface(Utils.Rupees(mActivity));
            if (itemDetailsrrayList.get(position).getReward_type().equalsIgnoreCase("DATA")) {
                holder.tv_amnt.setText(itemDetailsrrayList.get(position).getApproval_amount() + " MB");
            } else {
                holder.tv_amnt.setText("\u20B9 " + itemDetailsrrayList.get(position).getApproval_amount());
            }
        } catch (Throwable e) {
        }
        // If binding throws, the row is still returned, holding its layout defaults or the text it
        // last showed.
        return convertView;
    }

    static class ViewHolder {
        TextView tv_date, tv_mob_num, tv_amnt, tv_status, tv_temp;
        ImageView iv_star_icon;
    }
}
