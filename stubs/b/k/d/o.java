// Stand-in for androidx's FragmentHostCallback (minified b.k.d.o): what hosts fragments and gives them a context.
package b.k.d;

import android.content.Context;

public abstract class o {
    public final Context context;

    protected o(Context context) {
        this.context = context;
    }
}
