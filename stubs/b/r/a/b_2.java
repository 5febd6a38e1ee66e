// Stand-in for the SQLite database interface (minified b.r.a.b_2): what the open helper's callbacks receive.
package b.r.a;

import android.database.Cursor;

public interface b_2 {
    /** Runs a query that takes no arguments. */
    Cursor b(String sql);
}
