/*
 * Holds the database file name and SQL text as constants: table definitions using CREATE TABLE IF
 * NOT EXISTS, so running them on an existing database changes nothing, plus a few selects and
 * deletes; the class runs none of them.
 */
package com.galranex.galranex.utils;

public class SQLiteDBTables {

    public static final String DBName = "galranex.db";


    /**
     * camp_id is UNIQUE, so a second row with the same id violates the constraint unless the
     * insert uses a conflict clause.
     */
    public static final String InviteBonusOne = "CREATE TABLE if not exists InviteBonusOne(camp_pkg TEXT,camp_id TEXT unique)";

    /**
     * Reads the InviteBonusOne table despite the constant's name.
     */
    public static final String GetUniqueAppStatus = "SELECT * FROM InviteBonusOne";


    public static final String DetectAppPackge = "CREATE TABLE if not exists DetectAppPackge(camp_pkg TEXT,camp_id TEXT unique)";


    /**
     * One fee row per amount; DeleteRechargeFee empties the whole table.
     */
    public static final String RechargeFee = "CREATE TABLE if not exists RechargeFee(amount INTEGER unique,fee INTEGER)";
    public static final String DeleteRechargeFee = "DELETE FROM RechargeFee";

    public static final String AppStatus = "CREATE TABLE if not exists AppStatus(camp_pkg TEXT,camp_id TEXT unique,reten_id TEXT)";
    public static final String DeleteData = "DELETE FROM AppStatus";
    public static final String GetAppStatus = "SELECT * FROM AppStatus";



    /**
     * The last column is named DATETIME with no declared type, and CURRENT_TIMESTAMP fills it with
     * UTC text of the form YYYY-MM-DD HH:MM:SS.
     */
    public static final String SaveNotification = "CREATE TABLE if not exists TbkNotification(ID INTEGER PRIMARY KEY AUTOINCREMENT,not_details TEXT,DATETIME DEFAULT CURRENT_TIMESTAMP)";
    /**
     * DATE('now', '-2 day') yields a date alone, which compares as text below any timestamp on
     * that day, so rows from UTC midnight two days back onward are returned, newest first.
     */
    public static final String getUserNotifications ="SELECT * FROM TbkNotification WHERE DATETIME>=DATE('now', '-2 day') ORDER BY DATETIME DESC";


    public static final String CheckRetentionAppTemp = "CREATE TABLE if not exists CheckRetentionAppTemp(camp_name TEXT unique,is_deleted TEXT)";

    public static final String CheckRetentionApp = "CREATE TABLE if not exists CheckRetentionApp(camp_id TEXT unique,camp_name TEXT,camp_pkg TEXT,postback TEXT,is_deleted TEXT)";
    public static final String SurveyToken = "CREATE TABLE if not exists SurveyToken(token_id TEXT unique)";
    public static final String SaveUnTrackPackages = "CREATE TABLE if not exists SaveUnTrackPackages(camp_pkg TEXT,camp_id TEXT unique)";

    /**
     * DateT is UNIQUE, so there is at most one count row per date text.
     */
    public static final String OfflineAccessCount = "CREATE TABLE if not exists OfflineAccessCount(Count INTEGER,DateT TEXT unique)";

    public static final String GetOfflineAccessCount = "SELECT * FROM OfflineAccessCount";

    public static final String PlayAndWinQuiz = "CREATE TABLE if not exists PlayAndWinQuiz(QUES_ID TEXT unique,QUES TEXT,OPTION_A TEXT,OPTION_B TEXT,OPTION_C TEXT,OPTION_D TEXT,ANS TEXT,QUES_TYPE TEXT,QUES_IMG TEXT)";

    public static final String PlayAndWinQuizAnsPendings = "CREATE TABLE if not exists PlayAndWinQuizAnsPendings(QUES_ID TEXT unique,ANS TEXT)";


}
