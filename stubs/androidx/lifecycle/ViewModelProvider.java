// Stand-in for androidx's ViewModelProvider; b.m.x is the provider the code uses, this holds the factory.
package androidx.lifecycle;

import b.m.w;
import b.m.x;

public class ViewModelProvider {

    /** Makes a view model through its no-argument constructor. */
    public static class NewInstanceFactory implements x.b_2 {
        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                return modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }

        @Override
        public <T extends w> T a(Class<T> modelClass) {
            return create(modelClass);
        }
    }
}
