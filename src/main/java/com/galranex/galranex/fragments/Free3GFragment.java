/*
 * Shows a list of offers fetched from a web service as a tab page inside
 * TabMainTaskDetailsActivity. loadData builds a JSON request and hands it to ReadWebJsonTask,
 * which reports back through onDone (shows the progress dialog) and onResult (receives the
 * response text). onResult parses the TabDetails array into OrderRecord entries, keeps those whose
 * package is not installed, stores them in the static tasks list and calls showList, which
 * switches between the list and the empty-state layout. A load starts from autoLoad at view
 * creation, from the first time the tab becomes visible, or from a swipe-to-refresh; later visits
 * redraw the stored list without fetching again.
 */
package com.galranex.galranex.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.ScrollView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.CustomFontNoto;
import com.galranex.galranex.utils.Dialogs;
import com.galranex.galranex.utils.ExceptionHandler;
import com.galranex.galranex.utils.Utils;

import java.util.concurrent.CopyOnWriteArrayList;

import app.core.Free3GReferClickListener;
import app.core.FreeDataAdapter;
import app.core.ListScrollListener;
import app.core.OrderRecord;
import app.core.ReadWebJsonTask;
import app.core.ReflectiveLoader;
import app.core.ResultListener;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the callback target for ReadWebJsonTask through ResultListener and handles the pull
 * gesture through OnRefreshListener.
 */
public class Free3GFragment extends Fragment implements ResultListener, SwipeRefreshLayout.OnRefreshListener {
 
    public boolean visibleHint;
    private ListView listView; 
    /**
     * Cleared by onRefresh so that onDone skips the dialog and the swipe spinner shows progress
     * instead; no shown code sets it back to true.
     */
    public boolean showProgress = true;
    public TabMainTaskDetailsActivity activity;
    /**
     * Shared instance returned by getInstance.
     */
    private static Free3GFragment instance;
    /**
     * Set only by the constructors; when true, onCreateView starts a load at once.
     */
    private boolean autoLoad;
    /**
     * Becomes true after the first visible load, so later visibility changes only call showList.
     */
    private boolean dataLoaded;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ScrollView noFreeLayout;
    private ActionBar actionBar;
    private Tracker tracker;
    private int tabIndex;
    private CustomFontNoto clickHereText; 
    /**
     * Static, so every instance reads the same list; onResult replaces it with a new list on each
     * response rather than clearing it.
     */
    private static CopyOnWriteArrayList<OrderRecord> tasks = new CopyOnWriteArrayList<OrderRecord>();

    /* Accessors used by the listeners of this fragment */

    public static ListView getListView(Free3GFragment fragment) {
        return fragment.listView;
    }

    /**
     * Returns the value it assigned so a caller can use the assignment inline.
     */
    public static int setTabIndex(Free3GFragment fragment, int index) {
        fragment.tabIndex = index;
        return index;
    }

    public static ActionBar getActionBar(Free3GFragment fragment) {
        return fragment.actionBar;
    }

    public static int getTabIndex(Free3GFragment fragment) {
        return fragment.tabIndex;
    }

    public static TabMainTaskDetailsActivity getTabActivity(Free3GFragment fragment) {
        return fragment.activity;
    }
    
    /**
     * Without autoLoad, data is first fetched when the tab becomes visible to the user.
     */
    public Free3GFragment() {
        this.autoLoad = false;
    }

