// Stand-in for androidx's arch Function.
package androidx.arch.core.util;

public interface Function<I, O> {
    O apply(I input);
}
