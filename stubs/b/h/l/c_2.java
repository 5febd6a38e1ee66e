// Stand-in for androidx's GestureDetectorCompat (minified b.h.l.c_2): hands touch events to Android's GestureDetector.
package b.h.l;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class c_2 {
    private final GestureDetector detector;

    public c_2(Context context, GestureDetector.OnGestureListener listener) {
        detector = new GestureDetector(context, listener);
    }

    /** Feeds one touch event; true when the listener consumed it. */
    public boolean a(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
