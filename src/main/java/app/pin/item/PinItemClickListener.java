/*
 * Handles a tap on a pin row. It logs the tap, posts a success message naming the pin to the view
 * model's messageData, then opens PinEditorActivity for that pin. The pin is read from the view
 * model's state on each tap, so the listener keeps no copy of its own.
 */
package app.pin.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.data.local.db.entity.PinEntity;
import app.data.resource.Resource;
import app.logging.Logger;

import io.obsafen.coco.ui.editor.PinEditorActivity;

public final class PinItemClickListener implements View.OnClickListener {
    public final PinItemViewHolder holder;

    @Override
    public final void onClick(final View view) {
        final PinItemViewHolder holder = this.holder;
        final PinItemViewModel viewModel = holder.getViewModel();
        final View itemView = holder.itemView;
        final Context context = itemView.getContext();
        final int position = holder.f();
        final String message = "onItemClick at " + position;
        final Object[] args = new Object[0];
        Logger.tag("PinItemViewModel");
        final Object[] treeArgs = {args};
        // hand the message to every planted log tree
        for (final Logger.Tree tree : Logger.trees) {
            // The tap is sent to each tree at error level.
            tree.error(message, treeArgs);
        }
        final PinEntity current = viewModel.state.a();
        viewModel.messageData.a(Resource.FACTORY.success("onItemClick at " + position + " of " + (current != null ? current.name : null)));
        final PinEntity data = viewModel.state.a();
        // With no pin in state the message is still posted, with null as the name, but no editor
        // opens.
        if (data != null) {
            final Intent intent = new Intent(context, PinEditorActivity.class);
            // The editor receives only the pin id, under the EDIT key, not the whole entity.
            intent.putExtra("EDIT", data.id);
            context.startActivity(intent);
        }
    }

    public PinItemClickListener(final PinItemViewHolder holder) {
        this.holder = holder;
    }
}
