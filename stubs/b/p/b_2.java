// Stand-in for Room's deletion/update adapter (minified b.p.b_2): a shared DELETE or UPDATE statement and how an entity binds to it.
package b.p;

import b.r.a.f.f_2;

public abstract class b_2<T> extends n {
    public b_2(i_2 database) {
        super(database);
    }

    public abstract void a(f_2 statement, T entity);
}
