/*
 * Dagger factory whose get() returns the application held by AppModule without creating anything;
 * Preconditions.checkNotNull rejects a null value with the non-@Nullable message.
 */
package app.di;

import dagger.internal.Factory;

import io.obsafen.coco.CocoApplication;

import dagger.internal.Preconditions;

public final class ApplicationProvider implements Factory {
    public final AppModule module;

    @Override
    public Object get() {
        CocoApplication application = this.module.application;
        Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }

    public ApplicationProvider(AppModule module) {
        this.module = module;
    }
}
