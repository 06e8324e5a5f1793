package com.galranex.galranex;

import android.app.Service;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.CountDownTimer;
import android.os.IBinder;

import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;

import app.core.AppDatabaseHelper;
import app.core.ItemRecord;

/**
 * Started service that polls the AppStatus table for campaign apps that have since been installed,
 * and reports each install.
 */
public class CheckAppInstall extends Service {

    private AppDatabaseHelper dbHelper;
    private AppStatusTimer timer;

    public CheckAppInstall() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is used only through startService.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart(Intent intent, int startId) {
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            dbHelper = new AppDatabaseHelper(CheckAppInstall.this);
            dbHelper.getWritableDatabase();
            timer = new AppStatusTimer();
            timer.start();
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {

    }

    public final class AppStatusTimer extends CountDownTimer {

        public AppStatusTimer() {
            // Runs 30 minutes (1,800,000 ms), ticking every 3 minutes (180,000 ms), so about 10
            // ticks.
            super(30 * 60 * 1000, 3 * 60 * 1000);
        }

        @Override
        public final void onTick(long l) {
            try {
                ArrayList<ItemRecord> appStatuslist = new ArrayList<ItemRecord>();
                final String query = "SELECT * FROM " + "AppStatus";
                appStatuslist = dbHelper.queryAppStatus(query);
                // A null or empty table means nothing is left to watch, so the service stops.
                if (appStatuslist != null && appStatuslist.size() > 0) {
                    for (int i = 0; i < appStatuslist.size(); i++) {
                        String packageName = appStatuslist.get(i).campPkg;
                        Boolean isInstalled = Utils.isAppInstalled(packageName);
                        if (isInstalled) {
                            String installTime = Utils.GetAppInstallationTime(CheckAppInstall.this, packageName);
                            // The report is sent before the row is deleted; if the delete fails,
                            // the next tick reports the same install again.
                            TrackingAPI.RetentionApi(CheckAppInstall.this, installTime, appStatuslist.get(i).campId, appStatuslist.get(i).retenId, "INSTALL");
                            SQLiteDatabase db = null;
                            try {
                                db = dbHelper.getWritableDatabase();
                                // Removing the row keeps later ticks from reporting this install
                                // again.
                                db.delete("AppStatus", "camp_pkg=?", new String[]{packageName});
                            } catch (Exception e) {
                                Utils.exceptionMessage(e);
                            } finally {
                                if (db != null) {
                                    db.close();
                                }
                            }

                        }
                    }

                } else {
                    stopSelf();
                }
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        }

        @Override
        public final void onFinish() {
            try {
                SQLiteDatabase db = null;

                try {
                    db = dbHelper.getWritableDatabase();
                    db.execSQL("DELETE FROM AppStatus");
                } catch (Exception e) {
                    Utils.exceptionMessage(e);
                } finally {
                    if (db != null) {
                        db.close();
                    }
                }
                timer.cancel();
                stopSelf();
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        }
    }

}
