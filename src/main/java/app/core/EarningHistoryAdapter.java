/*
 * ArrayAdapter that lists payment records as numbered rows showing a mobile number and an amount.
 * getView inflates item_history only when no view is recycled, caches the four text views in a
 * HistoryViewHolder stored as the view tag, and reuses that holder for recycled views. The date
 * and status views are hidden. The record list sits in a static field, so the count and every row
 * read the list passed to the most recently constructed adapter.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.galranex.galranex.activities.EarningHistoryActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.CustomFontNoto;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;

@SuppressLint("SimpleDateFormat")
public final class EarningHistoryAdapter extends ArrayAdapter<PaymentRecord> {
	private static ArrayList<PaymentRecord> items;
	private LayoutInflater inflater;
	private EarningHistoryActivity activity;

	public EarningHistoryAdapter(EarningHistoryActivity activity, ArrayList<PaymentRecord> mItems) {
		super(activity, R.layout.item_history, mItems);
		try {
			this.activity = activity;

			items = mItems;
			inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}

	@Override
	public final int getCount() {
		try {
			if (items != null) {
				return items.size();
			}
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
		// A null list, or a failure while reading its size, reports zero rows.
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		try {
			HistoryViewHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_history, parent, false);
				holder = new HistoryViewHolder();
				holder.dateView = (CustomFontNoto) convertView.findViewById(R.id.tv_date);
				holder.mobileView = (CustomFontNoto) convertView.findViewById(R.id.tv_mob_num);
				holder.amountView = (CustomFontNoto) convertView.findViewById(R.id.tv_amnt);
				holder.statusView = (CustomFontNoto) convertView.findViewById(R.id.tv_status);
				// Status is hidden only when a view is first inflated; date is hidden on every
				// bind.
				holder.statusView.setVisibility(View.GONE);
				convertView.setTag(holder);
			} else {
				holder = (HistoryViewHolder) convertView.getTag();
			}

			holder.dateView.setVisibility(View.GONE);
			// Numbering is one-based: position 0 shows "1. " followed by the mobile number.
			holder.mobileView.setText((position + 1) + ". " + items.get(position).mobile.toString());
			holder.amountView.setTypeface(Utils.Rupees(activity));
			// Type "DATA" in any case shows megabytes, so 500 becomes "500 MB"; any other type is
			// prefixed with "` " and drawn in the typeface set just above.
			if (items.get(position).type.equalsIgnoreCase("DATA")) {
				holder.amountView.setText(items.get(position).amount.toString() + " MB");
			} else {
				holder.amountView.setText("` " + items.get(position).amount.toString());
			}
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
		// After an exception the view is still returned as it stands, and it may be null if
		// inflation failed.
		return convertView;
	}

	static final class HistoryViewHolder {
		CustomFontNoto dateView, mobileView, amountView, statusView;
	}
}
