// Stand-in for androidx's BackStackRecord (minified b.k.d.a_2): a transaction of one fragment manager.
package b.k.d;

public final class a_2 extends z {
    public final r q;
    private boolean committed;

    public a_2(r manager) {
        q = manager;
    }

    /** Runs the operations at once (state loss is not tracked). */
    @Override
    public void a(boolean allowStateLoss) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        q.execute(this);
    }
}
