/*
 * RecyclerView adapter that lists city names for the HomeFragment. Each row gets a
 * HomeCityClickListener that highlights the row and, after a short delay, saves the chosen city.
 * It has no source field, and its package-private cities, activity and fragment fields are read by
 * the listener and by CityFilterRunnable.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;

public final class HomeCityAdapter extends RecyclerView.Adapter
{
	ArrayList<String> cities;
	TabMainTaskDetailsActivity activity;
	HomeFragment fragment;

	public final class HomeViewHolder extends RecyclerView.ViewHolder
	{
		TextView nameView;
		LinearLayout rowLayout;
		public HomeViewHolder(View v)
		{
			super(v);

			try
			{
				nameView = (TextView) v.findViewById(R.id.textviewCityName);
				rowLayout = (LinearLayout) v.findViewById(R.id.lvrow_city);
			}
			catch (Exception e)
			{
				Utils.exceptionMessage(e);
			}
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		final HomeViewHolder cityViewHolder = ((HomeViewHolder) holder);

		try
		{
			cityViewHolder.nameView.setText(cities.get(position));

			// The position is fixed at bind time and is later used as the index into cities for
			// the city code.
			cityViewHolder.rowLayout.setOnClickListener(new HomeCityClickListener(this, cityViewHolder, position));
		}
		catch (Exception e)
		{
			Utils.exceptionMessage(e);
		}

	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View v = LayoutInflater.from(activity).inflate(R.layout.row_cityhome, parent, false);
		return new HomeViewHolder(v);
	}

	public HomeCityAdapter(ArrayList<String> cities, TabMainTaskDetailsActivity activity, HomeFragment fragment)
	{
		this.activity = activity;
		this.cities = cities;
		this.fragment = fragment;
	}

	@Override
	public final int getItemCount()
	{
		return cities.size();
	}

}
