/*
 * Builds a DigitalRepository from the network and database services of the enclosing AppComponent,
 * checking that neither is null. Each get() call returns a new repository, and with
 * AppComponentImpl behind it those repositories share the same cached service objects.
 */
package app.di.component;

import app.network.api.ApiService;
import app.data.repository.DigitalRepository;
import app.di.ActivityHolder;

import dagger.internal.Preconditions;

import io.obsafen.coco.data.local.db.DatabaseService;

public final class RepositoryProvider implements ActivityComponent {
    public final ActivityHolder repositoryModule;
    public final AppComponent component;

    public final DigitalRepository get() {
        ApiService networkService = this.component.provideNetworkService();
        // Each component result goes through Preconditions.checkNotNull with a message about the
        // non-@Nullable contract before it is used.
        Preconditions.checkNotNull(networkService, "Cannot return null from a non-@Nullable component method");
        DatabaseService databaseService = this.component.provideDatabaseService();
        Preconditions.checkNotNull(databaseService, "Cannot return null from a non-@Nullable component method");
        // A null service would have thrown NullPointerException above, so the repository is never
        // built with a missing dependency.
        return new DigitalRepository(networkService, databaseService);
    }

    public RepositoryProvider(ActivityHolder repositoryModule, AppComponent component) {
        this.repositoryModule = repositoryModule;
        this.component = component;
    }


}
