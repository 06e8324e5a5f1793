/*
 * Binds recharge history rows, each showing mobile number, status, date in parentheses and amount,
 * from a list of PaymentRecord. The list is kept in a static field that each constructor call
 * replaces, and getCount and getView both read it. Each row caches its views in a
 * HistoryViewHolder stored in the row's tag.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.galranex.galranex.activities.RechargeHistoryActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.CustomFontNoto;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;

@SuppressLint("SimpleDateFormat")
public final class RechargeHistoryAdapter extends ArrayAdapter<PaymentRecord> {
    /**
     * Static, so a second adapter's list also replaces what the first adapter shows.
     */
    private static ArrayList<PaymentRecord> history;
    private RechargeHistoryActivity activity;
    private LayoutInflater inflater;

    public RechargeHistoryAdapter(RechargeHistoryActivity context, ArrayList<PaymentRecord> objects) {
        super(context, R.layout.item_history, objects);
        try {
            this.activity = context;
            RechargeHistoryAdapter.history = objects;
            this.inflater = (LayoutInflater) this.activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    @Override
    public final int getCount() {
        // Returns 0 rather than failing when no list has been set.
        try {
            if (history != null) {
                return history.size();
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
        return 0;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        try {
            final HistoryViewHolder holder;
            // Only new rows are inflated and looked up; recycled rows reuse the holder stored in
            // their tag.
            if (view == null) {
                view = this.inflater
                        .inflate(R.layout.item_history, viewGroup, false);
                holder = new HistoryViewHolder();
                holder.date = view.findViewById(R.id.tv_date);
                holder.mobileNumber = view.findViewById(R.id.tv_mob_num);
                holder.amount = view.findViewById(R.id.tv_amnt);
                holder.status = view.findViewById(R.id.tv_status);
                view.setTag(holder);
            } else {
                holder = (HistoryViewHolder) view.getTag();
            }

            holder.mobileNumber.setText(history
                    .get(position).mobileNumber.toString() + " ");
            holder.status
                    .setText(history.get(position).status.toString());
            // A date value d is shown as "(d) ".
            holder.date.setText("("
                    + history.get(position).date.toString()
                    + ") ");
            // The amount field uses the rupee typeface from Utils.Rupees for the activity.
            holder.amount.setTypeface(Utils.Rupees(this.activity));
            // rechargeType is compared case-insensitively with "DATA"; a null rechargeType throws,
            // and the row is left partly bound after the catch.
            if (history.get(position).rechargeType.equalsIgnoreCase(
                    "DATA")) {
                holder.amount.setText(history
                        .get(position).amount.toString()
                        + "");
            } else {
                holder.amount
                        .setText(""
                                + history.get(position).amount
                                .toString());
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
        return view;
    }

    static final class HistoryViewHolder {
        CustomFontNoto date;
        CustomFontNoto status;
        CustomFontNoto mobileNumber;
        CustomFontNoto amount;
    }
}
