// Stand-in for androidx's ContextCompat (minified b.h.e.a_2).
package b.h.e;

import android.content.Context;
import android.os.Build;

public final class a_2 {
    private a_2() {
    }

    /** getColor: the colour of the resource in the context's theme. */
    @SuppressWarnings("deprecation")
    public static int a(Context context, int colorRes) {
        return Build.VERSION.SDK_INT >= 23 ? context.getColor(colorRes) : context.getResources().getColor(colorRes);
    }
}
