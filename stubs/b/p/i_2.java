// Stand-in for Room's database base class (minified b.p.i_2): holds the open helper, executors and invalidation tracker; runs transactions and queries off the main thread.
package b.p;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.os.Looper;

import b.r.a.f.f_2;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class i_2 {
    public enum b_2 { AUTOMATIC, TRUNCATE, WRITE_AHEAD_LOGGING }

    /** Migrations between schema versions; this app registers none. */
    public static class c_2 {
    }

    public b.r.a.c_2 d; // open helper
    public List<?> h; // open callbacks
    public Executor b_4; // query executor
    public Executor c; // transaction executor
    public final g_2 e;
    public boolean f; // queries allowed on the main thread
    public boolean g; // write-ahead logging

    protected i_2() {
        e = createInvalidationTracker();
    }

    /** The tracker over this database's tables; the concrete database names them. */
    protected abstract g_2 createInvalidationTracker();

    /** Fails on the main thread, where a query could freeze the UI. */
    public void b() {
        if (!f && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access the database on the main thread: it may block the UI for a long time.");
        }
    }

    private SQLiteDatabase db() {
        return d.a().b;
    }

    public void c() {
        b();
        SQLiteDatabase db = db();
        if (!db.inTransaction()) {
            e.installTriggers(db);
        }
        db.beginTransaction();
    }

    /** Ends the transaction; when the outermost one ends, observers of the tables it changed are told. */
    public void d() {
        SQLiteDatabase db = db();
        db.endTransaction();
        if (!db.inTransaction()) {
            e.refresh(db);
        }
    }

    public void g() {
        db().setTransactionSuccessful();
    }

    public Cursor a(k query, CancellationSignal signal) {
        b();
        return db().rawQuery(query.b, query.c, signal);
    }

    /** Compiles an SQL statement for binding and running. */
    public f_2 a(String sql) {
        b();
        return new f_2(db().compileStatement(sql));
    }
}
