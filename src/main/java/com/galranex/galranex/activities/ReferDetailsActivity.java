/*
 * Runs a referral screen that shows a header, an invite-option list and a contact picker. In the
 * picker the user can check up to a daily number of contacts, and that number comes from the
 * server. Invite settings are fetched in the background by InviteSettingsTask, which stores
 * message texts and SEND_MSG_DAY_LIMIT in default SharedPreferences and rebuilds the progress
 * segments. ContactsLoadTask fills contactList, marks contacts already stored as invited, and
 * binds the RecyclerView adapter. Selection state lives in selectedCount, selectedContacts and the
 * progressBars views, and onItemClick and updateProgressBars keep them in step. Static accessors
 * pass the private fields to the app.core listener classes, which are built with this activity.
 */
package com.galranex.galranex.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.custom.GalraNexActivity;
import com.galranex.galranex.net.SimpleHttpClient;
import com.galranex.galranex.utils.CustomEditText;
import com.galranex.galranex.utils.CustomFontNoto;
import com.galranex.galranex.utils.ExceptionHandler;
import com.galranex.galranex.utils.ExpandableHeightListView;
import com.galranex.galranex.utils.OnItemClickListener;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.SoftKeyboard;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.ReferContactsAdapter;
import app.core.ReflectiveLoader;
import app.core.TextCounter;
import app.core.SerializableItem;
import app.core.AppDatabaseHelper;
import app.core.ActivityTracker;
import app.core.ReferKeyboardListener;
import app.core.ReferSearchWatcher;
import app.core.ReferShowClickListener;
import app.core.ReferHideClickListener;
import app.core.ReferRippleListener;
import app.core.ReferCopyClickListener;
import app.core.ReferShareListener;
import app.core.ReferScrollToBottomRunnable;
import app.core.ReferScrollListener;
import app.core.ReferInviteClickListener;
import app.core.ScrollToBottomRunnable;

import org.json.JSONObject;

