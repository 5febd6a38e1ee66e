// Stand-in for Kotlin's Function1 under its minified name f.f.a.l: a(p) is the function's body.
package f.f.a;

import kotlin.jvm.functions.Function1;

public interface l<P, R> extends Function1<P, R> {
    R a(P p);

    @Override
    default R invoke(P p) {
        return a(p);
    }
}
