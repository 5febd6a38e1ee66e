// Stand-in for androidx's BatchingListUpdateCallback (minified b.o.e.c_2): joins neighbouring updates of one kind.
package b.o.e;

public class c_2 {
    private static final int NONE = 0, INSERT = 1, REMOVE = 2, CHANGE = 3;

    private final b_2 target;
    private int kind = NONE, pos, count;
    private Object payload;

    public c_2(b_2 target) {
        this.target = target;
    }

    /** Inserted count items at pos. */
    public void b(int pos, int count) {
        if (kind == INSERT && pos >= this.pos && pos <= this.pos + this.count) {
            this.count += count;
            this.pos = Math.min(pos, this.pos);
            return;
        }
        hold(INSERT, pos, count, null);
    }

    /** Removed count items at pos. */
    public void a(int pos, int count) {
        if (kind == REMOVE && this.pos >= pos && this.pos <= pos + count) {
            this.count += count;
            this.pos = pos;
            return;
        }
        hold(REMOVE, pos, count, null);
    }

    /** Moved an item: never joined. */
    public void c(int from, int to) {
        a();
        target.c(from, to);
    }

    /** Changed count items at pos. */
    public void a(int pos, int count, Object payload) {
        if (kind == CHANGE && payload == this.payload && pos <= this.pos + this.count && pos + count >= this.pos) {
            int end = Math.max(this.pos + this.count, pos + count);
            this.pos = Math.min(pos, this.pos);
            this.count = end - this.pos;
            return;
        }
        hold(CHANGE, pos, count, payload);
    }

    /** Sends the held update. */
    public void a() {
        if (kind == INSERT) target.b(pos, count);
        else if (kind == REMOVE) target.a(pos, count);
        else if (kind == CHANGE) target.a(pos, count, payload);
        kind = NONE;
        payload = null;
    }

    private void hold(int kind, int pos, int count, Object payload) {
        a();
        this.kind = kind;
        this.pos = pos;
        this.count = count;
        this.payload = payload;
    }
}
