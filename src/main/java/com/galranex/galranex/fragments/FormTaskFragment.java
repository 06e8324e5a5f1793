/*
 * Shows a paged list of form tasks fetched from a web service, with a native ad header above the
 * list and a "more" image button as its footer. fetchForms sends a JSON request through
 * ReadWebJsonTask with this fragment as its ResultListener: onDone shows the progress dialog, and
 * onResult parses the CAMPAIGNS array into DisplayItem objects in the static forms list, then
 * calls updateList to bind them. The page number lives in shared preferences under
 * "FormCurrentPage": loadNextPage advances it and onResult rolls it back if that page never
 * reached the list. canLoadMore works as a one-request-at-a-time guard that each fetch clears and
 * a finished update sets again. The many static accessors let the app.core listeners, runnables
 * and callbacks reach this fragment's private state.
 */
package com.galranex.galranex.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.CustomFontQuestrialRegular;
import com.galranex.galranex.utils.ExceptionHandler;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.Utils;

import java.util.concurrent.CopyOnWriteArrayList;

import app.core.FormTaskDelayRunnable;
import app.core.AdDataLoadCallback;
import app.core.FormTaskStartRunnable;
import app.core.FormTaskScrollListener;
import app.core.FormTaskPostRunnable;
import app.core.FormTaskRunnable;
import app.core.FormTaskAdLoadListener;
import app.core.FormTaskReloadListener;
import app.core.FormTaskTouchListener;
import app.core.TaskListAdapter;
import app.core.ResultListener;
import app.core.ReflectiveLoader;
import app.core.DisplayItem;
import app.core.ReadWebJsonTask;
import app.core.AdLoader;
import app.core.ImageRequestBuilder;
import app.core.ImageLoader;
import app.core.CacheStrategy;
import app.core.NativeAdLoader;
import app.core.DisplayOptions;
import app.core.GlideImageLoader;
import app.core.ImageViewAware;
import app.core.ImageDisplayListener;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements ResultListener so ReadWebJsonTask can report back through onDone and onResult, and
 * OnRefreshListener so a pull on the SwipeRefreshLayout reloads page one without the dialog.
 */
