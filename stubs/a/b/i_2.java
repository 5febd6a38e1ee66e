// Stand-in for RxJava's Single under its minified name (a.b.i_2): wraps an io.reactivex.Single.
package a.b;

import a.b.m.b_2;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

public final class i_2<T> {
    public final Single<T> a;

    public i_2(Single<T> single) {
        this.a = single;
    }

    /** subscribeOn: the work runs on the given scheduler when subscribed. */
    public i_2<T> a(Scheduler scheduler) {
        return new i_2<>(a.subscribeOn(scheduler));
    }

    /** subscribe with a success and an error consumer. */
    public Disposable a(b_2<? super T> onSuccess, b_2<? super Throwable> onError) {
        return a.subscribe(onSuccess, onError);
    }
}
