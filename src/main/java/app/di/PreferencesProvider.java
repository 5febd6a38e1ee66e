package app.di;

import android.content.SharedPreferences;

import b.b.k.r;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesProvider implements d.a.b_2 {
    public final AppModule module;

    @Override
    public Object get() {
        // Mode 0 is Context.MODE_PRIVATE, so the "coco-pref" file is readable only by this app.
        SharedPreferences preferences = this.module.application.getSharedPreferences("coco-pref", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "application.getSharedPre\u2026ontext.MODE_PRIVATE\n    )");
        r.a(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }

    public PreferencesProvider(AppModule module) {
        this.module = module;
    }
}
