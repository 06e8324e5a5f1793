package app.core;

import android.graphics.Bitmap;
import android.os.Handler;

final class DisplayBitmapTask implements Runnable {

    private final Bitmap bitmap;
    private final DisplayRequest imageHolder;
    private final LoaderEngine loadingInfo;
    private final Handler handler;

    public DisplayBitmapTask(LoaderEngine loadingInfo, Bitmap bitmap, DisplayRequest imageHolder, Handler handler) {
        this.loadingInfo = loadingInfo;
        this.bitmap = bitmap;
        this.imageHolder = imageHolder;
        this.handler = handler;
    }

    @Override
    public final void run() {
        Logger.debug("PostProcess image before displaying [%s]", this.imageHolder.cacheKey);
        Bitmap processed = this.imageHolder.options.postProcessor.process(this.bitmap);
        DisplayRunnable displayRunnable = new DisplayRunnable(processed, this.imageHolder, this.loadingInfo, LoadSource.MEMORY_CACHE);
        boolean syncLoading = this.imageHolder.options.syncLoading;
        Handler handler = this.handler;
        LoaderEngine engine = this.loadingInfo;
        // Synchronous loading wins: the display happens on the current thread even when a handler
        // was supplied.
        if (syncLoading) {
            displayRunnable.run();
        } else if (handler == null) {
            engine.taskExecutor.execute(displayRunnable);
        } else {
            handler.post(displayRunnable);
        }
    }
}
