package app.di;

import b.b.k.r;

public final class ItemProvider implements d.a.b_2 {
    public final ViewHolderHolder holder;

    @Override
    public Object get() {
        // Builds a new object around the held view holder on every get() call.
        b.m.i_2 provided = new b.m.i_2(this.holder.viewHolder);
        r.a(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public ItemProvider(ViewHolderHolder holder) {
        this.holder = holder;
    }
}
