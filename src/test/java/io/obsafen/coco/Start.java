/*
 * Starts a DeviceServer for the app under Robolectric, lets the splash hand over to home, waits
 * for the device status to settle, then prints the home screen's status, light switch and each pin
 * row. AppRun.startDevice runs before any activity is built. A non-empty base.url property is then
 * passed to AppRun.pointAt. The server is stopped in a finally block, so a failed wait or cast
 * still stops it.
 */
package io.obsafen.coco;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.obsafen.coco.ui.splash.SplashActivity;
import io.obsafen.coco.utils.widget.switcher.SwitcherX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.DeviceServer;

/**
 * The start: Robolectric hosts the app, the device stand-in answers on this machine, and the home
 * screen is printed. Run alone (README); `-Dbase.url=...` points the setting elsewhere.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        DeviceServer device = AppRun.startDevice(RuntimeEnvironment.getApplication());
        // The empty default stands for no property; only a non-empty value leads to the pointAt
        // call.
        String baseUrl = System.getProperty("base.url", "");
        if (!baseUrl.isEmpty()) {
            AppRun.pointAt(RuntimeEnvironment.getApplication(), baseUrl);
        }
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The splash finishing is the sign that it has started its successor, which
            // AppRun.next then takes as a HomeActivity.
            AppRun.waitFor(splash::isFinishing);
            Activity home = AppRun.next(splash, io.obsafen.coco.ui.home.HomeActivity.class);
            TextView status = home.findViewById(R.id.device_status);
            // The label reads "checking" while a request is out, so any other non-empty text means
            // a reply or a failure has been shown.
            AppRun.waitFor(() -> !"checking".contentEquals(status.getText()) && status.getText().length() > 0);
            System.out.println("activity: " + home.getClass().getName());
            System.out.println("status: " + status.getText());
            System.out.println("light: " + (((SwitcherX) home.findViewById(R.id.switch_light)).checked ? "on" : "off"));
            // Only rows attached as children of the list are printed; rows outside the laid-out
            // area are not.
            ViewGroup rows = (RecyclerView) home.findViewById(R.id.recycler_view);
            for (int i = 0; i < rows.getChildCount(); i++) {
                android.view.View row = rows.getChildAt(i);
                System.out.println("pin: " + ((TextView) row.findViewById(R.id.pin_name)).getText() + " "
                        + ((TextView) row.findViewById(R.id.pin_value)).getText() + " "
                        + (((SwitcherX) row.findViewById(R.id.switcher)).checked ? "on" : "off"));
            }
        } finally {
            device.stop();
        }
    }
}
