/*
 * Shows a list of ad campaigns that have not yet been marked in the default shared preferences, or
 * an alternate scroll layout when none remain. Both onAttach and onCreateView store the host
 * activity. It is then used to read preferences, load the campaigns and build the adapter.
 * Exceptions go to Utils.exceptionMessage instead of being thrown, so setup can stop partway.
 */
package com.galranex.galranex.fragments;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;

import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.CustomFontNoto;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;

import app.core.CampaignRecord;
import app.core.RecommendedAdapter;
import app.core.RecommendedReferClickListener;

public class RecommendedFragment extends Fragment {
    private TabMainTaskDetailsActivity activity;
    private ListView recommendedList;
    private ScrollView noFreeLayout;
    private CustomFontNoto clickHereText;
    private SharedPreferences preferences;


    private ArrayList<CampaignRecord> adCampaigns;
    private ArrayList<CampaignRecord> pendingCampaigns;

    /**
     * Static accessor for the stored host activity, which stays null until onAttach or
     * onCreateView has assigned it.
     */
    public static TabMainTaskDetailsActivity getHostActivity(RecommendedFragment fragment) {
        return fragment.activity;
    }

    public RecommendedFragment() {}

    /**
     * The flag argument is ignored, so this behaves like the no-argument constructor.
     */
    public RecommendedFragment(boolean flag) {}

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // When getActivity returns null, the activity already stored by onAttach is kept.
            if (getActivity() != null) {
                activity = (TabMainTaskDetailsActivity) getActivity();
            }
        } catch (Exception ex) {
            Utils.exceptionMessage(ex);
        }
        View view = null;
        try {
            view = inflater.inflate(R.layout.recommended_list_layout, container, false);
            recommendedList = (ListView) view.findViewById(R.id.recommended_list);
            noFreeLayout = (ScrollView) view.findViewById(R.id.no_free_layout_avialble);
            clickHereText = (CustomFontNoto) view.findViewById(R.id.click_here_text);
            // This relies on the activity assigned above and reuses it for loading campaigns.
            preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            adCampaigns = Utils.getAdCampigns(activity);
            pendingCampaigns = new ArrayList<>();
            for (int i = 0; i < adCampaigns.size(); i++) {
                CampaignRecord record = adCampaigns.get(i);
                // A campaign is kept only when its "Recommended_" plus campaignId entry is missing
                // or exactly "false". For example, a stored "true" leaves that campaign out.
                String displayStatus = preferences.getString("Recommended_" + record.campaignId, "false");
                if (displayStatus.equals("false"))
                    pendingCampaigns.add(record);
            }
            // With zero pending campaigns, the list is hidden and noFreeLayout is shown instead.
            if (pendingCampaigns != null && pendingCampaigns.size() > 0) {
                RecommendedAdapter recommendedAdapter = new RecommendedAdapter(activity, pendingCampaigns);
                recommendedList.setAdapter(recommendedAdapter);
                recommendedList.setVisibility(View.VISIBLE);
                noFreeLayout.setVisibility(View.GONE);
            } else {
                recommendedList.setVisibility(View.GONE);
                noFreeLayout.setVisibility(View.VISIBLE);
            }

            // The listener receives this fragment itself.
            clickHereText.setOnClickListener(new RecommendedReferClickListener(this));

        } catch (Exception ex) {
            Utils.exceptionMessage(ex);
        }
        // This may be null if inflation threw before assigning view.
        return view;
    }

    @Override
    public void onAttach(Activity act) {
        super.onAttach(act);
        try {
            // If the host is not a TabMainTaskDetailsActivity, the cast fails and the exception is
            // logged, leaving activity unchanged.
            activity = (TabMainTaskDetailsActivity) act;
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }
}
