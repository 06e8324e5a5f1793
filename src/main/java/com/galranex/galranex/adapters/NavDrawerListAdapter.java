/*
 * Supplies the rows of the navigation drawer list in TabMainTaskDetailsActivity, styling each row
 * from its NavDrawerItem, the selected index set through setItemPosition, and flags read from
 * shared preferences. getView inflates drawer_list_item only for a fresh view and keeps its badge,
 * divider and counter views in a Holder stored as the view's tag. The row titled "Notification
 * Centre" also starts a background count of recent notifications through _callNotificationsReq,
 * which writes the result into that row's Holder on the UI thread. Callers set the selection with
 * setItemPosition and redraw with updateReferAmountText, and the next getView pass reads both.
 */
package com.galranex.galranex.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.db.DatabaseHelper;
import com.galranex.galranex.pojos.NavDrawerItem;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;

public class NavDrawerListAdapter extends BaseAdapter {

	/**
	 * Activity used to get the layout inflater and colour resources when rows are built.
	 */
	private final TabMainTaskDetailsActivity context;
	/**
	 * Index of the highlighted row, compared with each position in getView; it starts at 0, so the
	 * first row is highlighted until setItemPosition is called.
	 */
	private int mItemPosition;

	private final ArrayList<NavDrawerItem> navDrawerItems;

	/**
	 * Read on every bind for the bypass flag and the profile, email and pop-up states.
	 */
	private final SharedPreferences spp;

	public NavDrawerListAdapter(TabMainTaskDetailsActivity context, ArrayList<NavDrawerItem> navDrawerItems) {
		this.context = context;
		this.navDrawerItems = navDrawerItems;
		spp= Utils.getPrefs(GalraNex.getInstance());
	}

	@Override
	public int getCount() {
		// Returns 0 when the list is null, so the drawer shows empty instead of failing.
		int size = 0;
		try {
			if(navDrawerItems!=null)
				return navDrawerItems.size();
		} catch (Throwable e) {
		}
		return size;
	}

