// Stand-in for androidx's ActionBar (minified b.b.k.a_2).
package b.b.k;

public abstract class a_2 {

    /** Sets the title. */
    public abstract void a(CharSequence title);

    /** Rebuilds the bar's own options menu; false when the bar has none and the window's panel shows it. */
    public boolean e() {
        return false;
    }

    /** The bar is being dropped. */
    public void f() {
    }
}
