package app.di;

import b.b.k.r;

import io.obsafen.coco.CocoApplication;

/**
 * Hands out the module's CocoApplication on every get(); nothing new is created here.
 */
public final class ApplicationProvider implements d.a.b_2 {
    public final AppModule module;

    @Override
    public Object get() {
        CocoApplication application = this.module.application;
        r.a((Object) application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }

    public ApplicationProvider(AppModule module) {
        this.module = module;
    }
}
