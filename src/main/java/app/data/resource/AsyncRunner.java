/*
 * Static helpers for running a callback on one shared background thread, for linear interpolation
 * and for an API 21 check.
 */
package app.data.resource;

import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AsyncRunner {

    /**
     * It has one worker thread, so posted callbacks run one at a time in the order they were
     * posted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static final void post(Function0<Unit> f) {
        Intrinsics.checkParameterIsNotNull(f, "f");
        executor.execute(new CallbackRunnable(f));
    }

    // Linear interpolation from start to end by fraction
    public static final float lerp(float start, float end, float fraction) {
        // Example: lerp(10, 20, 0.25) gives 12.5.
        return (end - start) * fraction + start;
    }

    public static final boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= 21;
    }

}
