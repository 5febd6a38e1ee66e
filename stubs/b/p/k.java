// Stand-in for Room's pooled query (minified b.p.k): its SQL (b) and argument slots (c); g() hands it back for reuse.
package b.p;

import java.util.ArrayDeque;
import java.util.Arrays;

public final class k {
    private static final ArrayDeque<k> POOL = new ArrayDeque<>();

    public String b;
    public String[] c;

    private k() {
    }

    public static k a(String sql, int argCount) {
        k query;
        synchronized (POOL) {
            query = POOL.poll();
        }
        if (query == null) {
            query = new k();
        }
        query.b = sql;
        if (query.c == null || query.c.length != argCount) {
            query.c = new String[argCount];
        }
        return query;
    }

    /** Forgets the SQL and arguments and keeps the query for a later a(...). */
    public void g() {
        b = null;
        Arrays.fill(c, null);
        synchronized (POOL) {
            if (POOL.size() < 15) {
                POOL.push(this);
            }
        }
    }
}
