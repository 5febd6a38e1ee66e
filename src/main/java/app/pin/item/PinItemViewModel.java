/*
 * Per-row view model for a single pin. state holds the pin entity, and the name, value and enabled
 * streams are derived from it in the constructor by passing state and a mapper to r.a. saveResult
 * carries the outcome of a toggle send and is written by PinEnabledToggleHandler and by the two
 * save handlers.
 */
package app.pin.item;

import androidx.lifecycle.LiveData;

import io.reactivex.disposables.CompositeDisposable;

import app.data.local.db.entity.PinEntity;
import app.data.repository.DigitalRepository;
import app.base.ObservableViewModel;
import app.data.error.AppContextHolder;
import app.data.resource.Resource;
import app.logging.Logger;
import app.domain.scheduler.SchedulerProvider;

import b.b.k.r;
import b.m.n;

public final class PinItemViewModel extends ObservableViewModel<PinEntity> {
    public final LiveData<String> nameData;
    public final LiveData<String> valueData;
    public final LiveData<Boolean> enabledData;

    /**
     * Holds loading first, then either success with the response message or error with null data.
     */
    public final n<Resource<String>> saveResult;
    public final DigitalRepository repository;

    public PinItemViewModel(final SchedulerProvider schedulerProvider, final CompositeDisposable compositeDisposable, final AppContextHolder networkHelper, final DigitalRepository repository) {
        super(schedulerProvider, compositeDisposable, networkHelper);
        this.repository = repository;

        // These run after super, where state is created, so state is never null when passed here.
        nameData = r.a(state, PinFieldMapper.NAME_MAPPER);
        valueData = r.a(state, PinFieldMapper.VALUE_MAPPER);
        enabledData = r.a(state, PinEnabledMapper.INSTANCE);

        this.saveResult = new n<>();

        r.a(saveResult, ResultSuccessMapper.INSTANCE);
    }

    @Override
    public void loadData() {
        final Object[] args = new Object[0];
        Logger.tag("PinItemViewModel");
        final Object[] treeArgs = {args};
        // hand the message to every planted log tree
        for (final Logger.Tree tree : Logger.trees) {
            // Only logs: the pin reaches this view model through state, not through this method.
            tree.debug("onCreate called", treeArgs);
        }
    }
}
