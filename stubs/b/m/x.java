// Stand-in for androidx's ViewModelProvider (minified b.m.x): one view model per class in a store.
package b.m;

public class x extends androidx.lifecycle.ViewModelProvider {

    public interface b_2 {
        <T extends w> T a(Class<T> modelClass);
    }

    public abstract static class c_2 implements b_2 {
        public abstract <T extends w> T a(String key, Class<T> modelClass);
    }

    public static class e_2 {
        public void a(w viewModel) {
        }
    }

    public final y store;
    public final b_2 factory;

    public x(y store, b_2 factory) {
        this.store = store;
        this.factory = factory;
    }

    /** The store's view model of this class, made by the factory the first time. */
    public <T extends w> T a(Class<T> modelClass) {
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        w viewModel = store.a.get(key);
        if (modelClass.isInstance(viewModel)) {
            return modelClass.cast(viewModel);
        }
        T created = factory instanceof c_2 ? ((c_2) factory).a(key, modelClass) : factory.a(modelClass);
        w previous = store.a.put(key, created);
        if (previous != null) {
            previous.b();
        }
        return created;
    }
}
