// Stand-in for Kotlin's Lambda base (minified f.f.b.f_2): records how many arguments the function takes.
package f.f.b;

public abstract class f_2 {
    public final int arity;

    public f_2(int arity) {
        this.arity = arity;
    }
}
