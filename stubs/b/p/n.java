// Stand-in for Room's shared statement (minified b.p.n): one compiled statement (c) reused while free (a is its lock), a fresh one while it is taken.
package b.p;

import b.r.a.f.f_2;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class n {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public volatile f_2 c;
    private final i_2 database;

    public n(i_2 database) {
        this.database = database;
    }

    /** The statement's SQL. */
    public abstract String c();

    /** Takes the shared statement, or compiles a fresh one if it is taken. */
    public f_2 a() {
        database.b();
        if (!a.compareAndSet(false, true)) {
            return database.a(c());
        }
        if (c == null) {
            c = database.a(c());
        }
        return c;
    }

    /** Hands a statement back; the shared one becomes free again. */
    public void a(f_2 statement) {
        if (statement == c) {
            a.set(false);
        }
    }
}
