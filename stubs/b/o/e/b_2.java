// Stand-in for androidx's AdapterListUpdateCallback (minified b.o.e.b_2): hands list updates to an adapter's notifier.
package b.o.e;

import androidx.recyclerview.widget.RecyclerView;

public class b_2 {
    private final RecyclerView.Adapter adapter;

    public b_2(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public void b(int pos, int count) {
        adapter.a.b(pos, count);
    }

    public void a(int pos, int count) {
        adapter.a.c(pos, count);
    }

    public void c(int from, int to) {
        adapter.a.d(from, to);
    }

    public void a(int pos, int count, Object payload) {
        adapter.a.a(pos, count, payload);
    }
}
