/*
 * Wraps a non-null BaseActivity in a final field; passing null makes Kotlin's parameter null check
 * throw, so no instance is created.
 */
package app.di;

import app.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityHolder {
    public final BaseActivity<?> activity;

    public ActivityHolder(BaseActivity<?> baseActivity) {
        if (baseActivity != null) {
            this.activity = baseActivity;
        } else {
            Intrinsics.checkNotNullParameter(baseActivity, "activity");
            throw null;
        }
    }
}
