/*
 * Hands out AppModule's application as a context-typed value, the same object ApplicationProvider
 * returns; get() creates nothing and fails on null through Preconditions.
 */
package app.di;

import dagger.internal.Factory;

import io.obsafen.coco.CocoApplication;

import dagger.internal.Preconditions;

public final class ContextProvider implements Factory {
    public final AppModule module;

    @Override
    public Object get() {
        CocoApplication context = this.module.application;
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    public ContextProvider(AppModule module) {
        this.module = module;
    }
}