    @SuppressLint("ValidFragment")
    public Free3GFragment(boolean b) {
        this.autoLoad = b;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         
		// If the host is not a TabMainTaskDetailsActivity the cast throws, the error is reported,
		// and activity keeps whatever onAttach stored.
		try {
			if (getActivity() != null) {
	            this.activity = (TabMainTaskDetailsActivity) getActivity();
	        }
		} catch (Exception e1) {
 			Utils.exceptionMessage(e1);
		}
        // Replaces the process-wide default handler each time the view is created.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(activity));
        View view = null;
        try {
         	Utils.ChangeAppTheme(activity);
            view = inflater.inflate(R.layout.free_databack_list_layout, container, false);

            // Get the Controls
            this.listView = (ListView) view.findViewById(R.id.free_data_list); 
            noFreeLayout = (ScrollView) view.findViewById(R.id.no_free_layout_avialble);
            swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.list_tasks_layout); 
            clickHereText = (CustomFontNoto)view.findViewById(R.id.click_here_text);
            // Listener for swipe layout
            swipeRefreshLayout.setColorSchemeResources(R.color.primary_dark, R.color.orange_button_color, R.color.indigo_color_code);
            swipeRefreshLayout.setOnRefreshListener(this);
 
            // Progress bar
            progressDialog = new Dialog(activity, android.R.style.Theme_Translucent);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.dialog_custom_progressbar);
            // setStatusBarColor and the system-bar flag exist only from API 21, so older devices
            // keep the default status bar.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = progressDialog.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(0xFF388E3C);
            }
            progressDialog.setCancelable(true);
            
            clickHereText.setOnClickListener(new Free3GReferClickListener(this));

            // Load all details
            if (this.autoLoad) {
                // Runs before actionBar and tracker are set; loadData itself uses only activity.
                this.loadData();
            }
            actionBar = activity.getSupportActionBar();
            this.listView.setOnScrollListener(new ListScrollListener(this));
            
            /* Google Analytics tracker for the screen views */ 
            tracker = ((GalraNex) activity.getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
            tracker.enableAdvertisingIdCollection(true);
            
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
        
        // Null if inflation or any earlier step threw, since the catch only reports the error.
        return view;
    }
 
    private Dialog progressDialog;
    
	@Override 
	public void onAttach(Activity activity) {
	    super.onAttach(activity);
	    try {
		    this.activity = (TabMainTaskDetailsActivity) activity;
	    } catch (Exception e) {
			Utils.exceptionMessage(e);
		}
	}
	
	@Override
	public void onDestroy() {
    	super.onDestroy();
    	try {
    	  // Dismisses the dialog held in Dialogs, not this fragment's own progressDialog.
    	  if (Dialogs.progressDialog != null && Dialogs.progressDialog.isShowing()) {
		        Dialogs.progressDialog.dismiss();
		    } 
    	}
    	catch(Exception e)
    	{
    		Utils.exceptionMessage(e);
    	}
    }
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the becoming-visible transition does work; the screen view is sent each time, but
        // the fetch happens only once.
        if (isVisibleToUser) {
        	try {
			    if (tracker != null) {
			        tracker.setScreenName("Free 3G (DataBack)");
			        tracker.send(new HitBuilders.ScreenViewBuilder().build());
			    }
		    	if (!this.dataLoaded) {
		            this.loadData();
		            this.dataLoaded = true;
		        } 
		    	else {
		           this.showList();
		        } 
        	}
        	catch (Exception e2) {
				Utils.exceptionMessage(e2);
			} 
        }
    }
    
    public final void loadData() {
        try {
            // JSON object in request body
            try {
                // Request body with the user id, app version and token read from GalraNex.
                JSONObject params = new JSONObject();
                params.put("USER_ID", GalraNex.getUserId_2());
                params.put("", GalraNex.getAppVersion());
                params.put("TOKEN", GalraNex.getToken());
                ReadWebJsonTask task = new ReadWebJsonTask(this);
                // The request URL is read from a field of a class that is loaded at runtime
                Object keys;
                try {
                    keys = ((Class<?>) ReflectiveLoader.loadClass(new char[]{}, 207, 4, true, 1))
                            .getDeclaredConstructor().newInstance();
                } catch (Throwable e) {
                    // Unwraps the cause of a failed construction, for example the exception inside
                    // an InvocationTargetException; an Exception cause is then reported by the
                    // inner catch, and only non-Exception throwables reach sneakyThrow.
                    throw e.getCause();
                }
                Object url = ((Class<?>) ReflectiveLoader.loadClass(new char[]{}, 207, 4, true, 1))
                        .getField("").get(keys);
                // The task receives the body, the URL and the activity, and later calls onDone and
                // onResult on this fragment.
                task.execute(params, url, activity);
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A new FreeDataAdapter is built on each call; a null or empty list hides the refresh layout
     * and shows noFreeLayout instead.
     */
    private void showList() { 
    	try {
    		if (tasks != null) { 
    			
    			if (tasks.size() > 0) {
    				this.listView.setAdapter(new FreeDataAdapter(activity, tasks)); 
    				swipeRefreshLayout.setVisibility(View.VISIBLE);
    				noFreeLayout.setVisibility(View.GONE);
    			} else { 
    				swipeRefreshLayout.setVisibility(View.GONE);
    				noFreeLayout.setVisibility(View.VISIBLE);
    			}
    		} else { 
    			swipeRefreshLayout.setVisibility(View.GONE);
				noFreeLayout.setVisibility(View.VISIBLE);
    		}
		} catch (Exception e) {
 			Utils.exceptionMessage(e);
		}
    }

    /* Functions for the AsyncTask Callback */
    
    @Override
    public final void onDone() {
        try {
			// Skipped when the activity is finishing, because a dialog cannot be shown over a
			// window that is going away.
			if (showProgress && progressDialog!=null && !progressDialog.isShowing() && !activity.isFinishing()) {
			    progressDialog.show();
			}
		} catch (Exception e) {
			Utils.exceptionMessage(e); 
		}
    }

    @Override
    public final void onResult(String result) {
    	 
    	try {
			// Both indicators are stopped before parsing, so they clear even when the response is
			// an error or fails to parse.
			if (progressDialog!=null && progressDialog.isShowing()) {
			    progressDialog.dismiss();
			}

			if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
			    swipeRefreshLayout.setRefreshing(false);
			}
			// The list is emptied before parsing; with a null, "error1" or non-200 response it
			// stays empty, but showList is not called, so the screen keeps what it last drew.
			tasks = new CopyOnWriteArrayList<OrderRecord>();
			JSONObject jsonObj;
			if (result != null && !result.equalsIgnoreCase("error1")) { 
			    jsonObj = new JSONObject(result); 
			    if (jsonObj.get("STATUS").toString().equals("200")) { 
			    	 JSONArray jsonArray = new JSONArray(jsonObj.get("TabDetails")
						.toString());
			    	// Example: three entries, one of whose APP_PACKAGE is installed, yield two
			    	// records in tasks.
			    	for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject object = new JSONObject(jsonArray
								.getString(i));
						OrderRecord record = new OrderRecord();
						record.title = object.get("TITLE").toString(); 
						record.description = object.get("DESCRIPTION").toString();
						record.redirection = object.get("APP_REDIRECT_URL")
								.toString();
						// Removes every space from the rating, so " 4.5 " becomes "4.5".
						record.rating = object.get("RATING").toString().replaceAll(" ", "");
						record.imageUrl = object.get("IMAGE_URL").toString();
						record.totalInstalls = object.get("TOTAL_INSTALLS")
								.toString();
						// APP_PACKAGE is optional; without it appPackage keeps the value
						// OrderRecord gives it by default.
						if (object.has("APP_PACKAGE")) {
							record.appPackage = object.get("APP_PACKAGE")
									.toString();
						}
						if (!Utils.isAppInstalled(record.appPackage)) { 
							// addIfAbsent compares with equals, so an entry equal to one already
							// added is dropped.
							tasks.addIfAbsent(record);
						}
					}
			    	if (jsonArray.length() == 0) {
						tasks = new CopyOnWriteArrayList<OrderRecord>();
					}
			        this.showList();
			    } 
			} 
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
    }

    /**
     * Creates the shared fragment lazily with autoLoad off, so it loads when first shown.
     */
    public static Free3GFragment getInstance() {
        try {
			if (instance != null) {
			    return instance;
			}
		} catch (Exception e) {
			Utils.exceptionMessage(e); 
		}
        instance = new Free3GFragment(); 
        return instance;
    }

    
	@Override
	public void onRefresh() { 
		try {
			// Set before loadData so the progress dialog is not shown on top of the refresh
			// spinner.
			showProgress = false;
			if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
			    swipeRefreshLayout.setRefreshing(true);
			}
			this.loadData();
		} catch (Exception e) {
			Utils.exceptionMessage(e); 
		}
		
	}

    /* Rethrows any throwable without declaring it */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
