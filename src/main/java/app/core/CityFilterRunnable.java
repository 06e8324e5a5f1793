/*
 * Delayed step of a home city tap: it hides the fragment's profile card, resets the card info to
 * "NoData" and saves the chosen city as a code.
 */
package app.core;

import android.view.View;

final class CityFilterRunnable implements Runnable
{
	private HomeCityClickListener clickListener;

	CityFilterRunnable(HomeCityClickListener listener)
	{
		this.clickListener = listener;
	}

	@Override
	public final void run()
	{

		clickListener.adapter.fragment.profileCard.setVisibility(View.GONE);
		clickListener.adapter.fragment.saveProfileCardInfo("NoData");
		// "Others" saves code 1000; any other row saves its one-based position, so position 2
		// saves "3".
		if (clickListener.adapter.cities.get(clickListener.position).equals("Others"))
		{
			clickListener.adapter.fragment.saveProfileField("city", "1000");
		}
		else
		{
			clickListener.adapter.fragment.saveProfileField("city", "" + (clickListener.position + 1));
		}

	}

}
