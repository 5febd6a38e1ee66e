/*
 * Zero-argument function that builds a new PinRepositoryViewModel on every invoke() from the four
 * dependencies captured in its constructor. Each view model it produces is distinct, while the
 * scheduler provider, disposable container, context holder and repository are shared across them.
 */
package app.di;

import app.data.error.AppContextHolder;
import app.data.repository.DigitalRepository;
import app.domain.scheduler.SchedulerProvider;
import app.pin.list.PinRepositoryViewModel;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileProvider extends Lambda<PinRepositoryViewModel> implements Function0<PinRepositoryViewModel> {
    public final SchedulerProvider settings;
    public final CompositeDisposable dispatcher;
    public final AppContextHolder storage;
    public final DigitalRepository network;

    @Override
    public PinRepositoryViewModel invoke() {
        return new PinRepositoryViewModel(this.settings, this.dispatcher, this.storage, this.network);
    }

    public ProfileProvider(SchedulerProvider settings, CompositeDisposable dispatcher, AppContextHolder storage, DigitalRepository network) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.settings = settings;
        this.dispatcher = dispatcher;
        this.storage = storage;
        this.network = network;
    }
}
