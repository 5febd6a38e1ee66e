// Stand-in for androidx's ViewModelStore (minified b.m.y): view models by key.
package b.m;

import java.util.HashMap;

public class y {
    public final HashMap<String, w> a = new HashMap<>();

    /** Clears every view model and forgets them. */
    public final void b() {
        for (w viewModel : a.values()) {
            viewModel.b();
        }
        a.clear();
    }
}
