// Stand-in for Room's copying open helper (minified b.p.m): the helper for a prepackaged database, given its configuration (f); this app ships none.
package b.p;

public class m extends b.r.a.c_2 {
    public b.p.a_2 f; // the configuration (a_2 alone would name the inherited callback type)

    public m(b.r.a.c_2.b_2 configuration) {
        super(configuration);
    }
}
