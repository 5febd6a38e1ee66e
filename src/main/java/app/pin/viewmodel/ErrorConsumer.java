/*
 * Failure handler for the pin 9 input read in PinListFragment. It passes the throwable to
 * handleError, then posts an error Resource without data to lightState, which unchecks the light
 * switch.
 */
package app.pin.viewmodel;

import app.data.resource.Resource;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer<Throwable> {
    public ErrorConsumer(DeviceStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final DeviceStatusViewModel viewModel;

    @Override
    public void accept(Throwable throwable) {
        viewModel.handleError(throwable);
        viewModel.lightState.a(Resource.FACTORY.error(null));
    }
}
