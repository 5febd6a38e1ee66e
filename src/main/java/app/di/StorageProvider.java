/*
 * Builds a new AppContextHolder around AppModule's application on every get(), so each call yields
 * a distinct holder; Preconditions rejects a null result.
 */
package app.di;

import app.data.error.AppContextHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageProvider implements Factory {
    public final AppModule module;

    @Override
    public Object get() {
        AppContextHolder holder = new AppContextHolder(this.module.application);
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }

    public StorageProvider(AppModule module) {
        this.module = module;
    }
}
