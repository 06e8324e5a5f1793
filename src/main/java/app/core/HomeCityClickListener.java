/*
 * Highlights the tapped home city row at once and posts a CityFilterRunnable 300 ms later; that
 * runnable reads adapter and position from this listener.
 */
package app.core;

import android.os.Handler;
import android.view.View;

import com.galranex.galranex.R;

final class HomeCityClickListener implements View.OnClickListener
{
	final HomeCityAdapter adapter;
	private HomeCityAdapter.HomeViewHolder holder;
	final int position;

	HomeCityClickListener(HomeCityAdapter adapter, HomeCityAdapter.HomeViewHolder holder, int position)
	{
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public final void onClick(View view)
	{
		holder.rowLayout.setBackgroundDrawable(adapter.activity.getResources().getDrawable(R.drawable.customblueroundedborder));
		holder.nameView.setTextColor(0xffffffff);
		// new Handler() binds to the looper of the thread handling the click.
		new Handler().postDelayed(new CityFilterRunnable(this), 300);
	}

}
