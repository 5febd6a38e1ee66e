/*
 * Click handler for PinListFragment's views, with the action code choosing the work: 0 starts
 * PinEditorActivity from the fragment's host activity, 1 asks the fragment's view model to ping
 * the device, and any other code throws.
 */
package app.pin.ui;

import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import b.k.d.e_2;
import b.k.d.o;

import io.obsafen.coco.ui.editor.PinEditorActivity;

public final class ActionClickListener implements View.OnClickListener {
    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    public final int action;
    public final Object target;

    @Override
    public final void onClick(View it) {
        final int state = action;

        if (state != 0) {
            if (state == 1) {
                ((PinListFragment) target).getViewModel().pingDevice();
                return;
            } else {
                throw null;
            }
        }
        Intent intent = new Intent(((PinListFragment) target).v(), PinEditorActivity.class);
        Fragment fragment = (PinListFragment) target;
        o host = fragment.t;
        if (host == null) {
            throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
        }
        // Starting the editor needs an attached fragment. The activity's m flag is true only
        // during the start call, and the finally block resets it even if that call throws. Request
        // code -1 asks for no result back.
        e_2 activity = ((e_2.a_2) host).this$0;
        activity.m = true;
        try {
            ActivityCompat.startActivityForResult(activity, intent, -1, null);
        } finally {
            activity.m = false;
        }
    }
}
