package app.pin.item;

import a.b.m.b_2;

import app.data.resource.Resource;

public final class PinSaveErrorHandler<T> implements b_2<Throwable> {
    public final PinItemViewModel viewModel;

    @Override
    public final void a(final Throwable t) {
        // handleError runs first, then an error with no data replaces the loading state.
        this.viewModel.handleError(t);
        this.viewModel.saveResult.a(Resource.FACTORY.error(null));
    }

    public PinSaveErrorHandler(final PinItemViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
