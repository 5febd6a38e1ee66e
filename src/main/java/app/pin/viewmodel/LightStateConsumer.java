/*
 * Turns a digital-input response into lightState: a success Resource when response.response.values
 * contains 1, otherwise an error Resource, each carrying the response message. PinListFragment
 * shows success as a checked light switch.
 */
package app.pin.viewmodel;

import app.network.model.DigitalInputResponse;
import app.data.resource.Resource;

import io.reactivex.functions.Consumer;

public final class LightStateConsumer<T> implements Consumer<DigitalInputResponse> {
    public LightStateConsumer(DeviceStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final DeviceStatusViewModel viewModel;

    @Override
    public void accept(final DigitalInputResponse response) {
            viewModel.lightState.a(response.response.values.contains(1)
                    ? Resource.FACTORY.success(response.message)
                    : Resource.FACTORY.error(response.message));
    }
}
