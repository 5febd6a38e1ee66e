/*
 * Drives HomeActivity against a DeviceServer started before each test and stopped after it. The
 * tests cover the device-status label on both tabs, the light switch tied to pin 9, no network, a
 * stopped server, and an error reply for a bad pin. The server's hold and release keep a reply
 * back, so the passing "checking" text can be asserted. Its requests counter proves whether the
 * app sent anything. settle waits until that count stops changing, so late replies from one step
 * don't reach the next assertion.
 */
package io.obsafen.coco.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.data.local.db.entity.PinEntity;
import app.data.repository.DigitalRepository;
import app.data.resource.AsyncRunner;
import app.data.repository.InsertCallable;

import io.obsafen.coco.AppRun;
import io.obsafen.coco.CocoApplication;
import io.obsafen.coco.R;
import io.obsafen.coco.ui.home.HomeActivity;
import io.obsafen.coco.utils.widget.switcher.SwitcherX;

import java.io.InputStream;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.DeviceServer;

/** Device status, light switch and network errors, against the device stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DeviceStatusTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private DeviceServer device;

    @Before
    public void startDevice() throws Exception {
        device = AppRun.startDevice(app);
    }

    @After
    public void stopDevice() {
        device.stop();
    }

    /** Home shows checking then connected; a tap on the label on either tab pings again. */
    @Test
    public void statusLabelPingsOnOpenAndOnTapOnEitherTab() {
        // Holding before home exists leaves the first status request unanswered, so "checking" is
        // still on the label when it is read.
        device.hold();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView label = find(home.storeFragment, R.id.device_status);
        assertEquals("checking", label.getText().toString());
        device.release();
        AppRun.waitFor(() -> "connected".contentEquals(label.getText()));
        // Connected also shows as the label's background, the same colour resource a switcher uses
        // when on.
        assertEquals(app.getColor(R.color.switcher_on_color), ((ColorDrawable) label.getBackground()).getColor());
        // Lets the remaining replies from opening arrive before pingsOnTap records its request
        // count.
        settle();
        pingsOnTap(label);

        // A tap at three quarters of the bar's width lands on its second item, the account tab.
        AppRun.tap(home.findViewById(R.id.bottom_bar), 0.75f);
        AppRun.waitFor(() -> home.accountFragment.H.isShown() && !home.storeFragment.H.isShown());
        TextView account = find(home.accountFragment, R.id.device_status);
        assertEquals("connected", account.getText().toString());
        pingsOnTap(account);
    }

    private void pingsOnTap(TextView label) {
        // Counts requests before the tap and holds the reply, so the label must switch to
        // "checking" at once. After release the count must have grown, which shows the tap sent a
        // new request.
        int before = device.requests();
        device.hold();
        AppRun.tap(label, 0.5f);
        assertEquals("checking", label.getText().toString());
        device.release();
        AppRun.waitFor(() -> "connected".contentEquals(label.getText()));
        settle();
        assertTrue(device.requests() > before);
    }

    /** The switch shows input pin 9 after each status change, and a tap sets output pin 9. */
    @Test
    public void lightSwitchShowsAndSetsPin9() throws Exception {
        // Sets pin 9 over HTTP before home opens, so the first status reply already reports it on.
        setPin9(1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SwitcherX light = find(home.storeFragment, R.id.switch_light);
        AppRun.waitFor(() -> light.checked);
        settle();

        AppRun.tap(light, 0.5f);
        // A tap on an on switch sends output 0 for pin 9; the server's pin state is awaited before
        // the switch is checked.
        AppRun.waitFor(() -> device.pinState(9) == 0);
        assertFalse(light.checked);
        AppRun.tap(light, 0.5f);
        AppRun.waitFor(() -> device.pinState(9) == 1);
        assertTrue(light.checked);

        // Changing pin 9 from outside shows nothing until the next status request, so the label is
        // tapped to ping and the switch must then turn off.
        setPin9(0);
        AppRun.tap(find(home.storeFragment, R.id.device_status), 0.5f);
        AppRun.waitFor(() -> !light.checked);
        settle();
        assertFalse(light.checked);
    }

    /** No network shows its message and sends nothing, even on taps. */
    @Test
    public void noNetworkShowsMessageAndSendsNothing() {
        // Clearing the active network info makes the app see no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppRun.tap(find(home.storeFragment, R.id.device_status), 0.5f);
        AppRun.tap(find(home.storeFragment, R.id.switch_light), 0.5f);
        settle();
        assertEquals(app.getString(R.string.network_connection_error), ShadowToast.getTextOfLatestToast());
        // Zero requests means neither the opening check nor either tap reached the server.
        assertEquals(0, device.requests());
    }

    /** With the stand-in stopped the label reads disconnected and the connection message shows. */
    @Test
    public void stoppedDeviceShowsDisconnected() {
        // The server is stopped before home opens, so the first status request cannot connect.
        device.stop();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView label = find(home.storeFragment, R.id.device_status);
        AppRun.waitFor(() -> "disconnected".contentEquals(label.getText()));
        assertEquals(app.getString(R.string.server_connection_error), ShadowToast.getTextOfLatestToast());
    }

    /** A pin row whose value is no number gets a 400 on its switch, and its message shows. */
    @Test
    public void badPinShowsTheDevicesMessage() throws Exception {
        // Writes a pin whose value "abc" is no number through a DigitalRepository made with a null
        // first argument and the app's database service. get() blocks until the insert has run on
        // AsyncRunner's executor.
        AsyncRunner.executor.submit(() -> new InsertCallable(new DigitalRepository(null,
                ((CocoApplication) app).applicationComponent.provideDatabaseService()),
                new PinEntity(0, "lamp", "abc", false)).invoke()).get();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = find(home.storeFragment, R.id.recycler_view);
        AppRun.waitFor(() -> list.getChildCount() == 1);
        settle();
        AppRun.tap(list.getChildAt(0).findViewById(R.id.switcher), 0.5f);
        // The toast must carry the server's reply text for pin "abc" with output 1.
        AppRun.waitFor(() -> "Cannot serve r=setDigitalOutput pin=abc output=1".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The result is cast to whatever view type the caller assigns it to, so a wrong type fails at
     * the call site.
     */
    private static <T extends View> T find(Fragment fragment, int id) {
        return fragment.H.findViewById(id);
    }

    /** Waits until the stand-in has had no request for a while and the replies are shown. */
    private void settle() {
        // Each pass lets AppRun.waitFor poll for 300 ms, and a pass ends the loop only if no
        // request arrived during it. For example, a count of 3 then 4 runs another pass, and 4
        // then 4 stops.
        int seen;
        do {
            seen = device.requests();
            long end = System.currentTimeMillis() + 300;
            AppRun.waitFor(() -> System.currentTimeMillis() > end);
        } while (seen != device.requests());
    }

    /** Another client of the device sets pin 9. */
    private void setPin9(int value) throws Exception {
        // The base URL the app keeps under "base_url" in "coco-pref" is used as is, so it must end
        // in a slash for the appended path.
        String base = app.getSharedPreferences("coco-pref", 0).getString("base_url", null);
        try (InputStream in = new URL(base + "api/1.0/328.php?r=setDigitalOutput&pin=9&output=" + value).openStream()) {
            // The body is read to the end, so the request has completed before the test goes on.
            in.readAllBytes();
        }
    }
}
