/*
 * Zero-argument Kotlin function that builds a new DeviceStatusViewModel from four captured
 * dependencies each time invoke() runs. Every call gets a fresh view model, but all of them share
 * the same scheduler provider, disposable container, context holder and repository instances.
 */
package app.di;

import app.data.error.AppContextHolder;
import app.data.repository.DigitalRepository;
import app.domain.scheduler.SchedulerProvider;
import app.pin.viewmodel.DeviceStatusViewModel;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetailProvider extends Lambda<DeviceStatusViewModel> implements Function0<DeviceStatusViewModel> {
    public final SchedulerProvider settings;
    public final CompositeDisposable dispatcher;
    public final AppContextHolder storage;
    public final DigitalRepository network;

    @Override
    public DeviceStatusViewModel invoke() {
        return new DeviceStatusViewModel(this.settings, this.dispatcher, this.storage, this.network);
    }

    public DetailProvider(SchedulerProvider settings, CompositeDisposable dispatcher, AppContextHolder storage, DigitalRepository network) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.settings = settings;
        this.dispatcher = dispatcher;
        this.storage = storage;
        this.network = network;
    }
}
