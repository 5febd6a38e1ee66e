/*
 * Supplies the DeviceStatusViewModel for the fragment held in FragmentHolder. It pulls five
 * dependencies from AppComponent, null-checks each, builds a fresh DigitalRepository and hands
 * them to a DetailProvider wrapped in a ViewModelFactory. The fragment's store is then searched
 * under a key built from the class's canonical name. Repeated calls for the same fragment return
 * the stored instance, and the factory runs only when none is there.
 */
package app.di.component;

import app.network.api.ApiService;
import app.data.repository.DigitalRepository;
import app.di.FragmentHolder;
import app.di.DetailProvider;
import app.pin.viewmodel.DeviceStatusViewModel;
import app.viewmodel.factory.ViewModelFactory;
import app.data.error.AppContextHolder;
import app.domain.scheduler.SchedulerProvider;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import b.m.w;
import b.m.x;
import b.m.y;

import kotlin.jvm.internal.Reflection;

import io.obsafen.coco.data.local.db.DatabaseService;

import io.reactivex.disposables.CompositeDisposable;

public final class ViewModelProvider implements ViewModelComponent {
    public final AppComponent component;
    public final FragmentHolder fragmentModule;

    public final DeviceStatusViewModel provideViewModel() {
        FragmentHolder viewModelModule = this.fragmentModule;
        SchedulerProvider schedulerProvider = this.component.provideSchedulerProvider();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        CompositeDisposable compositeDisposable = this.component.provideCompositeDisposable();
        Preconditions.checkNotNull(compositeDisposable, "Cannot return null from a non-@Nullable component method");
        AppContextHolder networkHelper = this.component.provideNetworkHelper();
        Preconditions.checkNotNull(networkHelper, "Cannot return null from a non-@Nullable component method");
        ApiService networkService = this.component.provideNetworkService();
        Preconditions.checkNotNull(networkService, "Cannot return null from a non-@Nullable component method");
        DatabaseService databaseService = this.component.provideDatabaseService();
        Preconditions.checkNotNull(databaseService, "Cannot return null from a non-@Nullable component method");
        DigitalRepository repository = new DigitalRepository(networkService, databaseService);
        Fragment fragment = viewModelModule.fragment;
        kotlin.reflect.KClass<DeviceStatusViewModel> modelClass = Reflection.getOrCreateKotlinClass(DeviceStatusViewModel.class);
        DetailProvider creator = new DetailProvider(schedulerProvider, compositeDisposable, networkHelper, repository);
        x.b_2 factory = new ViewModelFactory<>(modelClass, creator);
        y store = fragment.e();
        String canonicalName = DeviceStatusViewModel.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, which could not form a
        // stable key, so those are rejected.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<DeviceStatusViewModel> modelType = DeviceStatusViewModel.class;
        // For this class the key becomes
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.pin.viewmodel.DeviceStatusViewModel",
        // the same on every call against one fragment's store.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        // Reuse the view model stored for this fragment, or create and store a new one.
        w viewModel = store.a.get(key);
        // isInstance is false for null, so an empty slot falls through to creation just like a
        // slot holding some other type.
        if (modelType.isInstance(viewModel)) {
            if (factory instanceof x.e_2) {
                ((x.e_2) factory).a(viewModel);
            }
        } else {
            // The factory's own type decides which creation call runs: the keyed variant receives
            // the key and the class, and any other factory receives only the class.
            viewModel = factory instanceof x.c_2
                    ? ((x.c_2) factory).a(key, DeviceStatusViewModel.class)
                    : factory.a(DeviceStatusViewModel.class);
            // Storing under the key replaces whatever held it, and a displaced value gets its b()
            // call before it is dropped.
            w previous = store.a.put(key, viewModel);
            if (previous != null) {
                previous.b();
            }
        }
        // The value either passed isInstance above or came from a factory asked for
        // DeviceStatusViewModel.
        DeviceStatusViewModel result = (DeviceStatusViewModel) viewModel;
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public ViewModelProvider(FragmentHolder fragmentModule, AppComponent component) {
        this.component = component;
        this.fragmentModule = fragmentModule;
    }

}
