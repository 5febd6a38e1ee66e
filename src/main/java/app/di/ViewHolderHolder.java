package app.di;

import app.base.BaseViewHolder;

public final class ViewHolderHolder {
    public final BaseViewHolder<?, ?> viewHolder;

    public ViewHolderHolder(BaseViewHolder<?, ?> baseViewHolder) {
        // A null view holder is rejected here, so the field is never null.
        if (baseViewHolder != null) {
            this.viewHolder = baseViewHolder;
        } else {
            f.f.b.e_2.a("viewHolder");
            throw null;
        }
    }
}
