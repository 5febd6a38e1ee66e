/*
 * Writes one pin string into the row view of a PinItemViewHolder. PinItemViewHolder registers one
 * instance per field, type 0 on nameData and type 1 on valueData.
 */
package app.pin.item;

import android.view.View;
import android.widget.TextView;

import b.m.o;

import io.obsafen.coco.R;

// Type 0 shows the pin name, type 1 shows the pin value.
public final class PinFieldObserver<T> implements o<T> {
    public final int type;
    /**
     * Declared as Object but cast to PinItemViewHolder on every call, so any other holder fails
     * with ClassCastException.
     */
    public final Object holder;

    @Override
    public final void a(final T it) {
        switch (this.type) {
            case 0:
                final View itemView = ((PinItemViewHolder) this.holder).itemView;
                final String s = (String) it;
                final TextView textView2 = (TextView) itemView.findViewById(R.id.pin_name);
                textView2.setText((CharSequence) s);
                break;
            case 1:
                final View itemView2 = ((PinItemViewHolder) this.holder).itemView;
                final String s2 = (String) it;
                final TextView textView3 = (TextView) itemView2.findViewById(R.id.pin_value);
                // The value is shown with a leading hash, so a value of 5 displays as #5.
                textView3.setText((CharSequence) ("#" + s2));
                break;
            default:
                throw null;
        }
    }

    public PinFieldObserver(final int type, final Object holder) {
        this.type = type;
        this.holder = holder;
    }
}
