package app.di;

import app.base.BaseFragment;

public final class FragmentHolder {
    public final BaseFragment<?> fragment;

    public FragmentHolder(BaseFragment<?> baseFragment) {
        // A null fragment is rejected here, so the field is never null.
        if (baseFragment != null) {
            this.fragment = baseFragment;
        } else {
            f.f.b.e_2.a("fragment");
            throw null;
        }
    }
}
