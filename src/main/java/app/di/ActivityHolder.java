package app.di;

import app.base.BaseActivity;

public final class ActivityHolder {
    public final BaseActivity<?> activity;

    public ActivityHolder(BaseActivity<?> baseActivity) {
        // A null activity is rejected here, so the field is never null.
        if (baseActivity != null) {
            this.activity = baseActivity;
        } else {
            f.f.b.e_2.a("activity");
            throw null;
        }
    }
}
