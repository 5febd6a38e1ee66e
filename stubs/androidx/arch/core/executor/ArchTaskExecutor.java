// Stand-in for androidx's ArchTaskExecutor: the background executor database queries run on.
package androidx.arch.core.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ArchTaskExecutor {
    /** One daemon thread: queued work runs in order, so query results are posted in the order they were read. */
    private static final ExecutorService IO_THREAD_EXECUTOR = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "db-background");
        thread.setDaemon(true);
        return thread;
    });

    private ArchTaskExecutor() {
    }

    public static ExecutorService getIOThreadExecutor() {
        return IO_THREAD_EXECUTOR;
    }
}
