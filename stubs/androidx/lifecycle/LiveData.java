// Stand-in for androidx's LiveData: a value observers get while their owner is at least STARTED.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import b.m.e_2;
import b.m.h_2;
import b.m.o;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    private static final Object NOT_SET = new Object();

    private final Map<o<? super T>, Binding> bindings = new LinkedHashMap<>();
    private Object value = NOT_SET;
    private int version = -1;
    private int activeCount;

    /** Observes while the owner is at least STARTED; forgotten when the owner is destroyed. */
    public void a(h_2 owner, o<? super T> observer) {
        if (owner.a().b() == e_2.b_2.DESTROYED || bindings.containsKey(observer)) {
            return;
        }
        Binding binding = new Binding(owner, observer);
        bindings.put(observer, binding);
        owner.a().a(binding);
    }

    /** Observes until d() removes the observer. */
    public void c(o<? super T> observer) {
        if (bindings.containsKey(observer)) {
            return;
        }
        Binding binding = new Binding(null, observer);
        bindings.put(observer, binding);
        binding.setActive(true);
    }

    public void d(o<? super T> observer) {
        Binding binding = bindings.remove(observer);
        if (binding != null) {
            if (binding.owner != null) {
                binding.owner.a().b(binding);
            }
            binding.setActive(false);
        }
    }

    @SuppressWarnings("unchecked")
    public T a() {
        return value == NOT_SET ? null : (T) value;
    }

    /** Posts the value to the main thread; callable from any thread. */
    protected void a(final T newValue) {
        new Handler(Looper.getMainLooper()).post(() -> b(newValue));
    }

    /** Sets the value and tells every active observer; main thread. */
    protected void b(T newValue) {
        value = newValue;
        version++;
        for (Binding binding : new ArrayList<>(bindings.values())) {
            binding.deliver();
        }
    }

    /** Called when the first observer becomes active. */
    protected void e() {
    }

    /** Called when the last active observer becomes inactive. */
    protected void f() {
    }

    private final class Binding implements e_2.a_2 {
        final h_2 owner;
        final o<? super T> observer;
        boolean active;
        int lastVersion = -1;

        Binding(h_2 owner, o<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void a(h_2 source, e_2.b_2 state) {
            if (state == e_2.b_2.DESTROYED) {
                d(observer);
            } else {
                setActive(state.a(e_2.b_2.STARTED));
            }
        }

        void setActive(boolean nowActive) {
            if (nowActive == active) {
                return;
            }
            active = nowActive;
            activeCount += nowActive ? 1 : -1;
            if (nowActive && activeCount == 1) {
                e();
            } else if (!nowActive && activeCount == 0) {
                f();
            }
            if (active) {
                deliver();
            }
        }

        @SuppressWarnings("unchecked")
        void deliver() {
            if (!active || lastVersion >= version) {
                return;
            }
            lastVersion = version;
            observer.a((T) value);
        }
    }
}
