/*
 * Holds the device and pin state for the pin screens in three LiveData holders and fills them from
 * network calls. pingDevice and togglePin run only while the network is connected. Each posts a
 * loading Resource and subscribes its request on the scheduler provider's scheduler inside the
 * shared CompositeDisposable. It then posts success with the response message or, after
 * handleError, an error with no data. loadData starts with a ping, and OnlineStatus is the
 * colour-and-text value that the fragments derive from deviceStatus.
 */
package app.pin.viewmodel;

import app.network.api.ApiConstants;
import app.network.api.ApiService;
import app.network.model.BaseResponse;
import app.network.model.DigitalOutputResponse;
import app.data.repository.DigitalRepository;
import app.base.BaseViewModel;
import app.data.resource.Resource;
import app.data.error.AppContextHolder;
import app.domain.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import b.m.n;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceStatusViewModel extends BaseViewModel {

    // _device status
    public final n<Resource<String>> deviceStatus = new n<>();

    // light status
    public final n<Resource<String>> lightState = new n<>();

    // command response
    public final n<Resource<String>> pinToggleResult = new n<>();

    /**
     * Supplies the network service for the ping and the pin 9 read, the database behind the pin
     * list, and setDigitalOutput for toggles.
     */
    public final DigitalRepository repository;

    public DeviceStatusViewModel(SchedulerProvider schedulerProvider,
                                 CompositeDisposable compositeDisposable,
                                 AppContextHolder networkHelper,
                                 DigitalRepository repository) {
        super(schedulerProvider, compositeDisposable, networkHelper);

        if (schedulerProvider == null) {
            Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
            throw null;
        }
        if (compositeDisposable == null) {
            Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
            throw null;
        }
        if (networkHelper == null) {
            Intrinsics.checkNotNullParameter(networkHelper, "networkHelper");
            throw null;
        }

        if (repository == null) {
            Intrinsics.checkNotNullParameter(repository, "repository");
            throw null;
        }

        this.repository = repository;
        new n<>();
    }

    public final void pingDevice() {
        // Nothing is posted while offline, so observers keep the last status they saw.
        if (isNetworkConnected()) {
            deviceStatus.a(Resource.ResourceFactory.loading$default(Resource.FACTORY, null, 1));

            CompositeDisposable disposables = compositeDisposable;
            ApiService apiService = repository.networkService;
            // ApiConstants.apiKey must be set before any request, or this throws the
            // uninitialized-property exception.
            String apiKey = ApiConstants.apiKey;
            if (apiKey == null) {
                Intrinsics.throwUninitializedPropertyAccessException("API_KEY");
                throw null;
            }
            disposables.add(apiService.fetchBaseResponse(apiKey, "ping")
                    .subscribeOn(schedulerProvider.getScheduler())
                    .subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(BaseResponse baseResponse) {
                            // The success Resource carries the response message, which
                            // OnlineStatusMapper replaces with fixed texts.
                            deviceStatus.a(Resource.FACTORY.success(baseResponse.message));
                        }

                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            handleError(throwable);
                            // The error goes to handleError first. Only then does the status
                            // become an error Resource with no data.
                            deviceStatus.a(Resource.FACTORY.error(null));
                        }
                    }));
        }
    }

    public final void togglePin(String pin, boolean isEnabled) {
        if (pin == null) {
            Intrinsics.checkNotNullParameter(pin, "pin");
            throw null;
        }
        // Same flow as pingDevice, but the request comes from repository.setDigitalOutput with the
        // pin id and the wanted state, and results go to pinToggleResult.
        if (isNetworkConnected()) {

            pinToggleResult.a(Resource.ResourceFactory.loading$default(Resource.FACTORY, null, 1));

            compositeDisposable.add(repository.setDigitalOutput(pin, isEnabled)
                    .subscribeOn(schedulerProvider.getScheduler())
                    .subscribe(new Consumer<DigitalOutputResponse>() {
                        @Override
                        public void accept(final DigitalOutputResponse baseResponse) {
                            pinToggleResult.a(Resource.FACTORY.success(baseResponse.message));
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            handleError(throwable);
                            pinToggleResult.a(Resource.FACTORY.error(null));
                        }
                    }));
        }
    }

    /**
     * Loading this screen's data means sending one ping.
     */
    @Override
    public void loadData() {
        this.pingDevice();
    }

    /*==================================================
    ==================Immutable Holders=================
    ==================================================*/
    public static final class OnlineStatus {
        /**
         * Colour resource id, which the fragments resolve with ContextCompat.getColor.
         */
        public final int color;
        public final String message;

        /**
         * The message must be non-null; a null one throws.
         */
        public OnlineStatus(int color, String message) {
            if (message == null) {
                Intrinsics.checkNotNullParameter(message, "message");
                throw null;
            }
            this.color = color;
            this.message = message;
        }

        /**
         * Two values are equal when both colour and message match, and the same instance is always
         * equal to itself.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof OnlineStatus) {
                    OnlineStatus other = (OnlineStatus) o;
                    if (color == other.color && Intrinsics.areEqual(message, other.message)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: colour 5 and message "a" give 5 * 31 + 97 = 252.
            int hashCode = Integer.hashCode(color) * 31;
            String msg = message;
            return hashCode + (msg != null ? msg.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "OnlineStatus(color=" + color + ", message=" + message + ")";
        }
    }
}
