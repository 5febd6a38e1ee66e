/*
 * Maps a Resource status, by enum ordinal, to the colour and text of the status view. Ordinal 0
 * gives connected with switcher_on_color, ordinal 2 gives checking with colorSecondary, and every
 * other ordinal gives disconnected with switcher_off_color. Both fragments share the single
 * INSTANCE.
 */
package app.pin.viewmodel;

import app.data.resource.Resource;

import androidx.arch.core.util.Function;

import io.obsafen.coco.R;

public final class OnlineStatusMapper<I, O> implements Function<Resource<String>, DeviceStatusViewModel.OnlineStatus> {
    public static final OnlineStatusMapper INSTANCE = new OnlineStatusMapper();

    @Override
    public final DeviceStatusViewModel.OnlineStatus apply(Resource<String> resource) {
        int i = resource.status.ordinal();
        if (i == 0)
            return new DeviceStatusViewModel.OnlineStatus(R.color.switcher_on_color, "connected");
        else if (i != 2)
            return new DeviceStatusViewModel.OnlineStatus(R.color.switcher_off_color, "disconnected");

        return new DeviceStatusViewModel.OnlineStatus(R.color.colorSecondary, "checking");
    }
}
