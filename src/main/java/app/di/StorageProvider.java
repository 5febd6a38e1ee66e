package app.di;

import app.data.error.AppContextHolder;

import b.b.k.r;

public final class StorageProvider implements d.a.b_2 {
    public final AppModule module;

    @Override
    public Object get() {
        // Each get() wraps the application in a new AppContextHolder; instances are not shared.
        AppContextHolder holder = new AppContextHolder(this.module.application);
        r.a(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }

    public StorageProvider(AppModule module) {
        this.module = module;
    }
}
