// Stand-in for Room's insertion adapter (minified b.p.c_2): a shared INSERT statement and how an entity binds to it.
package b.p;

import b.r.a.f.f_2;

public abstract class c_2<T> extends n {
    public c_2(i_2 database) {
        super(database);
    }

    public abstract void a(f_2 statement, T entity);
}
