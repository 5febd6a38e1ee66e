package app.pin.viewmodel;

import app.network.model.DigitalInputResponse;
import app.data.resource.Resource;

import a.b.m.b_2;

/**
 * Turns a digital input reply into lightState. It is success when the values contain 1 and error
 * otherwise, and both carry the reply message.
 */
public final class LightStateConsumer<T> implements b_2<DigitalInputResponse> {
    public LightStateConsumer(DeviceStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final DeviceStatusViewModel viewModel;

    @Override
    public void a(final DigitalInputResponse response) {
            viewModel.lightState.a(response.response.values.contains(1)
                    ? Resource.FACTORY.success(response.message)
                    : Resource.FACTORY.error(response.message));
    }
}
