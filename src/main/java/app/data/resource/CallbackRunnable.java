/*
 * Adapts a no-argument, Unit-returning function to a Runnable so an executor can run it.
 */
package app.data.resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {
    public final Function0<Unit> callback;

    public CallbackRunnable(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        Unit result = callback.invoke();
        // This fails if the callback returns null instead of Unit.
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    }
}
