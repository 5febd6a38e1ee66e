// Stand-in for the SQLite open helper (minified b.r.a.c_2): opens the named database through Android's SQLiteOpenHelper and hands create, open and upgrade to its callback.
package b.r.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class c_2 {
    /** Told when the database is created, opened, or found at another version. */
    public abstract static class a_2 {
        public final int a; // schema version

        protected a_2(int version) {
            a = version;
        }

        public abstract void a(b.r.a.b_2 db);

        public abstract void b(b.r.a.b_2 db);

        public abstract void a(b.r.a.b_2 db, int fromVersion, int toVersion);
    }

    /** Which database to open, and the callback to tell. */
    public static final class b_2 {
        public final Context a;
        public final String b;
        public final a_2 c;

        public b_2(Context context, String name, a_2 callback) {
            a = context;
            b = name;
            c = callback;
        }
    }

    private final SQLiteOpenHelper helper;

    public c_2(b_2 configuration) {
        final a_2 callback = configuration.c;
        helper = new SQLiteOpenHelper(configuration.a, configuration.b, null, callback.a) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.a(new b.r.a.f.a_2(db));
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.b(new b.r.a.f.a_2(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int fromVersion, int toVersion) {
                callback.a(new b.r.a.f.a_2(db), fromVersion, toVersion);
            }
        };
    }

    /** Turns write-ahead logging on or off; takes effect when the database opens. */
    public void a(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    /** The database, opened (and created or checked through the callback) on first use. */
    public b.r.a.f.a_2 a() {
        return new b.r.a.f.a_2(helper.getWritableDatabase());
    }
}
