/*
 * Holds the CocoApplication that the providers built on AppModule read; constructing it with null
 * throws through Kotlin's parameter null check.
 */
package app.di;

import io.obsafen.coco.CocoApplication;

import kotlin.jvm.internal.Intrinsics;

public final class AppModule {
    public final CocoApplication application;

    public AppModule(CocoApplication cocoApplication) {
        if (cocoApplication != null) {
            this.application = cocoApplication;
        } else {
            Intrinsics.checkNotNullParameter(cocoApplication, "application");
            throw null;
        }
    }
}
