/*
 * Start and finish callbacks that DownloadFileFromURL calls around its download.
 */
package com.galranex.galranex.net;

public interface TaskListener {
    void onTaskStarted();
    void onTaskFinished();
}
