/*
 * Sends a request to one of the loader's executors. After loader.prepare(), the request runs on
 * the disk executor if the cache file store holds an existing file for its key, and on the network
 * executor otherwise.
 */
package app.core;

import java.io.File;

final class FileCheckTask implements Runnable {
    FileCheckTask(Loader loader, ProgressMonitor request) {
        this.loader = loader;
        this.request = request;
    }

    private Loader loader;
    private ProgressMonitor request;

    @Override
    public final void run() {
        boolean isFileExists;
        // A null result here counts as a missing file, so the request goes to the network
        // executor.
        File file = loader.cache.fileStore.getFile(request.key);

        // Get the file existence
        if (file == null || !file.exists()) {
            isFileExists = false;
        } else {
            isFileExists = true;
        }

        // Prepare the loader
        loader.prepare();

        // Put the request in the appropriate thread pool
        if (isFileExists) {
            loader.diskExecutor.execute(request);
        } else {
            loader.networkExecutor.execute(request);
        }
    }
}
