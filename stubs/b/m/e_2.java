// Stand-in for androidx's Lifecycle (minified b.m.e_2): states in order and observers of state changes.
package b.m;

public abstract class e_2 {

    public enum b_2 {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        /** True when this state is the given one or later. */
        public boolean a(b_2 state) {
            return compareTo(state) >= 0;
        }
    }

    /** Told of every state change, and once with the current state when added. */
    public interface a_2 {
        void a(h_2 owner, b_2 state);
    }

    public abstract b_2 b();

    public abstract void a(a_2 observer);

    public abstract void b(a_2 observer);
}
