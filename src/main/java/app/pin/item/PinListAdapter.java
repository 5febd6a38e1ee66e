/*
 * Adapter for the pin list. It builds a PinItemViewHolder for every row without looking at the int
 * argument, and hands the lifecycle and pin list to BaseAdapter.
 */
package app.pin.item;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.local.db.entity.PinEntity;

import b.m.e_2;

import io.obsafen.coco.ui.base.BaseAdapter;

import java.util.ArrayList;

public final class PinListAdapter extends BaseAdapter {
    @Override
    public RecyclerView.ViewHolder a(final ViewGroup viewGroup, final int n) {

        return new PinItemViewHolder(viewGroup);
    }

    public PinListAdapter(final e_2 parentLifecycle, final ArrayList<PinEntity> pinList) {
        super(parentLifecycle, pinList);
    }
}
