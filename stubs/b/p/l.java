// Stand-in for Room's observing LiveData (minified b.p.l): runs its query on a background executor when it becomes active and after each write transaction on its tables; posts the result to the main thread.
package b.p;

import androidx.lifecycle.LiveData;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class l<T> extends LiveData<T> implements g_2.Observer {
    private final g_2 tracker;
    private final Callable<T> query;
    private final String[] tables;
    private final Executor executor;
    private final AtomicBoolean queued = new AtomicBoolean();

    public l(i_2 database, f_2 container, boolean inTransaction, Callable<T> query, String[] tables) {
        this.tracker = database.e;
        this.query = query;
        this.tables = tables;
        this.executor = inTransaction ? database.c : database.b_4;
    }

    @Override
    protected void e() {
        tracker.addObserver(this, tables);
        schedule();
    }

    @Override
    protected void f() {
        tracker.removeObserver(this);
    }

    @Override
    public void onInvalidated(Set<String> changed) {
        schedule();
    }

    private void schedule() {
        if (queued.compareAndSet(false, true)) {
            executor.execute(this::run);
        }
    }

    private void run() {
        queued.set(false); // a change from now on queues another run
        try {
            a(query.call());
        } catch (Exception e) {
            throw new RuntimeException("Exception while computing database live data.", e);
        }
    }
}
