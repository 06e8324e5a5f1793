/*
 * Runs app background work on one thread pool that is built when the class loads and shared
 * through getInstance. doWork submits a Runnable and returns its Future; SessionManager sends all
 * of its preference writes this way. Pool threads drop to background priority before running work.
 * CustomRunnable runs onBackground on a pool thread and then posts onUi to the main looper.
 */
package com.galranex.galranex.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadManager {

    // Sets the amount of time an idle thread waits before terminating
    private static final int KEEP_ALIVE_SECONDS = 5;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    // Initial threadpool size: between 2 and 4
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    // Maximum threadpool size
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
    /**
     * Declared after the size constants so they are set when the constructor runs; above them,
     * both sizes would read 0 and building the executor would fail inside the catch.
     */
    private static final ThreadManager sInstance = new ThreadManager();
    private static Handler uiHandler;
    public final BlockingQueue<Runnable> mWorkQueue = new LinkedBlockingDeque<Runnable>();
    public ThreadPoolExecutor threadPoolExecutor;

    private ThreadManager() {

        try {
            uiHandler = new Handler(Looper.getMainLooper());
            threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, mWorkQueue, new CustomThreadFactory(), new ThreadPoolExecutor.DiscardPolicy());
        } catch (Throwable ignored) {
        }
    }

    public static ThreadManager getInstance() {

        return sInstance;
    }

    public Future<?> doWork(Runnable runnable) {

        return sInstance.threadPoolExecutor.submit(runnable);
    }

    abstract public static class CustomRunnable implements Runnable {

        @Override
        public final void run() {

            try {
                // onUi is posted only when onBackground returns normally; if it throws, the catch
                // drops the error and onUi never runs.
                onBackground();
                if (uiHandler != null)
                    uiHandler.post(this::onUi);
            } catch (Throwable ignored) {
            }
        }

        public abstract void onBackground();

        public void onUi() {
        }
    }

    /**
     * A ThreadFactory that runs its threads at background priority.
     */
    private static class CustomThreadFactory implements ThreadFactory {
        private static final AtomicInteger poolNumber = new AtomicInteger(1);

        private final ThreadGroup group;
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String namePrefix;

        CustomThreadFactory() {
            SecurityManager s = System.getSecurityManager();
            group = (s != null) ? s.getThreadGroup() :
                    Thread.currentThread().getThreadGroup();
            // poolNumber is shared by all factories, so thread names stay distinct, e.g.
            // "GalraNexPool-1-thread-1".
            namePrefix = "GalraNexPool-" + poolNumber.getAndIncrement() + "-thread-";
        }

        @Override
        public Thread newThread(Runnable r) {
            Runnable runWrapper = () -> {
                try {
                    // The one-argument setThreadPriority applies to the calling thread, so it must
                    // run inside the new thread rather than in newThread.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    if (r != null)
                        r.run();
                } catch (Throwable ignored) {
                }
            };
            return new Thread(group, runWrapper, namePrefix + threadNumber.getAndIncrement(), 0);
        }
    }
}
