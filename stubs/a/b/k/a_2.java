// Stand-in for RxJava's CompositeDisposable under its minified name (a.b.k.a_2).
package a.b.k;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class a_2 {
    public final CompositeDisposable a = new CompositeDisposable();

    /** add; once disposed, an added one is disposed at once. */
    public boolean c(Disposable d) {
        return a.add(d);
    }

    /** dispose all held subscriptions. */
    public void b() {
        a.dispose();
    }
}
