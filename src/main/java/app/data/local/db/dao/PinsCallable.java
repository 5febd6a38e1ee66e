/*
 * Runs a prepared query and turns every row of the resulting cursor into a PinEntity, looking
 * columns up by name so the column order in the query does not matter.
 */
package app.data.local.db.dao;

import app.data.local.db.entity.PinEntity;

import android.database.Cursor;

import b.b.k.r;
import b.p.k;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class PinsCallable implements Callable<List<PinEntity>> {
    public final PinDaoImpl dao;
    public final k statement;

    public PinsCallable(PinDaoImpl dao, k statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        this.statement.g();
    }

    @Override
    public List<PinEntity> call() throws Exception {
        // Each call opens a new cursor, and the finally block closes it even if reading a row
        // throws.
        Cursor _cursor = this.dao.database.a(this.statement, null);
        try {
            int _cursorIndexOfId = r.a(_cursor, "id");
            int _cursorIndexOfName = r.a(_cursor, "name");
            int _cursorIndexOfValue = r.a(_cursor, "value");
            int _cursorIndexOfIsEnabled = r.a(_cursor, "isEnabled");
            // The list is sized to the row count up front; a query with no rows yields an empty
            // list, never null.
            List<PinEntity> _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new PinEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfValue), _cursor.getInt(_cursorIndexOfIsEnabled) != 0));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
