// Stand-in for androidx's ActivityCompat.
package androidx.core.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class ActivityCompat {
    private ActivityCompat() {
    }

    /** A negative request code asks for no result. */
    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }
}
