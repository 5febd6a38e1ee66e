/*
 * Error path of the device save subscribed in PinEnabledToggleHandler. It lets the view model's
 * handleError deal with the throwable, then marks saveResult as an error with no data.
 */
package app.pin.item;

import io.reactivex.functions.Consumer;

import app.data.resource.Resource;

public final class PinSaveErrorHandler<T> implements Consumer<Throwable> {
    public final PinItemViewModel viewModel;

    @Override
    public final void accept(final Throwable t) {
        this.viewModel.handleError(t);
        this.viewModel.saveResult.a(Resource.FACTORY.error(null));
    }

    public PinSaveErrorHandler(final PinItemViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
