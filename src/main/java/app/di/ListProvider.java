/*
 * Zero-argument function that constructs a new BundleViewModel on each invoke(). It uses only the
 * captured scheduler provider, disposable container and context holder, with no repository, so all
 * the view models it creates share those three objects.
 */
package app.di;

import app.data.error.AppContextHolder;
import app.domain.scheduler.SchedulerProvider;
import app.ui.viewmodel.BundleViewModel;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListProvider extends Lambda<BundleViewModel> implements Function0<BundleViewModel> {
    public final SchedulerProvider settings;
    public final CompositeDisposable dispatcher;
    public final AppContextHolder storage;

    @Override
    public BundleViewModel invoke() {
        return new BundleViewModel(this.settings, this.dispatcher, this.storage);
    }

    public ListProvider(SchedulerProvider settings, CompositeDisposable dispatcher, AppContextHolder storage) {
        // Arity 0 matches the no-argument Function0 contract.
        super(0);
        this.settings = settings;
        this.dispatcher = dispatcher;
        this.storage = storage;
    }
}
