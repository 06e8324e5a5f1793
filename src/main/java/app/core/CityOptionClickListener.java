/*
 * Handles a tap on one city row: highlights the row, hides the profile card, sets the
 * PROFILE_CARD_INFO preference to "NoData" and saves the city choice on the fragment.
 */
package app.core;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

import com.galranex.galranex.fragments.ProfileFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

public final class CityOptionClickListener implements View.OnClickListener {
	private ProfileFragment.CityAdapter parent;
	private ProfileFragment.CityAdapter.CityViewHolder holder;
	/**
	 * Zero-based position of the row in the adapter's city list.
	 */
	private int index;

	public CityOptionClickListener(ProfileFragment.CityAdapter cityAdapter, ProfileFragment.CityAdapter.CityViewHolder cityViewHolder, int index) {
		this.parent = cityAdapter;
		this.holder = cityViewHolder;
		this.index = index;
	}

	public final void onClick(View v) {
		this.holder.cityRow.setBackgroundDrawable(ProfileFragment.CityAdapter.getActivity(this.parent).getResources().getDrawable(R.drawable.customblueroundedborder));
		this.holder.cityName.setTextColor(Color.WHITE);
		ProfileFragment.getProfileCard(ProfileFragment.CityAdapter.getProfileFragment(this.parent)).setVisibility(View.GONE);
		
		ProfileFragment fragment = ProfileFragment.CityAdapter.getProfileFragment(this.parent);
		try {
			SharedPreferences.Editor editor = fragment.preferences.edit();
			// A failed write is only logged, and the city is still saved below.
			editor.putString("PROFILE_CARD_INFO", "NoData");
			editor.commit();
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}

		// "Others" is saved as "1000"; any other city is saved as its one-based position, so index
		// 0 becomes "1" and index 4 becomes "5".
		if (ProfileFragment.CityAdapter.getCities(this.parent).get(this.index).equals("Others")) {
			ProfileFragment.CityAdapter.getProfileFragment(this.parent).saveSelection("city","1000");
		} else {
			ProfileFragment.CityAdapter.getProfileFragment(this.parent).saveSelection("city", "" + (this.index + 1));
		}
	}
}
