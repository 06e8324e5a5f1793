/*
 * Declares three RxJava schedulers, for UI, computation and I/O work, that implementations supply.
 */
package com.dalvatia.utils.rx;

import io.reactivex.Scheduler;

public interface SchedulerProvider {
    Scheduler ui();

    Scheduler computation();

    Scheduler io();
}