@SuppressLint("NewApi")
public class FormTaskFragment extends Fragment implements ResultListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created with the fragment and handed out through getHandler to the helper classes.
     */
    private final Handler handler = new Handler();
    public boolean ready;
    public RelativeLayout adLayout;
    /**
     * Static, so it outlives this instance; it is set after the first visible load and never
     * cleared in this class, so setUserVisibleHint starts a load only once.
     */
    public static boolean dataLoaded = false;
    /**
     * Shared instance handed out by getInstance.
     */
    private static FormTaskFragment instance;
    private TabMainTaskDetailsActivity activity;
    private Tracker tracker;
    private SwipeRefreshLayout swipeRefresh;
    private ListView listView;
    private DisplayItem currentForm;
    /**
     * Static list shared by every instance; items go in through addIfAbsent, which skips an item
     * equal to one already held.
     */
    private static CopyOnWriteArrayList<DisplayItem> forms;
    /**
     * Reused for every request, so each put replaces the value sent the time before.
     */
    private JSONObject requestParams;
    private TaskListAdapter adapter;
    private Dialog progressDialog;
    private SharedPreferences prefs;
    private ProgressBar progressBar;
    /**
     * True when the full-screen progress dialog should show; next-page loads and pull-to-refresh
     * set it false and rely on the progress bar or the swipe spinner instead.
     */
    private boolean showProgress = true;
    /**
     * Cleared when a request starts and set again by updateList, by reloadForms or by the rollback
     * at the end of onResult; while false, fetchForms ignores calls.
     */
    private boolean canLoadMore = true;
    private ImageView moreTasksButton;
    /**
     * Set when a page comes back empty and the footer is removed; reloadForms checks it to put the
     * footer back.
     */
    private boolean noMoreData = false;
    /**
     * True while a next-page request is pending: updateList then keeps the current adapter, and
     * onResult uses it to undo the page counter if the page did not reach the list.
     */
    private boolean resetList = false;
    /**
     * Page number written to preferences when the list starts over; always 1 here.
     */
    private int pageIndex;
    /**
     * Written only through setCurrentPage and read only through getCurrentPage, both from outside
     * this class.
     */
    private int currentPage;
    private ActionBar actionBar;
    private TextView adTitleText;
    private ImageView adImage;
    private ImageView adIconImage;
    private CustomFontQuestrialRegular adButton;
    private NativeAdLoader adLoader;
    private AdChoicesView adChoicesView;

    /**
     * Static accessors like this one give the app.core helper classes access to private fields.
     */
    public static NativeAdLoader getAdLoader(FormTaskFragment form) {
        return form.adLoader;
    }

    public static boolean isCanLoadMore(FormTaskFragment form) {
        return form.canLoadMore;
    }

    public static ImageView getMoreTasksButton(FormTaskFragment form) {
        return form.moreTasksButton;
    }

    public static ListView getListView(FormTaskFragment form) {
        return form.listView;
    }

    /**
     * Builds an image request with CacheStrategy.ALL for the host activity and loads it into the
     * view; any failure is only logged.
     */
    public static void loadImage(FormTaskFragment form, String url, ImageView image) {
        try {
            ImageRequestBuilder request = ImageLoader.with(form.activity).load(url).cacheStrategy(CacheStrategy.ALL).build();
            request.listener = new ImageDisplayListener<>();
            request.into(image);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Advances the stored page and fetches it without the dialog, showing the small progress bar
     * instead. Example: a stored 1 becomes 2 and page 2 is requested; if no stored value exists, 0
     * + 1 requests page 1. resetList makes updateList append to the current adapter rather than
     * replace it.
     */
    public static void loadNextPage(FormTaskFragment form) {
        try {
            int nextPage = form.prefs.getInt("FormCurrentPage", 0) + 1;
            SharedPreferences.Editor editor = form.prefs.edit();
            editor.putInt("FormCurrentPage", nextPage);
            // commit writes synchronously, so onResult's rollback later reads the new value.
            editor.commit();
            form.resetList = true;
            form.showProgress = false;
            form.progressBar.setVisibility(View.VISIBLE);
            form.fetchForms(nextPage);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Returns its argument so callers can use the setter inside an expression.
     */
    public static int setCurrentPage(FormTaskFragment form, int currentPage) {
        form.currentPage = currentPage;
        return currentPage;
    }

    public static ActionBar getActionBar(FormTaskFragment form) {
        return form.actionBar;
    }

    public static TextView getAdTitleText(FormTaskFragment form) {
        return form.adTitleText;
    }

    public static int getCurrentPage(FormTaskFragment form) {
        return form.currentPage;
    }

    /**
     * Shows an image through the shared GlideImageLoader with memory cache, disk cache and EXIF
     * handling on; errors are logged, never thrown.
     */
    public static void displayImage(String url, ImageView image) {
        try {
            try {
                final GlideImageLoader imageLoader = GlideImageLoader.getInstance();
                final DisplayOptions.Builder builder = new DisplayOptions.Builder();
                builder.cacheInMemory = true;
                builder.cacheOnDisk = true;
                builder.considerExifParams = true;
                final DisplayOptions options = new DisplayOptions(builder, (byte) 0);
                imageLoader.displayImage(url, new ImageViewAware(image), options, null);
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    public static AdChoicesView setAdChoicesView(FormTaskFragment form, AdChoicesView adChoicesView) {
        form.adChoicesView = adChoicesView;
        return adChoicesView;
    }

    public static void updateList(FormTaskFragment form) {
        form.updateList();
    }

    /**
     * Requests ad data for zone "10" with the application context; AdDataLoadCallback gets the
     * fragment, the header flag and the view it should fill.
     */
    public static void initAdSdk(final FormTaskFragment form, final Boolean addHeader, final View view) {
        final AdLoader adLoaderInstance = new AdLoader();
        adLoaderInstance.addParam("apptoken", "");
        adLoaderInstance.addParam("zoneid", "10");
        adLoaderInstance.load(form.getActivity().getApplicationContext(), new AdDataLoadCallback(form, addHeader, view));
    }

    public static void reload(FormTaskFragment form, String type) {
        form.reloadForms(type);
    }

    public static CustomFontQuestrialRegular getAdButton(FormTaskFragment form) {
        return form.adButton;
    }

    public static AdChoicesView getAdChoicesView(FormTaskFragment form) {
        return form.adChoicesView;
    }

    public static Handler getHandler(FormTaskFragment form) {
        return form.handler;
    }

    public static ImageView getAdImage(FormTaskFragment form) {
        return form.adImage;
    }

    public static ImageView getAdIconImage(FormTaskFragment form) {
        return form.adIconImage;
    }

    public static TabMainTaskDetailsActivity getTaskActivity(FormTaskFragment form) {
        return form.activity;
    }

    /**
     * Creates the shared fragment on first call and returns that same object afterwards.
     */
    public static FormTaskFragment getInstance() {
        try {
            if (instance != null) {
                return instance;

            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
        instance = new FormTaskFragment();
        return instance;
    }

    @Override
    public void onAttach(Activity act) {
        super.onAttach(act);
        try {
            // If the host is not a TabMainTaskDetailsActivity, the cast fails, the error is logged
            // and activity keeps its previous value.
            activity = (TabMainTaskDetailsActivity) act;
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (getActivity() != null) {
                // Takes the host again from getActivity, since every step below uses activity.
                activity = (TabMainTaskDetailsActivity) getActivity();
            }
        } catch (Exception e1) {
            Utils.exceptionMessage(e1);
        }
        // Replaces the process-wide uncaught exception handler each time the view is created.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(activity));
        View view = null;
        try {

            Utils.ChangeAppTheme(activity);

            // attachToRoot is false because the fragment manager attaches the returned view
            // itself.
            view = inflater.inflate(R.layout.custom_listview, container, false);

            swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.list_tasks_layout);
            listView = (ListView) view.findViewById(R.id.listview);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

            swipeRefresh.setColorSchemeResources(R.color.primary_dark, R.color.orange_button_color, R.color.indigo_color_code);
            swipeRefresh.setOnRefreshListener(this);

            requestParams = new JSONObject();
            prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            // A translucent full-screen dialog used as a blocking spinner while a page-one or
            // reload request runs.
            progressDialog = new Dialog(activity, android.R.style.Theme_Translucent);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.dialog_custom_progressbar);

            // Status-bar flags and color need API 21 or later, so older devices keep the default
            // bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = progressDialog.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(0xff388e3c);
            }

            progressDialog.setCancelable(true);

            // Singleton.FormApi becomes 2 after the first fetch in setUserVisibleHint, so a
            // recreated view starts FormTaskPostRunnable on a new thread, wrapping
            // FormTaskDelayRunnable, instead of fetching directly.
            if (Singleton.FormApi == 2) {
                final FormTaskDelayRunnable anonymous = new FormTaskDelayRunnable(FormTaskFragment.this);
                new Thread(new FormTaskPostRunnable(FormTaskFragment.this, anonymous)).start();
            }

            // Needs listView found above; on first creation it adds the footer and the ad header
            // before updateList first sets an adapter.
            setupFooterView();

            actionBar = activity.getSupportActionBar();

            listView.setOnScrollListener(new FormTaskScrollListener(FormTaskFragment.this));

            GalraNex application = (GalraNex) activity.getApplication();
            // If anything above throws, tracker stays null, which is why setUserVisibleHint checks
            // it before sending hits.
            tracker = application.getTracker(GalraNex.TrackerName.APP_TRACKER);
            tracker.enableAdvertisingIdCollection(true);

        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }

        return view;

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {

            // before the view is made there are no prefs or list to load into; a later visible call loads them
            if (isVisibleToUser && !dataLoaded && prefs != null) {

                // The first load happens only while FormApi is 1 and the list does not exist yet:
                // it creates the list, stores page 1, fetches with the dialog, then moves FormApi
                // to 2 so later loads use the runnables.
                if (Singleton.FormApi == 1 && forms == null) {
                    forms = new CopyOnWriteArrayList<>();
                    pageIndex = 1;

                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("FormCurrentPage", pageIndex);
                    editor.commit();
                    showProgress = true;
                    fetchForms(pageIndex);
                    Singleton.FormApi = 2;
                } else {
                    // Any other case hands the load to FormTaskRunnable on a new thread, wrapping
                    // FormTaskStartRunnable.
                    final FormTaskStartRunnable anonymous = new FormTaskStartRunnable(FormTaskFragment.this);
                    new Thread(new FormTaskRunnable(FormTaskFragment.this, anonymous)).start();
                }
                // Set whichever branch ran, so later visibility changes do not start another load.
                dataLoaded = true;
            }
            if (isVisibleToUser) {
                if (tracker != null) {
                    // A screen-view hit is sent every time the tab becomes visible, whether or not
                    // a load started.
                    tracker.setScreenName("Forms");
                    tracker.send(new HitBuilders.ScreenViewBuilder().build());
                }
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * On first use adds the "more" button as footer and the ad header; if a footer already exists
     * it only reloads the ad views found in the fragment's root view.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupFooterView() {
        try {
            if (listView.getFooterViewsCount() == 0) {
                moreTasksButton = new ImageView(activity);
                moreTasksButton.setImageResource(R.drawable.more_tasks);
                moreTasksButton.setClickable(true);
                moreTasksButton.setFocusable(true);
                moreTasksButton.setEnabled(true);
                // getDimension returns pixels as a float; the cast drops the fraction.
                final int paddingLeftRight = (int) activity.getResources().getDimension(R.dimen.width_shareimg);
                final int paddingTopBottom = (int) activity.getResources().getDimension(R.dimen.margin);
                moreTasksButton.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
                listView.addFooterView(moreTasksButton);
                addAdHeader();
                // Touches on the footer go to FormTaskTouchListener, which holds a reference to
                // this fragment.
                moreTasksButton.setOnTouchListener(new FormTaskTouchListener(FormTaskFragment.this));
            } else {
                initAdViews(true, getView());
            }

        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Sends one request for the given page unless one is pending. If the network check fails, only
     * the alert is shown and canLoadMore stays false until reloadForms sets it again.
     */
    private void fetchForms(int currentPage) {

        try {
            try {

                if (canLoadMore) {
                    // Cleared before anything else, so scroll or button triggers during a pending
                    // request are dropped.
                    canLoadMore = false;

                    if (!Utils.CheckNetwork()) {
                        showNetworkAlert();

                    } else {
                        // On 2G a notice is shown, but the request is still sent.
                        if (Utils.is2G()) {
                            Utils.NetToastMsg(activity);
                        }
                        requestParams.put("USER_ID", GalraNex.getUserId_2());
                        requestParams.put("", GalraNex.getAppVersion());
                        // The page number is sent as a string, not a number.
                        requestParams.put("PAGE_NO", String.valueOf(currentPage));
                        requestParams.put("TAB_NAME", "FORMS");
                        requestParams.put("TOKEN", GalraNex.getToken());

                        final ReadWebJsonTask task = new ReadWebJsonTask(FormTaskFragment.this);
                        // The task receives the request JSON, a value read through reflection, and
                        // the host activity, in that order.
                        Object[] taskParams = new Object[3];
                        taskParams[0] = requestParams;
                        Object loaded;
                        try {
                            // Resolves a class through ReflectiveLoader and builds it with its
                            // no-argument constructor; a failure rethrows its cause instead of the
                            // reflection wrapper.
                            loaded = ((Class) ReflectiveLoader.invokeHandler(new char[]{}, 207, 4, true, 1))
                                    .getDeclaredConstructor().newInstance();
                        } catch (Throwable e) {
                            throw e.getCause();
                        }
                        // Reads a field of that new instance to fill the second task parameter.
                        taskParams[1] = ((Class) ReflectiveLoader.invokeHandler(new char[]{}, 207, 4, true, 1))
                                .getField("").get(loaded);
                        taskParams[2] = activity;
                        // Runs asynchronously; its progress and result come back through onDone
                        // and onResult.
                        task.execute(taskParams);
                    }
                }
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        } catch (Throwable undeclared) {
            // Throwables the inner catch does not take, such as Errors or the checked cause
            // rethrown above, leave the method unchecked through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void onDone() {
        try {
            if (showProgress && progressDialog != null && !progressDialog.isShowing() && !activity.isFinishing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    @Override
    public final void onResult(String json) {
        try {

            if (showProgress) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            if (progressBar.getVisibility() == View.VISIBLE) {
                progressBar.setVisibility(View.INVISIBLE);
            }

            if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }

            if (json != null && !json.equalsIgnoreCase("error1")) {
                final JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.get("STATUS").toString().equals("200")) {

                    // CAMPAIGNS is read as text and parsed again; getString on each element yields
                    // that element's JSON text, which is parsed in turn.
                    final JSONArray jsonArray = new JSONArray(jsonObject.getString("CAMPAIGNS"));
                    for (int i = 0; i < jsonArray.length(); i++) {

                        final JSONObject objectInArray = new JSONObject(jsonArray.getString(i));

                        // currentForm only ever holds the last item built in this loop.
                        currentForm = new DisplayItem();
                        currentForm.description = objectInArray.get("FORM_DESCRIPTION").toString();
                        currentForm.label = objectInArray.get("CAMP_ID").toString();
                        currentForm.title = objectInArray.get("FORM_TITLE").toString();
                        currentForm.attempted = objectInArray.get("IS_ATTEMPTED").toString();
                        currentForm.amount = objectInArray.get("AMOUNT").toString();
                        currentForm.iconImage = objectInArray.get("ICON_IMAGE").toString();
                        currentForm.campaignInfo = objectInArray.get("").toString();

                        // Only items of type FORMS get type, instructions and protocol; other
                        // types keep what DisplayItem sets by default.
                        if (objectInArray.get("CAMP_TYPE").toString().equals("FORMS")) {
                            currentForm.type = "FORMS";
                            currentForm.instructions = objectInArray.get("FORM_INSTRUCTIONS").toString();
                            currentForm.iconImage = objectInArray.get("ICON_IMAGE").toString();
                            currentForm.protocol = objectInArray.get("PROTOCOL").toString();
                        }
                        // Fetching a page again does not duplicate items that compare equal to
                        // ones already in the list.
                        forms.addIfAbsent(currentForm);
                    }
                    // An empty page means there is nothing more to load.
                    if (jsonArray.length() == 0) {
                        // Removing the footer stops further page requests from its button;
                        // noMoreData lets reloadForms add it back.
                        listView.removeFooterView(moreTasksButton);
                        noMoreData = true;
                    }
                    // Runs even for an empty page; if the list is non-empty this also clears
                    // resetList and sets canLoadMore, so the rollback below is skipped.
                    updateList();
                } else if (jsonObject.get("STATUS").toString().equals("400")) {
                    Utils.toast(activity, "Invalid request ");
                } else if (jsonObject.get("STATUS").toString().equals("500")) {
                    if (jsonObject.get("MESSAGE").toString().equals("incorrect version")) {
                        Utils.appUpdatePopUp(activity);
                    } else {
                        Utils.toast(activity, jsonObject.get("status_msg").toString());
                    }
                }
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
        // a next page that did not load may be asked for again: the more button gets the same page
        if (!canLoadMore && resetList) {
            // Example: loadNextPage stored 3, the response was "error1", so updateList never ran;
            // canLoadMore is still false and resetList still true, so 3 becomes 2 and the next
            // press asks for page 3 again. A failed page-one fetch leaves canLoadMore false until
            // a reload.
            canLoadMore = true;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("FormCurrentPage", prefs.getInt("FormCurrentPage", 1) - 1);
            editor.commit();
        }
    }

    /**
     * Does nothing while the list is null or empty. During a next-page load it reuses the adapter,
     * which already wraps the same list object; otherwise it builds a new adapter, which a reload
     * needs because reloadForms replaces the list object.
     */
    private void updateList() {
        try {
            if (forms != null && forms.size() > 0) {
                if (resetList) {
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter = new TaskListAdapter(activity, forms);
                        listView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                    // can load more api call
                    resetList = false;
                    canLoadMore = true;
                } else {
                    adapter = new TaskListAdapter(activity, forms);
                    listView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    canLoadMore = true;
                }

            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Starts over from page one: empties the list, shows the action bar again, resets the paging
     * flags and Singleton.pos, and fetches page 1. "onHeaderRefresh" hides the dialog, "reload"
     * shows it, and any other type keeps the previous setting.
     */
    public final void reloadForms(String type) {
        try {
            if (forms != null && !forms.isEmpty()) {
                // A new list object, not clear(), so the old adapter keeps the old items until
                // updateList binds a new adapter.
                forms = new CopyOnWriteArrayList<>();
                pageIndex = 1;
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("FormCurrentPage", pageIndex);
                editor.commit();
            }

            final ActionBar bar = activity.getSupportActionBar();
            if (bar != null && !bar.isShowing() && !activity.isFinishing()) {
                bar.show();
            }
            // Set here so a fetch runs even if the last one never finished, as after a network
            // alert.
            canLoadMore = true;
            // Cleared so updateList builds a new adapter for the new list object.
            resetList = false;
            Singleton.pos = 0;
            if (type.equals("onHeaderRefresh")) {
                showProgress = false;
            } else if (type.equals("reload")) {
                showProgress = true;
            }
            if (noMoreData) {
                // After the footer is removed, setupFooterView sees no footer, builds a new button
                // and calls addAdHeader, which does nothing while the header is still there.
                listView.removeFooterView(moreTasksButton);
                setupFooterView();
            }
            fetchForms(1);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Shows a network alert that a touch outside cannot close but Back can; its retry control goes
     * to FormTaskReloadListener together with this dialog so the listener can act on it.
     */
    private void showNetworkAlert() {
        try {
            final Dialog details = new Dialog(activity);
            details.requestWindowFeature(Window.FEATURE_NO_TITLE);
            details.setContentView(R.layout.dialog_internet_alert_popup);
            details.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            details.setCanceledOnTouchOutside(false);
            details.setCancelable(true);

            final RippleView retry = (RippleView) details.findViewById(R.id.understood_proceed_text);
            retry.setOnRippleCompleteListener(new FormTaskReloadListener(FormTaskFragment.this, details));

            if (!details.isShowing() && !activity.isFinishing()) {
                details.show();
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    @Override
    public void onRefresh() {
        try {
            if (swipeRefresh != null && !swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(true);
            }
            reloadForms("onHeaderRefresh");
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * The view lookups run outside the try, so a null view throws to the caller, whose own catch
     * logs it. The flag tells FormTaskAdLoadListener whether the views came from the fragment's
     * root (true) or a newly inflated header (false).
     */
    private void initAdViews(Boolean addHeader, View view) {
        adTitleText = (TextView) view.findViewById(R.id.textViewAddTitle);
        adButton = (CustomFontQuestrialRegular) view.findViewById(R.id.ad_button1);
        adImage = (ImageView) view.findViewById(R.id.imageViewFbADD);
        adIconImage = (ImageView) view.findViewById(R.id.imageViewFbADDICON);
        adLayout = (RelativeLayout) view.findViewById(R.id.fan_ad1);
        try {
            adLoader = new NativeAdLoader(activity, "");
            adLoader.adListener = new FormTaskAdLoadListener(FormTaskFragment.this, addHeader, view);
            adLoader.loadAd();
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Inflates and adds the ad header only while the list has none, then starts loading an ad into
     * it.
     */
    private void addAdHeader() {
        try {
            if (listView.getHeaderViewsCount() == 0) {
                final LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View view = inflater.inflate(R.layout.item_ad, null, false);
                listView.addHeaderView(view);
                initAdViews(false, view);
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any Throwable passes through; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
