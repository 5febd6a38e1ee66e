// Stand-in for RxJava's Consumer under its minified name (a.b.m.b_2).
package a.b.m;

import io.reactivex.functions.Consumer;

public interface b_2<T> extends Consumer<T> {
    void a(T t);

    @Override
    default void accept(T t) {
        a(t);
    }
}
