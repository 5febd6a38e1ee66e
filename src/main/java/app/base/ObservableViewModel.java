/*
 * Base view model that adds a typed state holder and a foreground view slot on top of
 * BaseViewModel. It passes its scheduler, disposable container and network helper straight to the
 * parent.
 */
package app.base;

import android.view.View;

import b.m.n;

import io.reactivex.disposables.CompositeDisposable;

import app.data.error.AppContextHolder;
import app.domain.scheduler.SchedulerProvider;

public abstract class ObservableViewModel<T> extends BaseViewModel {
    public final n<T> state;

    public View viewForeground;

    public ObservableViewModel(final SchedulerProvider schedulerProvider, final CompositeDisposable compositeDisposable, final AppContextHolder networkHelper) {
        super(schedulerProvider, compositeDisposable, networkHelper);
        this.state = new n<>();
    }

    public final View getViewForeground() {
        return viewForeground;
    }
}
