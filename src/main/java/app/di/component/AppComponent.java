package app.di.component;

import app.network.api.ApiService;
import app.data.error.AppContextHolder;
import app.domain.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import io.obsafen.coco.CocoApplication;
import io.obsafen.coco.data.local.db.DatabaseService;

/**
 * This is the interface for the {@link AppComponent} implementation. It connects
 * the dependency management with its implementation; all runtime dependencies
 * of the app are provided through this component.
 */
public interface AppComponent {

  void inject(CocoApplication injector);

  /**
   * In AppComponentImpl, each call returns a new IoSchedulerProvider, so callers must not expect a
   * shared instance.
   */
  SchedulerProvider provideSchedulerProvider();

  /**
   * In AppComponentImpl, each call returns a new CompositeDisposable, so each caller holds its own.
   */
  CompositeDisposable provideCompositeDisposable();

  ApiService provideNetworkService();

  /** Returns the database service. */
  DatabaseService provideDatabaseService();

  /** Returns the network helper. */
  AppContextHolder provideNetworkHelper();
}
