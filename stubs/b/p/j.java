// Stand-in for Room's open-helper callback (minified b.p.j): creates the schema on first open; on every open checks its identity hash and the tables.
package b.p;

import android.database.Cursor;

public class j extends b.r.a.c_2.a_2 {
    /** Creates (a) and checks (b) the schema of one version. */
    public abstract static class a_2 {
        public final int a; // schema version

        public a_2(int version) {
            a = version;
        }

        public abstract void a(b.r.a.b_2 db);

        public abstract b_2 b(b.r.a.b_2 db);
    }

    /** Whether the schema matched; if not, a message saying how. */
    public static class b_2 {
        public final boolean a;
        public final String b;

        public b_2(boolean valid, String message) {
            a = valid;
            b = message;
        }
    }

    private final b.p.a_2 configuration;
    private final a_2 schema;
    private final String identityHash;
    private final String legacyHash;

    public j(b.p.a_2 configuration, a_2 schema, String identityHash, String legacyHash) {
        super(schema.a);
        this.configuration = configuration;
        this.schema = schema;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void a(b.r.a.b_2 db) {
        schema.a(db);
    }

    @Override
    public void b(b.r.a.b_2 db) {
        boolean hasMaster;
        try (Cursor cursor = db.b("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'")) {
            hasMaster = cursor.moveToFirst();
        }
        if (hasMaster) {
            String found = null;
            try (Cursor cursor = db.b("SELECT identity_hash FROM room_master_table WHERE id = 42")) {
                if (cursor.moveToFirst()) {
                    found = cursor.getString(0);
                }
            }
            if (!identityHash.equals(found) && !legacyHash.equals(found)) {
                throw new IllegalStateException("The schema of " + configuration.c + " (identity " + found
                        + ") is not the one this app expects (" + identityHash + "); was it changed without a new version?");
            }
        }
        b_2 result = schema.b(db);
        if (!result.a) {
            throw new IllegalStateException("The database schema does not match: " + result.b);
        }
    }

    /** No migrations exist, so any other stored version cannot be opened. */
    @Override
    public void a(b.r.a.b_2 db, int fromVersion, int toVersion) {
        throw new IllegalStateException("A migration of " + configuration.c + " from version " + fromVersion + " to "
                + toVersion + " is needed, but none is registered.");
    }
}
