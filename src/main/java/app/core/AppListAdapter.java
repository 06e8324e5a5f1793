/*
 * Binds AccountRecord items to RecyclerView rows that show a shortened app name, an "Open App"
 * button, a reward label and an icon loaded through GlideImageLoader. onCreateViewHolder inflates
 * the row layout, and AppViewHolder looks up its child views once. onBindViewHolder fills those
 * views and attaches an AppClickListener carrying this adapter and the row position; the listener
 * reads the activity and items fields back to launch the details screen. formatReward chooses
 * which of the two amount strings is shown.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.CustomFontQuestrialRegular;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AppListAdapter extends RecyclerView.Adapter {
    TabMainTaskDetailsActivity activity;
    /**
     * Raw list kept by reference from the constructor. Every element is cast to AccountRecord, and
     * the list must be non-null because getItemCount reads its size without a check.
     */
    CopyOnWriteArrayList items;

    public final class AppViewHolder extends RecyclerView.ViewHolder {
        private AppListAdapter owner;
        public CustomFontQuestrialRegular appName;
        public ImageView appIcon;
        private CustomFontQuestrialRegular typeText;
        private CustomFontQuestrialRegular amountText;
        private CustomFontQuestrialRegular sponsoredText;
        private CustomFontQuestrialRegular actionButton;
        private RippleView installButton;
        public RippleView rootView;

        public AppViewHolder(View itemView) {
            super(itemView);
           owner=AppListAdapter.this;
            try {
                appName = (CustomFontQuestrialRegular) itemView.findViewById(R.id.textViewAppName);
                appIcon = (ImageView) itemView.findViewById(R.id.imageViewAppIcon);
                typeText = (CustomFontQuestrialRegular) itemView.findViewById(R.id.textViewAppType);
                amountText = (CustomFontQuestrialRegular) itemView.findViewById(R.id.textViewAppAmount);
                sponsoredText = (CustomFontQuestrialRegular) itemView.findViewById(R.id.textViewSponsored);
                actionButton = (CustomFontQuestrialRegular) itemView.findViewById(R.id.button2);
                this.installButton = (RippleView) itemView.findViewById(R.id.install_button);
                this.rootView = (RippleView) itemView.findViewById(R.id.root);
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        }
    }

    public AppListAdapter(TabMainTaskDetailsActivity activity,
            CopyOnWriteArrayList galraNexApps) {
        this.activity = activity;
        this.items = galraNexApps;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    private AppViewHolder createViewHolder(ViewGroup parent) {
        View v = null;
        try {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_top_apps_above15, parent, false);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
        return new AppViewHolder(v);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AppViewHolder vh = (AppViewHolder) viewHolder;
        try {
            AccountRecord data = (AccountRecord) items.get(position);
            String appName = data.appName;
            // Names over 15 characters keep their first 15 plus "...", so a 20-character name
            // shows as 18 characters. A null name throws here, and the outer catch then skips the
            // rest of the row, including its click listener.
            if (appName.length() > 15) {
                appName = appName.substring(0, 15) + "...";
            }
            vh.appName.setText(appName);
            vh.actionButton.setText("Open App");
            Utils.GetDeviceVersion();
            vh.actionButton.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.raised_selector_app_two));
            // There is no space after "Get", so a positive tb amount of "10" gives "Get" followed
            // directly by Utils.fmt(10.0). Only the conversion-only case gets a space, and that
            // space comes from formatReward.
            vh.amountText.setText("Get" + formatReward(data.tbAmount, data.conversionAmount));
            try {
                GlideImageLoader imageLoader = GlideImageLoader.getInstance();
                DisplayOptions.Builder builder = new DisplayOptions.Builder();
                builder.cacheOnDisk = true;
                builder.considerExif = true;
                builder.cacheInMemory = true;
                builder.placeholderDrawable = this.activity.getResources().getDrawable(R.drawable.default_image);
                builder.fallbackDrawable = this.activity.getResources().getDrawable(R.drawable.default_image);
                builder.errorDrawable = this.activity.getResources().getDrawable(R.drawable.default_image);
                DisplayOptions options = new DisplayOptions(builder, (byte) 0);
                imageLoader.displayImage(data.appIcon, new ImageViewAware(vh.appIcon), options, null);
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
            // A new listener is set on every bind and replaces the one from the holder's earlier
            // position, so a recycled row opens the record it now shows.
            vh.rootView.setOnRippleCompleteListener(new AppClickListener(this, position));
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Returns the formatted tb amount when it is positive; otherwise, when the conversion amount
     * is positive, it returns that amount formatted with a leading space; otherwise it returns
     * stringFormat unchanged. Spaces are removed only for the comparisons. Examples: ("10", "5")
     * and ("10", "0") both give fmt(10.0), ("0", "5") gives a space plus fmt(5.0), and ("0", "0")
     * gives stringFormat. A null or non-numeric argument throws, is logged, and also yields
     * stringFormat.
     */
    private static String formatReward(String tb_amount, String conver_amount) {
        String stringFormat = "";
        try {
            if (Float.parseFloat(tb_amount.replaceAll(" ", "")) > 0.0f && Float.parseFloat(conver_amount.replaceAll(" ", "")) > 0.0f) {
                return stringFormat + Utils.fmt(Double.parseDouble(tb_amount));
            }
            if (Float.parseFloat(tb_amount.replaceAll(" ", "")) > 0.0f && !(Float.parseFloat(conver_amount.toString().replaceAll(" ", "")) > 0.0f)) {
                return stringFormat + Utils.fmt(Double.parseDouble(tb_amount));
            }
            // This point is reached only when tb is not positive, so the method returns here
            // unless the conversion amount is positive.
            if (Float.parseFloat(tb_amount.replaceAll(" ", "")) > 0.0f || !(Float.parseFloat(conver_amount.toString().replaceAll(" ", "")) > 0.0f)) {
                return stringFormat;
            }
            return (stringFormat + " ") + Utils.fmt(Double.parseDouble(conver_amount)) + "";
        } catch (Exception e) {
            Utils.exceptionMessage(e);
            return stringFormat;
        }
    }

    public int getItemCount() {
        return items.size();
    }
}
