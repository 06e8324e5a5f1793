/*
 * Stores the app's local data in one SQLite file through Android's SQLiteOpenHelper: campaign
 * packages and ids, retention-check records, recharge fee steps, daily offline counts, survey
 * tokens and notification texts, plus quiz tables and a key/value table that are created here but
 * not touched by these methods. Most public methods open the writable database, run one insert,
 * update, delete or query, and close it in a finally block, so calls keep no connection open
 * between them. Most readers copy cursor rows into a list field that is cleared at the start of
 * each call and then returned itself, so a later call empties a list a caller may still hold.
 * Errors are caught and dropped: writes then have no effect, and reads return an empty list, 0, or
 * the rows read before the failure.
 */
package com.galranex.galranex.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.galranex.galranex.pojos.AppInfos;
import com.galranex.galranex.pojos.DetactAppInfo;
import com.galranex.galranex.pojos.OfflinePojo;
import com.galranex.galranex.pojos.RetationData;
import com.galranex.galranex.pojos.RetentionCard;

import java.util.ArrayList;

/**
 * Extends SQLiteOpenHelper, so Android calls onCreate when galranex.db does not exist yet and
 * onUpgrade when the file's stored schema version is below the one passed in the constructor.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Result buffer for getAppData; it is cleared and refilled on each call, and the same instance
     * is returned every time.
     */
    private final ArrayList<AppInfos> AppInfo = new ArrayList<>();
    /**
     * Result buffer for getUniqueAppData, reused in the same way as AppInfo.
     */
    private final ArrayList<AppInfos> UniqueAppInfo = new ArrayList<>();
    /**
     * Result buffer for getDetectAppData; it holds at most one entry because that query uses LIMIT
     * 1.
     */
    private final ArrayList<DetactAppInfo> DetactAppInfos = new ArrayList<>();
    /**
     * Shared by getAllCheckRetentionApp and getAllCheckRetentionAppSecond, so calling either one
     * clears the list the other one returned.
     */
    private final ArrayList<RetationData> GetCheckRetentionApp = new ArrayList<>();
    /**
     * Result buffer for getAllCheckRetentionAppTemp.
     */
    private final ArrayList<RetentionCard> GetCheckRetentionAppTemp = new ArrayList<>();

    /**
     * Result buffer for getAllOfflineData.
     */
    private final ArrayList<OfflinePojo> GetOfflineData = new ArrayList<>();
    /**
     * Result buffer for getGetUserNotis.
     */
    private final ArrayList<String> getUserNotis = new ArrayList<>();


    public DatabaseHelper(Context context) {
        // 39 is the schema version; raising it makes Android call onUpgrade the next time an older
        // file is opened, and onUpgrade reruns onCreate.
        super(context, "galranex.db", null, 39);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // All statements share one try block, so if one of them throws, the tables after it are
        // not created in this pass and the error is dropped.
        try {
            //table for camp apps id and pkg names
            String CREATE_INSTALL_CAMP_TABLE = "CREATE TABLE if not exists AppStatus(camp_pkg TEXT,camp_id TEXT unique,reten_id TEXT)";
            db.execSQL(CREATE_INSTALL_CAMP_TABLE);

            //table for unique camp details
            String UNIQUE_CAMP_TABLE = "CREATE TABLE if not exists InviteBonusOne(camp_pkg TEXT,camp_id TEXT unique)";
            db.execSQL(UNIQUE_CAMP_TABLE);

            //table for detected camp packages
            String DETECT_UNIQUE_TABLE = "CREATE TABLE if not exists DetectAppPackge(camp_pkg TEXT,camp_id TEXT unique)";
            db.execSQL(DETECT_UNIQUE_TABLE);

            //table for checking retention app
            String GET_RETENTION_CAMP_DATA = "CREATE TABLE if not exists CheckRetentionApp(camp_id TEXT unique,camp_name TEXT,camp_pkg TEXT,postback TEXT,is_deleted TEXT)";
            db.execSQL(GET_RETENTION_CAMP_DATA);

            //table for checking retention app with campName only
            String GET_RETENTION_CAMP_DATA_TEMP = "CREATE TABLE if not exists CheckRetentionAppTemp(camp_name TEXT unique,is_deleted TEXT)";
            db.execSQL(GET_RETENTION_CAMP_DATA_TEMP);

            //table for save recharg amount and its fee
            String RECHARGE_AMOUNT = "CREATE TABLE if not exists RechargeFee(amount INTEGER unique,fee INTEGER)";
            db.execSQL(RECHARGE_AMOUNT);

            //table for save offline count per date
            String CREATE_OFFLINECOUNT_TABL = "CREATE TABLE if not exists OfflineAccessCount(Count INTEGER,DateT TEXT unique)";
            db.execSQL(CREATE_OFFLINECOUNT_TABL);

            //table for save all question and ans option of quizz
            String CREATE_QUESTION_AND_ANS = "CREATE TABLE if not exists PlayAndWinQuiz(QUES_ID TEXT unique,QUES TEXT,OPTION_A TEXT,OPTION_B TEXT,OPTION_C TEXT,OPTION_D TEXT,ANS TEXT,QUES_TYPE TEXT,QUES_IMG TEXT)";
            db.execSQL(CREATE_QUESTION_AND_ANS);

            //table for save ans which are pendings for question of quizz
            String CREATE_PENDING_QUES_TABLE = "CREATE TABLE if not exists PlayAndWinQuizAnsPendings(QUES_ID TEXT unique,ANS TEXT)";
            db.execSQL(CREATE_PENDING_QUES_TABLE);

            //table for save all survey token id
            String CREATE_SURVEY_TOKEN = "CREATE TABLE if not exists SurveyToken(token_id TEXT unique)";
            db.execSQL(CREATE_SURVEY_TOKEN);

            //table for saving untracked packages
            String SAVE_UNTRACK_PACKGE_TABLE = "CREATE TABLE if not exists SaveUnTrackPackages(camp_pkg TEXT,camp_id TEXT unique)";
            db.execSQL(SAVE_UNTRACK_PACKGE_TABLE);

            //table for store the notification records
            String SAVE_NOTIS_TABLE = "CREATE TABLE if not exists TbkNotification(ID INTEGER PRIMARY KEY AUTOINCREMENT,not_details TEXT,DATETIME DEFAULT CURRENT_TIMESTAMP)";
            db.execSQL(SAVE_NOTIS_TABLE);

            // Runs after all the other tables and has its own try block, so its failure cannot
            // stop them from being created.
            createPrefTable(db);

        } catch (Throwable t) {
        }

    }

    private void createPrefTable(SQLiteDatabase db) {
        try{
            // Unlike the other tables, this statement has no if not exists, so when onUpgrade
            // reruns onCreate on an existing database it throws; the catch below ignores that, and
            // the table and its rows stay as they were.
            String CREATE_PREF = "CREATE TABLE prefTable(key TEXT UNIQUE,value TEXT)";
            db.execSQL(CREATE_PREF);
        }
        catch (Throwable t){
        }
    }

    /**
     * Stores one notification text, which getGetUserNotis reads back through a query that selects
     * not_details.
     */
    public void addNotification(String notiDetails) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("not_details", notiDetails);
            db.insert("TbkNotification", null, values);
        } catch (Throwable Th) {
        } finally {
            if (null != db) {
                db.close();
            }
        }
    }


    /**
     * Saves a survey token; token_id is unique, so saving the same token twice keeps a single row.
     */
    public void addJaldevelSurveyRecords(String token_id) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("token_id", token_id);
            db.insert("SurveyToken", null, values);
        } catch (Throwable Th) {
        } finally {
            if (null != db) {
                db.close();
            }
        }
    }

    /**
     * Removes the row for one token. String.valueOf turns a null argument into the text null, so a
     * null token matches only a stored literal null string, not NULL values.
     */
    public void deleteSurveyRecords(String token_id) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.delete("SurveyToken", "token_id=?", new String[]{String.valueOf(token_id)});
        } catch (Throwable Th) {
        }
    }

    /**
     * Builds a new list on every call, unlike the other readers, so the list it returns belongs to
     * the caller alone.
     */
    public ArrayList<String> getJaldevelSurveyRecords() {
        ArrayList<String> survey_token_list = new ArrayList<>();
        String campName;
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            cursor = db.rawQuery("select * from  SurveyToken", null);
            if (cursor == null || cursor.getCount() == 0) {
                return survey_token_list;
            }
            else if (cursor.moveToFirst()) {

                do {
                    // Rows with a null or empty token are skipped; continue inside a do-while
                    // jumps to the moveToNext condition, so the loop still moves on to the next
                    // row.
                    if (cursor.getString(cursor.getColumnIndex("token_id")) == null || TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("token_id")))) { // check for the fillings data avaibility
                        continue;
                    }
                    campName = cursor.getString(cursor.getColumnIndex("token_id"));
                    survey_token_list.add(campName);
                } while (cursor.moveToNext());
            }
        }catch (Throwable Th) {
        } finally {
            // This finally block also runs after the early return above, and it closes the cursor
            // before the database it reads from.
            if (null != cursor) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return survey_token_list;
    }

    /**
     * Runs the caller's whole SQL text. The result must include a not_details column; otherwise
     * getColumnIndex gives -1, the read throws, the exception is dropped, and the list stays
     * empty.
     */
    public ArrayList<String> getGetUserNotis(String query) {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            // Cleared first so that texts from the previous call are not returned again.
            getUserNotis.clear();
            db = this.getWritableDatabase();
            cursor = db.rawQuery(query, null);
            if (cursor == null || cursor.getCount() == 0) {
                return getUserNotis;
            }
            if (cursor.moveToFirst()) {

                do {

                    // Texts keep the order the caller's query produces; a null not_details adds a
                    // null entry.
                    getUserNotis.add(cursor.getString(cursor.getColumnIndex("not_details")));

                } while (cursor.moveToNext());

                return getUserNotis;
            } else
                return getUserNotis;
        } catch (Throwable Th) {
        } finally {
            if (null != cursor) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return getUserNotis;
    }


    /**
     * Starts the count for a date; because DateT is unique, this takes effect only for a date not
     * yet stored.
     */
    public void addOfflineData(int count, String date) {
        SQLiteDatabase db = null;

        try {
            db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("Count", count);
            values.put("DateT", date);
            db.insert("OfflineAccessCount", null, values);
        } catch (Throwable Th) {
        } finally {
            if (null != db) {
                db.close();
            }
        }
    }

    /**
     * Overwrites the count of an existing date. For a date with no row nothing changes, so the row
     * has to be created with addOfflineData first.
     */
    public void UpdateOfflineDate(String date, int count) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("Count", count);
            db.update("OfflineAccessCount", values, "DateT=?", new String[]{String.valueOf(date)});
        } catch (Throwable Th) {
        } finally {
            if (null != db) {
                db.close();
            }
        }
    }

    /**
     * Returns 0 both when the date has no row and when its stored count is 0, so a caller cannot
     * tell the two apart. Example: after addOfflineData(3, d), GetCount(d) gives 3, and GetCount
     * for any other date gives 0.
     */
    public int GetCount(String date) {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            cursor = db.rawQuery("SELECT Count FROM OfflineAccessCount where DateT = ? LIMIT 1", new String[]{String.valueOf(date)});
            if (cursor == null || cursor.getCount() == 0) {
                return 0;
            }
            if (cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndex("Count"));
            } else
                return 0;
        } catch (Throwable Th) {
        } finally {
            if (null != cursor) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return 0;
    }


    /**
     * Removes the row for a date; after that, GetCount for that date returns 0 and addOfflineData
     * can insert the date again.
     */
    public void deleteOfflineData(String date) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            db.delete("OfflineAccessCount", "DateT=?", new String[]{String.valueOf(date)});
        } catch (Throwable Th) {
        } finally {
            if (null != db) {
                db.close();
            }
        }
    }

    /**
     * The caller supplies the SQL, and each result row must carry both a Count and a DateT column
     * to be mapped into an OfflinePojo.
     */
    public ArrayList<OfflinePojo> getAllOfflineData(String query) {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            GetOfflineData.clear();
            db = this.getWritableDatabase();
            cursor = db.rawQuery(query, null);
            if (cursor == null || cursor.getCount() == 0) {
                return GetOfflineData;
            }
            if (cursor.moveToFirst()) {

                do {
                    OfflinePojo offlinePojo = new OfflinePojo();
                    offlinePojo.count = cursor.getInt(cursor.getColumnIndex("Count"));
                    offlinePojo.date = cursor.getString(cursor.getColumnIndex("DateT"));

                    GetOfflineData.add(offlinePojo);

                } while (cursor.moveToNext());

                return GetOfflineData;
            } else
                return GetOfflineData;
        } catch (Throwable Th) {
        } finally {
            if (null != cursor) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return GetOfflineData;
    }

    /**
     * Stores one amount threshold with its fee. An amount already present is not replaced, so
     * changing a fee with these methods means clearing the table with deleteAllRechargeAmount and
     * adding the rows again.
     */
    public void addRechargeAmount(int amount, int fee) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("amount", amount);
            values.put("fee", fee);
            db.insert("RechargeFee", null, values);
        } catch (Throwable Th) {
        } finally {
            if (null != db) {
                db.close();
            }
        }
    }

    /**
     * Adds one campaign row; a duplicate camp_id is rejected by the unique constraint, and the
     * stored row keeps its old package and retention id.
     */
    public void addAppInfo(String camp_pkg, String camp_id, String reten_id) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("camp_pkg", camp_pkg);
            values.put("camp_id", camp_id);
            values.put("reten_id", reten_id);

            db.insert("AppStatus", null, values);

        } catch (Throwable Th) {
        } finally {
            if (null != db) {
                db.close();
            }
        }
    }

    /**
     * Same shape as addAppInfo but for InviteBonusOne, without a retention id; a duplicate camp_id
     * is rejected in the same way.
     */
    public void addUniqueAppInfo(String camp_pkg, String camp_id) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("camp_pkg", camp_pkg);
            values.put("camp_id", camp_id);

            db.insert("InviteBonusOne", null, values);

        } catch (Throwable Th) {
        } finally {
            if (null != db) {
                db.close();
            }
        }
    }

    /**
     * Records a detected package. It can be read back through getDetectAppData or
     * CheckIsDataAlreadyInDBorNot by passing DetectAppPackge as the table name.
     */
    public void addDetectAppPackageInfo(String camp_pkg, String camp_id) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("camp_pkg", camp_pkg);
            values.put("camp_id", camp_id);

            db.insert("DetectAppPackge", null, values);

        } catch (Throwable Th) {
        } finally {
            if (null != db) {
                db.close();
            }
        }
    }

    /**
     * Inserts a retention record; is_deleted holds a flag string, and getAllCheckRetentionApp
     * later returns only the rows where it is exactly Y.
     */
    public void SaveCheckRetentionApp(String camp_id, String camp_name, String camp_pkg, String postback, String is_deleted) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("camp_id", camp_id);
            values.put("camp_name", camp_name);
            values.put("camp_pkg", camp_pkg);
            values.put("postback", postback);
            values.put("is_deleted", is_deleted);

            db.insert("CheckRetentionApp", null, values);

        } catch (Throwable Th) {
        } finally {
            if (null != db) {
                db.close();
            }
        }
    }

    /**
     * Rows are keyed by camp_name alone, so a second save for the same name is rejected and the
     * first is_deleted value stays.
     */
    public void SaveCheckRetentionAppTemp(String camp_name, String is_deleted) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("camp_name", camp_name);
            values.put("is_deleted", is_deleted);

            db.insert("CheckRetentionAppTemp", null, values);

        } catch (Throwable Th) {
        } finally {
            if (null != db) {
                db.close();
            }
        }
    }

    /**
     * Changes only postback for the given campaign; the other columns keep their values, and an
     * unknown camp_id changes nothing.
     */
    public void UpdateCheckRetentionApp(String camp_id, String postback) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("postback", postback);

            db.update("CheckRetentionApp", values, "camp_id=?", new String[]{String.valueOf(camp_id)});
        } catch (Throwable Th) {
        } finally {
            if (null != db) {
                db.close();
            }
        }
    }

    /**
     * Sets the is_deleted flag, which decides whether getAllCheckRetentionApp includes the row:
     * only the exact value Y is returned.
     */
    public void UpdateCheckRetentionAppSecond(String camp_id, String is_deleted) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("is_deleted", is_deleted);

            db.update("CheckRetentionApp", values, "camp_id=?", new String[]{String.valueOf(camp_id)});

        } catch (Throwable Th) {
        } finally {
            if (null != db) {
                db.close();
            }
        }
    }

    /**
     * Maps each row of the caller's query to AppInfos. The query must return camp_pkg, camp_id and
     * reten_id, so in practice it reads AppStatus or a table with the same columns.
     */
    public ArrayList<AppInfos> getAppData(String query) {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            AppInfo.clear();
            db = this.getWritableDatabase();
            cursor = db.rawQuery(query, null);
            if (cursor == null || cursor.getCount() == 0) {
                return AppInfo;
            }
            if (cursor.moveToFirst()) {

                do {
                    AppInfos appInfos = new AppInfos();
                    appInfos.camp_pkg = cursor.getString(cursor.getColumnIndex("camp_pkg"));
                    appInfos.camp_id = cursor.getString(cursor.getColumnIndex("camp_id"));
                    appInfos.reten_id = cursor.getString(cursor.getColumnIndex("reten_id"));

                    AppInfo.add(appInfos);

                } while (cursor.moveToNext());

                return AppInfo;
            } else
                return AppInfo;
        } catch (Throwable Th) {
        } finally {
            if (null != cursor) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return AppInfo;
    }

    /**
     * Like getAppData but reads only camp_pkg and camp_id, which matches the InviteBonusOne,
     * DetectAppPackge and SaveUnTrackPackages layouts.
     */
    public ArrayList<AppInfos> getUniqueAppData(String query) {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            UniqueAppInfo.clear();
            db = this.getWritableDatabase();
            cursor = db.rawQuery(query, null);
            if (cursor == null || cursor.getCount() == 0) {
                return UniqueAppInfo;
            }
            if (cursor.moveToFirst()) {

                do {
                    AppInfos appInfos = new AppInfos();
                    appInfos.camp_pkg = cursor.getString(cursor.getColumnIndex("camp_pkg"));
                    appInfos.camp_id = cursor.getString(cursor.getColumnIndex("camp_id"));

                    UniqueAppInfo.add(appInfos);

                } while (cursor.moveToNext());

                return UniqueAppInfo;
            } else
                return UniqueAppInfo;
        } catch (Throwable Th) {
        } finally {
            if (null != cursor) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return UniqueAppInfo;
    }

    /**
     * The table and column names are joined into the SQL text and only the value is bound as a
     * parameter, so the names must be real identifiers, and the table needs camp_pkg and camp_id
     * columns. Because of LIMIT 1, the list holds zero or one entry.
     */
    public ArrayList<DetactAppInfo> getDetectAppData(String tableName, String columnName, String value) {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            DetactAppInfos.clear();
            db = this.getWritableDatabase();
            cursor = db.rawQuery("Select * from " + tableName + " where " + columnName + " = ? LIMIT 1", new String[]{String.valueOf(value)});
            if (cursor == null || cursor.getCount() == 0) {
                return DetactAppInfos;
            }
            if (cursor.moveToFirst()) {

                do {
                    DetactAppInfo detactAppInfo = new DetactAppInfo();
                    detactAppInfo.camp_pkg = cursor.getString(cursor.getColumnIndex("camp_pkg"));
                    detactAppInfo.camp_id = cursor.getString(cursor.getColumnIndex("camp_id"));
                    DetactAppInfos.add(detactAppInfo);

                } while (cursor.moveToNext());

                return DetactAppInfos;
            } else
                return DetactAppInfos;
        } catch (Throwable Th) {
        } finally {
            if (null != cursor) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return DetactAppInfos;
    }

    /**
     * The filter is an exact text match, so rows flagged y or Yes are not returned.
     */
    public ArrayList<RetationData> getAllCheckRetentionApp() {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            GetCheckRetentionApp.clear();
            db = this.getWritableDatabase();
            cursor = db.rawQuery("Select * from CheckRetentionApp where is_deleted = 'Y'", null);
            if (cursor == null || cursor.getCount() == 0) {
                return GetCheckRetentionApp;
            }
            if (cursor.moveToFirst()) {

                do {
                    RetationData data = new RetationData();
                    data.camp_id = cursor.getString(cursor.getColumnIndex("camp_id"));
                    data.camp_name = cursor.getString(cursor.getColumnIndex("camp_name"));
                    data.camp_pkg = cursor.getString(cursor.getColumnIndex("camp_pkg"));
                    data.postback = cursor.getString(cursor.getColumnIndex("postback"));
                    data.is_deleted = cursor.getString(cursor.getColumnIndex("is_deleted"));
                    GetCheckRetentionApp.add(data);

                } while (cursor.moveToNext());

                return GetCheckRetentionApp;
            } else
                return GetCheckRetentionApp;
        } catch (Throwable Th) {
        } finally {
            if (null != cursor) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return GetCheckRetentionApp;
    }

    /**
     * Finds the fee of the highest stored amount that does not exceed Amount. Example: with rows
     * (100, 5) and (500, 10), Amount 300 gives 5, Amount 500 gives 10, and Amount 50 gives 0
     * because no threshold is at or below it.
     */
    public int GetRechargeFee(int Amount) {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {

            db = this.getWritableDatabase();
            cursor = db.rawQuery("Select fee from RechargeFee where amount<=" + Amount + " order by amount desc LIMIT 1", null);
            if (cursor == null || cursor.getCount() == 0) {
                return 0;
            }
            if (cursor.moveToFirst()) {

                return cursor.getInt(cursor.getColumnIndex("fee"));

            } else
                return 0;
        } catch (Throwable Th) {
        } finally {
            if (null != cursor) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return 0;
    }

    /**
     * Maps rows the same way as getAllCheckRetentionApp, but picks the row by a caller-given table
     * and column with a bound value, so the table must have all five retention columns. It fills
     * GetCheckRetentionApp, emptying any list getAllCheckRetentionApp returned earlier.
     */
    public ArrayList<RetationData> getAllCheckRetentionAppSecond(String tableName, String ColumnName, String CamId) {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            GetCheckRetentionApp.clear();
            db = this.getWritableDatabase();
            cursor = db.rawQuery("Select * from " + tableName + " where " + ColumnName + " = ? LIMIT 1", new String[]{String.valueOf(CamId)});
            if (cursor == null || cursor.getCount() == 0) {
                return GetCheckRetentionApp;
            }
            if (cursor.moveToFirst()) {

                do {
                    RetationData data = new RetationData();
                    data.camp_id = cursor.getString(cursor.getColumnIndex("camp_id"));
                    data.camp_name = cursor.getString(cursor.getColumnIndex("camp_name"));
                    data.camp_pkg = cursor.getString(cursor.getColumnIndex("camp_pkg"));
                    data.postback = cursor.getString(cursor.getColumnIndex("postback"));
                    data.is_deleted = cursor.getString(cursor.getColumnIndex("is_deleted"));
                    GetCheckRetentionApp.add(data);

                } while (cursor.moveToNext());

                return GetCheckRetentionApp;
            } else
                return GetCheckRetentionApp;
        } catch (Throwable Th) {
        } finally {
            if (null != cursor) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return GetCheckRetentionApp;
    }

    /**
     * Only camp_name is copied into each RetentionCard; is_deleted serves only as the Y filter.
     */
    public ArrayList<RetentionCard> getAllCheckRetentionAppTemp() {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            GetCheckRetentionAppTemp.clear();
            db = this.getWritableDatabase();
            cursor = db.rawQuery("Select * from CheckRetentionAppTemp where is_deleted = 'Y'", null);
            if (cursor == null || cursor.getCount() == 0) {
                return GetCheckRetentionAppTemp;
            }
            if (cursor.moveToFirst()) {

                do {
                    RetentionCard data = new  RetentionCard();
                    data.camp_name = cursor.getString(cursor.getColumnIndex("camp_name"));
                    GetCheckRetentionAppTemp.add(data);

                } while (cursor.moveToNext());

                return GetCheckRetentionAppTemp;
            } else
                return GetCheckRetentionAppTemp;
        } catch (Throwable Th) {
        } finally {
            if (null != cursor) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return GetCheckRetentionAppTemp;
    }

    /**
     * Empties AppStatus completely; the table itself remains, ready for new addAppInfo calls.
     */
    public void deleteAllAppInfo() {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            db.execSQL("DELETE FROM AppStatus");
        } catch (Throwable Th) {
        } finally {
            if (null != db) {
                db.close();
            }
        }
    }

    /**
     * Deletes only the row whose camp_id matches; camp_id is unique, so at most one row is
     * removed.
     */
    public void deleteAllCheckRetentionApp(String camp_id) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            db.delete("CheckRetentionApp", "camp_id=?", new String[]{String.valueOf(camp_id)});
        } catch (Throwable Th) {
        } finally {
            if (null != db) {
                db.close();
            }
        }
    }

    /**
     * Deletes the single CheckRetentionAppTemp row for this camp_name, if there is one.
     */
    public void deleteAllCheckRetentionTemp(String camp_name) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            db.delete("CheckRetentionAppTemp", "camp_name=?", new String[]{String.valueOf(camp_name)});
        } catch (Throwable Th) {
        } finally {
            if (null != db) {
                db.close();
            }
        }
    }

    /**
     * Clears every fee threshold; until new rows are added, GetRechargeFee returns 0 for any
     * amount.
     */
    public void deleteAllRechargeAmount() {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            db.execSQL("DELETE FROM RechargeFee");
        } catch (Throwable Th) {
        } finally {
            if (null != db) {
                db.close();
            }
        }
    }

    /**
     * Matches on camp_pkg, which is not unique, so every AppStatus row for that package is
     * removed, whatever its camp_id.
     */
    public void deleteAppInfo(String camp_pkg) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            db.delete("AppStatus", "camp_pkg=?", new String[]{String.valueOf(camp_pkg)});
        } catch (Throwable Th) {
        } finally {
            if (null != db) {
                db.close();
            }
        }
    }

    /**
     * Removes every InviteBonusOne row for the package, by the same rule as deleteAppInfo.
     */
    public void deleteUniqueAppInfo(String camp_pkg) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            db.delete("InviteBonusOne", "camp_pkg=?", new String[]{String.valueOf(camp_pkg)});
        } catch (Throwable Th) {
        } finally {
            if (null != db) {
                db.close();
            }
        }
    }

    /**
     * Removes every DetectAppPackge row for the package.
     */
    public void deleteDetectAppInfo(String camp_pkg) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            db.delete("DetectAppPackge", "camp_pkg=?", new String[]{String.valueOf(camp_pkg)});
        } catch (Throwable Th) {
        } finally {
            if (null != db) {
                db.close();
            }
        }
    }

    /**
     * Returns false only when the lookup ran and found no row. A match gives true, and so does any
     * thrown error, such as an unknown table or column name, because the catch returns true. The
     * table and column are joined into the SQL text; only the value is bound.
     */
    public boolean CheckIsDataAlreadyInDBorNot(String TableName, String dbfield, String fieldValue) {
        try {
            SQLiteDatabase sqldb = this.getWritableDatabase();
            String Query = "Select * from " + TableName + " where " + dbfield + " = ? LIMIT 1";
            Cursor cursor = sqldb.rawQuery(Query, new String[]{String.valueOf(fieldValue)});
            if (cursor != null && cursor.getCount() <= 0) {
                cursor.close();
                sqldb.close();
                return false;
            } else {
                cursor.close();
                sqldb.close();
                return true;
            }
        } catch (Throwable Th1) {
            return true;
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrades by rerunning onCreate. Every table except prefTable uses if not exists, so
        // existing tables and their rows are kept and only tables missing from the old file are
        // added; changing the columns of an existing CREATE statement has no effect on a file that
        // already has that table.
        onCreate(db);
    }
}
