// Stand-in for androidx's ContextCompat.
package androidx.core.content;

import android.content.Context;
import android.os.Build;

public final class ContextCompat {
    private ContextCompat() {
    }

    /** The colour of the resource in the context's theme. */
    @SuppressWarnings("deprecation")
    public static int getColor(Context context, int colorRes) {
        return Build.VERSION.SDK_INT >= 23 ? context.getColor(colorRes) : context.getResources().getColor(colorRes);
    }
}
