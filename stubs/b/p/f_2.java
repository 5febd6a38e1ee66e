// Stand-in for Room's live-data container (minified b.p.f_2): ties the database (field b) to the LiveData built over it.
package b.p;

public final class f_2 {
    public final i_2 b;

    public f_2(i_2 database) {
        b = database;
    }
}
