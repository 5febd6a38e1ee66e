package app.di;

import app.data.error.AppContextHolder;
import app.domain.scheduler.SchedulerProvider;
import app.ui.viewmodel.BundleViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Factory for BundleViewModel; unlike the pin providers it takes no repository, and a() builds a
 * new instance per call.
 */
public final class ListProvider extends f.f.b.f_2 implements f.f.a.a_2<BundleViewModel> {
    public final SchedulerProvider settings;
    public final CompositeDisposable dispatcher;
    public final AppContextHolder storage;

    @Override
    public Object a() {
        return new BundleViewModel(this.settings, this.dispatcher, this.storage);
    }

    public ListProvider(SchedulerProvider settings, CompositeDisposable dispatcher, AppContextHolder storage) {
        super(0);
        this.settings = settings;
        this.dispatcher = dispatcher;
        this.storage = storage;
    }
}
