// Stand-in for javax.inject's Provider (minified e.a.a_2).
package e.a;

public interface a_2<T> {
    T get();
}
