/*
 * Returns the private shared-preferences file, opened with mode 0 (Context.MODE_PRIVATE), on each
 * get(). It is the same file ApiServiceProvider reads base_url from, so a base_url written through
 * it is seen by the next ApiServiceProvider.get().
 */
package app.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesProvider implements Factory {
    public final AppModule module;

    @Override
    public Object get() {
        SharedPreferences preferences = this.module.application.getSharedPreferences("coco-pref", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "application.getSharedPre\u2026ontext.MODE_PRIVATE\n    )");
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }

    public PreferencesProvider(AppModule module) {
        this.module = module;
    }
}
