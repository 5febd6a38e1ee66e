package app.di;

import io.obsafen.coco.CocoApplication;

public final class AppModule {
    public final CocoApplication application;

    public AppModule(CocoApplication cocoApplication) {
        // A null application is rejected, so providers reading it never see null.
        if (cocoApplication != null) {
            this.application = cocoApplication;
        } else {
            f.f.b.e_2.a("application");
            throw null;
        }
    }
}
