// Stand-in for androidx's LifecycleRegistry (minified b.m.i_2): holds an owner's state and tells observers.
package b.m;

import java.util.ArrayList;
import java.util.List;

public class i_2 extends e_2 {
    private final h_2 owner;
    private final List<a_2> observers = new ArrayList<>();
    private b_2 state = b_2.INITIALIZED;

    public i_2(h_2 owner) {
        this.owner = owner;
    }

    @Override
    public b_2 b() {
        return state;
    }

    /** Moves to the given state and tells each observer. */
    public void a(b_2 newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (a_2 observer : new ArrayList<>(observers)) {
            observer.a(owner, newState);
        }
    }

    @Override
    public void a(a_2 observer) {
        observers.add(observer);
        observer.a(owner, state);
    }

    @Override
    public void b(a_2 observer) {
        observers.remove(observer);
    }
}
