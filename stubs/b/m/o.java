// Stand-in for androidx's Observer (minified b.m.o).
package b.m;

public interface o<T> {
    void a(T t);
}
