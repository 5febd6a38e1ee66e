/*
 * Exercises the pin editor reached from home's floating button. The tests cover its bottom
 * toolbar, saving a pin, refusing empty input or the Time item, a row tap that reopens the editor,
 * and a row switch that sends an output to the device. openEditor clicks the button and takes the
 * activity home started. save fills both fields and clicks Save. stored reads pin_entity straight
 * from the database after waiting on AsyncRunner's executor, so assertions see what was written,
 * not only the screen.
 */
package io.obsafen.coco.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.data.resource.AsyncRunner;

import io.obsafen.coco.AppRun;
import io.obsafen.coco.R;
import io.obsafen.coco.ui.editor.PinEditorActivity;
import io.obsafen.coco.ui.home.HomeActivity;

import java.util.ArrayList;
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
public class PinEditorTest {
    private DeviceServer device;
    private HomeActivity home;

    @Before
    public void openHome() throws Exception {
        device = AppRun.startDevice(RuntimeEnvironment.getApplication());
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void stopDevice() {
        device.stop();
    }

    /** The button opens the editor; Save stores the pin, closes it, and the list shows it first. */
    @Test
    public void fabOpensEditorAndSaveStoresPin() throws Exception {
        PinEditorActivity editor = openEditor();
        Toolbar bar = editor.findViewById(R.id.tool_bar_bottom);
        // The toolbar's menu items are found as views by their item ids, which the toolbar gives
        // to the buttons it makes for them.
        assertEquals("Enter Pin Information", bar.getTitle().toString());
        assertEquals("Save", ((TextView) bar.findViewById(R.id.menu_save)).getText().toString());
        assertEquals("Time", ((TextView) bar.findViewById(R.id.menu_time)).getText().toString());

        save(editor, "Lamp", "13");
        assertTrue(editor.isFinishing());
        TextView name = firstRow().findViewById(R.id.pin_name);
        TextView value = firstRow().findViewById(R.id.pin_value);
        // The value shows with a "#" prefix; the wait is needed because the row arrives from a
        // database query after Save.
        AppRun.waitFor(() -> "Lamp".contentEquals(name.getText()) && "#13".contentEquals(value.getText()));
        List<long[]> pins = stored();
        assertEquals(1, pins.size());
        // Rows are inserted with id 0, so a positive id shows the database assigned one.
        assertTrue("id given by the database", pins.get(0)[0] > 0);
    }

    /** Save with either field empty, or the time item, keeps the editor open and stores nothing; the navigation icon closes it. */
    @Test
    public void emptyFieldOrTimeItemStoresNothing() throws Exception {
        PinEditorActivity editor = openEditor();
        // Three attempts follow, each of which must leave the editor open: empty value, empty
        // name, then the Time item.
        save(editor, "Lamp", "");
        save(editor, "", "13");
        editor.findViewById(R.id.menu_time).performClick();
        assertFalse(editor.isFinishing());
        // stored waits for pending writes first, so an empty list means none of the three attempts
        // wrote a row.
        assertTrue(stored().isEmpty());

        // The toolbar's navigation button carries the id android.R.id.home.
        editor.findViewById(android.R.id.home).performClick();
        assertTrue(editor.isFinishing());
    }

    /** A row tap shows the row's message and opens the editor for the pin. */
    @Test
    public void rowTapShowsMessageAndOpensEditor() throws Exception {
        save(openEditor(), "Lamp", "13");
        firstRow().performClick();
        // The toast names the row index, 0, and the pin's name.
        AppRun.waitFor(() -> "onItemClick at 0 of Lamp".equals(ShadowToast.getTextOfLatestToast()));
        // Home started the editor for the tapped row; the EDIT extra must equal the stored id, and
        // -1 would mean it is missing.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PinEditorActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(stored().get(0)[0], intent.getLongExtra("EDIT", -1));
    }

    /** A tap on a row's switch sets the board's pin to 1 and stores the pin enabled. */
    @Test
    public void rowSwitchSendsOutputAndStoresEnabled() throws Exception {
        save(openEditor(), "Lamp", "13");
        firstRow().findViewById(R.id.switcher).performClick();
        // Switching the row on sends output 1 for pin 13, the value saved in the editor.
        AppRun.waitFor(() -> device.pinState(13) == 1);
        // Element 1 is isEnabled, and 1 means the pin was stored enabled.
        assertEquals(1L, stored().get(0)[1]);
    }

    private PinEditorActivity openEditor() {
        home.findViewById(R.id.fab_icon).performClick();
        return AppRun.next(home, PinEditorActivity.class);
    }

    private static void save(PinEditorActivity editor, String name, String value) {
        ((EditText) editor.findViewById(R.id.pin_name)).setText(name);
        ((EditText) editor.findViewById(R.id.pin_value)).setText(value);
        // Save reads both fields when clicked, so they are set first.
        editor.findViewById(R.id.menu_save).performClick();
    }

    /** The first row of the list, once there is one. */
    private View firstRow() {
        ViewGroup list = home.findViewById(R.id.recycler_view);
        // Rows are bound only after the list's query returns, hence the wait.
        AppRun.waitFor(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    /** The stored pins as {id, isEnabled}, after the app's pending writes. */
    private static List<long[]> stored() throws Exception {
        // An empty task is queued on AsyncRunner's executor and awaited, behind any writes already
        // queued there.
        AsyncRunner.executor.submit(() -> { }).get();
        // The database is opened read-only, so these reads cannot change what the app stored.
        String path = RuntimeEnvironment.getApplication().getDatabasePath("coco-db").getPath();
        List<long[]> pins = new ArrayList<>();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
                Cursor cursor = db.rawQuery("SELECT id, isEnabled FROM pin_entity ORDER BY id DESC", null)) {
            while (cursor.moveToNext()) {
                pins.add(new long[] {cursor.getLong(0), cursor.getLong(1)});
            }
        }
        return pins;
    }
}
