/*
 * RecyclerView adapter that lists city names for a MyBucksFragment profile question and wires each
 * row to a CityRowClickListener. Rows are inflated from row_cityhome with the activity as context.
 * Binding sets the name and attaches a listener that carries the adapter, holder and position. The
 * listener reads the package-private fields cities, activity, fragment and source directly, so
 * these fields are state shared with it.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.fragments.MyBucksFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;

public final class CityListAdapter extends RecyclerView.Adapter
{
	ArrayList<String> cities;
	TabMainTaskDetailsActivity activity;
	MyBucksFragment fragment;
	/**
	 * Passed unchanged to fragment.showProfileCard when a row is tapped.
	 */
	String source;

	public final class CityViewHolder extends RecyclerView.ViewHolder
	{
		TextView nameView;
		LinearLayout rowLayout;

		public CityViewHolder(View v)
		{
			super(v);

			// A failed cast is only logged and leaves the field null.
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
		CityViewHolder cityViewHolder = ((CityViewHolder) holder);
		try
		{
			cityViewHolder.nameView.setText(cities.get(position));

			// A new listener is set on every bind and replaces the one from the holder's previous
			// position when the holder is recycled.
			cityViewHolder.rowLayout.setOnClickListener(new CityRowClickListener(this, cityViewHolder, position));

		}
		catch (Exception e)
		{
			Utils.exceptionMessage(e);
		}

	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View v = LayoutInflater.from(activity).inflate(R.layout.row_cityhome, parent,
				false);
		CityViewHolder viewHolder = new CityViewHolder(v);
		return viewHolder;
	}

	public CityListAdapter(ArrayList<String> cities, TabMainTaskDetailsActivity activity, MyBucksFragment fragment, String source)
	{
		this.activity = activity;
		this.cities = cities;
		this.fragment = fragment;
		this.source = source;
	}

	@Override
	public final int getItemCount()
	{
		return cities.size();
	}

}
