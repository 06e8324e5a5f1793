/*
 * This is the single shared SQLiteOpenHelper for the local database velvavel_leapsdkdb at schema
 * version 1. Its onCreate lays down thirteen tables: categories, merchants, handles, providers,
 * senders, parsing rules, blacklists, processed messages, transaction and bill accounts, and
 * key-value user data. getInstance builds the helper lazily from UrlModelLoader.context, so that
 * context must be set before the first call. Android calls onCreate only when no database file
 * exists yet, on the first getReadableDatabase or getWritableDatabase call. Every table declares a
 * UNIQUE ... ON CONFLICT REPLACE clause, so inserting an existing key replaces the earlier row.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LeapDbHelper extends SQLiteOpenHelper {

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed helper.
     */
    private static volatile LeapDbHelper instance;
    /**
     * The value is 5000 ms, which is five seconds. It is public, static and writable from any
     * class.
     */
    public static long timeoutMillis = 5000L;

    public static LeapDbHelper getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating a helper.
        if (instance == null) {
            synchronized (LeapDbHelper.class) {
                if (instance == null) {
                    // UrlModelLoader.context is read only here, at first creation, so later
                    // changes to it do not affect the existing helper.
                    instance = new LeapDbHelper(UrlModelLoader.context);
                }
            }
        }
        return instance;
    }

    private LeapDbHelper(Context context) {
        // The database uses a fixed file name, no cursor factory and version 1, so every caller
        // shares one database file.
        super(context, "velvavel_leapsdkdb", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // SQLite uses declared types such as VARCHAR(100), BIGINT and DATETIME only to choose an
        // affinity and does not enforce lengths. For example, a 150-character category_name is
        // stored whole.
        String categoryTableQuery = "CREATE TABLE categories("
                + "auto_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "id BIGINT NOT NULL UNIQUE, "
                + "type SMALLINT NOT NULL, "
                + "status INTEGER NOT NULL, "
                + "category_name VARCHAR(100) NOT NULL, "
                + "parent_id BIGINT NOT NULL, "
                + "last_modification_time DATETIME NOT NULL, "
                + " UNIQUE (id) ON CONFLICT REPLACE );";


        // Each merchant entry is keyed by the text column key, and the merchant body itself is
        // kept as TEXT.
        String zippedMerchantsTableQuery = "CREATE TABLE zipped_merchants" +
                "( auto_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "key VARCHAR(255) NOT NULL UNIQUE, " +
                "merchant TEXT NOT NULL, " +
                " UNIQUE (key) ON CONFLICT REPLACE );";


        // merchant_id and category_id are plain numbers. No FOREIGN KEY ties them to the merchant
        // or categories tables, so rows can be inserted in any order.
        String handlesTableQuery = "CREATE TABLE handles( auto_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "id INTEGER NOT NULL UNIQUE, " +
                "merchant_id INTEGER NOT NULL , " +
                "category_id BIGINT NOT NULL , " +
                "handle VARCHAR(255) NOT NULL, " +
                "status BIGINT NOT NULL, " +
                "last_modification_time DATETIME NOT NULL, " +
                " UNIQUE (id) ON CONFLICT REPLACE );";


        // Here id is unique only through the table-level clause. Inserting id 7 twice leaves one
        // row, the later one, with a new auto_id, because AUTOINCREMENT never reuses the old
        // value. Unlike categories and handles, last_modification_time here is declared BIGINT.
        String providerTableQuery = "CREATE TABLE table_providers(auto_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "id BIGINT NOT NULL, " +
                "provider_type INTEGER NOT NULL, " +
                "provider_name VARCHAR(255), " +
                "provider_status  TINYINT(3) NOT NULL, " +
                "provider_merchant_id  BIGINT(20) NOT NULL, " +
                "last_modification_time BIGINT NOT NULL, " +
                " UNIQUE (id) ON CONFLICT REPLACE );";


        // provider_id is a plain number with no foreign key to table_providers. The SMALLINT(6)
        // and BIGINT(20) widths only set integer affinity and do not limit size.
        String senderTableQuery = "CREATE TABLE table_senders(auto_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "id BIGINT(20) NOT NULL UNIQUE, " +
                "provider_id BIGINT(20) NOT NULL, " +
                "message_type SMALLINT(6) NOT NULL, " +
                "sender VARCHAR(255) NOT NULL, " +
                "status SMALLINT(6) NOT NULL, " +
                "last_modification_time BIGINT NOT NULL, " +
                "UNIQUE (id) ON CONFLICT REPLACE );";

        // The DEFAULT '-1' on account_type and default_category_id is a text literal. On these
        // integer-affinity columns SQLite converts it, so an omitted value reads back as integer
        // -1. The other optional columns default to NULL, while regex must always be given.
        String rulesTableQuery = "CREATE TABLE table_rule(" +
                "auto_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "id BIGINT(20) NOT NULL UNIQUE, " +
                "type SMALLINT(6) NOT NULL, " +
                "status SMALLINT(6) NOT NULL, " +
                "provider_id BIGINT(20) NOT NULL, " +
                "regex TEXT NOT NULL, " +
                "medium SMALLINT(6) DEFAULT NULL, " +
                "transaction_type SMALLINT(6) DEFAULT NULL, " +
                "account_group SMALLINT(6) DEFAULT NULL, " +

                "account_type SMALLINT(6) DEFAULT '-1', " +
                "amount_group SMALLINT(6) DEFAULT NULL, " +
                "merchant_group SMALLINT(6) DEFAULT NULL, " +
                "default_category_id BIGINT(20) DEFAULT '-1', " +
                "date_group SMALLINT(6) DEFAULT NULL, " +
                "date_format VARCHAR(255) DEFAULT NULL, " +
                "use_sms_time TINYINT(1) DEFAULT NULL, " +
                "start_date_group SMALLINT(6) DEFAULT NULL, " +
                "end_date_group SMALLINT(6) DEFAULT NULL, " +
                "start_date_format VARCHAR(63) DEFAULT NULL, " +
                "end_date_format VARCHAR(63) DEFAULT NULL, " +

                "reasons TEXT, " +
                "reason_group SMALLINT(6) DEFAULT NULL, " +
                "last_modification_time BIGINT NOT NULL, " +
                "UNIQUE (id) ON CONFLICT REPLACE );";


        // keyword may be NULL, but status and last_modification_time are required.
        String blackListKeywordTableQuery = "CREATE TABLE blacklisted_keyword(auto_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "id BIGINT(20) NOT NULL UNIQUE, " +
                "keyword  TEXT, " +
                "status SMALLINT(6) NOT NULL, " +
                "last_modification_time BIGINT NOT NULL, " +
                " UNIQUE (id) ON CONFLICT REPLACE );";


        // As in table_providers, id here has no column-level UNIQUE, so the REPLACE clause alone
        // decides duplicates. Writing id 3 again replaces the earlier row.
        String blackListSenderTableQuery = "CREATE TABLE blacklisted_senders(auto_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "id BIGINT(20) NOT NULL, " +
                "blacklisted_handle  TEXT, " +
                "status SMALLINT(6) NOT NULL, " +
                "last_modification_time BIGINT NOT NULL, " +
                " UNIQUE (id) ON CONFLICT REPLACE );";

        // extra_data is required even when keyword and synonyms are left NULL.
        String merchantKeywordTableQuery = "CREATE TABLE merchant_keyword(auto_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "id BIGINT(20) NOT NULL, " +
                "extra_data TEXT NOT NULL, " +
                "keyword  TEXT, " +
                "synonyms  TEXT, " +
                "status SMALLINT(6) NOT NULL, " +
                "last_modification_time BIGINT NOT NULL, " +
                " UNIQUE (id) ON CONFLICT REPLACE );";


        // Rows are replaced by the pair (checksum, device_time), not by id. A second insert with
        // checksum 123 and device_time 1000 replaces the first, while checksum 123 at device_time
        // 1001 becomes a separate row. uid also has a column UNIQUE with no conflict clause, so
        // SQLite's default ABORT applies to a duplicate uid. When last_modification_time is
        // omitted it gets CURRENT_TIMESTAMP, UTC text in YYYY-MM-DD HH:MM:SS form.
        String processedMessagesTableQuery = "CREATE TABLE processed_messages(" +
                "auto_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "id INTEGER NOT NULL, " +
                "uid VARCHAR(255) NOT NULL UNIQUE, " +
                "type INTEGER NOT NULL, " +
                "status INTEGER NOT NULL, " +
                "sync_status INTEGER NOT NULL, " +
                "device_id INTEGER NOT NULL, " +
                "source_id INTEGER NOT NULL, " +
                "all_sources TEXT NOT NULL, " +
                "device_source_ids TEXT NOT NULL, " +

                "sender TEXT NOT NULL, " +
                "body TEXT NOT NULL, " +
                "checksum INTEGER NOT NULL , " +
                "device_time INTEGER NOT NULL, " +
                "latitude TEXT DEFAULT NULL, " +
                "longitude TEXT DEFAULT NULL, " +

                "rule_id INTEGER NOT NULL, " +
                "amount INTEGER NOT NULL, " +
                "merchant_code TEXT NOT NULL, " +
                "merchant_handle_id INTEGER NOT NULL, " +
                "merchant_id INTEGER NOT NULL, " +
                "category_id INTEGER NOT NULL, " +

                "account_uid VARCHAR(255) DEFAULT NULL, " +
                "account_code TEXT DEFAULT NULL, " +
                "categorizer_id INTEGER NOT NULL, " +
                "paid_status INTEGER DEFAULT NULL, " +
                "due_date INTEGER DEFAULT NULL, " +

                "transaction_time DATETIME DEFAULT NULL, " +
                "transaction_type INTEGER DEFAULT NULL, " +
                "transaction_medium INTEGER DEFAULT NULL, " +
                "transaction_reason INTEGER DEFAULT NULL, " +

                "user_merchant_uid VARCHAR(255) DEFAULT NULL, " +
                "beneficiary_uid VARCHAR(255) DEFAULT NULL, " +
                "remark TEXT DEFAULT NULL, " +

                "last_modification_time DATETIME DEFAULT CURRENT_TIMESTAMP, " +
                " UNIQUE (checksum , device_time) " +
                "ON CONFLICT REPLACE )" +
                ";";


        // Accounts are replaced by uid, not id. id has no unique constraint, so two rows may share
        // an id if their uids differ.
        String userTransactionAccountTableQuery = "CREATE TABLE user_transaction_accounts(" +
                "auto_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "id INTEGER NOT NULL, " +
                "device_id INTEGER NOT NULL, " +
                "owner_source_id INTEGER NOT NULL, " +
                "all_sources VARCHAR(255) NOT NULL, " +
                "uid VARCHAR(255) NOT NULL UNIQUE, " +
                "type INTEGER NOT NULL, " +
                "status INTEGER NOT NULL, " +
                "sync_status INTEGER NOT NULL, " +

                "provider_id INTEGER NOT NULL, " +
                "account_code TEXT, " +
                "current_balance INTEGER DEFAULT NULL, " +
                "monthly_billing_date INTEGER DEFAULT NULL," +
                "expiration_date INTEGER DEFAULT NULL," +
                "last_modification_time INTEGER DEFAULT NULL, " +
                " UNIQUE (uid) ON CONFLICT REPLACE );";


        // This table has the same columns as user_transaction_accounts plus monthly_due_date, and
        // it is also replaced by uid.
        String userBillAccountTableQuery = "CREATE TABLE user_bill_accounts(" +
                "auto_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "id INTEGER NOT NULL, " +
                "device_id INTEGER NOT NULL, " +
                "owner_source_id INTEGER NOT NULL, " +
                "all_sources VARCHAR(255) NOT NULL, " +
                "uid VARCHAR(255) NOT NULL UNIQUE, " +
                "type INTEGER NOT NULL, " +
                "status INTEGER NOT NULL, " +
                "sync_status INTEGER NOT NULL, " +

                "provider_id INTEGER NOT NULL, " +
                "account_code TEXT, " +
                "current_balance INTEGER DEFAULT NULL, " +
                "monthly_billing_date INTEGER DEFAULT NULL," +
                "monthly_due_date INTEGER DEFAULT NULL," +
                "expiration_date INTEGER DEFAULT NULL," +
                "last_modification_time INTEGER DEFAULT NULL, " +
                " UNIQUE (uid) ON CONFLICT REPLACE );";

        // This is a key-value store where writing key "x" again overwrites its value. Its primary
        // key column is named autoId, unlike auto_id in the other tables, and sync_status may be
        // NULL.
        String userDataTableQuery = "CREATE TABLE user_data(" +
                "autoId INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "key TEXT NOT NULL, " +
                "value TEXT NOT NULL, " +
                "sync_status INTEGER , " +
                " UNIQUE (key) ON CONFLICT REPLACE );";

        // SQLiteOpenHelper runs onCreate inside a transaction. A statement that throws rolls back
        // every table created before it and leaves the version unset, so the next open retries the
        // whole sequence. No table references another by constraint, so the order does not matter.
        db.execSQL(categoryTableQuery);
        db.execSQL(zippedMerchantsTableQuery);
        db.execSQL(handlesTableQuery);
        db.execSQL(providerTableQuery);
        db.execSQL(senderTableQuery);
        db.execSQL(rulesTableQuery);
        db.execSQL(blackListKeywordTableQuery);
        db.execSQL(blackListSenderTableQuery);
        db.execSQL(merchantKeywordTableQuery);
        db.execSQL(processedMessagesTableQuery);
        db.execSQL(userTransactionAccountTableQuery);
        db.execSQL(userBillAccountTableQuery);
        db.execSQL(userDataTableQuery);
    }

    /**
     * Android calls this only when the stored version is lower than the one passed to the
     * constructor. With version 1 both in the constructor and on disk, it is not reached.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
