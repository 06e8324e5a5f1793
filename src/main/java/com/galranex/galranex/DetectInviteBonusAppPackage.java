/*
 * Rewards the install of a promoted app. When a package is added and the user has valid
 * credentials, the installed package name is matched against the campaign rows in the
 * InviteBonusOne table. For each match, that package's rows are deleted and shared preferences are
 * updated to end the first-install state and set coach marks. The install is then reported through
 * TrackingAPI and an Apsalar event. Any exception in the handler is passed to
 * Utils.exceptionMessage, and the broadcast is otherwise dropped.
 */
package com.galranex.galranex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import com.apsalar.sdk.Apsalar;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;

import app.core.AppDatabaseHelper;
import app.core.ItemRecord;

import org.json.JSONObject;

public class DetectInviteBonusAppPackage extends BroadcastReceiver {

	private AppDatabaseHelper dbHelper;
	private SharedPreferences preferences;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		try{
			

			if (intent.getAction().equalsIgnoreCase("android.intent.action.PACKAGE_ADDED") && Utils.isValidCredentials(GalraNex.getUserId_2(), GalraNex.getToken())) {
				
				dbHelper = new AppDatabaseHelper(context);
				dbHelper.getWritableDatabase();

				// For a package broadcast the data URI has the form package:name, so the
				// scheme-specific part is the bare package name compared below.
				String packageName =intent.getData().getEncodedSchemeSpecificPart();
			
				ArrayList<ItemRecord>ival = new ArrayList<ItemRecord>();
				ival = dbHelper.queryDetectApps("SELECT * FROM InviteBonusOne");
				if(ival!=null && ival.size()>0){
					for(int i=0;i<ival.size();i++){
						String camp_pkg=ival.get(i).campPkg;
						// The loop walks the in-memory list, so two rows with the same package
						// both match and each one triggers tracking and an event, even though the
						// first delete already removed both rows from the table.
						if(camp_pkg.equals(packageName)){
							SQLiteDatabase db=null;
		                	try
		                	{
		                		db = dbHelper.getWritableDatabase();
		                		// Deleting by package removes every row for it, so a later
		                		// PACKAGE_ADDED for the same package finds no match in this table.
		                		db.delete("InviteBonusOne" , "camp_pkg=?" , new String[]{camp_pkg});
		                	}
		                	catch(Exception e)
		                	{
		                		Utils.exceptionMessage(e);
		                	}
		                	finally
		                	{
		                		if(db!=null)db.close();
		                	}
							preferences = PreferenceManager.getDefaultSharedPreferences(context);
							SharedPreferences.Editor editor=preferences.edit();
							editor.putBoolean("first_app_install", false);
							
							// Zero in all three fields means no coach-mark day was stored yet;
							// Calendar.MONTH is zero-based, hence the +1 below, so a stored month
							// is never 0.
							int coachMarkDate = preferences.getInt("coach_mark_date", 0);
							int coachMarkMonth = preferences.getInt("coach_mark_month", 0);
							int coachMarkYear = preferences.getInt("coach_mark_year", 0);
							
							Calendar calendar = Calendar.getInstance();
							int currentDate = calendar.get(Calendar.DATE);
							int currentMonth = calendar.get(Calendar.MONTH) + 1;
							int currentYear = calendar.get(Calendar.YEAR);
							
							// Only the first matched install stamps today's day and turns coach
							// marks on; every later match keeps that stamp and sets isCoachMarks
							// to false.
							if(coachMarkDate == 0 && coachMarkMonth == 0 && coachMarkYear == 0){
								editor.putInt("coach_mark_date", currentDate);
								editor.putInt("coach_mark_month", currentMonth);
								editor.putInt("coach_mark_year", currentYear);
								editor.putBoolean("isCoachMarks", true);
							}else{
								editor.putBoolean("isCoachMarks", false);
							}
							
							// All preference edits from this match, including first_app_install,
							// are written together here before tracking runs.
							editor.commit();
							TrackingAPI.TrackInviteBonus(context, ival.get(i).campId);
							
							// A missing key defaults to N, so the plain Event102 is sent; a value
							// other than Y or N sends no Apsalar event at all.
							String REFERAL_REGISTRATION = preferences.getString("IS_REFERAL_REGISTRATION", "N");
					    	if(REFERAL_REGISTRATION.equalsIgnoreCase("Y")){
					    		JSONObject object = new JSONObject();
					    		object.put("UserID", GalraNex.getUserId_2());
					    		object.put("AppPackage", camp_pkg);
					    		object.put("CampaignID", ival.get(i).campId);
					    		Apsalar.eventJSON("REvent102", object);
					    	}
					    	else if(REFERAL_REGISTRATION.equalsIgnoreCase("N")){
					    		JSONObject object = new JSONObject();
					    		object.put("UserID", GalraNex.getUserId_2());
					    		object.put("AppPackage", camp_pkg);
					    		object.put("CampaignID", ival.get(i).campId);
					    		Apsalar.eventJSON("Event102", object);
					    	}

						}
					}
				}
			}
			
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}

	}

}
