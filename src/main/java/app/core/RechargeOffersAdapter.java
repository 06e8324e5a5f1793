/*
 * ListView adapter for recharge campaign offers, each shown with an icon, title, subtext and
 * formatted amount. Views are inflated from item_ad_campign, and their child views are cached in a
 * RechargeViewHolder tag for reuse. Each bind attaches a RechargeCompleteListener for that row's
 * CampaignRecord. The listener uses the package-private activity and the default SharedPreferences
 * opened in the constructor.
 */
package app.core;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galranex.galranex.activities.RechargeSubmissionActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.CustomFontNoto;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;

public final class RechargeOffersAdapter extends BaseAdapter {
	RechargeSubmissionActivity activity;
	/**
	 * RechargeCompleteListener writes the per-campaign success flag into these default
	 * preferences.
	 */
	SharedPreferences prefs;
	private ArrayList<CampaignRecord> items;

	public RechargeOffersAdapter(RechargeSubmissionActivity activity, ArrayList<CampaignRecord> items) {
		this.activity = activity;
		this.items = items;
		prefs = PreferenceManager.getDefaultSharedPreferences(activity);
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		RechargeViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_ad_campign, parent, false);
			holder = new RechargeViewHolder();
			holder.logoView = (ImageView) convertView.findViewById(R.id.img_big_logo);
			holder.headerView = (CustomFontNoto) convertView.findViewById(R.id.appdwnld_header);
			holder.subtextView = (CustomFontNoto) convertView.findViewById(R.id.appdwnld_subtext);
			holder.amountView = (CustomFontNoto) convertView.findViewById(R.id.task_amnt);
			holder.rootView = (RippleView) convertView.findViewById(R.id.root);
			convertView.setTag(holder);
		} else {
			holder = (RechargeViewHolder) convertView.getTag();
		}
		// The offer is read on every bind, so a recycled view shows and acts on the record at its
		// current position.
		final CampaignRecord offer = items.get(position);
		holder.logoView.setImageResource(offer.iconResId);
		holder.headerView.setText(offer.title);
		holder.subtextView.setText(offer.subtext);
		holder.amountView.setText(Utils.fmt(offer.amount));
		// Replaces any listener left over from the view's previous offer.
		holder.rootView.setOnRippleCompleteListener(new RechargeCompleteListener(this, offer));
		return convertView;
	}

	final class RechargeViewHolder {
		CustomFontNoto amountView, headerView, subtextView;
		ImageView logoView;
		RippleView rootView;

		private RechargeViewHolder() {
		}
	}
}
