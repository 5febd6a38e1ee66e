/*
 * Checks app start: the application is a CocoApplication, the splash finishes after starting
 * HomeActivity, and home built from that intent reaches "connected". A DeviceServer is started
 * before each test and stopped after it.
 */
package io.obsafen.coco.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import io.obsafen.coco.AppRun;
import io.obsafen.coco.CocoApplication;
import io.obsafen.coco.R;
import io.obsafen.coco.ui.home.HomeActivity;
import io.obsafen.coco.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.DeviceServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private DeviceServer device;

    @Before
    public void startDevice() throws Exception {
        device = AppRun.startDevice(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopDevice() {
        device.stop();
    }

    /** The splash opens home and finishes itself. */
    @Test
    public void splashOpensHomeAndFinishes() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CocoApplication);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.waitFor(splash::isFinishing);
        // Robolectric does not launch started activities, so the intent is taken from the splash's
        // shadow and home is built from it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        TextView status = home.findViewById(R.id.device_status);
        // Reaching "connected" shows that home built from the splash's intent can talk to the
        // server.
        AppRun.waitFor(() -> "connected".contentEquals(status.getText()));
    }
}
