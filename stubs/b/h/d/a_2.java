// Stand-in for androidx's ActivityCompat (minified b.h.d.a_2).
package b.h.d;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class a_2 {
    private a_2() {
    }

    /** startActivityForResult; a negative request code asks for no result. */
    public static void a(Activity activity, Intent intent, int requestCode, Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }
}
