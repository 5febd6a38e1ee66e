// Stand-in for Room's transaction executor (minified b.p.o): runs its tasks one at a time, in order, on the executor it wraps.
package b.p;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class o implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable running;

    public o(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(final Runnable task) {
        tasks.add(() -> {
            try {
                task.run();
            } finally {
                next();
            }
        });
        if (running == null) {
            next();
        }
    }

    private synchronized void next() {
        running = tasks.poll();
        if (running != null) {
            executor.execute(running);
        }
    }
}
