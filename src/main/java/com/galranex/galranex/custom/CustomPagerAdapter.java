/*
 * Supplies ViewPager pages for a list of banners. Each page is inflated from pager_item, shows a
 * bundled raw image chosen by the banner's type and id, and opens a web URL when tapped. The
 * inflated view itself is returned as the page key, so isViewFromObject compares it by identity
 * and destroyItem removes it from the container. The list is kept by reference, so getCount
 * follows any later change the caller makes to it.
 */
package com.galranex.galranex.custom;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.WalletScrollBanner;
import com.galranex.galranex.utils.Utils;

import java.util.List;

public class CustomPagerAdapter extends PagerAdapter {

    private final Activity context;
    private final List<WalletScrollBanner> bannersList;

    public CustomPagerAdapter(Activity context, List<WalletScrollBanner> bannersList) {
        this.context = context;
        this.bannersList = bannersList;
    }

    @Override
    public int getCount() {
        return bannersList.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.pager_item, container, false);

        // Any failure while filling the page is swallowed, and the bare inflated layout is still
        // added and returned.
        try {
            ImageView imageView = layout.findViewById(R.id.image);
            layout.setTag(position);//set current image position as tag on the layout
            // Types 0 and 1 each map ids 0, 1 and 2 to one of three raw images. Any other type or
            // id leaves the ImageView empty, but the page is still added.
            int type = bannersList.get(position).getType();
            if (type == 0) {//predGuru

                int get_id = bannersList.get(position).get_id();
                if (get_id == 0) {
                    Glide.with(GalraNex.getInstance().getApplicationContext()).load(R.raw.pred_one_new).into(imageView);
                } else if (get_id == 1) {
                    Glide.with(GalraNex.getInstance().getApplicationContext()).load(R.raw.pred_two_new).into(imageView);
                } else if (get_id == 2) {
                    Glide.with(GalraNex.getInstance().getApplicationContext()).load(R.raw.pred_three_new).into(imageView);
                }

            } else if (type == 1) {//qureka

                int get_id = bannersList.get(position).get_id();
                if (get_id == 0) {
                    Glide.with(GalraNex.getInstance().getApplicationContext()).load(R.raw.q_one_new).into(imageView);
                } else if (get_id == 1) {
                    Glide.with(GalraNex.getInstance().getApplicationContext()).load(R.raw.q_two).into(imageView);
                } else if (get_id == 2) {
                    Glide.with(GalraNex.getInstance().getApplicationContext()).load(R.raw.q_three_new).into(imageView);
                }

            }
            // The listener captures type when the page is built, so for a type other than 0 or 1 a
            // tap does nothing.
            layout.setOnClickListener(v -> {
                if (type == 0) {//predGuru
                    Utils.openWebUrl(TbkConstants.PREDGURU_WEB_URL, TbkConstants.PREDGURU_AD_CLICK);
                } else if (type == 1) {//qureka
                    Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL, TbkConstants.QUREKA_AD_CLICK); // launch in chrome tab
                }
            });

        } catch (Throwable ignored) {
        }

        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object view) {
        collection.removeView((View) view);
    }

    /**
     * Delegates to PagerAdapter's default, POSITION_UNCHANGED, so notifyDataSetChanged does not
     * rebuild pages that already exist.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
        return arg0 == arg1;
    }
}
