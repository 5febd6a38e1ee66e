package app.di;

import b.b.k.r;

import io.obsafen.coco.CocoApplication;

/**
 * Exposes the module's CocoApplication as the context, the same object ApplicationProvider
 * returns.
 */
public final class ContextProvider implements d.a.b_2 {
    public final AppModule module;

    @Override
    public Object get() {
        CocoApplication context = this.module.application;
        r.a((Object) context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    public ContextProvider(AppModule module) {
        this.module = module;
    }
}
