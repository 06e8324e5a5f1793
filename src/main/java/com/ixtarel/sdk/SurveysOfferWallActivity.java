package com.ixtarel.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galranex.galranex.R;
import com.ixtarel.sdk.entities.IxtarelOffer;
import com.ixtarel.sdk.features.offerWall.OfferDetailDialog;
import com.ixtarel.sdk.features.offerWall.OffersAdapter;
import com.ixtarel.sdk.network.ApiCallback;

/**
 * The offer wall: loads the user's offers from the wall API and lists them; a tap opens the
 * offer's detail dialog, the support button under the last offer the support page.
 */
public class SurveysOfferWallActivity extends AppCompatActivity implements OffersAdapter.OnItemClickListener {

    private static final String IXTAREL_SUPPORT_URL = "https://wall.ixtarel.com/support";

    private RecyclerView mOffersRecyclerView;
    private View mProgress;
    private TextView mEmptyText;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SurveysOfferWallActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.surveys_offer_wall_activity);
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            IxtarelLog.e("getSupportActionBar().hide() - ERROR");
        }
        mOffersRecyclerView = findViewById(R.id.offers_recycler_view);
        mProgress = findViewById(R.id.offers_progress);
        mEmptyText = findViewById(R.id.offers_empty_text);
        mOffersRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadOffers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IxtarelSdk.getInstance().logScreen("SurveysOfferWallActivity");
    }

    private void loadOffers() {
        mProgress.setVisibility(View.VISIBLE);
        mEmptyText.setVisibility(View.GONE);
        IxtarelSdk.getInstance().getOffers(new ApiCallback<IxtarelOffer[]>() {
            @Override
            public void onResponse(IxtarelOffer[] offers) {
                if (isFinishing()) return;
                mProgress.setVisibility(View.GONE);
                if (offers == null || offers.length == 0) {
                    mEmptyText.setVisibility(View.VISIBLE);
                    mOffersRecyclerView.setVisibility(View.GONE);
                } else {
                    mOffersRecyclerView.setAdapter(new OffersAdapter(offers, SurveysOfferWallActivity.this, SurveysOfferWallActivity.this));
                    mOffersRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onItemClick(IxtarelOffer offer) {
        new OfferDetailDialog(offer, this).show();
    }

    @Override
    public void onSupportClick() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(IXTAREL_SUPPORT_URL)));
    }
}
