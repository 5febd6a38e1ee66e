// Stand-in for Dagger's Factory (minified d.a.b_2): a provider that builds anew on each get().
package d.a;

public interface b_2<T> extends e.a.a_2<T> {
}
