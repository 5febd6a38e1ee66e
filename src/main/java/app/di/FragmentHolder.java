/*
 * Wraps a non-null BaseFragment in a final field; a null argument makes Kotlin's parameter null
 * check throw before any field is set.
 */
package app.di;

import app.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentHolder {
    public final BaseFragment<?> fragment;

    public FragmentHolder(BaseFragment<?> baseFragment) {
        if (baseFragment != null) {
            this.fragment = baseFragment;
        } else {
            Intrinsics.checkNotNullParameter(baseFragment, "fragment");
            throw null;
        }
    }
}
