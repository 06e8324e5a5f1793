/*
 * Shows city names as tappable rows in a list. Tapping a row restyles it, closes the fragment's
 * alertDialog, saves the "EMAILVERIFY" status and reloads profile details with the operation and
 * navUrls given at construction, then stores a numeric city code for the user. The adapter holds
 * the fragment and activity by reference, and the click handler calls the fragment's methods in
 * that fixed order.
 */
package com.galranex.galranex.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galranex.galranex.R;
import com.galranex.galranex.fragments.MyBucksFragment;

import java.util.ArrayList;

public class CityRecylcerWalletAdapter extends RecyclerView.Adapter<CityRecylcerWalletAdapter.MyViewHolder> {
    private final MyBucksFragment fragment;
    private final ArrayList<String> unContainsList;
    private final Activity context;
    /**
     * Neither navUrls nor operation is read anywhere except the click handler, which passes both
     * unchanged to loadProfileDetails.
     */
    private final String navUrls;
    private final String operation;

    public CityRecylcerWalletAdapter(ArrayList<String> unContainsList, Activity context, MyBucksFragment fragment,String operation,String navUrls) {
        this.context = context;
        this.unContainsList = unContainsList;
        this.fragment = fragment;
        this.operation = operation;
        this.navUrls = navUrls;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(this.context)
                .inflate(R.layout.row_cityhome, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myHolder, final int position) {

        // Any failure while binding is dropped by the catch below, which can leave the row with no
        // text or no click handler.
        try {
            myHolder.textviewCityName.setText(unContainsList.get(position));

            myHolder.lvrow_city.setOnClickListener(view -> {

                // Only the tapped row's views are restyled with the blue rounded border and white
                // text; no other row is reset here.
                myHolder.lvrow_city.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.customblueroundedborder, null));
                myHolder.textviewCityName.setTextColor(Color.WHITE);
                fragment.alertDialog.dismiss();
                fragment.SaveUserStatus("EMAILVERIFY");
                fragment.loadProfileDetails(operation,navUrls);

                // "Others" is stored with the fixed code 1000, every other city by its 1-based position
                if (unContainsList.get(position).equals("Others")) {
                    fragment.SaveUserProfile("city", "1000");
                } else {
                    // For example, the third row (position 2) saves "3", so the list order has to
                    // match the city numbering.
                    fragment.SaveUserProfile("city", "" + (position + 1));
                }

            });

        } catch (Throwable ignored) {

        }
    }

    @Override
    public int getItemCount() {
        return unContainsList.size();
    }

    /**
     * Holds the name text and the clickable row container, looked up once for each inflated row.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textviewCityName;
        LinearLayout lvrow_city;


        public MyViewHolder(View view) {
            super(view);

            try {
                textviewCityName = view.findViewById(R.id.textviewCityName);
                lvrow_city = view.findViewById(R.id.lvrow_city);

            } catch (Throwable ignored) {

            }
        }
    }
}
