/*
 * Runs when a pin row's switch reports a new enabled value. It reads the pin from the holder's
 * view model; when the network is connected it sends the change through the repository's
 * setDigitalOutput, and the outcome lands in saveResult. Whether or not that call was made, it
 * also queues a local status update through AsyncRunner.
 */
package app.pin.item;


import app.data.local.db.entity.PinEntity;
import app.data.repository.DigitalRepository;
import app.data.repository.UpdateStatusCallable;
import app.data.resource.AsyncRunner;
import app.data.resource.Resource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PinEnabledToggleHandler extends Lambda<kotlin.Unit> implements Function1<Boolean, kotlin.Unit> {
    public final PinItemViewHolder holder;

    @Override
    public final kotlin.Unit invoke(final Boolean o) {
        final boolean enabled = o;
        final PinItemViewModel viewModel = this.holder.getViewModel();
        final PinEntity pin;
        // If state gives no pin, the toggle is ignored and only Unit is returned.
        if ((pin = viewModel.state.a()) != null) {
            final String value = pin.value;
            // push the new state to the device only when online
            if (viewModel.isNetworkConnected()) {
                // saveResult gets a loading resource first, so observers see it before the success
                // or error handler replaces it.
                viewModel.saveResult.a(Resource.ResourceFactory.loading$default(Resource.FACTORY, null, 1));
                viewModel.compositeDisposable.add(viewModel.repository.setDigitalOutput(value, enabled).subscribeOn(viewModel.schedulerProvider.getScheduler()).subscribe(new PinSaveSuccessHandler<>(viewModel), new PinSaveErrorHandler<>(viewModel)));
            }
            final DigitalRepository repository = viewModel.repository;
            // The local update is keyed by the pin id, while the device call uses the pin value.
            AsyncRunner.post(new UpdateStatusCallable(repository, pin.id, enabled));
        }
        return kotlin.Unit.INSTANCE;
    }

    public PinEnabledToggleHandler(final PinItemViewHolder holder) {
        // Arity 1 matches the single Boolean argument of Function1.
        super(1);
        this.holder = holder;
    }
}
