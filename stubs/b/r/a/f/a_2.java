// Stand-in for the SQLite database wrapper (minified b.r.a.f.a_2): Android's SQLiteDatabase, field b.
package b.r.a.f;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import b.r.a.b_2;

public final class a_2 implements b_2 {
    public final SQLiteDatabase b;

    public a_2(SQLiteDatabase database) {
        b = database;
    }

    @Override
    public Cursor b(String sql) {
        return b.rawQuery(sql, null);
    }
}
