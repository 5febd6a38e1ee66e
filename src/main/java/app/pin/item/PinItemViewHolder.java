/*
 * Row holder for one pin, built from the item_view_pin layout. When the view model is observed, it
 * registers observers on nameData, valueData and enabledData, so the row's name text, value text
 * and switch follow the pin held in state.
 */
package app.pin.item;

import android.view.ViewGroup;

import app.data.local.db.entity.PinEntity;
import app.base.BaseViewHolder;

import io.obsafen.coco.R;
import io.obsafen.coco.utils.widget.switcher.SwitcherX;

public final class PinItemViewHolder extends BaseViewHolder<PinEntity, PinItemViewModel> {

    public PinItemViewHolder(ViewGroup viewGroup) {
        super(R.layout.item_view_pin, viewGroup);
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();

        getViewModel().nameData.a(this, new PinFieldObserver<>(0, this));

        getViewModel().valueData.a(this, new PinFieldObserver<>(1, this));

        getViewModel().enabledData.a(this, enabled -> {
            SwitcherX switcherX = itemView.findViewById(R.id.switcher);
            switcherX.setChecked(enabled, true, true);
        });
    }
}
