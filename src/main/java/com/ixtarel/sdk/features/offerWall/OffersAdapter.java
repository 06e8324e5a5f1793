/*
 * Feeds an array of offers into a RecyclerView, one card per offer. Each bind loads the image,
 * sets the title, description and rounded reward, tints the reward button with the primary color,
 * and sends a tap on the card to the listener's onItemClick with that offer. The first card gets
 * extra padding, and only the last card shows a support button wired to onSupportClick.
 */
package com.ixtarel.sdk.features.offerWall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.ixtarel.sdk.IxtarelLog;
import com.ixtarel.sdk.IxtarelSdk;
import com.ixtarel.sdk.entities.IxtarelOffer;
import com.galranex.galranex.R;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.MyViewHolder> {
    private IxtarelOffer[] mDataset;
    private OnItemClickListener mOnItemClickListener;
    private final Context mContext;

    public OffersAdapter(IxtarelOffer[] myDataset, OnItemClickListener listener, Context c) {
        mDataset = myDataset;
        mOnItemClickListener = listener;
        mContext = c;
    }

    @Override
    public OffersAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                         int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // passed only so the layout params resolve.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.offers_list_item, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {
            //Add padding to the first item.
            if (position == 0) {
                // getDimension returns pixels as a float, and the cast drops the fraction.
                final int padding = (int) mContext.getResources().getDimension(R.dimen.default_offer_card_padding);
                holder.rootView.setPadding(padding, padding, padding, padding);
            }

            // Picasso loads the image asynchronously and crops it to 100x100 with rounded corners.
            Picasso.get().load(mDataset[position].getImg_url())
                    .transform(new RoundedCornersTransformation(4, 0))
                    .resize(100, 100).centerCrop()
                    .into(holder.image);

            holder.title.setText(mDataset[position].getTitle());
            holder.description.setText(mDataset[position].getDescription());
            // The reward is rounded half up, so 49.6 with "coins" shows as "50 coins".
            holder.koins.setText(String.format("%.0f %s", mDataset[position].getVirtual_currency_value(), mDataset[position].getVirtual_currency()));

            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The offer is read when the card is tapped, using the position captured at
                    // bind time.
                    mOnItemClickListener.onItemClick(mDataset[position]);
                }
            });

            DrawableCompat.setTint(holder.rewardButton.getBackground(), IxtarelSdk.getInstance().getmPrimaryColor());

            // With five offers, only position 4 shows the support button and the others hide it. A
            // one-offer list gets both the padding and the support button on the same card.
            if (position == mDataset.length - 1) {
                holder.mOffersSupportButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onSupportClick();
                    }
                });
                holder.mOffersSupportButton.setVisibility(View.VISIBLE);
            } else {
                holder.mOffersSupportButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception during binding is logged, and the card keeps whatever was set before
            // the failure.
            IxtarelLog.e("onBindViewHolder error");
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.length;
    }

    /**
     * Looks up each child view once per inflated item, so later binds reuse the references instead
     * of searching the tree again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public View rewardButton;
        public ImageView image;
        public TextView title;
        public TextView description;
        public TextView koins;
        public View mOffersSupportButton;

        public MyViewHolder(View v) {
            super(v);
            rootView = v;
            image = v.findViewById(R.id.offer_image);
            title = v.findViewById(R.id.offer_title);
            description = v.findViewById(R.id.offer_description);
            koins = v.findViewById(R.id.offer_koins_reward);
            rewardButton = v.findViewById(R.id.offer_reward_button);
            mOffersSupportButton = v.findViewById(R.id.offers_support_button);
        }
    }

    /**
     * Implemented by the caller: onItemClick receives the tapped offer, and onSupportClick fires
     * only from the support button on the last card.
     */
    public interface OnItemClickListener {
        void onItemClick(IxtarelOffer offer);
        void onSupportClick();
    }
}
