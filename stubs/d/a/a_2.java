// Stand-in for Dagger's DoubleCheck (minified d.a.a_2): a provider that builds once and then returns that.
package d.a;

public final class a_2<T> implements e.a.a_2<T> {
    private final e.a.a_2<T> delegate;
    private static final Object UNSET = new Object();
    private volatile Object instance = UNSET;

    private a_2(e.a.a_2<T> delegate) {
        this.delegate = delegate;
    }

    public static <T> e.a.a_2<T> a(e.a.a_2<T> delegate) {
        return delegate instanceof a_2 ? delegate : new a_2<>(delegate);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        if (instance == UNSET) {
            synchronized (this) {
                if (instance == UNSET) {
                    instance = delegate.get();
                }
            }
        }
        return (T) instance;
    }
}
