// Stand-in for androidx's task-executor holder (minified b.c.a.a.a_2): d is the background executor database queries run on.
package b.c.a.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class a_2 {
    /** One daemon thread: queued work runs in order, so query results are posted in the order they were read. */
    public static final ExecutorService d = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "db-background");
        thread.setDaemon(true);
        return thread;
    });

    private a_2() {
    }
}
