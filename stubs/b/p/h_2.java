// Stand-in for Room's multi-instance invalidation client (minified b.p.h_2): tells the other open instances of the same database in this process which tables a write changed.
package b.p;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class h_2 implements g_2.Observer {
    private static final Map<String, List<h_2>> OPEN = new HashMap<>();
    private static final ThreadLocal<Boolean> RELAYING = new ThreadLocal<>();

    private final String name;
    private final g_2 tracker;
    private final Executor executor;

    /** The context is unused: instances are matched by name within this one process. */
    public h_2(Context context, String name, g_2 tracker, Executor executor) {
        this.name = name;
        this.tracker = tracker;
        this.executor = executor;
        synchronized (OPEN) {
            List<h_2> peers = OPEN.get(name);
            if (peers == null) {
                OPEN.put(name, peers = new ArrayList<>());
            }
            peers.add(this);
        }
        tracker.addObserver(this, tracker.a.keySet().toArray(new String[0]));
    }

    @Override
    public void onInvalidated(final Set<String> tables) {
        if (RELAYING.get() != null) {
            return; // a change relayed from a peer is not relayed back
        }
        List<h_2> peers;
        synchronized (OPEN) {
            peers = new ArrayList<>(OPEN.get(name));
        }
        for (final h_2 peer : peers) {
            if (peer != this) {
                peer.executor.execute(() -> {
                    RELAYING.set(Boolean.TRUE);
                    try {
                        peer.tracker.notifyObservers(tables);
                    } finally {
                        RELAYING.remove();
                    }
                });
            }
        }
    }
}
