/*
 * Builds the rows of a drawer list from CounterRecord items, each with a title, an icon, a badge
 * label, a profile label and a divider. getView reuses row views through a DrawerViewHolder kept
 * in the view tag. It then styles each row by comparing its position with selectedPosition, by the
 * fixed positions 0, 1, 4 and 5, and by exact title matches. contestMode only decides which
 * section title marks a row as a section entry. Every style branch sets the background and text
 * colour, so a recycled row is repainted whichever case it falls into.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.CustomFontNoto;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;

public final class DrawerAdapter extends BaseAdapter {
    /**
     * Public and never assigned in this class. It starts at 0, so the first row is styled as
     * selected until the value is changed.
     */
    public int selectedPosition;
    private TabMainTaskDetailsActivity activity;
    private ArrayList<CounterRecord> items;
    private final boolean contestMode;
    /**
     * Default shared preferences of the activity, read on every bind for PROFILE_CARD_INFO.
     */
    private SharedPreferences prefs;

    final class DrawerViewHolder {
        RelativeLayout layout;
        ImageView divider;
        CustomFontNoto badgeText;
        CustomFontNoto profileText;
        private DrawerAdapter owner;

        DrawerViewHolder() {
            owner = DrawerAdapter.this;
        }
    }

    public DrawerAdapter(TabMainTaskDetailsActivity activityMain, ArrayList<CounterRecord> drawerItems,
            boolean contestMode) {
        this.activity = activityMain;
        this.items = drawerItems;
        this.contestMode = contestMode;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activityMain);
    }

    public int getCount() {
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    public Object getItem(int position) {
        return this.items.get(position);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    @SuppressLint({"InflateParams"})
    public View getView(int position, View convertView, ViewGroup parent) {
        DrawerViewHolder holder = null;
        try {
            if (convertView == null) {
                // Inflated without a parent, so the row root's layout parameters are not applied;
                // the lint warning for this is suppressed on the method.
                convertView = ((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(R.layout.drawer_list_item, null);
                holder = new DrawerViewHolder();
                holder.layout = (RelativeLayout) convertView.findViewById(R.id.rippe_view);
                holder.divider = (ImageView) convertView.findViewById(R.id.divider_view);
                holder.badgeText = (CustomFontNoto) convertView.findViewById(R.id.newCustomFontNoto);
                holder.profileText = (CustomFontNoto) convertView.findViewById(R.id.newCustomFontNotoMyProfile);
                convertView.setTag(holder);
            } else {
                holder = (DrawerViewHolder) convertView.getTag();
            }
            String sectionTitle = contestMode ? "Contest" : "Recommended Apps";
            // The title, icon and menu layout are looked up on every call rather than cached in
            // the holder. The title id comes from the com.facebook.ads R class.
            CustomFontNoto titleText = (CustomFontNoto) convertView.findViewById(com.facebook.ads.R.id.title);
            ImageView icon = (ImageView) convertView.findViewById(R.id.list_icon);
            RelativeLayout layout = (RelativeLayout) convertView.findViewById(R.id.menu_item);
            titleText.setText(((CounterRecord) this.items.get(position)).title);
            icon.setImageResource(((CounterRecord) this.items.get(position)).iconResId);
            // The selected row gets its own text colour and hides both labels, and its divider is
            // left as the view last had it. Position 5 uses the Utils.Rupees typeface when
            // selected.
            if (this.selectedPosition == position) {
                layout.setBackgroundColor(Color.WHITE);
                titleText.setTextColor(-15170048);
                holder.badgeText.setVisibility(View.GONE);
                holder.profileText.setVisibility(View.GONE);
                if (this.selectedPosition == 5) {
                    titleText.setTypeface(Utils.Rupees(this.activity));
                } else {
                    titleText.setTypeface(TabMainTaskDetailsActivity.notoTypeface);
                }
            } else {
                // Position 5, and any row whose title contains the section title, take the plain
                // branch at the end. For example, a row titled "Recommended Apps" takes it when
                // contestMode is false.
                if (!(position == 5 || ((CounterRecord) this.items.get(position)).title.contains(sectionTitle))) {
                    // Positions 0, 1 and 4 show the badge only for the title "Viral Stories".
                    if (position == 0 || position == 1 || position == 4) {
                        if (((CounterRecord) this.items.get(position)).title.equals("Viral Stories")) {
                            holder.badgeText.setVisibility(View.VISIBLE);
                        } else {
                            holder.badgeText.setVisibility(View.GONE);
                        }
                        holder.profileText.setVisibility(View.GONE);
                        layout.setBackgroundColor(Color.WHITE);
                        titleText.setTextColor(Color.BLACK);
                        holder.divider.setBackgroundColor(-1118482);
                        titleText.setTypeface(TabMainTaskDetailsActivity.notoTypeface);
                    } else if (((CounterRecord) this.items.get(position)).title.equals("T&C, Privacy policy")) {
                        holder.badgeText.setVisibility(View.GONE);
                        holder.profileText.setVisibility(View.GONE);
                        layout.setBackgroundColor(Color.WHITE);
                        titleText.setTextColor(Color.BLACK);
                        holder.divider.setBackgroundColor(-10044566);
                        titleText.setTypeface(TabMainTaskDetailsActivity.notoTypeface);
                    } else {
                        if (((CounterRecord) this.items.get(position)).title.equals("Boost Phone")) {
                            holder.badgeText.setVisibility(View.VISIBLE);
                        } else if (((CounterRecord) this.items.get(position)).title.equals("Save battery")) {
                            holder.badgeText.setVisibility(View.VISIBLE);
                        } else {
                            holder.badgeText.setVisibility(View.GONE);
                        }
                        // When PROFILE_CARD_INFO equals "NoData", the profile label's visibility
                        // is not touched, so a recycled row keeps whatever the previous binding
                        // set.
                        if (!this.prefs.getString("PROFILE_CARD_INFO", "").equals("NoData")) {
                            if (((CounterRecord) this.items.get(position)).title.equals("My Profile")) {
                                holder.profileText.setVisibility(View.VISIBLE);
                            } else {
                                holder.profileText.setVisibility(View.GONE);
                            }
                        }
                        layout.setBackgroundColor(Color.WHITE);
                        titleText.setTextColor(Color.BLACK);
                        holder.divider.setBackgroundColor(-1118482);
                        titleText.setTypeface(TabMainTaskDetailsActivity.notoTypeface);
                    }
                } else {
                    layout.setBackgroundColor(Color.WHITE);
                    titleText.setTextColor(Color.BLACK);
                    holder.badgeText.setVisibility(View.GONE);
                    holder.profileText.setVisibility(View.GONE);
                    // Section rows get the divider colour also used for the policy row. Position 5
                    // gets the ordinary divider and keeps its current typeface.
                    if (position != 5) {
                        titleText.setTypeface(TabMainTaskDetailsActivity.notoTypeface);
                        holder.divider.setBackgroundColor(-10044566);
                    } else {
                        holder.divider.setBackgroundColor(-1118482);
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        }
                    }
                }
            }
        } catch (Exception e) {
            // On any exception, the row is returned with whatever styling was applied before the
            // failure.
            Utils.exceptionMessage(e);
        }
        return convertView;
    }

}
