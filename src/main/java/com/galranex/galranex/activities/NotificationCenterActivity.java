/*
 * Lists the stored notifications from the last two days, newest first, with a count and an
 * empty-state message. _callNotificationsReq reads JSON rows through DatabaseHelper and parses
 * each one into a NotificatioDTO with Gson inside onBackground. Then onUi writes the count and
 * rebuilds the list through setAdapter. getUserNotis and notiList are the state shared between
 * those two steps. Pull-to-refresh repeats the same request, and tapping an item posts a
 * TabNavigation event on the default EventBus.
 */
package com.galranex.galranex.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.adapters.NotificationCenterAdapter;
import com.galranex.galranex.custom.CustomLLManager;
import com.galranex.galranex.db.DatabaseHelper;
import com.galranex.galranex.pojos.NotificatioDTO;
import com.galranex.galranex.pojos.TabNavigation;
import com.galranex.galranex.utils.ThreadManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NotificationCenterActivity extends AppCompatActivity {

    /**
     * Raw JSON strings from the last query, one per row; kept so that onUi can show the row count.
     */
    private ArrayList<String> getUserNotis;
    private TextView noti_count;
    private RecyclerView recycler_view;
    private TextView tv_no_noti;
    /**
     * Replaced whenever the query returns, empty if it has no rows. It stays null until then.
     */
    public ArrayList<NotificatioDTO> notiList;
    private SwipeRefreshLayout swiperefresh;
    /**
     * Created lazily on the first pull-to-refresh and used only to stop the spinner.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }catch (Throwable ex){}
        try {
            setContentView(R.layout.activity_notification_center);
            edgeToEdge();
            noti_count=(TextView)findViewById(R.id.noti_count);
            recycler_view=(RecyclerView)findViewById(R.id.recycler_view);
            LinearLayout ll_back=(LinearLayout)findViewById(R.id.ll_back);
            tv_no_noti=(TextView)findViewById(R.id.tv_no_noti);
            swiperefresh=(SwipeRefreshLayout)findViewById(R.id.swiperefresh);

            //back press
            ll_back.setOnClickListener(view -> {
                finish();
            });

            //set loader color
            swiperefresh.setColorSchemeResources(R.color.orange, R.color.gray, R.color.sharppink);

            // The spinner stops after a fixed 600 ms, whether or not the query has finished by
            // then.
            swiperefresh.setOnRefreshListener(() -> {
                _callNotificationsReq();

                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(() -> swiperefresh.setRefreshing(false), 600);
            });

            //noti req
            _callNotificationsReq();

        }catch (Throwable ex){}
    }

    void edgeToEdge(){
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });
    }

    /**
     * Each call runs a new query and, when it is done, builds a new adapter, so repeated refreshes
     * replace the earlier list.
     */
    void _callNotificationsReq(){
        ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
            @Override
            public void onBackground() {
                DatabaseHelper dbhelper = new DatabaseHelper(GalraNex.getInstance());
                try {
                    dbhelper.getWritableDatabase();
                    // DATE('now','-2 day') is SQLite's current date minus two days with no time
                    // part, so rows from the start of that day onward are kept. ORDER BY DESC puts
                    // the newest row first.
                    getUserNotis = dbhelper.getGetUserNotis("SELECT * FROM TbkNotification WHERE DATETIME>=DATE('now', '-2 day') ORDER BY DATETIME DESC");
                    // A fresh list is assigned before parsing starts. If a row fails to parse, the
                    // catch leaves only the rows parsed before it.
                    notiList = new ArrayList<NotificatioDTO>();
                    if(getUserNotis.isEmpty()==false){
                        Gson gson = new Gson();
                        for(int i=0;i<getUserNotis.size();i++){
                            NotificatioDTO dto = gson.fromJson(getUserNotis.get(i), NotificatioDTO.class);
                            notiList.add(dto);
                        }
                    }
                } catch (Throwable ex) {

                }
            }

            @Override
            public void onUi() {
                super.onUi();
                if(getUserNotis!=null && getUserNotis.isEmpty()==false){
                    // The count is written only when there are rows. setAdapter hides this view in
                    // the empty case, so an old number is not left showing.
                    noti_count.setText(getUserNotis.size()+"");
                }
                setAdapter();
            }
        });
    }

    private void setAdapter() {
        try{
            // Covers both the not-yet-loaded case (null) and the no-rows case (empty): the list is
            // hidden and the no-notifications text is shown.
            if(notiList==null || notiList.isEmpty()){
                recycler_view.setVisibility(View.GONE);
                tv_no_noti.setVisibility(View.VISIBLE);
                noti_count.setVisibility(View.GONE);
                return;
            }

            recycler_view.setVisibility(View.VISIBLE);
            tv_no_noti.setVisibility(View.GONE);
            noti_count.setVisibility(View.VISIBLE);

            // Receives the tapped item's tab key and a second value, and forwards both unchanged
            // in a TabNavigation event.
            NotificationCenterAdapter adapter=new NotificationCenterAdapter(this, notiList, (tab, optimehr) -> {
                EventBus.getDefault().post(new TabNavigation(tab, optimehr));
                // For the eight keys listed here, compared ignoring case, this screen also closes
                // after posting; any other key leaves it open.
                if(tab.equalsIgnoreCase("survey_card") || tab.equalsIgnoreCase("directJaldevel") || tab.equalsIgnoreCase("directBitlabs") || tab.equalsIgnoreCase("directPollfish")
                || tab.equalsIgnoreCase("directTheoremreach") || tab.equalsIgnoreCase("directCpx") || tab.equalsIgnoreCase("directWanna") || tab.equalsIgnoreCase("directRapidoreach")){
                    finish();
                }
            });
            recycler_view.setLayoutManager(new CustomLLManager(this));
            recycler_view.setItemAnimator(new DefaultItemAnimator());
            recycler_view.setNestedScrollingEnabled(false);
            recycler_view.setAdapter(adapter);
        }catch (Throwable ex){}
    }

    @Override
    public void onDestroy() {
        try{
            if(handler!=null){
                // Removes a pending setRefreshing(false) so it cannot run after the views are
                // gone.
                handler.removeCallbacksAndMessages(null);
                handler=null;
            }
        }catch (Throwable ex){}
        super.onDestroy();
    }

}