public class ReferDetailsActivity extends GalraNexActivity implements OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    
	/**
	 * Static, so it is shared by every instance. resetContacts and onRefresh put it back to 100,
	 * the same page size as ContactsLoadTask.maxContacts.
	 */
	private static int contactLimit = 100;
	/**
	 * Counts the contacts currently checked. onItemClick keeps it in step with selectedContacts,
	 * and updateProgressBars uses it as the number of green segments.
	 */
	private int selectedCount = 0;
	/**
	 * -1 means the limit is not known yet. updateProgressBars skips its clamp for -1, and
	 * onItemClick never reaches its cap, because selectedCount counts up from 0.
	 */
	private int dayLimit = -1;

	/**
	 * onRefresh clears this so that the pull-to-refresh spinner alone shows the reload, without
	 * the checking dialog on top of it.
	 */
	private boolean showProgress = true;
	/**
	 * Only records a flag for the listener classes. Setting it does not enable or disable any
	 * view.
	 */
	private boolean viewsEnabled = true;

	private Tracker tracker;

	private LinearLayout rootLayout;
	private LinearLayout horizontalView;
	private LinearLayout progressBarContainer;
	private LinearLayout searchLayout;

	private SharedPreferences prefs;
	private InputMethodManager inputMethodManager;
	private ContentResolver contentResolver ;
	/**
	 * A copy-on-write list, because loadContacts adds to it on a background thread while the UI
	 * thread and the adapter read it.
	 */
	private CopyOnWriteArrayList<SerializableItem> contactList = new CopyOnWriteArrayList<>();
	/**
	 * Holds one view per contact allowed today. Index i turns green once at least i+1 contacts are
	 * selected.
	 */
	private ArrayList<View> progressBars = new ArrayList<>();
	private ArrayList<SerializableItem> selectedContacts = new ArrayList<>();

	private ActivityTracker analyticsHelper;
	private SoftKeyboard softKeyboard;

	/**
	 * progressDialog covers the invite-settings request, and olaRequestDialog covers contact
	 * loading.
	 */
	private Dialog progressDialog, olaRequestDialog;

	private RippleView inviteNowButton;
	private SwipeRefreshLayout swipeRefresh;

	private RecyclerView contactsList;
	
	private CustomFontNoto headerView, subtextView, instructionView, sendMsgHeadingView,scrollTextView;
	private CardView instructionCard;

	private NestedScrollView scrollView;
	private ExpandableHeightListView slidermenuList;

	private RelativeLayout expandableLayout;

	private CustomEditText searchEditText;
	private ReferContactsAdapter contactsAdapter;

	private ImageView searchIcon, cancelIcon;

	private AppDatabaseHelper databaseHelper;

	/**
	 * Read by index in parallel with R.array.bonaza_items. That string array must list its options
	 * in the same order and have no more than four entries.
	 */
	private int inviteIcons[]={R.drawable.ic_whatsapp_invite,R.drawable.ic_facebook_invite,R.drawable.ic_sms_icon,R.drawable.ic_more_invite};
    
	/**
	 * This and the other static accessors hand the live fields to listener classes outside the
	 * activity, so changes made through them affect this screen directly.
	 */
	public static SharedPreferences getPrefs(ReferDetailsActivity activity) {
		return activity.prefs;
	}

	/**
	 * Finishes the activity and then overrides the transition. The override has to follow finish()
	 * so that it applies to this exit.
	 */
	public static void finishWithAnimation(ReferDetailsActivity activity) {
		try {
			activity.finish();
			activity.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
		} catch (Exception ex) {
			Utils.exceptionMessage(ex);
		}
	}

	public static LinearLayout getSearchLayout(ReferDetailsActivity activity) {
		return activity.searchLayout;
	}
	public static RelativeLayout getExpandableLayout(ReferDetailsActivity activity) {
		return activity.expandableLayout;
	}
	public static NestedScrollView getScrollView(ReferDetailsActivity activity) {
		return activity.scrollView;
	}

	/**
	 * Clears the selection and the list and nulls the adapter, so the next onPostExecute builds a
	 * fresh adapter. It then reloads from offset 0 with the loading dialog. Unlike onRefresh, it
	 * leaves selectedContacts, showProgress and the loaded flag as they are.
	 */
	public static void resetContacts(ReferDetailsActivity activity) {
		try {
			activity.selectedCount = 0;
			activity.updateProgressBars(0);
			activity.contactList = new CopyOnWriteArrayList<>();
			activity.contactsAdapter = null;
			ReferDetailsActivity.setContactLimit(100);
			activity.new ContactsLoadTask(0, true).execute("");
		} catch (Exception ex) {
			Utils.exceptionMessage(ex);
		}
	}

	public static CopyOnWriteArrayList getContactList(ReferDetailsActivity activity) {
		return activity.contactList;
	}
	public static ImageView getSearchIcon(ReferDetailsActivity activity) {
		return activity.searchIcon;
	}
	/**
	 * Returns the value it stored, so a caller can assign and use it in one expression.
	 */
	public static int setContactLimit(int newLimit) {
		contactLimit = newLimit;
		return newLimit;
	}
	public static RecyclerView getContactsList(ReferDetailsActivity activity) {
		return activity.contactsList;
	}

	public static LinearLayout getHorizontalView(ReferDetailsActivity activity) {
		return activity.horizontalView;
	}
	public static ReferContactsAdapter setContactsAdapter(ReferDetailsActivity activity, ReferContactsAdapter newAdapter) {
		activity.contactsAdapter = newAdapter;
		return newAdapter;
	}

	public static int getContactLimit() {
		return contactLimit;
	}

	public static CustomEditText getSearchEditText(ReferDetailsActivity activity) {
		return activity.searchEditText;
	}

	public static CopyOnWriteArrayList filterContacts(ReferDetailsActivity activity, String filter) {
		return activity.filterContacts(filter);
	}

	/**
	 * Stores the flag and returns it. No view is touched.
	 */
	public static boolean setViewsEnabled(ReferDetailsActivity activity, boolean viewsEnabled) {
		activity.viewsEnabled = viewsEnabled;
		return viewsEnabled;
	}


	public static ReferContactsAdapter getContactsAdapter(ReferDetailsActivity activity) {
		return activity.contactsAdapter;
	}

	public static ArrayList getSelectedContacts(ReferDetailsActivity activity) {
		return activity.selectedContacts;
	}

	public static int getSelectedCount(ReferDetailsActivity activity) {
		return activity.selectedCount;
	}

	public static int getDayLimit(ReferDetailsActivity activity) {
		return activity.dayLimit;
	}

	public static SoftKeyboard getSoftKeyboard(ReferDetailsActivity activity) {
		return activity.softKeyboard;
	}

	public static boolean isViewsEnabled(ReferDetailsActivity activity) {
		return activity.viewsEnabled;
	}

	/**
	 * Reports the start to Google Analytics. Only on devices older than Ice Cream Sandwich does it
	 * also create and register an ActivityTracker.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		try {
			GoogleAnalytics.getInstance(this).reportActivityStart(this);
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				analyticsHelper = ActivityTracker.create(this);
				analyticsHelper.register((ActivityTracker.Listener) null, (Activity) null);
			}
		} catch (Exception ex) {
			Utils.exceptionMessage(ex);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		try {
			GoogleAnalytics.getInstance(this).reportActivityStop(this);
			// analyticsHelper is only created on those older devices, so it may still be null
			// here.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH && analyticsHelper != null) {
				analyticsHelper.unregister();
			}
		} catch (Exception ex) {
			Utils.exceptionMessage(ex);
		}
	}

	/**
	 * Reloads only when the contact section is visible. Otherwise it stops the spinner at once and
	 * re-enables the screen, since there is nothing to refresh.
	 */
	@Override
	public void onRefresh() {
		try {
			if (swipeRefresh != null && !swipeRefresh.isRefreshing()) {
				swipeRefresh.setRefreshing(true);
			}
			// Blocks taps during the reload. Views are enabled again in onPostExecute, once the
			// spinner is stopped.
			setViewTreeEnabled(rootLayout, false);

			if (expandableLayout.getVisibility() == View.VISIBLE) {
				showProgress = false;
				selectedCount = 0;
				updateProgressBars(0);
				contactList = new CopyOnWriteArrayList<>();
				contactsAdapter = null;
				// onPostExecute only updates the screen while this flag is false, so it must be
				// cleared before the new load finishes.
				Utils.isReferScreenContactsLoaded = false;
				contactLimit = 100;
				new ContactsLoadTask(0, true).execute("");
				selectedContacts = new ArrayList<>();
			} else {
				if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
					swipeRefresh.setRefreshing(false);
				}
				setViewTreeEnabled(rootLayout, true);
			}
		} catch (Exception ex) {
			Utils.exceptionMessage(ex);
		}
	}
    
	/**
	 * Backs the invite-option list. Each row shows a TextCounter's text, with its count used as
	 * the icon's drawable id, and hands taps to ReferShareListener along with the row position.
	 */
	public final class InviteOptionAdapter extends BaseAdapter {
    	
		private ArrayList<TextCounter> options;
		private ReferDetailsActivity activity;
		private SharedPreferences prefs;

        public String title, subtitle;
    	
        /**
         * Caches only the free-SMS note view. The title, icon and ripple are looked up again on
         * every bind.
         */
        final class OptionViewHolder {
            private InviteOptionAdapter adapter = InviteOptionAdapter.this;
            CustomFontNoto freeSmsNote;

        }

        public static ArrayList getOptions(InviteOptionAdapter adapter) {
            return adapter.options;
        }
    	
        public static ReferDetailsActivity getActivity(InviteOptionAdapter adapter) {
            return adapter.activity;
        }
    	
        public InviteOptionAdapter(Activity context, ArrayList<TextCounter> options) {
            this.activity = (ReferDetailsActivity) context;
            this.options = options;
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
        }
    	
        /**
         * Returns 0 when options is null, and also if reading the size throws.
         */
        @Override
        public final int getCount() {
            try {
                if (options != null) {
                    return options.size();
                } else {
                    return 0;
                }
            } catch (Exception ex) {
                Utils.exceptionMessage(ex);
            }
            return 0;
        }
    	
        @Override
        public final Object getItem(int position) {
            return options.get(position);
        }
    	
        @Override
        public final long getItemId(int position) {
            return position;
        }
    	
        @Override
        @SuppressLint("InflateParams")
        public final View getView(final int position, View convertView, ViewGroup parent) {
            try {
                OptionViewHolder holder = null;
    			
                // Inflates a row only when there is no view to recycle. Recycled rows get their
                // holder back from the view tag.
                if (convertView == null) {
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    				
                    holder = new OptionViewHolder();
    				
                    convertView = inflater.inflate(R.layout.bonaza_list_item_above15, null);
    				
                    holder.freeSmsNote=(CustomFontNoto) convertView.findViewById(R.id.newCustomFontNoto);
                    convertView.setTag(holder);
                } else {
                    holder = (OptionViewHolder) convertView.getTag();
                }
				
                CustomFontNoto title = (CustomFontNoto) convertView.findViewById(R.id.title);
                ImageView icon= (ImageView) convertView.findViewById(R.id.list_icon);
                RippleView share=(RippleView)convertView.findViewById(R.id.root);
                title.setText(options.get(position).text);
                icon.setImageResource(options.get(position).count);

                // Shows the note only on the "Invite by Free SMS" row. Every other row hides it
                // explicitly, so a recycled row does not keep the note visible.
                if(!options.get(position).text.equals("Invite by Whatsapp") && options.get(position).text.equals("Invite by Free SMS")){
                	holder.freeSmsNote.setVisibility(View.VISIBLE);
                	
                }else{
                	holder.freeSmsNote.setVisibility(View.GONE);
                }
					
                
                // A new listener is set on every bind, so a recycled row reports its current
                // position, not the one it was first built for.
                share.setOnRippleCompleteListener(new ReferShareListener(this,position));

            } catch (Exception ex) {
                Utils.exceptionMessage(ex);
            }
            return convertView;
        }
    }
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The exception handler is installed before anything else, so failures in the setup below
		// go to ExceptionHandler.
		Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
		try {
			Utils.ChangeAppTheme(this);
			// Starts the settings request before the layout is inflated. This is possible because
			// onPostExecute is posted to the main thread and cannot run until onCreate has
			// returned and the views are assigned.
			fetchInviteSettings();
			// Failures in view setup are logged here, so the tracker setup below still runs.
			try {
				setContentView(R.layout.activity_bonanza_new);
				rootLayout = (LinearLayout) findViewById(R.id.root);

				subtextView = (CustomFontNoto) findViewById(R.id.appdwnld_subtext);
				headerView = (CustomFontNoto) findViewById(R.id.appdwnld_headers);

				instructionView = (CustomFontNoto) findViewById(R.id.text_instruction_lists);
				instructionCard = (CardView) findViewById(R.id.see_how_many_text_card);

				expandableLayout = (RelativeLayout) findViewById(R.id.expandable_listView);

				sendMsgHeadingView = (CustomFontNoto) findViewById(R.id.select_five_free_sms);

				contactsList = (RecyclerView) findViewById(R.id.list_contacts);

				progressBarContainer = (LinearLayout) findViewById(R.id.child_horizontal_view);

				swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.list_tasks_layout);

				inviteNowButton = (RippleView) findViewById(R.id.btn_Invite_now);

				horizontalView = (LinearLayout) findViewById(R.id.horizontal_view);

				scrollView = (NestedScrollView) findViewById(R.id.ScrollView1);

				searchLayout = (LinearLayout) findViewById(R.id.search_started_layout);
				searchEditText = (CustomEditText) findViewById(R.id.search_contact_name);
				searchIcon = (ImageView) findViewById(R.id.search_view);
				cancelIcon = (ImageView) findViewById(R.id.cancel_icon);

				scrollTextView = (CustomFontNoto) findViewById(R.id.see_how_many_text_scroll);

				swipeRefresh.setColorSchemeResources(R.color.primary_dark, R.color.orange_button_color, R.color.indigo_color_code);
				swipeRefresh.setOnRefreshListener(this);
				prefs = PreferenceManager.getDefaultSharedPreferences(this);

				inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				softKeyboard = new SoftKeyboard(rootLayout, inputMethodManager);
				softKeyboard.setSoftKeyboardCallback(new ReferKeyboardListener(this));

				searchEditText.addTextChangedListener(new ReferSearchWatcher(this));

				searchIcon.setOnClickListener(new ReferHideClickListener(this));

				cancelIcon.setOnClickListener(new ReferShowClickListener(this));

				// Builds the loading dialog: no title, not dismissed by an outside tap,
				// transparent background, heading set to "Checking" and the instruction line
				// hidden.
				olaRequestDialog = new Dialog(this);

				olaRequestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

				olaRequestDialog.setContentView(R.layout.dialog_ola_request);
				// From Lollipop on, the dialog window draws its own status bar in the given color.
				// FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the window behind it.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					Window window = olaRequestDialog.getWindow();
					window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
					window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
					window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
					window.setStatusBarColor(0xFF388E3C);
				}
				olaRequestDialog.setCanceledOnTouchOutside(false);

				CustomFontNoto topHeading = (CustomFontNoto) olaRequestDialog.findViewById(R.id.topHeading);

				CustomFontNoto instruction = (CustomFontNoto) olaRequestDialog.findViewById(R.id.instruction);

				topHeading.setText("Checking");
				instruction.setVisibility(View.GONE);

				olaRequestDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

				// A full-screen translucent dialog that the back key can cancel.
				// InviteSettingsTask shows and dismisses it.
				progressDialog = new Dialog(this, android.R.style.Theme_Translucent);

				progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

				progressDialog.setContentView(R.layout.dialog_custom_progressbar);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					Window window = progressDialog.getWindow();
					window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
					window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
					window.setStatusBarColor(0xFF388E3C);
				}
				progressDialog.setCancelable(true);

				// Replaces the ~AMOUNT~ token in the stored title with the stored amount in green
				// bold. The amount goes into a replaceAll replacement string, so any '$' or '\' in
				// it would be read as a group reference or an escape.
				headerView.setText(Html.fromHtml(prefs.getString("refer_details_screen_title", "").replaceAll("~AMOUNT~", "<font color='#4CAF50'><b>`"+prefs.getString("refer_amont", "")+"</b></font>")));

				headerView.setTypeface(Utils.Rupees(this));
				subtextView.setText(Html.fromHtml(prefs.getString("refer_details_screen_desc", "").replaceAll("", "").replaceAll("~AMOUNT~", "<font color='#4CAF50'><b>`"+prefs.getString("refer_amont", "")+"</b></font>")));

				subtextView.setTypeface(Utils.Rupees(this));

				// Shows the referral link from Singleton.ReferalSource. Tapping it is handled by
				// ReferCopyClickListener.
				instructionView.setText(Html.fromHtml("Your invite link <font color='#4CAF50'><b>" + Singleton.ReferalSource + "</b></font> " +
						"<small>(tap to copy)</small>"));
				instructionView.setOnClickListener(new ReferCopyClickListener(this));

				slidermenuList = (ExpandableHeightListView) findViewById(R.id.list_slidermenu);
				String bonanza_properties[] = getResources().getStringArray(R.array.bonaza_items);
				ArrayList<TextCounter> options = new ArrayList<TextCounter>();

				// Pairs each option string with the icon at the same index, for example the third
				// string with inviteIcons[2].
				for (int i = 0; i < bonanza_properties.length; i++) {
					options.add(new TextCounter(bonanza_properties[i], inviteIcons[i
					]));
				}

				InviteOptionAdapter customAdapter = new InviteOptionAdapter(this, options);

				slidermenuList.setAdapter(customAdapter);
				slidermenuList.setExpanded(true);

				RippleView back = (RippleView) findViewById(R.id.img_emp_back);
				back.setOnRippleCompleteListener(new ReferRippleListener(this));

				inviteNowButton.setOnRippleCompleteListener(new ReferInviteClickListener(this));

				// The contact section stays hidden until ContactsLoadTask finds at least one
				// contact.
				instructionCard.setVisibility(View.GONE);
				expandableLayout.setVisibility(View.GONE);
				horizontalView.setVisibility(View.GONE);
				searchLayout.setVisibility(View.GONE);
			} catch (Exception ex) {
				Utils.exceptionMessage(ex);
			}
			// Runs after the inner try, so analytics is set up even when view setup failed.
			tracker = ((GalraNex) getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
			tracker.enableAdvertisingIdCollection(true);
			tracker.enableAutoActivityTracking(true);
		} catch (Exception ex) {
			Utils.exceptionMessage(ex);
		}
	}

	/**
	 * Loads one page of up to maxContacts contacts from offset into contactList, then rebuilds the
	 * picker on the UI thread. resetContacts and onRefresh start it with offset 0 and the loading
	 * dialog requested.
	 */
	public final class ContactsLoadTask extends AsyncTask {

		private int offset, maxContacts = 100;
		private boolean showLoading;

		public ContactsLoadTask(int offset, boolean showLoading) {
			this.offset = offset;
			this.showLoading = showLoading;
		}

		@Override
		protected final void onPreExecute() {
			super.onPreExecute();
			try {
				// Takes the resolver on the UI thread, before doInBackground reads it.
				contentResolver = getContentResolver();
				// Shows the dialog only when this load asked for it, showProgress is set, the
				// dialog is not already up and the activity is not finishing. A dialog cannot be
				// shown for a finishing activity.
				if (showLoading && showProgress && olaRequestDialog != null && !olaRequestDialog.isShowing() && !isFinishing()) {
					setViewTreeEnabled(rootLayout, false);
					olaRequestDialog.show();
				}
			} catch (Exception ex) {
				Utils.exceptionMessage(ex);
			}
		}

		@Override
		protected final Object doInBackground(Object[] params) {
			return loadContacts();
		}

		private String loadContacts() {
			try {
				// addAllAbsent skips contacts equal to ones already in the list, so a page that
				// overlaps an earlier load adds nothing twice. This method returns null on every
				// path.
				contactList.addAllAbsent(Utils.getContactDetails(contentResolver, ReferDetailsActivity.this, offset, maxContacts));
			} catch (Exception ex) {
				Utils.exceptionMessage(ex);
			}
			return null;
		}

		@Override
		protected final void onPostExecute(Object object) {
			super.onPostExecute((String) object);
			try {
				// The whole screen update is skipped while Utils.isReferScreenContactsLoaded is
				// true. onRefresh clears it before reloading.
				if (!Utils.isReferScreenContactsLoaded) {
					setViewsEnabled(ReferDetailsActivity.this,false);
					if (olaRequestDialog != null && olaRequestDialog.isShowing()) {
						// Re-enables views for both ways a load can start: under the dialog after
						// onPreExecute, or under the spinner after onRefresh.
						setViewTreeEnabled(rootLayout, true);
						olaRequestDialog.dismiss();
					}

					if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
						setViewTreeEnabled(rootLayout, true);
						swipeRefresh.setRefreshing(false);
					}

					if (getContactList(ReferDetailsActivity.this) != null && getContactList(ReferDetailsActivity.this).size() > 0){

						// Re-marks the whole list each time, including contacts from earlier
						// pages.
						contactList=markAlreadyInvited(getContactList(ReferDetailsActivity.this));

						// The adapter is created only when it is null, which happens on the first
						// load or after a reset. markAlreadyInvited returns the list it was given,
						// so an existing adapter still holds the same list and a notify is enough.
						if (getContactsAdapter(ReferDetailsActivity.this) == null) {
							setContactsAdapter(ReferDetailsActivity.this, new ReferContactsAdapter(ReferDetailsActivity.this, getContactList(ReferDetailsActivity.this)));
							LinearLayoutManager layoutManager = new LinearLayoutManager(ReferDetailsActivity.this);
							getContactsList(ReferDetailsActivity.this).setLayoutManager(layoutManager);
							getContactsList(ReferDetailsActivity.this).setAdapter(getContactsAdapter(ReferDetailsActivity.this));
							getContactsList(ReferDetailsActivity.this).setNestedScrollingEnabled(true);
							getContactsList(ReferDetailsActivity.this).setHasFixedSize(true);
						} else {
							getContactsAdapter(ReferDetailsActivity.this).notifyDataSetChanged();
						}

						getContactsList(ReferDetailsActivity.this).addOnScrollListener(new ReferScrollListener(this));

						// Parses the stored limit. A non-numeric value throws into the catch
						// below, and every later step in this block is then skipped.
						dayLimit = Integer.parseInt(getPrefs(ReferDetailsActivity.this).getString("SEND_MSG_DAY_LIMIT", "-1"));

						// Rebuilds one segment per allowed contact and reapplies the current
						// selection count.
						buildProgressBars(getDayLimit(ReferDetailsActivity.this));

						scrollTextView.setText("You have "+getContactList(ReferDetailsActivity.this).size()+" contacts, invite them and earn free recharges");

						instructionCard.setVisibility(View.VISIBLE);
						expandableLayout.setVisibility(View.VISIBLE);

						horizontalView.setVisibility(View.VISIBLE);
						// Keeps search mode if it is on. While the search layout is visible, the
						// selection row stays hidden.
						if (getSearchLayout(ReferDetailsActivity.this).getVisibility()!=View.VISIBLE) {
							getSearchLayout(ReferDetailsActivity.this).setVisibility(View.GONE);
							getHorizontalView(ReferDetailsActivity.this).setVisibility(View.VISIBLE);
						} else {
							getHorizontalView(ReferDetailsActivity.this).setVisibility(View.GONE);
						}
						getSearchIcon(ReferDetailsActivity.this).setVisibility(View.VISIBLE);

						// Posted so the scroll to the bottom happens after the new content has
						// been laid out.
						getScrollView(ReferDetailsActivity.this).post(new ScrollToBottomRunnable(this));
					} else {
						instructionCard.setVisibility(View.GONE);
						expandableLayout.setVisibility(View.GONE);
						horizontalView.setVisibility(View.GONE);
						getSearchLayout(ReferDetailsActivity.this).setVisibility(View.GONE);
					}
				}
			} catch (Exception ex) {
				Utils.exceptionMessage(ex);
			}
		}
	}

	/**
	 * Check user already invited or not
	 */

	private CopyOnWriteArrayList<SerializableItem> markAlreadyInvited(CopyOnWriteArrayList<SerializableItem> contactList) {

		// Reads the stored numbers from SaveContactDetilsInvite. A contact is marked invited when
		// its number contains any stored number, and marked not invited otherwise. If nothing is
		// stored, it returns at once and leaves every flag unchanged. Flags are set on the items
		// in place, and the same list object is returned.
		try {
			databaseHelper = new AppDatabaseHelper(this);
			ArrayList Phoneno= databaseHelper.queryContactNumbers("SELECT * FROM SaveContactDetilsInvite");

			for(int i=0;i<contactList.size();i++){

				SerializableItem item = (SerializableItem) contactList.get(i);
				if (Phoneno.size() > 0) {


					for (int jcnt = 0; jcnt < Phoneno.size(); jcnt++) {

						String numberFromLastInvite = (String) Phoneno.get(jcnt);

						// A substring test. A stored "12345" matches a contact number "+4412345",
						// so a prefixed form of a stored number still counts as invited.
						if (item.number.contains(numberFromLastInvite)) {
							item.invited=true;
							break;
						} else {
							item.invited=false;
						}
					}
				}else{
					return contactList;
				}
			}
		}catch (Exception ex) {
			Utils.exceptionMessage(ex);
		}

		return contactList;
	}

	@Override
	protected void onResume() {
		// Acts only when the isSentSuccess preference is true. It clears the selection, refetches
		// the settings and rebinds a freshly marked list.
		super.onResume();
		try {
			if (getPrefs(this).getBoolean("isSentSuccess", false)) {
				selectedContacts = new ArrayList<>();
				selectedCount = 0;
				updateProgressBars(0);
				// commit() writes synchronously, so the flag is cleared before the reload and this
				// block runs once per successful send.
				getPrefs(this).edit().putBoolean("isSentSuccess", false).commit();
				fetchInviteSettings();
				try {
					// contactList is only ever assigned non-null lists, so this block runs on
					// every successful send, even before any contacts have loaded.
					if (getContactList(ReferDetailsActivity.this) != null) {
						contactList = markAlreadyInvited(getContactList(ReferDetailsActivity.this));
						contactsAdapter = new ReferContactsAdapter(this, getContactList(ReferDetailsActivity.this));
						LinearLayoutManager layoutManager = new LinearLayoutManager(this);
						contactsList.setLayoutManager(layoutManager);
						contactsList.setAdapter(contactsAdapter);
						contactsList.setNestedScrollingEnabled(true);
						contactsList.setHasFixedSize(true);

						dayLimit = Integer.parseInt(getPrefs(ReferDetailsActivity.this).getString("SEND_MSG_DAY_LIMIT", "-1"));
						buildProgressBars(getDayLimit(ReferDetailsActivity.this));

						instructionCard.setVisibility(View.VISIBLE);
						expandableLayout.setVisibility(View.VISIBLE);
						horizontalView.setVisibility(View.VISIBLE);
						searchLayout.setVisibility(View.GONE);
						searchIcon.setVisibility(View.VISIBLE);

						// Posted so the scroll happens after the rebound list has been laid out.
						scrollView.post(new ReferScrollToBottomRunnable(this));
					}
				} catch (Exception ex) {
					Utils.exceptionMessage(ex);
				}
			}
		} catch (Exception ex) {
			Utils.exceptionMessage(ex);
		}
	}

	@Override
	public void onBackPressed() {
		try {
			finish();
			overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
		} catch (Exception ex) {
			Utils.exceptionMessage(ex);
		}
	}

	/**
	 * Builds a new list of contacts whose lowercased, trimmed name contains the lowercased query.
	 * For example, "AN" matches "Diana ". The query is not trimmed, and contactList is left
	 * unchanged. If a step throws, the matches found so far are returned.
	 */
	private CopyOnWriteArrayList<SerializableItem> filterContacts(String searchName) {
		CopyOnWriteArrayList filteredContacts = new CopyOnWriteArrayList();
		try {
			for (int index = 0; index < contactList.size(); index++) {
				if (((SerializableItem)contactList.get(index)).name.toLowerCase().trim().contains(searchName.toLowerCase())) {
					filteredContacts.add(contactList.get(index));
				}
			}
		} catch (Exception ex) {
			Utils.exceptionMessage(ex);
		}
		return filteredContacts;
	}

	/**
	 * Sends the invite-settings request in the background. On a 200 STATUS it saves the returned
	 * texts and the daily limit to preferences and adjusts the screen.
	 */
	final class InviteSettingsTask extends AsyncTask {
		private ReferDetailsActivity activity;

		private InviteSettingsTask() {
			activity = ReferDetailsActivity.this;
		}

		@Override
		protected final Object doInBackground(Object[] params) {
			return requestServer(params);
		}

		/**
		 * Posts params[0] with SimpleHttpClient and returns the response body. It returns an empty
		 * string when params[0] is null or when any step throws.
		 */
		private static String requestServer(Object... params) {
			String response = "";
			try {
				JSONObject requestParameters = (JSONObject) params[0];
				if (requestParameters != null) {
					// The request URL is read from a field of a reflectively loaded class
					Object urlHolder;
					try {
						urlHolder = ((Class) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
								.getDeclaredConstructor().newInstance();
					} catch (Throwable ex) {
						// Reflective construction wraps the constructor's own exception. The cause
						// is rethrown, so the outer catch logs the original error rather than the
						// wrapper.
						Throwable cause = ex.getCause();
						if (cause instanceof Error) {
							throw (Error) cause;
						}
						throw (Exception) cause;
					}
					response = SimpleHttpClient.executeHttpPost((String) ((Class) ReflectiveLoader.load(new char[]{},
							207, 4, true, 1)).getField("").get(urlHolder), requestParameters);
					Object logUrlHolder;
					try {
						logUrlHolder = ((Class) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1))
								.getDeclaredConstructor().newInstance();
					} catch (Throwable ex) {
						Throwable cause = ex.getCause();
						if (cause instanceof Error) {
							throw (Error) cause;
						}
						throw (Exception) cause;
					}
					// Logs the request address and the raw response together.
					Utils.SystemPrintln(
							"userContactHavingGalraNex : Url=> " + (String) ((Class) ReflectiveLoader.load(new char[]{}, 207, 4, true, 1)).getField("").get(logUrlHolder)
									+ " Response=> " + response);
				}
			} catch (Exception ex) {
				Utils.exceptionMessage(ex);
			}
			return response;
		}

		@Override
		protected final void onPostExecute(Object object) {
			// Dismisses the progress dialog first, whatever the outcome, so a failed request never
			// leaves it showing.
			super.onPostExecute((String) object);
			try {
				if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
					activity.progressDialog.dismiss();
				}

				String response = (String) object;

				// Skips parsing for a blank response, which is also what requestServer returns on
				// failure, and for the literal "error1".
				if (response != null && !response.trim().equals("") && !response.equalsIgnoreCase("error1")) {
					JSONObject jsonObject = new JSONObject(response);
					String status = jsonObject.get("STATUS").toString();
					if (status.equals("200")) {
						// All five fields are written in one commit, so readers of the preferences
						// see them together.
						SharedPreferences.Editor editor = getPrefs(activity).edit();
						editor.putString("SharingMessage", jsonObject.get("MESSAGE").toString());
						editor.putString("SmsINSTRCTIONS", jsonObject.get("INSTRCTIONS").toString());
						editor.putString("SEND_MSG_HEADING", jsonObject.get("SEND_MSG_HEADING").toString());
						editor.putString("MSG_LIMIT_REACHED", jsonObject.get("MSG_LIMIT_REACHED").toString());
						editor.putString("SEND_MSG_DAY_LIMIT", jsonObject.get("SEND_MSG_DAY_LIMIT").toString());
						editor.commit();

						activity.sendMsgHeadingView.setText(getPrefs(activity).getString("SEND_MSG_HEADING",""));
						// Reads the limit back from the value just stored. "-1" is the fallback if
						// the key is missing.
						dayLimit = Integer.parseInt(getPrefs(activity).getString("SEND_MSG_DAY_LIMIT","-1"));

						// A limit of 0 allows no free SMS today. The picker, selection row and
						// search are hidden, and the card shows an explanation instead.
						if (getDayLimit(activity) == 0){
							activity.instructionCard.setVisibility(View.VISIBLE);
							activity.scrollTextView.setText("You can only invite maximum 5 contacts in a day by free SMS. You can still invite contacts using WhatsApp & Facebook");
							getExpandableLayout(activity).setVisibility(View.GONE);
							getHorizontalView(activity).setVisibility(View.GONE);
							getSearchLayout(activity).setVisibility(View.GONE);
							getSearchIcon(activity).setVisibility(View.GONE);
						}

						// Also rebuilds the invite options without the "Invite by Free SMS" entry.
						// Icons keep their original index: if that entry is third of four, the
						// list uses inviteIcons[0], [1] and [3].
						if (jsonObject.get("MSG_LIMIT_REACHED").toString().equalsIgnoreCase("")){
							activity.instructionCard.setVisibility(View.VISIBLE);
							activity.scrollTextView.setText("You have invited maximum allowed contacts by free SMS. You can still invite contacts using WhatsApp & Facebook");
							getExpandableLayout(activity).setVisibility(View.GONE);
							getHorizontalView(activity).setVisibility(View.GONE);
							getSearchLayout(activity).setVisibility(View.GONE);
							getSearchIcon(activity).setVisibility(View.GONE);

							String bonanza_properties[] = getResources().getStringArray(R.array.bonaza_items);
							ArrayList<TextCounter> options = new ArrayList<TextCounter>();

							for (int i = 0; i < bonanza_properties.length; i++) {

								if(!bonanza_properties[i].equals("Invite by Free SMS")){
									options.add(new TextCounter(bonanza_properties[i], inviteIcons[i
									]));
								}
							}

							InviteOptionAdapter customAdapter = activity.new InviteOptionAdapter(activity, options);                            slidermenuList.setAdapter(customAdapter);
							slidermenuList.setExpanded(true);

						}

						// Rebuilds the segments for the new limit. A limit of 0 or -1 builds none,
						// because the loop never runs.
						activity.buildProgressBars(getDayLimit(activity));

					}
				}
			} catch (Exception ex) {
				Utils.exceptionMessage(ex);
			}
		}

		@Override
		protected final void onPreExecute() {
			super.onPreExecute();
			try {
				// Shows the dialog only if it already exists, is not showing, and the activity is
				// not finishing.
				if (activity.progressDialog != null && !activity.progressDialog.isShowing() && !activity.isFinishing()) {
					activity.progressDialog.show();
				}
			} catch (Exception ex) {
				Utils.exceptionMessage(ex);
			}
		}
	}

	/**
	 * Sends the request only when the network check passes and both the user id and token exist.
	 * Otherwise the settings stored earlier stay in use. Called from onCreate, and from onResume
	 * after a successful send.
	 */
	private void fetchInviteSettings() {
		try {
			if (!!Utils.CheckNetwork() && GalraNex.getUserId_2() != null && GalraNex.getToken() != null) {
				JSONObject inviteSettingsParameters = new JSONObject();
				inviteSettingsParameters.put("USER_ID", GalraNex.getUserId_2());
				inviteSettingsParameters.put("", GalraNex.getAppVersion());
				inviteSettingsParameters.put("TOKEN", GalraNex.getToken());
				inviteSettingsParameters.put("GIFT_SCREEN", "");
				new InviteSettingsTask().execute(inviteSettingsParameters);
			}
		} catch (Exception ex) {
			Utils.exceptionMessage(ex);
		}
	}

	/**
	 * Sets the flag on the view and then, depth first, on every descendant. Each call has its own
	 * try, so a failing child is logged and its siblings are still processed.
	 */
	private static void setViewTreeEnabled(View parentView, boolean isEnabled) {
		try {
			parentView.setEnabled(isEnabled);
			if (parentView instanceof ViewGroup) {
				ViewGroup group = (ViewGroup) parentView;
				for (int idx = 0; idx < group.getChildCount(); idx++) {
					setViewTreeEnabled(group.getChildAt(idx), isEnabled);
				}
			}
		} catch (Exception ex) {
			Utils.exceptionMessage(ex);
		}
	}

	/**
	 * Creates one equal-width segment per allowed contact by giving each segment weight 1 and the
	 * row a weightSum of dayLimit. For example, 5 gives five segments with the wider margins, and
	 * 8 gives eight with the narrower ones. progressBars is replaced, so its indices match the new
	 * segments.
	 */
	private void buildProgressBars(float dayLimit) {
		try {
			progressBars = new ArrayList<>();
			// Removes the previous row, so repeated calls do not stack rows of segments.
			if (progressBarContainer.getChildCount() > 0) {
				progressBarContainer.removeAllViews();
			}
			LinearLayout horizontalLayout = new LinearLayout(this);
			horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
			float totalWeight = dayLimit;

			horizontalLayout.setWeightSum(totalWeight);
			LinearLayout.LayoutParams linearLayoutLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

			if (dayLimit<=5) {
				int leftMarginPadding = (int) getResources().getDimension(R.dimen.socialntwrkicon);
				int rightMarginPadding =(int) getResources().getDimension(R.dimen.socialntwrkicon);
				int topMarginPadding = (int) getResources().getDimension(R.dimen.rbcbp);
				int bottomMarginPadding = (int) getResources().getDimension(R.dimen.view_margin);

				linearLayoutLayoutParams.setMargins(leftMarginPadding, topMarginPadding, rightMarginPadding, bottomMarginPadding);

			}else if (dayLimit>5) {
				int leftMarginPadding = (int) getResources().getDimension(R.dimen.bottom_tab_icon);
				int rightMarginPadding =(int) getResources().getDimension(R.dimen.bottom_tab_icon);
				int topMarginPadding = (int) getResources().getDimension(R.dimen.rgm);
				int bottomMarginPadding = (int) getResources().getDimension(R.dimen.rbcbp);

				linearLayoutLayoutParams.setMargins(leftMarginPadding, topMarginPadding, rightMarginPadding, bottomMarginPadding);
			}

			for(int cnt=0;cnt<dayLimit;cnt++) {
				View progressView = new View(this);
				LinearLayout.LayoutParams viewLayoutParams = new LinearLayout.LayoutParams(0, (int)getResources().getDimension(R
						.dimen.mar_heading_bottom));
				viewLayoutParams.weight = 1;

				if (dayLimit<=5) {
					int leftMargin = (int) getResources().getDimension(R.dimen.view_margin);
					viewLayoutParams.setMargins(leftMargin, 0, 0, 0);
				}else if (dayLimit>5) {
					int leftMargin = (int) getResources().getDimension(R.dimen.rbcbp);
					viewLayoutParams.setMargins(leftMargin, 0, 0, 0);
				}

				progressView.setLayoutParams(viewLayoutParams);
				progressView.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_progress_gray));
				progressBars.add(progressView);
				horizontalLayout.addView(progressView);
			}
			horizontalLayout.setLayoutParams(linearLayoutLayoutParams);

			progressBarContainer.addView(horizontalLayout);

			// Reapplies the current selection, because the new segments all start gray.
			if (selectedCount > 0) {
				updateProgressBars(selectedCount);
			}
		} catch (Exception ex) {
			Utils.exceptionMessage(ex);
		}
	}

	/**
	 * Colors the first position segments green and the rest up to dayLimit gray. For example, with
	 * dayLimit 5 and position 3, segments 0–2 turn green and 3–4 gray. A position above a known
	 * limit shows a toast and is clamped, so 7 becomes 5.
	 */
	private void updateProgressBars(int position) {
		try {
			if (position>dayLimit && dayLimit!=-1){
				Utils.toast(ReferDetailsActivity.this, "Only "+dayLimit+ "friends to select");
				position= (int) dayLimit;

			}
			for (int idx = 0; idx < position; idx++) {
				progressBars.get(idx).setBackgroundResource(R.drawable.ic_progress_green);
			}

			// Relies on progressBars holding dayLimit entries, which buildProgressBars ensures
			// when it was last run with the same limit.
			for (int countNo = position; countNo < dayLimit; countNo++) {
				progressBars.get(countNo).setBackgroundResource(R.drawable.ic_progress_gray);
			}
		} catch (Exception ex) {
			Utils.exceptionMessage(ex);
		}
	}

	/**
	 * Toggles a contact only when its check box is visible. Unchecking decrements the count and
	 * removes the contact. Checking is refused with a toast once selectedCount equals dayLimit;
	 * for example, with a limit of 5 and 5 selected, a tap changes nothing.
	 */
	@Override
	public void onItemClick(SerializableItem item, View view) {
		try {
			ToggleButton toggle = (ToggleButton) view.findViewById(R.id.contact_check_box);
			// Detaches any change listener first, so the setChecked calls below do not trigger a
			// second selection update.
			toggle.setOnCheckedChangeListener(null);
			if (toggle.getVisibility() == View.VISIBLE) {
				if (toggle.isChecked()) {
					selectedCount--;
					toggle.setChecked(false);
					item.selected = false;
					selectedContacts.remove(item);
				} else {
					if (selectedCount == dayLimit) {

						Utils.toast(ReferDetailsActivity.this, "Only "+dayLimit+" contacts");
						return;
					}
					selectedCount++;
					toggle.setChecked(true);
					item.selected = true;
					selectedContacts.add(item);
				}

				// Recolors the segments after every change, so the green count always matches
				// selectedCount.
				updateProgressBars(selectedCount);
			}

		} catch (Exception ex) {
			Utils.exceptionMessage(ex);
		}
	}

}
