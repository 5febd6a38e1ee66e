/*
 * Wraps a non-null BaseViewHolder for ItemProvider to read; passing null makes Kotlin's parameter
 * null check throw, so the field is never null.
 */
package app.di;

import app.base.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ViewHolderHolder {
    public final BaseViewHolder<?, ?> viewHolder;

    public ViewHolderHolder(BaseViewHolder<?, ?> baseViewHolder) {
        if (baseViewHolder != null) {
            this.viewHolder = baseViewHolder;
        } else {
            Intrinsics.checkNotNullParameter(baseViewHolder, "viewHolder");
            throw null;
        }
    }
}
