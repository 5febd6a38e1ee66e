/*
 * Application subclass that, when created, builds the app-wide dependency component from an
 * AppModule wrapping itself, keeps it in applicationComponent and injects into itself.
 * getApplicationComponent hands that component out and throws while it is still unset, so callers
 * must run after onCreate.
 */
package io.obsafen.coco;

import app.di.component.AppComponent;
import app.di.component.AppComponentImpl;
import app.di.AppModule;

import android.app.Application;

import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class CocoApplication extends Application {

    public AppComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        AppModule appModule = new AppModule(this);
        Preconditions.checkBuilderRequirement(appModule, AppModule.class);
        AppComponent component = new AppComponentImpl(appModule);
        Intrinsics.checkNotNullExpressionValue(component, "DaggerApplicationCompone\u2026is))\n            .build()");
        applicationComponent = component;
        component.inject(this);
    }

    public final AppComponent getApplicationComponent() {
        AppComponent applicationComponent = this.applicationComponent;
        if (applicationComponent == null) {
            // The field is still unset only before onCreate; the Kotlin helper throws an exception
            // naming the property, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("applicationComponent");
            throw null;
        }
        return applicationComponent;
    }
}
