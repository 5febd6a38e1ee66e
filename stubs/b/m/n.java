// Stand-in for androidx's MutableLiveData (minified b.m.n): LiveData whose value anyone may post or set.
package b.m;

import androidx.lifecycle.LiveData;

public class n<T> extends LiveData<T> {

    @Override
    public void a(T value) {
        super.a(value);
    }

    @Override
    public void b(T value) {
        super.b(value);
    }
}
