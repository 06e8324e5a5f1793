/*
 * Stores and reads the app's local data in one SQLite database: campaign and app-detection
 * records, retention entries, recharge fees, saved contact numbers, daily offline-access counts,
 * per-language news posts with view counts and sync markers, battery readings and
 * installed-package names. Writers build ContentValues and call insert or update, and readers run
 * a query and copy each cursor row into a small record object. Most list readers clear and refill
 * a list held in a field and return that same instance, so a later call of the same reader
 * overwrites what an earlier caller holds. Errors are passed to Utils.exceptionMessage and the
 * method falls back to its default result, except in the hasRow-style checks, which let exceptions
 * reach the caller.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Extends SQLiteOpenHelper, so the database is opened lazily by getWritableDatabase, and onCreate
 * or onUpgrade runs on the first open. Each public method opens or reuses that handle itself, so
 * callers need no setup beyond constructing the helper.
 */
@SuppressLint("SimpleDateFormat")
public final class AppDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Reused by queryAppStatus on every call: it is cleared and refilled, then returned by
     * reference, so the caller's earlier result changes too.
     */
    private final ArrayList<ItemRecord> appStatusList = new ArrayList();
    /**
     * Result buffer for queryDetectApps, cleared at the start of each call and handed back as the
     * same object.
     */
    private final ArrayList<ItemRecord> detectAppList = new ArrayList();
    /**
     * Result buffer for queryInviteApps; because that query uses LIMIT 1, it holds at most one
     * entry after a call.
     */
    private final ArrayList<KeyValue> inviteAppList = new ArrayList();
    /**
     * Shared by queryDeletedRetentionApps and queryRetentionApps, so a call to either one replaces
     * the contents the other returned earlier.
     */
    private final ArrayList<AddressInfo> retentionAppList = new ArrayList();
    /**
     * Result buffer for queryDeletedTempApps, cleared and refilled on each call.
     */
    private final ArrayList<NameInfo> tempRetentionList = new ArrayList();
    /**
     * Result buffer for queryOfflineAccess; each ScoreInfo carries a Count in score and its DateT
     * text in name.
     */
    private final ArrayList<ScoreInfo> offlineAccessList = new ArrayList();
    /**
     * Shared by queryNewsList and queryNewsListWithContent. Being copy-on-write, a caller
     * iterating an earlier result keeps its snapshot while a new query clears and refills it.
     */
    private final CopyOnWriteArrayList<AdInfo> newsList = new CopyOnWriteArrayList();
    /**
     * Result buffer for queryNewsViews, cleared at the start of each call.
     */
    private final ArrayList<SizedRecord> newsViewsList = new ArrayList();
    /**
     * Result buffer for queryDetectUseApps; with its LIMIT 1 query it holds zero or one entry.
     */
    private final ArrayList<KeyValue> detectUseAppList = new ArrayList();
    private Context context;

    public AppDatabaseHelper(Context context) {
        // Version 17 is the schema version. When the version stored in an existing file is lower,
        // SQLiteOpenHelper calls onUpgrade, which reruns onCreate below.
        super(context, "galranex.db", null, 17);
        this.context = context;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // All statements share one try block, so if one CREATE fails, the tables after it are not
        // created in this pass and the error is only logged.
        try {
            // Each unique column makes SQLiteDatabase.insert return -1 instead of adding a second
            // row with the same value, so repeated inserts of one camp_id are silently dropped by
            // the writers below.
            db.execSQL("CREATE TABLE if not exists AppStatus(camp_pkg TEXT,camp_id TEXT unique,reten_id TEXT)");
            db.execSQL("CREATE TABLE if not exists InviteBonusOne(camp_pkg TEXT,camp_id TEXT unique)");
            db.execSQL("CREATE TABLE if not exists DetectAppPackge(camp_pkg TEXT,camp_id TEXT unique)");
            db.execSQL("CREATE TABLE if not exists CheckRetentionApp(camp_id TEXT unique,camp_name TEXT,camp_pkg TEXT,postback TEXT,is_deleted TEXT)");
            // Here the unique key is camp_name, not camp_id, so temporary retention entries are
            // deduplicated by name.
            db.execSQL("CREATE TABLE if not exists CheckRetentionAppTemp(camp_name TEXT unique,is_deleted TEXT)");
            db.execSQL("CREATE TABLE if not exists DetectOfferAppPackge(camp_pkg TEXT,camp_id TEXT unique)");
            db.execSQL("CREATE TABLE if not exists DetectUseApps(camp_pkg TEXT,camp_id TEXT unique)");
            // Read by getRechargeFee, which picks the fee of the largest amount not above the
            // requested one. No method shown here writes to this table.
            db.execSQL("CREATE TABLE if not exists RechargeFee(amount INTEGER unique,fee INTEGER)");
            db.execSQL("CREATE TABLE if not exists SaveContactDetilsInvite(ContactNumber TEXT unique)");
            db.execSQL("CREATE TABLE if not exists SaveContactDetilsGift(ContactNumber TEXT unique)");
            // DateT is unique, so there is at most one Count per date string, and
            // getOfflineAccessCount can read a single row.
            db.execSQL("CREATE TABLE if not exists OfflineAccessCount(Count INTEGER,DateT TEXT unique)");
            // The six News_ tables share one column layout. insertNews and updateNews choose a
            // table by appending a language code, so only the codes en, hi, bn, ta, te and kn
            // reach an existing table.
            db.execSQL("CREATE TABLE if not exists News_en(WRITER TEXT,IMG_HEADING TEXT,TIME_STAMP TEXT,CAT_NAME TEXT,V_TYPE TEXT,SOURCE_URL TEXT,SMALL_IMG_URL TEXT,POST_ID TEXT unique,IMG_URL TEXT,SOURCE TEXT,CONTENT TEXT)");
            db.execSQL("CREATE TABLE if not exists News_hi(WRITER TEXT,IMG_HEADING TEXT,TIME_STAMP TEXT,CAT_NAME TEXT,V_TYPE TEXT,SOURCE_URL TEXT,SMALL_IMG_URL TEXT,POST_ID TEXT unique,IMG_URL TEXT,SOURCE TEXT,CONTENT TEXT)");
            db.execSQL("CREATE TABLE if not exists News_bn(WRITER TEXT,IMG_HEADING TEXT,TIME_STAMP TEXT,CAT_NAME TEXT,V_TYPE TEXT,SOURCE_URL TEXT,SMALL_IMG_URL TEXT,POST_ID TEXT unique,IMG_URL TEXT,SOURCE TEXT,CONTENT TEXT)");
            db.execSQL("CREATE TABLE if not exists News_ta(WRITER TEXT,IMG_HEADING TEXT,TIME_STAMP TEXT,CAT_NAME TEXT,V_TYPE TEXT,SOURCE_URL TEXT,SMALL_IMG_URL TEXT,POST_ID TEXT unique,IMG_URL TEXT,SOURCE TEXT,CONTENT TEXT)");
            db.execSQL("CREATE TABLE if not exists News_te(WRITER TEXT,IMG_HEADING TEXT,TIME_STAMP TEXT,CAT_NAME TEXT,V_TYPE TEXT,SOURCE_URL TEXT,SMALL_IMG_URL TEXT,POST_ID TEXT unique,IMG_URL TEXT,SOURCE TEXT,CONTENT TEXT)");
            db.execSQL("CREATE TABLE if not exists News_kn(WRITER TEXT,IMG_HEADING TEXT,TIME_STAMP TEXT,CAT_NAME TEXT,V_TYPE TEXT,SOURCE_URL TEXT,SMALL_IMG_URL TEXT,POST_ID TEXT unique,IMG_URL TEXT,SOURCE TEXT,CONTENT TEXT)");
            db.execSQL("CREATE TABLE if not exists NewsViewsInfo(Count INTEGER,POST_ID TEXT unique,LANG TEXT)");
            // MEDIUMBLOB gives the column BLOB affinity, so the long timestamps are stored as
            // plain integers without conversion, and the equality test in getBatteryEntry compares
            // them as numbers.
            db.execSQL("CREATE TABLE if not exists BatteryTbl(DatedTimeStamp MEDIUMBLOB,level int)");
            db.execSQL("CREATE TABLE if not exists DetectMostUsedApps(camp_pkg TEXT,camp_id TEXT unique)");
            // Language is unique, so each language keeps one sync marker. Replacing it needs
            // deleteSynqStatus first, because a second insert for that language is rejected.
            db.execSQL("CREATE TABLE if not exists NewsSynqStatus(Language TEXT unique,DataTime TEXT)");
            // This table has no unique column, so the same package can be inserted more than once,
            // and getAppName returns only the first match.
            db.execSQL("CREATE TABLE if not exists PhonePackagesTbl(PackageName TEXT,AppName TEXT)");
            db.execSQL("CREATE TABLE if not exists DailyPhoneBatteryIcon(TodayDated MEDIUMBLOB,today int)");
        } catch (Exception ex) {
            Utils.exceptionMessage(ex);
        }
    }

    /**
     * Records that the daily battery marker was set for a date stamp, always writing today = 1.
     * With no unique column, calling it twice for one stamp stores two identical rows.
     */
    public final void saveDailyBatteryIcon(long value) {
        SQLiteDatabase myWrite = null;
        try {
            myWrite = getWritableDatabase();
            ContentValues myValues = new ContentValues();
            myValues.put("TodayDated", value);
            myValues.put("today", 1);
            myWrite.insert("DailyPhoneBatteryIcon", null, myValues);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        } finally {
            if (myWrite != null) {
                // Closing here ends the helper's cached handle. The next getWritableDatabase call
                // in any method opens a fresh one.
                myWrite.close();
            }
        }
    }

    /**
     * Returns the today flag stored for the exact stamp, or 0 when no row matches or the query
     * fails. Callers can therefore test for 1 to learn whether saveDailyBatteryIcon already ran
     * for that stamp.
     */
    public final int getDailyBatteryToday(Long valueDated) {
        int today = 0;
        SQLiteDatabase myWrite = null;
        Cursor c = null;
        try {
            myWrite = getWritableDatabase();
            c = myWrite.rawQuery("select * from  DailyPhoneBatteryIcon where  TodayDated="
                    + valueDated, null);
            if (c.getCount() != 0) {
                if (c.moveToFirst()) {
                    // When several rows share the stamp, the loop keeps overwriting, so the value
                    // from the last row read is returned.
                    do {
                        today = c.getInt(c.getColumnIndex("today"));
                    }
                    while (c.moveToNext());
                }
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        } finally {
            if (c != null) {
                c.close();
            }
            if (myWrite != null) {
                myWrite.close();
            }
        }
        return today;
    }

    public final void saveNewsSynqStatus(String language, String dataTime) {
        try {
            SQLiteDatabase myWrite = getWritableDatabase();
            ContentValues myValues = new ContentValues();
            myValues.put("Language", language);
            myValues.put("DataTime", dataTime);
            myWrite.insert("NewsSynqStatus", null, myValues);
        } catch (Exception ex) {
            Utils.exceptionMessage(ex);
        }
    }

    /**
     * Appends one battery reading keyed by its dated stamp. Nothing deduplicates, so repeated
     * calls with the same stamp and level add more rows.
     */
    public final void saveBatteryLevel(int level, long valueDated) {
        SQLiteDatabase myWrite = null;
        try {
            myWrite = getWritableDatabase();
            ContentValues myValues = new ContentValues();
            myValues.put("DatedTimeStamp", valueDated);
            myValues.put("level", level);
            myWrite.insert("BatteryTbl", null, myValues);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        } finally {
            if (myWrite != null) {
                myWrite.close();
            }
        }
    }

    /**
     * Looks for a stored reading with the given stamp whose level lies in the inclusive range
     * subLevel to level. For example, level 80 and subLevel 70 match rows with levels 70 through
     * 80. SQL BETWEEN yields nothing when subLevel is greater than level.
     */
    public final BatteryStatus getBatteryEntry(Long valueDated, int level, int subLevel) {
        BatteryStatus status = new BatteryStatus();
        SQLiteDatabase myWrite = null;
        Cursor c = null;
        // This default is what callers get back when nothing matches or the query throws, so a
        // level of 0 means no reading found.
        status.level = 0;
        try {
            myWrite = getWritableDatabase();
            c = myWrite.rawQuery("select * from  BatteryTbl where  DatedTimeStamp="
                    + valueDated
                    + " and level BETWEEN   "
                    + subLevel
                    + " and " + level, null);
            if (c.getCount() != 0) {
                if (c.moveToFirst()) {
                    do {
                        // A fresh object is built for each row, so only the last matching row
                        // survives. Its stamp is copied into chargeCounter.
                        status = new BatteryStatus();
                        status.level = c.getInt(c.getColumnIndex("level"));
                        status.chargeCounter = c.getLong(c.getColumnIndex("DatedTimeStamp"));
                    }
                    while (c.moveToNext());
                }
            }
        } catch (Exception ex) {
            Utils.exceptionMessage(ex);
        } finally {
            if (c != null) {
                c.close();
            }
            if (myWrite != null) {
                myWrite.close();
            }
        }
        return status;
    }

    /**
     * Adds one post to the News_ table for the given language code. The database handle is not
     * closed afterwards, unlike most writers here. A duplicate postId breaks the unique POST_ID
     * rule, so insert returns -1 and the existing row stays as it was; use updateNews to refresh
     * it.
     */
    public final void insertNews(String language, String writer, String imgHeadin,
                                 String timeStamp,
                                 String category, String videoType, String sourceUrl,
                                 String smallImgUrl,
                                 String postId, String imgUrl, String source, String content) {
        try {
            SQLiteDatabase myWrite = getWritableDatabase();
            ContentValues myValues = new ContentValues();
            myValues.put("WRITER", writer);
            myValues.put("IMG_HEADING", imgHeadin);
            myValues.put("TIME_STAMP", timeStamp);
            myValues.put("CAT_NAME", category);
            myValues.put("V_TYPE", videoType);
            myValues.put("SOURCE_URL", sourceUrl);
            myValues.put("SMALL_IMG_URL", smallImgUrl);
            myValues.put("POST_ID", postId);
            myValues.put("IMG_URL", imgUrl);
            myValues.put("SOURCE", source);
            myValues.put("CONTENT", content);
            // An unknown language code names a table that does not exist. SQLiteDatabase.insert
            // then logs the error and returns -1, so nothing reaches the catch block.
            myWrite.insert("News_" + language, null, myValues);
        } catch (Exception ex) {
            Utils.exceptionMessage(ex);
        }
    }

    /**
     * Overwrites every column except POST_ID on the row whose POST_ID equals postId. If no row has
     * that id, nothing is written and no row is added, so new posts must go through insertNews.
     */
    public final void updateNews(String language, String writer, String imgHeadin,
                                 String timeStamp,
                                 String category, String videoType, String sourceUrl,
                                 String smallImgUrl,
                                 String postId, String imgUrl, String source, String content) {
        try {
            SQLiteDatabase myWrite = getWritableDatabase();
            ContentValues myValues = new ContentValues();
            myValues.put("WRITER", writer);
            myValues.put("IMG_HEADING", imgHeadin);
            myValues.put("TIME_STAMP", timeStamp);
            myValues.put("CAT_NAME", category);
            myValues.put("V_TYPE", videoType);
            myValues.put("SOURCE_URL", sourceUrl);
            myValues.put("SMALL_IMG_URL", smallImgUrl);
            myValues.put("IMG_URL", imgUrl);
            myValues.put("SOURCE", source);
            myValues.put("CONTENT", content);
            myWrite.update("News_" + language, myValues, "POST_ID=?", new String[]{String.valueOf(postId)});
        } catch (Exception ex) {
            Utils.exceptionMessage(ex);
        }
    }

    /**
     * Runs caller-supplied SQL, which must return SOURCE, TIME_STAMP, IMG_HEADING, IMG_URL,
     * SMALL_IMG_URL and POST_ID. A missing column gives getColumnIndex -1, so getString throws,
     * reading stops and the exception is logged.
     */
    public final CopyOnWriteArrayList<AdInfo> queryNewsList(String query) {
        Cursor c = null;
        try {
            // The list is cleared before the query is tried, so a failing query hands back an
            // empty list rather than the previous results.
            newsList.clear();
            SQLiteDatabase myWrite = getWritableDatabase();
            c = myWrite.rawQuery(query, null);
            if (c.getCount() != 0) {
                if (c.moveToFirst()) {
                    do {
                        AdInfo newsInfo = new AdInfo();
                        // The columns map to AdInfo as source to text1, time to text2, heading to
                        // text3, image to text5, post id to text6 and small image to text7. text4
                        // is left unset here.
                        newsInfo.text1 = c.getString(c.getColumnIndex("SOURCE"));
                        newsInfo.text2 = c.getString(c.getColumnIndex("TIME_STAMP"));
                        newsInfo.text3 = c.getString(c.getColumnIndex("IMG_HEADING"));
                        newsInfo.text5 = c.getString(c.getColumnIndex("IMG_URL"));
                        newsInfo.text7 =
                                c.getString(c.getColumnIndex("SMALL_IMG_URL"));
                        newsInfo.text6 = c.getString(c.getColumnIndex("POST_ID"));
                        newsList.add(newsInfo);
                    }
                    while (c.moveToNext());
                }
            }
        } catch (Exception ex) {
            Utils.exceptionMessage(ex);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return newsList;
    }

    /**
     * Same as queryNewsList but also fills text4 with CONTENT, text8 with SOURCE_URL and text9
     * with V_TYPE, so the query must return those three columns as well.
     */
    public final CopyOnWriteArrayList<AdInfo> queryNewsListWithContent(String query) {
        Cursor c = null;
        try {
            newsList.clear();
            SQLiteDatabase myWrite = getWritableDatabase();
            c = myWrite.rawQuery(query, null);
            if (c.getCount() != 0) {
                if (c.moveToFirst()) {
                    do {
                        AdInfo newsInfo = new AdInfo();
                        newsInfo.text1 = c.getString(c.getColumnIndex("SOURCE"));
                        newsInfo.text2 = c.getString(c.getColumnIndex("TIME_STAMP"));
                        newsInfo.text3 = c.getString(c.getColumnIndex("IMG_HEADING"));
                        newsInfo.text4 = c.getString(c.getColumnIndex("CONTENT"));
                        newsInfo.text5 = c.getString(c.getColumnIndex("IMG_URL"));
                        newsInfo.text6 = c.getString(c.getColumnIndex("POST_ID"));
                        newsInfo.text7 =
                                c.getString(c.getColumnIndex("SMALL_IMG_URL"));
                        newsInfo.text8 = c.getString(c.getColumnIndex("SOURCE_URL"));
                        newsInfo.text9 = c.getString(c.getColumnIndex("V_TYPE"));
                        // text10 is filled from the same TIME_STAMP column as text2.
                        newsInfo.text10 =
                                c.getString(c.getColumnIndex("TIME_STAMP"));
                        newsList.add(newsInfo);
                    }
                    while (c.moveToNext());
                }
            }
        } catch (Exception ex) {
            Utils.exceptionMessage(ex);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return newsList;
    }

    /**
     * Returns true when at least one row of tableName has fieldName equal to originalvalue. The
     * table and field names are joined into the SQL text, and only the value is bound. With no try
     * block, a bad table or column name throws to the caller, and the handle is left open, unlike
     * in hasRowInDatabase.
     */
    public final boolean hasRow(String tableName, String fieldName, String originalvalue) {
        SQLiteDatabase myWrite = getWritableDatabase();
        String Query = "Select * from " + tableName + " where " + fieldName + " = ?" +
                " LIMIT 1";
        Cursor cursor = myWrite.rawQuery(Query, new String[]{String.valueOf(originalvalue)});
        if (cursor.getCount() <= 0) {
            cursor.close();
            return false;
        }
        cursor.close();
        return true;
    }

    /**
     * True only when the stored marker for the language has exactly this dataTime text. A marker
     * with another time counts as absent, which lets a caller spot stale sync data before calling
     * deleteSynqStatus and saveNewsSynqStatus again.
     */
    public final boolean hasSynqStatus(String language, String dataTime) {
        SQLiteDatabase myWrite = getWritableDatabase();
        String Query = "Select * from NewsSynqStatus" + " where Language = ?" +
                " and DataTime=?" + " LIMIT 1";
        Cursor cursor = myWrite.rawQuery(Query,
                new String[]{String.valueOf(language), String.valueOf(dataTime)});
        if (cursor.getCount() <= 0) {
            cursor.close();
            return false;
        }
        cursor.close();
        return true;
    }

    /**
     * Returns the stored view count for one post, or 0 when the post has no NewsViewsInfo row. No
     * method shown here writes that table.
     */
    public final int getNewsViews(String postId) {
        int count = 0;
        Cursor c = null;
        try {
            SQLiteDatabase myWrite = getWritableDatabase();
            c = myWrite.rawQuery("SELECT Count FROM NewsViewsInfo where POST_ID = ?"
                    + " LIMIT 1", new String[]{String.valueOf(postId)});
            if (c.getCount() != 0) {
                if (c.moveToFirst()) {
                    do {
                        count = c.getInt(c.getColumnIndex("Count"));
                    }
                    while (c.moveToNext());
                }
            }
        } catch (Exception ex) {
            Utils.exceptionMessage(ex);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return count;
    }

    /**
     * Removes the sync marker for one language. Because Language is unique, this must run before
     * saveNewsSynqStatus can store a new time for that language.
     */
    public final void deleteSynqStatus(String language) {
        try {
            SQLiteDatabase myWrite = getWritableDatabase();
            myWrite.delete("NewsSynqStatus", "Language=?", new String[]{String.valueOf(language)});
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * The caller's query must return Count, POST_ID and LANG. Each row becomes a SizedRecord with
     * the count in size.
     */
    public final ArrayList<SizedRecord> queryNewsViews(String query) {
        Cursor c = null;
        try {
            newsViewsList.clear();
            SQLiteDatabase myWrite = getWritableDatabase();
            c = myWrite.rawQuery(query, null);
            if (c.getCount() != 0) {
                if (c.moveToFirst()) {
                    do {
                        SizedRecord sizedRecord = new SizedRecord();
                        sizedRecord.size = c.getInt(c.getColumnIndex("Count"));
                        sizedRecord.postId = c.getString(c.getColumnIndex("POST_ID"));
                        sizedRecord.lang = c.getString(c.getColumnIndex("LANG"));
                        newsViewsList.add(sizedRecord);
                    }
                    while (c.moveToNext());
                }
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return newsViewsList;
    }

    /**
     * Reads the count for one date string, or 0 if that date has no row. The match is exact text
     * equality, so the date format must be the one used when the row was written.
     */
    public final int getOfflineAccessCount(String dateT) {
        int count = 0;
        SQLiteDatabase myWrite = null;
        Cursor c = null;
        try {
            myWrite = getWritableDatabase();
            c = myWrite.rawQuery("SELECT Count FROM OfflineAccessCount where DateT = ?" + " LIMIT 1",
                    new String[]{String.valueOf(dateT)});
            if (c.getCount() != 0) {
                if (c.moveToFirst()) {
                    do {
                        count = c.getInt(c.getColumnIndex("Count"));
                    }
                    while (c.moveToNext());
                }
            }
        } catch (Exception ex) {
            Utils.exceptionMessage(ex);
        } finally {
            if (c != null) {
                c.close();
            }
            if (myWrite != null) {
                myWrite.close();
            }
        }
        return count;
    }

    /**
     * Maps Count to score and DateT to name for every row of the caller's query. Unlike the news
     * readers, it closes the handle when done.
     */
    public final ArrayList<ScoreInfo> queryOfflineAccess(String query) {
        SQLiteDatabase myWrite = null;
        Cursor c = null;
        try {
            offlineAccessList.clear();
            myWrite = getWritableDatabase();
            c = myWrite.rawQuery(query, null);
            if (c.getCount() != 0) {
                if (c.moveToFirst()) {
                    do {
                        ScoreInfo scoreInfo = new ScoreInfo();
                        scoreInfo.score =
                                c.getInt(c.getColumnIndex("Count"));
                        scoreInfo.name = c.getString(c.getColumnIndex("DateT"));
                        offlineAccessList.add(scoreInfo);
                    }
                    while (c.moveToNext());
                }
            }
        } catch (Exception ex) {
            Utils.exceptionMessage(ex);
        } finally {
            if (c != null) {
                c.close();
            }
            if (myWrite != null) {
                myWrite.close();
            }
        }
        return offlineAccessList;
    }

    /**
     * Records a campaign package and id. The unique camp_id means a second call with the same
     * offerId leaves the first row in place and adds nothing.
     */
    public final void insertInviteBonus(String packageName, String offerId) {
        SQLiteDatabase myWrite = null;
        try {
            myWrite = getWritableDatabase();
            ContentValues myValues = new ContentValues();
            myValues.put("camp_pkg", packageName);
            myValues.put("camp_id", offerId);
            myWrite.insert("InviteBonusOne", null, myValues);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        } finally {
            if (myWrite != null) {
                myWrite.close();
            }
        }
    }

    /**
     * Same pattern as insertInviteBonus but for DetectAppPackge. Duplicate offer ids are dropped
     * by the unique camp_id.
     */
    public final void insertDetectApp(String packageName, String offerId) {
        SQLiteDatabase myWrite = null;
        try {
            myWrite = getWritableDatabase();
            ContentValues myValues = new ContentValues();
            myValues.put("camp_pkg", packageName);
            myValues.put("camp_id", offerId);
            myWrite.insert("DetectAppPackge", null, myValues);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        } finally {
            if (myWrite != null) {
                myWrite.close();
            }
        }
    }

    /**
     * Writes to DetectOfferAppPackge, again keyed by a unique camp_id, so only the first insert of
     * an id is kept.
     */
    public final void insertDetectOfferApp(String packageName, String offerId) {
        SQLiteDatabase myWrite = null;
        try {
            myWrite = getWritableDatabase();
            ContentValues myValues = new ContentValues();
            myValues.put("camp_pkg", packageName);
            myValues.put("camp_id", offerId);
            myWrite.insert("DetectOfferAppPackge", null, myValues);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        } finally {
            if (myWrite != null) {
                myWrite.close();
            }
        }
    }

    /**
     * Adds a retention entry. isDeleted is free text, but queryDeletedRetentionApps only returns
     * rows whose value is exactly 'Y'. A second entry with the same campId is rejected by the
     * unique key, so later changes go through the update methods.
     */
    public final void insertRetentionApp(String campId, String campName, String packageName, String postback, String
            isDeleted) {
        SQLiteDatabase myWrite = null;
        try {
            myWrite = getWritableDatabase();
            ContentValues myValues = new ContentValues();
            myValues.put("camp_id", campId);
            myValues.put("camp_name", campName);
            myValues.put("camp_pkg", packageName);
            myValues.put("postback", postback);
            myValues.put("is_deleted", isDeleted);
            myWrite.insert("CheckRetentionApp", null, myValues);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        } finally {
            if (myWrite != null) {
                myWrite.close();
            }
        }
    }

    /**
     * Adds a temporary entry keyed by campName. Its is_deleted must be 'Y' for
     * queryDeletedTempApps to return it.
     */
    public final void insertRetentionTemp(String campName, String isDeleted) {
        SQLiteDatabase myWrite = null;
        try {
            myWrite = getWritableDatabase();
            ContentValues myValues = new ContentValues();
            myValues.put("camp_name", campName);
            myValues.put("is_deleted", isDeleted);
            myWrite.insert("CheckRetentionAppTemp", null, myValues);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        } finally {
            if (myWrite != null) {
                myWrite.close();
            }
        }
    }

    /**
     * Changes only the postback of the entry with this camp_id. If no row matches, zero rows
     * change and no error is raised.
     */
    public final void updateRetentionPostback(String id, String newPostback) {
        SQLiteDatabase myWrite = null;
        try {
            myWrite = getWritableDatabase();
            ContentValues myValues = new ContentValues();
            myValues.put("postback", newPostback);
            myWrite.update("CheckRetentionApp", myValues, "camp_id=?", new String[]{String.valueOf(id)});
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        } finally {
            if (myWrite != null) {
                myWrite.close();
            }
        }
    }

    /**
     * Sets is_deleted on one entry, which decides whether queryDeletedRetentionApps lists it. The
     * row stays in the table until deleteRetentionApp runs.
     */
    public final void updateRetentionDeleted(String id, String newDeleted) {
        SQLiteDatabase myWrite = null;
        try {
            myWrite = getWritableDatabase();
            ContentValues myValues = new ContentValues();
            myValues.put("is_deleted", newDeleted);
            myWrite.update("CheckRetentionApp", myValues, "camp_id=?", new String[]{String.valueOf(id)});
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        } finally {
            if (myWrite != null) {
                myWrite.close();
            }
        }
    }

    /**
     * The query must return camp_pkg, camp_id and reten_id. Of the tables created above, only
     * AppStatus has reten_id, so other tables make getColumnIndex fail and the list stays empty.
     */
    public final ArrayList<ItemRecord> queryAppStatus(String query) {
        SQLiteDatabase myWrite = null;
        Cursor c = null;
        try {
            appStatusList.clear();
            myWrite = getWritableDatabase();
            c = myWrite.rawQuery(query, null);
            if (c.getCount() != 0) {
                if (c.moveToFirst()) {
                    do {
                        ItemRecord itemRecord = new ItemRecord();
                        itemRecord.campPkg = c.getString(c.getColumnIndex("camp_pkg"));
                        itemRecord.campId = c.getString(c.getColumnIndex("camp_id"));
                        itemRecord.retenId = c.getString(c.getColumnIndex("reten_id"));
                        appStatusList.add(itemRecord);
                    }
                    while (c.moveToNext());
                }
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        } finally {
            if (c != null) {
                c.close();
            }
            if (myWrite != null) {
                myWrite.close();
            }
        }
        return appStatusList;
    }

    /**
     * Needs only camp_pkg and camp_id, so the query can target any of the campaign tables that
     * share those two columns.
     */
    public final ArrayList<ItemRecord> queryDetectApps(String query) {
        SQLiteDatabase myWrite = null;
        Cursor c = null;
        try {
            detectAppList.clear();
            myWrite = getWritableDatabase();
            c = myWrite.rawQuery(query, null);
            if (c.getCount() != 0) {
                if (c.moveToFirst()) {
                    do {
                        ItemRecord itemRecord = new ItemRecord();
                        itemRecord.campPkg = c.getString(c.getColumnIndex("camp_pkg"));
                        itemRecord.campId = c.getString(c.getColumnIndex("camp_id"));
                        detectAppList.add(itemRecord);
                    }
                    while (c.moveToNext());
                }
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        } finally {
            if (c != null) {
                c.close();
            }
            if (myWrite != null) {
                myWrite.close();
            }
        }
        return detectAppList;
    }

    /**
     * Looks up the first row where fieldName equals originalValue. The row must have camp_pkg and
     * camp_id, which become key and value. The returned list has one pair on a match and is empty
     * otherwise.
     */
    public final ArrayList<KeyValue> queryInviteApps(String tableName, String fieldName,
                                                       String originalValue) {
        SQLiteDatabase myWrite = null;
        Cursor c = null;
        try {
            inviteAppList.clear();
            myWrite = getWritableDatabase();
            String Query =
                    "Select * from " + tableName + " where " + fieldName + " = ?" + " LIMIT 1";
            c = myWrite.rawQuery(Query, new String[]{String.valueOf(originalValue)});
            if (c.getCount() != 0) {
                if (c.moveToFirst()) {
                    do {
                        KeyValue pairRecord = new KeyValue();
                        pairRecord.key = c.getString(c.getColumnIndex("camp_pkg"));
                        pairRecord.value = c.getString(c.getColumnIndex("camp_id"));
                        inviteAppList.add(pairRecord);
                    } while (c.moveToNext());
                }
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        } finally {
            if (c != null) {
                c.close();
            }
            if (myWrite != null) {
                myWrite.close();
            }
        }
        return inviteAppList;
    }

    /**
     * Same lookup as queryInviteApps but fills its own buffer, so results of one do not overwrite
     * the other.
     */
    public final ArrayList<KeyValue> queryDetectUseApps(String tableName, String fieldName,
                                                        String originalValue) {
        SQLiteDatabase myWrite = null;
        Cursor c = null;
        try {
            detectUseAppList.clear();
            myWrite = getWritableDatabase();
            String Query =
                    "Select * from " + tableName + " where " + fieldName + " = ?" + " LIMIT 1";
            c = myWrite.rawQuery(Query, new String[]{String.valueOf(originalValue)});
            if (c.getCount() != 0) {
                if (c.moveToFirst()) {
                    do {
                        KeyValue keyValue = new KeyValue();
                        keyValue.key = c.getString(c.getColumnIndex("camp_pkg"));
                        keyValue.value = c.getString(c.getColumnIndex("camp_id"));
                        detectUseAppList.add(keyValue);
                    } while (c.moveToNext());
                }
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        } finally {
            if (c != null) {
                c.close();
            }
            if (myWrite != null) {
                myWrite.close();
            }
        }
        return detectUseAppList;
    }

    /**
     * Collects every retention entry flagged 'Y'. Columns map in order: id to text1, name to
     * text2, package to text3, postback to text4 and the flag to text5.
     */
    public final ArrayList<AddressInfo> queryDeletedRetentionApps() {
        SQLiteDatabase myWrite = null;
        Cursor c = null;
        try {
            retentionAppList.clear();
            myWrite = getWritableDatabase();
            String Query =
                    "Select * from CheckRetentionApp where is_deleted = 'Y'";
            c = myWrite.rawQuery(Query, null);
            if (c.getCount() != 0) {
                if (c.moveToFirst()) {
                    do {
                        AddressInfo addressInfo = new AddressInfo();
                        addressInfo.text1 = c.getString(c.getColumnIndex("camp_id"));
                        addressInfo.text2 = c.getString(c.getColumnIndex("camp_name"));
                        addressInfo.text3 = c.getString(c.getColumnIndex("camp_pkg"));
                        addressInfo.text4 = c.getString(c.getColumnIndex("postback"));
                        addressInfo.text5 = c.getString(c.getColumnIndex("is_deleted"));
                        retentionAppList.add(addressInfo);
                    }
                    while (c.moveToNext());
                }
            }
        } catch (Exception ex) {
            Utils.exceptionMessage(ex);
        } finally {
            if (c != null) {
                c.close();
            }
            if (myWrite != null) {
                myWrite.close();
            }
        }
        return retentionAppList;
    }

    /**
     * Picks the fee for the highest tier whose amount does not exceed the request. With rows (100,
     * 2) and (500, 5), an amount of 300 gives 2 and 500 gives 5. An amount of 50 matches no row,
     * so 0 is returned.
     */
    public final int getRechargeFee(int amount) {
        SQLiteDatabase myWrite = null;
        Cursor c = null;
        int fee = 0;
        try {
            myWrite = getWritableDatabase();
            // amount is an int, so joining it into the SQL text yields only a number.
            String myQuery = "Select fee from RechargeFee where amount<=" +
                    amount +
                    " order by amount desc LIMIT 1";
            c = myWrite.rawQuery(myQuery, null);
            if (c.getCount() != 0) {
                if (c.moveToFirst()) {
                    // With LIMIT 1 and descending order, the loop runs at most once, on the
                    // largest qualifying amount.
                    do {
                        fee = c.getInt(c.getColumnIndex("fee"));
                    }
                    while (c.moveToNext());
                }
            }
        } catch (Exception ex) {
            Utils.exceptionMessage(ex);
        } finally {
            if (c != null) {
                c.close();
            }
            if (myWrite != null) {
                myWrite.close();
            }
        }
        return fee;
    }

    /**
     * Finds at most one retention entry by any column, using the same column mapping as
     * queryDeletedRetentionApps. Both methods fill the same list, so they overwrite each other's
     * results.
     */
    public final ArrayList<AddressInfo> queryRetentionApps(String tableName, String fieldName, String originalValue) {
        SQLiteDatabase myWrite = null;
        Cursor c = null;
        try {
            retentionAppList.clear();
            myWrite = getWritableDatabase();
            String Query =
                    "Select * from " + tableName + " where " + fieldName + " = ?" + " LIMIT 1";
            c = myWrite.rawQuery(Query, new String[]{String.valueOf(originalValue)});
            if (c.getCount() != 0) {
                if (c.moveToFirst()) {
                    do {
                        AddressInfo addressInfo = new AddressInfo();
                        addressInfo.text1 = c.getString(c.getColumnIndex("camp_id"));
                        addressInfo.text2 = c.getString(c.getColumnIndex("camp_name"));
                        addressInfo.text3 = c.getString(c.getColumnIndex("camp_pkg"));
                        addressInfo.text4 = c.getString(c.getColumnIndex("postback"));
                        addressInfo.text5 = c.getString(c.getColumnIndex("is_deleted"));
                        retentionAppList.add(addressInfo);
                    }
                    while (c.moveToNext());
                }
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        } finally {
            if (c != null) {
                c.close();
            }
            if (myWrite != null) {
                myWrite.close();
            }
        }
        return retentionAppList;
    }

    /**
     * Returns the names of temporary entries flagged 'Y'. No method shown here changes that flag
     * after the insert, so it comes from the value given to insertRetentionTemp.
     */
    public final ArrayList<NameInfo> queryDeletedTempApps() {
        SQLiteDatabase myWrite = null;
        Cursor c = null;
        try {
            tempRetentionList.clear();
            myWrite = getWritableDatabase();
            String Query =
                    "Select * from CheckRetentionAppTemp where is_deleted = 'Y'";
            c = myWrite.rawQuery(Query, null);
            if (c.getCount() != 0) {
                if (c.moveToFirst()) {
                    do {
                        NameInfo nameInfo = new NameInfo();
                        nameInfo.name = c.getString(c.getColumnIndex("camp_name"));
                        tempRetentionList.add(nameInfo);
                    }
                    while (c.moveToNext());
                }
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        } finally {
            if (c != null) {
                c.close();
            }
            if (myWrite != null) {
                myWrite.close();
            }
        }
        return tempRetentionList;
    }

    /**
     * Removes the entry with this camp_id for good. An id that matches nothing deletes zero rows.
     */
    public final void deleteRetentionApp(String id) {
        SQLiteDatabase myWrite = null;
        try {
            myWrite = getWritableDatabase();
            myWrite.delete("CheckRetentionApp", "camp_id=?", new String[]{String.valueOf(id)});
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        } finally {
            if (myWrite != null) {
                myWrite.close();
            }
        }
    }

    /**
     * Gives the same answer as hasRow but closes the handle on both return paths. Exceptions from
     * a bad table or column still reach the caller.
     */
    public final boolean hasRowInDatabase(String tableName, String fieldName, String originalValue) {
        SQLiteDatabase myWrite = getWritableDatabase();
        String Query = "Select * from " + tableName + " where " + fieldName + " = ?" +
                " LIMIT 1";
        Cursor cursor = myWrite.rawQuery(Query, new String[]{String.valueOf(originalValue)});
        if (cursor.getCount() <= 0) {
            cursor.close();
            myWrite.close();
            return false;
        }
        cursor.close();
        myWrite.close();
        return true;
    }

    /**
     * Builds a new list on every call instead of reusing a field, so each caller owns its result.
     * The query must return a ContactNumber column, as the two SaveContactDetils tables do.
     */
    public final ArrayList<String> queryContactNumbers(String query) {
        ArrayList<String> numbers = new ArrayList();
        Cursor c = null;
        SQLiteDatabase myWrite = null;
        try {
            myWrite = getWritableDatabase();
            c = myWrite.rawQuery(query, null);
            if (c.getCount() != 0) {
                if (c.moveToFirst()) {
                    do {
                        numbers.add(c.getString(c.getColumnIndex("ContactNumber")));
                    }
                    while (c.moveToNext());
                }
            }
        } catch (Exception ex) {
            Utils.exceptionMessage(ex);
        } finally {
            if (c != null) {
                c.close();
            }
            if (myWrite != null) {
                myWrite.close();
            }
        }
        return numbers;
    }

    /**
     * Stores a package and its display name. Duplicates are allowed, so calling this again for an
     * installed package adds another row rather than updating the name.
     */
    public final void insertPhonePackage(String packageName, String appName) {
        SQLiteDatabase myWrite = null;
        try {
            myWrite = getWritableDatabase();
            ContentValues myValues = new ContentValues();
            myValues.put("PackageName", packageName);
            myValues.put("AppName", appName);
            myWrite.insert("PhonePackagesTbl", null, myValues);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        } finally {
            if (myWrite != null) {
                myWrite.close();
            }
        }
    }

    /**
     * Returns the first stored display name for the package, or an empty string when it is unknown
     * or the lookup fails. That lets callers test isEmpty instead of null.
     */
    public final String getAppName(String packageName) {
        Cursor c = null;
        SQLiteDatabase myWrite = null;
        String appName = "";
        try {
            myWrite = getWritableDatabase();
            c = myWrite.rawQuery("select * from  PhonePackagesTbl where  PackageName=?"
                    + " limit 1", new String[]{String.valueOf(packageName)});
            if (c.getCount() != 0) {
                if (c.moveToFirst()) {
                    do {
                        appName = c.getString(c.getColumnIndex("AppName"));
                    }
                    while (c.moveToNext());
                }
            }
        } catch (Exception ex) {
            Utils.exceptionMessage(ex);
        } finally {
            if (c != null) {
                c.close();
            }
            if (myWrite != null) {
                myWrite.close();
            }
        }
        return appName;
    }

    // Tables are created with "if not exists", so an upgrade only adds the missing ones.
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}
