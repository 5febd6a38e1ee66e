// Stand-in for Room's invalidation tracker (minified b.p.g_2): SQLite triggers mark the tables a write touches; after each write transaction the observers of those tables are told.
package b.p;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class g_2 {
    /** Told which of its watched tables a committed write changed. */
    public interface Observer {
        void onInvalidated(Set<String> tables);
    }

    private static final String LOG = "table_change_log";

    public final Map<String, Integer> a = new HashMap<>(); // table name (lower case) -> id
    public final i_2 d;
    public final f_2 i;
    private final String[] names;
    private final Map<Observer, Set<String>> observers = new ConcurrentHashMap<>();

    public g_2(i_2 database, String... tables) {
        d = database;
        i = new f_2(database);
        names = new String[tables.length];
        for (int id = 0; id < tables.length; id++) {
            names[id] = tables[id].toLowerCase(Locale.US);
            a.put(names[id], id);
        }
    }

    /** The tables behind the names (this app has no views, so the names themselves), lower case, no repeats. */
    public String[] b(String[] tables) {
        Set<String> resolved = new LinkedHashSet<>();
        for (String table : tables) {
            resolved.add(table.toLowerCase(Locale.US));
        }
        return resolved.toArray(new String[0]);
    }

    public void addObserver(Observer observer, String... tables) {
        Set<String> watched = new HashSet<>();
        for (String table : tables) {
            String name = table.toLowerCase(Locale.US);
            if (!a.containsKey(name)) {
                throw new IllegalArgumentException("There is no table with name " + table);
            }
            watched.add(name);
        }
        observers.put(observer, watched);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    /**
     * Makes sure the change log and, per table, triggers that flag it on insert, update and delete
     * exist. They are TEMP objects of the connection that writes, so this runs before each outermost
     * write transaction, outside it (a rollback cannot undo them); IF NOT EXISTS makes reruns free.
     */
    void installTriggers(SQLiteDatabase db) {
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS " + LOG + " (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        for (int id = 0; id < names.length; id++) {
            db.execSQL("INSERT OR IGNORE INTO " + LOG + " VALUES(" + id + ", 0)");
            for (String operation : new String[] {"INSERT", "UPDATE", "DELETE"}) {
                db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `" + LOG + "_" + names[id] + "_" + operation + "` AFTER " + operation
                        + " ON `" + names[id] + "` BEGIN UPDATE " + LOG + " SET invalidated = 1 WHERE table_id = " + id + "; END");
            }
        }
    }

    /** Reads and clears the flags of committed writes, then tells the observers of the flagged tables. */
    void refresh(SQLiteDatabase db) {
        Set<String> changed = new HashSet<>();
        db.beginTransaction(); // keeps the reads on the connection that holds the TEMP log
        try {
            try (Cursor cursor = db.rawQuery("SELECT table_id FROM " + LOG + " WHERE invalidated = 1", null)) {
                while (cursor.moveToNext()) {
                    changed.add(names[cursor.getInt(0)]);
                }
            }
            if (!changed.isEmpty()) {
                db.execSQL("UPDATE " + LOG + " SET invalidated = 0 WHERE invalidated = 1");
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (!changed.isEmpty()) {
            notifyObservers(changed);
        }
    }

    /** Tells each observer watching any of the tables which of them changed. */
    public void notifyObservers(Set<String> changed) {
        for (Map.Entry<Observer, Set<String>> entry : observers.entrySet()) {
            Set<String> hit = new HashSet<>(entry.getValue());
            hit.retainAll(changed);
            if (!hit.isEmpty()) {
                entry.getKey().onInvalidated(hit);
            }
        }
    }
}
