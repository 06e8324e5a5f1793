/*
 * Holds the constants that name the preference content provider: its authority, base URI,
 * preference table with key and value columns, the table's content URI and MIME type, and the two
 * action URIs that GalraNexProvider matches.
 */
package com.galranex.galranex.db;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

class GalraNexContract {
    public static final String CONTENT_AUTHORITY = "com.galranex.galranex";

    static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

    static final class PreferenceTable implements BaseColumns {

        static final String TABLE_NAME = "prefTable";
        static final String KEY = "key";
        static final String VALUE = "value";

        static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

        /**
         * Yields the directory cursor MIME type followed by /authority/prefTable, which getType
         * returns for the read URI.
         */
        static final String CONTENT_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + TABLE_NAME;

        /**
         * The "getPValue" and "setPValue" segments must match the paths GalraNexProvider
         * registers in buildUriMatcher. Any other path makes query and insert throw.
         */
        static Uri getPrefValue() {
            return CONTENT_URI.buildUpon().appendPath("getPValue").build();
        }

        static Uri setPrefValue() {
            return CONTENT_URI.buildUpon().appendPath("setPValue").build();
        }
    }
}
