package io.obsafen.coco;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import server.DeviceServer;

/**
 * What a test or the start does as the host: the device stand-in on this machine, the base-URL
 * setting pointed at it, and waiting for the app's background work.
 */
public final class AppRun {

    private AppRun() {
    }

    /** Starts the device stand-in on a free port and points the app's setting at it. */
    public static DeviceServer startDevice(Context context) throws Exception {
        DeviceServer server = new DeviceServer(0);
        server.start();
        pointAt(context, "http://127.0.0.1:" + server.port() + "/");
        return server;
    }

    public static void pointAt(Context context, String baseUrl) {
        context.getSharedPreferences("coco-pref", 0).edit().putString("base_url", baseUrl).commit();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A finger down and up at the given share of the view's width, half way down. */
    public static void tap(android.view.View view, float across) {
        long now = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() * across;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the app started last from the given one. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
    }
}
