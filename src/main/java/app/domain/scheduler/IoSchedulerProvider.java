/*
 * Supplies RxJava's shared I/O scheduler through SchedulerProvider; the returned value is checked
 * to be non-null before it is handed back.
 */
package app.domain.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class IoSchedulerProvider implements SchedulerProvider {

    @Override
    public Scheduler getScheduler() {
        Scheduler io2 = Schedulers.io();
        Intrinsics.checkExpressionValueIsNotNull(io2, "Schedulers.io()");
        return io2;
    }
}
