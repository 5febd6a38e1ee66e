// Stand-in for minified static helpers (b.b.k.r): a view-model provider, mapped LiveData, cursor columns.
package b.b.k;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import b.m.x;

public final class r {

    /** A provider over the activity's view-model store. */
    public static x a(b.k.d.e_2 activity, x.b_2 factory) {
        return new x(activity.e(), factory);
    }

    /** A LiveData that follows the source through the mapper while it is observed. */
    public static <X, Y> LiveData<Y> a(LiveData<X> source, androidx.arch.core.util.Function<X, Y> mapper) {
        return new LiveData<Y>() {
            private final b.m.o<X> follower = value -> b(mapper.apply(value));

            @Override
            protected void e() {
                source.c(follower);
            }

            @Override
            protected void f() {
                source.d(follower);
            }
        };
    }

    /** The index of the column, failing when the cursor has none of that name. */
    public static int a(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
