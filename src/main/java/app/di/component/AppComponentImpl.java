/*
 * Builds the application-wide object graph from one AppModule and hands out its parts through the
 * AppComponent methods. The constructor fills the three provider fields, and the provide methods
 * read from them, so the constructor must finish before any provide call. Scheduler providers and
 * composite disposables are not cached: they are made fresh on every call.
 */
package app.di.component;

import app.network.api.ApiService;
import app.di.ApiServiceProvider;
import app.di.AppModule;
import app.di.ApplicationProvider;
import app.di.ContextProvider;
import app.di.DatabaseProvider;
import app.di.StorageProvider;
import app.di.PreferencesProvider;
import app.data.error.AppContextHolder;
import app.domain.scheduler.IoSchedulerProvider;
import app.domain.scheduler.SchedulerProvider;

import dagger.internal.DoubleCheck;

import io.obsafen.coco.CocoApplication;
import io.obsafen.coco.data.local.db.DatabaseService;

import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Implementation of {@link AppComponent} that wires the application-wide
 * dependencies provided by {@link AppModule}.
 */

public final class AppComponentImpl implements AppComponent {
    public final AppModule appModule;
    public Provider<AppContextHolder> networkHelperProvider;
    public Provider<ApiService> networkServiceProvider;
    public Provider<DatabaseService> databaseServiceProvider;

  /**
   * Every provider built from appModule passes through DoubleCheck.provider in this order, and the
   * three kept in fields back the provide methods.
   */
  public AppComponentImpl(AppModule appModule) {
    this.appModule = appModule;
    DoubleCheck.provider(new ApplicationProvider(appModule));
    DoubleCheck.provider(new ContextProvider(appModule));
    // DoubleCheck.provider caches the first value its wrapped provider returns, so every later
    // get() on this field yields that same AppContextHolder for this component.
    this.networkHelperProvider = DoubleCheck.provider(new StorageProvider(appModule));
    DoubleCheck.provider(new PreferencesProvider(appModule));
    this.networkServiceProvider = DoubleCheck.provider(new ApiServiceProvider(appModule));
    // As with the helper field, the first ApiService and DatabaseService built are reused for all
    // later calls on this component.
    this.databaseServiceProvider = DoubleCheck.provider(new DatabaseProvider(appModule));
  }

    /**
     * Returns the scheduler provider for the entire application.
     *
     */
    @Override
    public SchedulerProvider provideSchedulerProvider() {
        // A new IoSchedulerProvider is built on each call, so two callers never share one
        // instance.
        IoSchedulerProvider schedulerProvider = new IoSchedulerProvider();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable @Provides method");
        return schedulerProvider;
    }

    /**
     * Returns a new composite disposable.
     *
     */
    @Override
    public CompositeDisposable provideCompositeDisposable() {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        Preconditions.checkNotNull(compositeDisposable, "Cannot return null from a non-@Nullable @Provides method");
        return compositeDisposable;
    }

    @Override
    public void inject(CocoApplication application) {
    }

    /**
     * Returns the database service.
     *
     */
    @Override
    public DatabaseService provideDatabaseService() {
        // The first call runs DatabaseProvider through the cached provider, and later calls return
        // that same object.
        return this.databaseServiceProvider.get();
    }

    /**
     * Returns the network helper.
     *
     */
    @Override
    public AppContextHolder provideNetworkHelper() {
        return this.networkHelperProvider.get();
    }

    @Override
    public ApiService provideNetworkService() {
        return this.networkServiceProvider.get();
    }

}
