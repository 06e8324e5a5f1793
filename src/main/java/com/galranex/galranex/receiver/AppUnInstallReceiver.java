/*
 * When a package is fully removed, checks whether it belongs to a tracked retention campaign and,
 * for a user with valid credentials, either reports the uninstall at once or flags it locally.
 * Matches come from the CheckRetentionApp table by camp_pkg. Online, each match's retention rows
 * are deleted, a temp record is saved and TrackingAPI.AppUnInstallTrack is called with the
 * campaign id; offline, the row is only updated with "Y". Any exception ends the handler silently.
 */
package com.galranex.galranex.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galranex.galranex.GalraNex;
import com.galranex.galranex.db.DatabaseHelper;
import com.galranex.galranex.pojos.RetationData;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;

public class AppUnInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Only ACTION_PACKAGE_FULLY_REMOVED is handled; any other or missing action returns
            // early.
            if(intent==null || intent.getAction()==null || !intent.getAction().equalsIgnoreCase(Intent.ACTION_PACKAGE_FULLY_REMOVED))
                return;

            if(GalraNex.getInstance()==null)
                return;

            Bundle bundle = intent.getExtras();
            // A removal that is part of an update carries EXTRA_REPLACING set to true and is
            // ignored.
            if (bundle.containsKey(Intent.EXTRA_REPLACING) && bundle.getBoolean(Intent.EXTRA_REPLACING))
                return;

            // The data URI has the form package:<name>, so its scheme-specific part is the removed
            // package name.
            String campAppPack=intent.getData().getEncodedSchemeSpecificPart();
            boolean isUserValid = Utils.isValidCredentials(GalraNex.getUserId_2(), GalraNex.getToken());
            if (!isUserValid) return;

            DatabaseHelper db = new DatabaseHelper(GalraNex.getInstance());
            db.getWritableDatabase();
                try
                {
                    ArrayList<RetationData> data = db.getAllCheckRetentionAppSecond("CheckRetentionApp", "camp_pkg", campAppPack);
                    if(data!=null && !data.isEmpty()){
                        for(int i=0;i<data.size();i++)
                        {
                            // Each row is checked again for an exact package match, even though
                            // the query already filtered on camp_pkg.
                            if(data.get(i).camp_pkg.equals(campAppPack))
                            {
                                boolean isConnected = Utils.CheckNetwork(); boolean isNetworkAvailable = isConnected;
                                if (isNetworkAvailable)
                                {
                                    String campId=data.get(i).camp_id;
                                    // The tracking call takes a one-element JSON array holding
                                    // this campaign id.
                                    JSONArray installedInArray = new JSONArray(); installedInArray.put(campId);
                                    db.deleteAllCheckRetentionApp(campId);
                                    db.SaveCheckRetentionAppTemp(data.get(i).camp_name,"Y");
                                    TrackingAPI.AppUnInstallTrack(GalraNex.getInstance(),installedInArray);
                                }
                                else
                                    // offline: mark the entry so it can be reported later
                                    db.UpdateCheckRetentionAppSecond(data.get(i).camp_id,"Y");
                            }
                        }
                    }
                }
                finally {db.close();}
        }
        catch (Throwable throwable) {


        }
    }
}
