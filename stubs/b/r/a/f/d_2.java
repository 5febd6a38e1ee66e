// Stand-in for the open-helper factory (minified b.r.a.f.d_2): makes the helper over Android's SQLiteOpenHelper.
package b.r.a.f;

import b.r.a.c_2;

public final class d_2 {
    public c_2 a(c_2.b_2 configuration) {
        return new c_2(configuration);
    }
}
