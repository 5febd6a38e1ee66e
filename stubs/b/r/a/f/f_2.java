// Stand-in for the compiled-statement wrapper (minified b.r.a.f.f_2): b binds the arguments, c runs the statement.
package b.r.a.f;

import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

public final class f_2 {
    public final SQLiteProgram b;
    public final SQLiteStatement c;

    public f_2(SQLiteStatement statement) {
        b = statement;
        c = statement;
    }

    /** Runs an UPDATE or DELETE; returns the number of rows changed. */
    public int b() {
        return c.executeUpdateDelete();
    }
}
