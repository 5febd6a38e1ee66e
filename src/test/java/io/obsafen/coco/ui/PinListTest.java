/*
 * Checks home's pin list against rows written through a DigitalRepository built from the app's own
 * network and database services. The tests cover row order and content, live updates after a
 * write, and left swipes on disabled and enabled pins. store queues an InsertCallable on
 * AsyncRunner and waits for that executor. openList builds home and waits until the expected rows
 * are laid out. settle drains the write executor, the query executor and the main looper in that
 * order, so a re-run query's result has been posted and shown.
 */
package io.obsafen.coco.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.recyclerview.widget.RecyclerView;

import app.data.local.db.dao.PinDaoImpl;
import app.data.local.db.dao.PinsCallable;
import app.data.local.db.entity.PinEntity;
import app.data.repository.DigitalRepository;
import app.data.repository.InsertCallable;
import app.data.resource.AsyncRunner;
import app.di.component.AppComponent;

import io.obsafen.coco.AppRun;
import io.obsafen.coco.CocoApplication;
import io.obsafen.coco.R;
import io.obsafen.coco.ui.home.HomeActivity;
import io.obsafen.coco.utils.widget.switcher.SwitcherX;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.DeviceServer;

@RunWith(RobolectricTestRunner.class)
public class PinListTest {
    private DeviceServer device;
    private DigitalRepository repository;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        device = AppRun.startDevice(RuntimeEnvironment.getApplication());
        AppComponent app = ((CocoApplication) RuntimeEnvironment.getApplication()).applicationComponent;
        repository = new DigitalRepository(app.provideNetworkService(), app.provideDatabaseService());
    }

    @After
    public void tearDown() {
        device.stop();
    }

    /** Stored pins show newest first with name, "#value" and switch; a new write shows up. */
    @Test
    public void storedPinsShowNewestFirstAndFollowWrites() throws Exception {
        // Door is inserted before lamp, so lamp gets the higher id and shows first.
        store("door", "4", false);
        store("lamp", "7", true);
        openList(2);
        assertRow(0, "lamp", "#7", true);
        assertRow(1, "door", "#4", false);

        store("fan", "2", true);
        // A write made after opening adds a row without reopening, so the list follows the table.
        AppRun.waitFor(() -> list.getChildCount() == 3);
        assertRow(0, "fan", "#2", true);
        assertRow(1, "lamp", "#7", true);
    }

    /** A disabled pin's row swiped left is gone from the list and the database. */
    @Test
    public void swipeLeftDeletesDisabledPin() throws Exception {
        store("door", "4", false);
        store("lamp", "7", true);
        openList(2);

        // Row 1 is door, the disabled pin.
        swipeLeft(1);
        AppRun.waitFor(() -> list.getChildCount() == 1);
        settle();
        // storedNames queries the table directly, so this proves the delete reached the database
        // and not only the list.
        assertEquals(Arrays.asList("lamp"), storedNames());
        assertEquals(1, list.getChildCount());
        assertRow(0, "lamp", "#7", true);
    }

    /** An enabled pin swiped away is put back in place, stays stored, and the can't-delete message shows. */
    @Test
    public void swipedEnabledPinIsPutBack() throws Exception {
        // Lamp is inserted first this time, so the swiped row 1 is the enabled pin.
        store("lamp", "7", true);
        store("door", "4", false);
        openList(2);

        swipeLeft(1);
        AppRun.waitFor(() -> list.getContext().getString(R.string.pin_delete_error)
                .equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertEquals(Arrays.asList("door", "lamp"), storedNames());
        assertEquals(2, list.getChildCount());
        assertRow(1, "lamp", "#7", true);
        // The foreground's translation is back to 0, so the row slid fully back into place.
        assertEquals(0f, list.getChildAt(1).findViewById(R.id.view_foreground).getTranslationX(), 0f);
    }

    private void store(String name, String value, boolean enabled) throws Exception {
        // post only queues the insert; awaiting an empty task on the same executor afterwards
        // waits for it.
        AsyncRunner.post(new InsertCallable(repository, new PinEntity(0, name, value, enabled)));
        AsyncRunner.executor.submit(() -> { }).get();
    }

    /** Waits for the app's writes and the re-run queries, then for their posted results. */
    private void settle() throws Exception {
        AsyncRunner.executor.submit(() -> { }).get();
        // Queries run on ArchTaskExecutor's single thread, one at a time in order; awaiting an
        // empty task there means the queued ones have run and posted their results.
        ArchTaskExecutor.getIOThreadExecutor().submit(() -> { }).get();
        // Runs what those queries posted to the main thread, so the list reflects them.
        shadowOf(getMainLooper()).idle();
    }

    private List<String> storedNames() throws Exception {
        PinDaoImpl dao = (PinDaoImpl) repository.databaseService.getPinDao();
        List<String> names = new ArrayList<>();
        // The query runs on the IO executor and its pins come back newest first, as the list shows
        // them.
        for (PinEntity pin : ArchTaskExecutor.getIOThreadExecutor().submit(new PinsCallable(dao,
                b.p.k.a("SELECT * FROM pin_entity ORDER BY id DESC", 0))).get()) {
            names.add(pin.name);
        }
        return names;
    }

    private void openList(int rows) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        list = home.storeFragment.H.findViewById(R.id.recycler_view);
        // The first row must also have a width, because swipeLeft computes its positions from it.
        AppRun.waitFor(() -> list.getChildCount() == rows && list.getChildAt(0).getWidth() > 0);
    }

    private void assertRow(int row, String name, String value, boolean on) {
        View v = list.getChildAt(row);
        assertEquals(name, ((TextView) v.findViewById(R.id.pin_name)).getText().toString());
        assertEquals(value, ((TextView) v.findViewById(R.id.pin_value)).getText().toString());
        assertEquals(on, ((SwitcherX) v.findViewById(R.id.switcher)).checked);
    }

    /** Down on the row, moves left past half its width, up; then lets the row slide out. */
    private void swipeLeft(int row) {
        View v = list.getChildAt(row);
        // Touch points are fractions of the row's width. With a width of 1000, down is at 750, the
        // moves reach 575, 400, 225 and 50, and up is at 50, a travel of 700, past half the width.
        float w = v.getWidth(), x = w * 0.75f, y = v.getTop() + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, MotionEvent.ACTION_MOVE, x - w * 0.175f * i, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, x - w * 0.7f, y, 0));
        // Advances the main looper by 300 ms so the slide-out animation can run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
