// Stand-in for Kotlin's Function0 under its minified name f.f.a.a_2: a() is the function's body.
package f.f.a;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    Object a();

    @SuppressWarnings("unchecked")
    @Override
    default R invoke() {
        return (R) a();
    }
}
