package app.core;

import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;

public final class DatabaseLoadTask extends AsyncTask {

    private AdSession callback;
    private StoreRequestCallback listener;
    private StoreDataSource dataSource;
    private LoadError.Status loadStatus;
    private String loadInBackground() {
        try {
            String result = this.dataSource.load();
            // The data source's status is read right after load; a null status later counts as
            // success.
            this.loadStatus = this.dataSource.status;
            return result;
        } catch (SQLiteException e) {
            // A database error becomes the UNKNOWN status, so the listener gets onFailure rather
            // than a null result.
            this.loadStatus = LoadError.Status.UNKNOWN;
            return null;
        }
    }
    @Override
    protected final void onPostExecute(Object result) {
        // loadStatus is written in doInBackground and read here; AsyncTask calls onPostExecute
        // only after the background step has returned.
        if (this.loadStatus == null) {
            this.listener.onSuccess((String) result);
        } else {
            this.listener.onFailure(this.loadStatus.code, this.loadStatus.message);
        }
    }
    public DatabaseLoadTask(AdSession adSession, StoreDataSource storeDataSource, StoreRequestCallback storeRequestCallback) {
        this.callback = adSession;
        this.dataSource = storeDataSource;
        this.listener = storeRequestCallback;
    }
    @Override
    protected final Object doInBackground(Object[] objArr) {
        return loadInBackground();
    }

}
