/*
 * Handles a tap on a CityListAdapter row. It highlights the row, closes the fragment's profile
 * dialog, clears the card info, shows the profile card for the adapter's source, and then saves
 * the city code: "Others" as 1000, any other row as position + 1.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.R;

final class CityRowClickListener implements View.OnClickListener
{
	private CityListAdapter adapter;
	private CityListAdapter.CityViewHolder holder;
	private int position;

	CityRowClickListener(CityListAdapter adapter, CityListAdapter.CityViewHolder holder, int position)
	{
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public final void onClick(View v)
	{
		// The highlight goes on the holder itself, and binding never resets it.
		holder.rowLayout.setBackgroundDrawable(adapter.activity.getResources().getDrawable(R.drawable.customblueroundedborder));
		holder.nameView.setTextColor(0xffffffff);

		adapter.fragment.profileDialog.dismiss();
		adapter.fragment.saveProfileCardInfo("NoData");

		adapter.fragment.showProfileCard(adapter.source);
		if (adapter.cities.get(position).equals("Others"))
		{
			adapter.fragment.saveProfileDetails("city", "1000");
		}
		else
		{
			adapter.fragment.saveProfileDetails("city", "" + (position + 1));
		}

	}

}
