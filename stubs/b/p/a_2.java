// Stand-in for Room's database configuration (minified b.p.a_2): what the database and its open helper are built from.
package b.p;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class a_2 {
    public final b.r.a.f.d_2 a; // open-helper factory
    public final Context b;
    public final String c; // database name
    public final i_2.c_2 d; // migrations
    public final List<?> e; // open callbacks
    public final boolean f; // queries allowed on the main thread
    public final i_2.b_2 g; // journal mode
    public final Executor h; // query executor
    public final Executor i; // transaction executor
    public final boolean j; // other instances of this database are told of writes
    public final boolean k; // a version change needs a migration
    public final boolean l; // a downgrade may drop the data
    public final Set<Integer> m; // versions that need no migration
    public final String n; // asset to copy a prepackaged database from
    public final File o; // file to copy a prepackaged database from

    public a_2(Context context, String name, b.r.a.f.d_2 factory, i_2.c_2 migrations, List<?> callbacks,
            boolean allowMainThreadQueries, i_2.b_2 journalMode, Executor queryExecutor, Executor transactionExecutor,
            boolean multiInstance, boolean requireMigration, boolean dropOnDowngrade, Set<Integer> noMigrationFrom,
            String copyFromAsset, File copyFromFile) {
        a = factory;
        b = context;
        c = name;
        d = migrations;
        e = callbacks;
        f = allowMainThreadQueries;
        g = journalMode;
        h = queryExecutor;
        i = transactionExecutor;
        j = multiInstance;
        k = requireMigration;
        l = dropOnDowngrade;
        m = noMigrationFrom;
        n = copyFromAsset;
        o = copyFromFile;
    }
}
