/*
 * Factory that passes the ViewHolderHolder's view holder to a new b.m.i_2 on every get() call, so
 * no instance is reused between calls.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemProvider implements Factory {
    public final ViewHolderHolder holder;

    @Override
    public Object get() {
        b.m.i_2 provided = new b.m.i_2(this.holder.viewHolder);
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public ItemProvider(ViewHolderHolder holder) {
        this.holder = holder;
    }
}
