/*
 * Keeps each pin row's holder in step with the lifecycle passed in and with its own place in the
 * window. Binding pushes the pin at a position into the holder's view model. The attached list
 * holds exactly the holders now on screen. Parent events and attach calls run follow on those
 * holders, while detaching pauses a holder and drops it, so off-screen rows ignore later parent
 * events until they are attached again. DiffCallback lets a list compare an old and a new pin list
 * by id first and then by equality.
 */
package io.obsafen.coco.ui.base;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.data.local.db.entity.PinEntity;

import b.m.e_2;
import b.m.h_2;
import b.o.e.n;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over pins: rows come from the subclass's a(parent, type); each item is set into
 * its holder's viewModel.state. A holder is resumed while its row is in the window and the parent
 * lifecycle is at least STARTED, paused otherwise, and destroyed with the parent.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter {
    public final ArrayList<PinEntity> items;
    private final e_2 parentLifecycle;
    /**
     * Holders now in the window, each held once; only these follow parent events.
     */
    private final List<BaseViewHolder> attached = new ArrayList<>();

    public BaseAdapter(e_2 parentLifecycle, ArrayList<PinEntity> items) {
        this.parentLifecycle = parentLifecycle;
        this.items = items;
        // Every parent event re-runs follow on each attached holder, so a holder resumed while the
        // parent was paused catches up on the next change.
        parentLifecycle.a(new e_2.a_2() {
            @Override
            public void a(h_2 owner, e_2.b_2 state) {
                // Loops over a copy so that attached can change while holders are moved, without
                // breaking the loop.
                for (BaseViewHolder holder : new ArrayList<>(attached)) {
                    follow(holder);
                }
                // By now follow has set every attached holder to DESTROYED, so clearing drops
                // holders that can no longer change.
                if (state == e_2.b_2.DESTROYED) {
                    attached.clear();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).getViewModel().state.b(items.get(position));
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // The contains check stops a repeated attach call from adding the same holder twice.
        if (holder instanceof BaseViewHolder && !attached.contains(holder)) {
            attached.add((BaseViewHolder) holder);
            follow((BaseViewHolder) holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // remove is false for a holder never tracked, so nothing happens. A tracked holder is
        // paused, not destroyed.
        if (holder instanceof BaseViewHolder && attached.remove(holder)) {
            BaseViewHolder h = (BaseViewHolder) holder;
            if (h.a().b() == e_2.b_2.RESUMED) h.pauseLifecycle();
        }
    }

    /** Brings an attached holder in step with the parent: resumed, paused or destroyed. */
    private void follow(BaseViewHolder holder) {
        e_2.b_2 parent = parentLifecycle.b();
        e_2.b_2 own = holder.a().b();
        // A destroyed holder is final and is never resumed.
        if (own == e_2.b_2.DESTROYED) return;
        if (parent.a(e_2.b_2.STARTED)) {
            if (own != e_2.b_2.RESUMED) holder.resumeLifecycle();
        } else {
            if (own == e_2.b_2.RESUMED) holder.pauseLifecycle();
            // A resumed holder is paused first, so it reaches DESTROYED by way of the paused
            // state.
            if (parent == e_2.b_2.DESTROYED) holder.getLifecycleRegistry().a(e_2.b_2.DESTROYED);
        }
    }

    /** Same item: same id. Same contents: equal pins. */
    public static class DiffCallback extends n.b_2 {
        private final List<PinEntity> oldItems;
        private final List<PinEntity> newItems;

        public DiffCallback(List<PinEntity> oldItems, List<PinEntity> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldPos, int newPos) {
            // Equal ids mark the same row even when other fields differ. areContentsTheSame then
            // decides whether that row is bound again.
            return oldItems.get(oldPos).id == newItems.get(newPos).id;
        }

        @Override
        public boolean areContentsTheSame(int oldPos, int newPos) {
            return oldItems.get(oldPos).equals(newItems.get(newPos));
        }
    }
}
