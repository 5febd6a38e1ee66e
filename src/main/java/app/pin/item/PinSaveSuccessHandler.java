/*
 * Success path of the device save subscribed in PinEnabledToggleHandler. It copies the response
 * message into a success resource on saveResult, which replaces the loading value set before the
 * call.
 */
package app.pin.item;

import io.reactivex.functions.Consumer;

import app.network.model.DigitalOutputResponse;
import app.data.resource.Resource;

public final class PinSaveSuccessHandler<T> implements Consumer<DigitalOutputResponse> {
    public final PinItemViewModel viewModel;

    @Override
    public final void accept(final DigitalOutputResponse digitalOutputResponse) {
        this.viewModel.saveResult.a(Resource.FACTORY.success(digitalOutputResponse.message));
    }

    public PinSaveSuccessHandler(final PinItemViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
