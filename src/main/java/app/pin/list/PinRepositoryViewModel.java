/*
 * View model for the pin list screen. It keeps the digital repository and a result holder of
 * SingleEvent-wrapped Boolean values, and its loadData does no work.
 */
package app.pin.list;

import io.reactivex.disposables.CompositeDisposable;

import app.data.repository.DigitalRepository;
import app.base.BaseViewModel;
import app.data.error.AppContextHolder;
import app.data.resource.SingleEvent;
import app.domain.scheduler.SchedulerProvider;

import b.m.n;

public final class PinRepositoryViewModel extends BaseViewModel {

    public final DigitalRepository repository;
    public final n<SingleEvent<Boolean>> result;

    public PinRepositoryViewModel(final SchedulerProvider schedulerProvider, final CompositeDisposable compositeDisposable, final AppContextHolder networkHelper, final DigitalRepository repository) {
        super(schedulerProvider, compositeDisposable, networkHelper);
        this.repository = repository;
        System.currentTimeMillis();
        System.currentTimeMillis();
        this.result = new n<>();
    }

    @Override
    public void loadData() {
    }
}
