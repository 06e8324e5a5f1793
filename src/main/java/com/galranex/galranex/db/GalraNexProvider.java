/*
 * Serves the preference table through a content provider that routes exactly two URIs: the read
 * URI maps to PREF_GET_VALUE and is handled by query and getType, and the write URI maps to
 * PREF_SET_VALUE and is handled by insert. onCreate must run first so the database helper exists.
 * Delete and update change nothing.
 */
package com.galranex.galranex.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.Objects;

public class GalraNexProvider extends ContentProvider {

    static final int PREF_GET_VALUE = 100;
    static final int PREF_SET_VALUE = 101;

    /**
     * Built once when the class loads and shared by all instances; any URI not registered below
     * matches as NO_MATCH (-1), which every routed method turns into an exception.
     */
    private static final UriMatcher sUriMatcher = buildUriMatcher();
    private DatabaseHelper mOpenHelper;

    static UriMatcher buildUriMatcher() {

        UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

        final String authority = GalraNexContract.CONTENT_AUTHORITY;

        matcher.addURI(authority, GalraNexContract.PreferenceTable.TABLE_NAME + "/" + "getPValue", PREF_GET_VALUE);
        matcher.addURI(authority, GalraNexContract.PreferenceTable.TABLE_NAME + "/" + "setPValue", PREF_SET_VALUE);

        return matcher;
    }

    @Override
    public boolean onCreate() {
        mOpenHelper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        // Given a URI, determine what kind of request it is, and query the database accordingly.
        final int code = sUriMatcher.match(uri);

        Cursor retCursor;
        if (code == PREF_GET_VALUE) {
            SQLiteDatabase db = mOpenHelper.getReadableDatabase();
            // A null projection returns every column, and the caller's selection and selectionArgs
            // filter rows, so a null selection returns all stored preferences.
            retCursor = db.query(GalraNexContract.PreferenceTable.TABLE_NAME, null, selection, selectionArgs, null, null, null);
            // watch the uri so the cursor is notified when the data changes
            retCursor.setNotificationUri(getContext().getContentResolver(), uri);
            return retCursor;
        } else {
            throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
    }

    @Override
    public String getType(@NonNull Uri uri) {

        final int match = sUriMatcher.match(uri);
        if (match == PREF_GET_VALUE) {
            return GalraNexContract.PreferenceTable.CONTENT_TYPE;
        } else {
            throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        // Delete and update never consult the matcher: any URI is accepted, no row changes and
        // zero is returned.
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {

        final SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        Uri returnUri;

        final int match = sUriMatcher.match(uri);
        if (match == PREF_SET_VALUE) {
            // With CONFLICT_REPLACE, a row that breaks a unique or primary-key constraint is
            // replaced instead of failing the insert.
            db.insertWithOnConflict(GalraNexContract.PreferenceTable.TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            Objects.requireNonNull(getContext()).getContentResolver().notifyChange(uri, null);
            // Returns the request URI itself, not a row URI, so the new row id is not reported.
            returnUri = uri;
        } else {
            throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
        return returnUri;
    }
}
