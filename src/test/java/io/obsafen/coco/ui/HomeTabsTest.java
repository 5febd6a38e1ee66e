/*
 * Checks that home's bottom bar switches between the pin list and the account tab, also after a
 * recreate, and that back closes home. Each test starts a DeviceServer and builds home through an
 * ActivityController kept in a field, so a test can recreate it. Setup waits until the bar has a
 * width, because taps are placed at fractions of it.
 */
package io.obsafen.coco.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import io.obsafen.coco.AppRun;
import io.obsafen.coco.R;
import io.obsafen.coco.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.DeviceServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    private DeviceServer device;
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void openHome() throws Exception {
        device = AppRun.startDevice(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        // Before layout the bar's width is zero, and every fractional tap would land at its left
        // edge.
        AppRun.waitFor(() -> home.findViewById(R.id.bottom_bar).getWidth() > 0);
    }

    @After
    public void stopDevice() {
        device.stop();
    }

    /** The pin list shows first, the bar's items switch between the two tabs. */
    @Test
    public void barSwitchesTabs() {
        View pins = home.storeFragment.H;
        View device = home.accountFragment.H;
        // The pin list's view must be attached to the container, not only created.
        assertSame(home.findViewById(R.id.container_fragment), pins.getParent());
        assertShowing(pins, device);

        AppRun.tap(home.findViewById(R.id.bottom_bar), 0.75f);
        assertShowing(device, pins);
        // The activity's current fragment follows the tap as well as the visibility.
        assertSame(home.accountFragment, home.currentFragment);

        // A quarter of the width lands on the first item, the pin list.
        AppRun.tap(home.findViewById(R.id.bottom_bar), 0.25f);
        assertShowing(pins, device);
    }

    /** After a configuration change the bar switches the tabs that the manager restored. */
    @Test
    public void barSwitchesRestoredTabs() {
        // recreate gives a new activity from the same controller; the old home and its fields are
        // not used after this line.
        home = controller.recreate().get();
        AppRun.waitFor(() -> home.findViewById(R.id.bottom_bar).getWidth() > 0);
        View pins = home.f().b("StoreFragment").H;
        View device = home.f().b("AccountFragment").H;
        assertShowing(pins, device);

        AppRun.tap(home.findViewById(R.id.bottom_bar), 0.75f);
        assertShowing(device, pins);
    }

    /** Back with nothing on the back stack closes home. */
    @Test
    public void backClosesHome() {
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /**
     * Hidden means GONE, not INVISIBLE, so a hidden tab takes no space.
     */
    private static void assertShowing(View shown, View hidden) {
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(View.GONE, hidden.getVisibility());
    }
}