	@Override
	public Object getItem(int position) {
		return navDrawerItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids; no stable ids are kept.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder=null;
		try {
			// Only a fresh view is inflated and given a Holder. A recycled view reuses the Holder
			// in its tag, so the branches below must reset any badge it showed before.
			if (convertView == null) {
				(holder = new Holder()).rippleView = (RelativeLayout) (convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.drawer_list_item, null)).findViewById(R.id.rippe_view);
				holder.divider_view = (ImageView) convertView.findViewById(R.id.divider_view);
				holder.newCustomFontNoto = (TextView) convertView.findViewById(R.id.newCustomFontNoto);
				holder.newCustomFontNotoMyProfile = (TextView) convertView.findViewById(R.id.newCustomFontNotoMyProfile);
				holder.newCustomQurekaQuiz = (TextView) convertView.findViewById(R.id.newCustomQurekaQuiz);
				holder.noti_count = (TextView) convertView.findViewById(R.id.noti_count);
				holder.iv_pro_img = (ImageView) convertView.findViewById(R.id.iv_pro_img);
				convertView.setTag(holder);
			} else {
				holder = (Holder) convertView.getTag();
			}


				boolean isByPass  = spp.getBoolean("isByPassEnabled",false);
				// Title, icon and row container are looked up on every bind instead of being
				// cached in the Holder.
				TextView txtTitle = (TextView) convertView.findViewById(R.id.title);
				ImageView imgIcon = (ImageView) convertView.findViewById(R.id.list_icon);
				RelativeLayout relLout = (RelativeLayout) convertView.findViewById(R.id.menu_item);

				// Setting the title from the item on every bind undoes any bonus label a recycled
				// view still carries.
				txtTitle.setText(navDrawerItems.get(position).getTitle());

				holder.newCustomFontNoto.setVisibility(View.GONE);
				holder.newCustomQurekaQuiz.setVisibility(View.GONE);

				// set the item icon
				if (context != null && navDrawerItems.get(position) != null
						&& !TextUtils.isEmpty(navDrawerItems.get(position).getImageResourceId() + "")){
					Utils.setDrawableToView(imgIcon,navDrawerItems.get(position).getImageResourceId());
				}


				// Selected row gets a white background, and a green (or black, for Notification
				// Centre) title when profile and email are both not marked "N". A missing
				// preference reads as "", which counts as done.
				if (mItemPosition == position) {
				relLout.setBackgroundColor(context.getResources().getColor(R.color.White));
				if (!(spp.getString("PROFILE_UPDATED", "").equalsIgnoreCase("N")) && !(spp.getString("EMAIL_VERFIED", "").equalsIgnoreCase("N"))) {
					if (navDrawerItems.get(position).getTitle().equals("Notification Centre")) {
						txtTitle.setTextColor(ResourcesCompat.getColor(convertView.getResources(), R.color.Black, null));
					} else {
						txtTitle.setTextColor(ResourcesCompat.getColor(convertView.getResources(), R.color.grn, null));
					}
				} else {
					// When the profile is unfinished and POP_UP is "Y", the My Profile row becomes
					// a bonus prompt: white text and icon on the menu_profile background.
					if (navDrawerItems.get(position).getTitle().equals("My Profile") && spp.getString("POP_UP", "").equalsIgnoreCase("Y")) {
						txtTitle.setText("Profile (Get ₹1 bonus)");
						txtTitle.setTextColor(ResourcesCompat.getColor(convertView.getResources(), R.color.White, null));
						Utils.setDrawableToView(imgIcon,R.drawable.my_profile_menu_white);
						relLout.setBackgroundColor(ResourcesCompat.getColor(convertView.getResources(), R.color.menu_profile, null));
					} else {
						txtTitle.setTextColor(ResourcesCompat.getColor(convertView.getResources(), R.color.grn, null));
					}
				}
				holder.newCustomFontNoto.setVisibility(View.GONE);
				holder.newCustomFontNotoMyProfile.setVisibility(View.GONE);
				holder.newCustomQurekaQuiz.setVisibility(View.GONE);
				// Badges here depend on mItemPosition, which equals position in this branch. &&
				// binds tighter than ||, so this reads (bypass and 5) or (no bypass and 7), and
				// either case shows "New"; index 8 shows an empty grey label.
				if (isByPass && mItemPosition == 5 || !isByPass && mItemPosition == 7) {
					holder.newCustomQurekaQuiz.setVisibility(View.VISIBLE);
					holder.newCustomQurekaQuiz.setText("New");
				} else if (mItemPosition == 8) {
					holder.newCustomFontNoto.setVisibility(View.VISIBLE);
					holder.newCustomFontNoto.setBackground(null);
					holder.newCustomFontNoto.setTextColor(ResourcesCompat.getColor(convertView.getResources(), R.color.gray_sub, null));
					holder.newCustomFontNoto.setText("");
					holder.newCustomQurekaQuiz.setVisibility(View.GONE);
				}
			} else {
				// Unselected rows: the profile image is hidden, and the rest of the styling
				// depends on the index.
				holder.iv_pro_img.setVisibility(View.GONE);
				// Index 5 is the My Profile slot. With profile and email done, its plain title and
				// dark icon are restored; otherwise the bonus styling applies when POP_UP is "Y".
				if (position == 5) {
					relLout.setBackgroundColor(ResourcesCompat.getColor(convertView.getResources(), R.color.White, null));
					txtTitle.setTextColor(ResourcesCompat.getColor(convertView.getResources(), R.color.Black, null));
					holder.newCustomFontNoto.setVisibility(View.GONE);
					holder.newCustomFontNotoMyProfile.setVisibility(View.GONE);
					holder.newCustomQurekaQuiz.setVisibility(View.GONE);
					if (!(spp.getString("PROFILE_UPDATED", "").equalsIgnoreCase("N")) && !(spp.getString("EMAIL_VERFIED", "").equalsIgnoreCase("N"))) {
						if (navDrawerItems.get(position).getTitle().equals("My Profile")) {
							txtTitle.setText("My Profile");
							txtTitle.setTextColor(ResourcesCompat.getColor(convertView.getResources(), R.color.Black, null));
							Utils.setDrawableToView(imgIcon,R.drawable.my_profile_menu);
							relLout.setBackgroundColor(ResourcesCompat.getColor(convertView.getResources(), R.color.White, null));
						}
					} else {
						if (navDrawerItems.get(position).getTitle().equals("My Profile") && spp.getString("POP_UP", "").equalsIgnoreCase("Y")) {
							txtTitle.setText("Profile (Get ₹1 bonus)");
							txtTitle.setTextColor(ResourcesCompat.getColor(convertView.getResources(), R.color.White, null));
							Utils.setDrawableToView(imgIcon,R.drawable.my_profile_menu_white);
							relLout.setBackgroundColor(ResourcesCompat.getColor(convertView.getResources(), R.color.menu_profile, null));
						}
					}

				}
				else if (position == 0 || position == 4) {
					holder.newCustomFontNoto.setVisibility(View.GONE);
					holder.newCustomFontNotoMyProfile.setVisibility(View.GONE);
					holder.newCustomQurekaQuiz.setVisibility(View.GONE);

					relLout.setBackgroundColor(ResourcesCompat.getColor(convertView.getResources(), R.color.White, null));
					txtTitle.setTextColor(ResourcesCompat.getColor(convertView.getResources(), R.color.Black, null));
				} else {
					if (!isByPass && position == 7) {
						holder.iv_pro_img.setVisibility(View.GONE);
						holder.newCustomQurekaQuiz.setVisibility(View.GONE);
					} else {
						holder.iv_pro_img.setVisibility(View.GONE);
					}
					holder.newCustomFontNoto.setVisibility(View.GONE);

					// Other rows pick their badge by exact title text, so renaming an item drops
					// its badge.
					switch (navDrawerItems.get(position).getTitle()) {
						case "Explore & Win":
							holder.newCustomFontNotoMyProfile.setVisibility(View.VISIBLE);
							holder.newCustomFontNotoMyProfile.setText("Hot");
							break;
						case "Play Cricket Quiz":
							holder.newCustomQurekaQuiz.setVisibility(View.VISIBLE);
							holder.newCustomQurekaQuiz.setText("New");
							break;
						case "Fantasy Cricket":
							holder.newCustomFontNoto.setVisibility(View.VISIBLE);
							holder.newCustomFontNoto.setBackground(null);
							holder.newCustomFontNoto.setTextColor(ResourcesCompat.getColor(convertView.getResources(), R.color.gray_sub, null));
							holder.newCustomFontNoto.setText("");
							break;
						default:
							holder.newCustomFontNotoMyProfile.setVisibility(View.GONE);
							break;
					}

					relLout.setBackgroundColor(ResourcesCompat.getColor(convertView.getResources(), R.color.White, null));
					txtTitle.setTextColor(ResourcesCompat.getColor(convertView.getResources(), R.color.Black, null));

				}
			}

			// Only the Notification Centre row shows the counter. It is made visible here, and the
			// background task hides it again if the count is zero.
			if (navDrawerItems.get(position).getTitle().equals("Notification Centre")){
				holder.noti_count.setVisibility(View.VISIBLE);
				_callNotificationsReq(holder);
			}else{
				holder.noti_count.setVisibility(View.GONE);
			}

			// The Privacy Policy row gets a green divider; every other row gets the ashview
			// colour.
			if (navDrawerItems.get(position).getTitle().equals("Privacy Policy")) {
				holder.divider_view.setBackgroundColor(ResourcesCompat.getColor(convertView.getResources(), R.color.greencolor, null));
			} else {
				holder.divider_view.setBackgroundColor(ResourcesCompat.getColor(convertView.getResources(), R.color.ashview, null));
			}
		} catch (Throwable e) {
			// Any failure during binding returns the view as far as it was built, which is null if
			// inflation itself failed.
			return convertView;
		}
		return convertView;
	}

	/**
	 * Counts rows of the local TbkNotification table on a ThreadManager worker, then updates the
	 * given Holder's counter on the UI thread. The count field carries the result from
	 * onBackground to onUi.
	 */
	void _callNotificationsReq(Holder holder){
		ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
			int count;
			@Override
			public void onBackground() {
				// try-with-resources closes the helper once the count is taken.
				try (DatabaseHelper dbHelper = new DatabaseHelper(GalraNex.getInstance())) {
					dbHelper.getWritableDatabase();
					// DATE('now', '-2 day') is SQLite's date two days before today in UTC, so a
					// call on day D counts rows whose DATETIME sorts at or after the start of day
					// D-2.
					String query = "SELECT * FROM TbkNotification WHERE DATETIME>=DATE('now', '-2 day') ORDER BY DATETIME DESC";
					count = dbHelper.getGetUserNotis(query).size();
				} catch (Throwable e) {
					// Any database error reports zero, which hides the counter.
					count = 0;
				}
			}

			@Override
			public void onUi() {
				super.onUi();
				try {
					if (count > 0) {
						holder.noti_count.setText("" + count);
					} else {
						holder.noti_count.setVisibility(View.GONE);
					}
				} catch (Throwable e) {
				}
			}
		});
	}

	/**
	 * Cached child views of one drawer row, kept in the row view's tag.
	 */
	static class Holder {
		RelativeLayout rippleView;
		ImageView divider_view, iv_pro_img;
		TextView
		newCustomFontNoto,
		newCustomFontNotoMyProfile,
		newCustomQurekaQuiz,
		noti_count	;
	}

	/**
	 * Only stores the index; the list shows the new selection after the next redraw, for example
	 * through updateReferAmountText.
	 */
	public void setItemPosition(int mItemPosition) {
		this.mItemPosition = mItemPosition;
	}

	/**
	 * Redraws every row, which rereads the preferences and reruns the notification count for the
	 * Notification Centre row.
	 */
	public void updateReferAmountText() {
		try {
			notifyDataSetChanged();
		} catch (Throwable e) {
		}
	}
}
