/*
 * Hands out the RxJava Scheduler that work should run on.
 */
package app.domain.scheduler;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    public Scheduler getScheduler();

}
