/*
 * Supplies spinner rows from a fixed array of city names, inflating one spinnerrow layout for each
 * index and showing the name at that index.
 */
package com.galranex.galranex.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galranex.galranex.R;

public class CustomSpinnerAdapter extends BaseAdapter{
    private final String[] cityNames;
    private final LayoutInflater inflter;

    public CustomSpinnerAdapter(Activity applicationContext, String[] cityNames) {
        this.cityNames = cityNames;
        inflter = LayoutInflater.from(applicationContext);
    }
    @Override
    public int getCount() {
        // The row count is the array length, so indexes 0 to length-1 map one-to-one to names.
        return cityNames.length;
    }

    @Override
    public Object getItem(int i) {
        // Items are not exposed: every index returns null here and id 0 below, so the selected
        // position is the only key into cityNames.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }


    @Override
    public View getView(int index, View view, ViewGroup viewGroup) {
        try{
            // A new row is inflated on every call. If inflation or the lookup throws, the incoming
            // view, which may be null, is returned instead.
            view = inflter.inflate(R.layout.spinnerrow, null);
            TextView textView = (TextView) view.findViewById(R.id.textView);
            textView.setText(cityNames[index]);
        }catch (Throwable ignored){}

        return view;
    }

}
