/*
 * Shows that the app refuses a database file whose pin table differs from the layout it expects.
 * The test writes such a table under the app's database name and then makes the app open the file
 * through a pin insert. It expects the failure to name the table and to give both the expected and
 * the found layout.
 */
package app.data.local.db.schema;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import app.data.local.db.entity.PinEntity;
import app.data.repository.DigitalRepository;
import app.data.repository.InsertCallable;
import app.data.resource.AsyncRunner;
import app.di.component.AppComponent;

import io.obsafen.coco.CocoApplication;

import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PinSchemaCallbackTest {

    /** A "coco-db" whose pin_entity lets value be NULL fails to open, naming both layouts. */
    @Test
    public void differingPinTableFailsToOpen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Creates the database folder, which openOrCreateDatabase needs before it can make the
        // file.
        app.getDatabasePath("coco-db").getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("coco-db"), null);
        // Here value is nullable, so the found layout should show notNull=false.
        db.execSQL("CREATE TABLE pin_entity (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `value` TEXT, `isEnabled` INTEGER NOT NULL)");
        // Closed so that the app opens the file itself.
        db.close();

        AppComponent component = ((CocoApplication) app).applicationComponent;
        DigitalRepository repository = new DigitalRepository(component.provideNetworkService(), component.provideDatabaseService());
        try {
            // The insert makes the app open the database on AsyncRunner.executor. The schema
            // failure then comes back as the cause of an ExecutionException from get.
            AsyncRunner.executor.submit(new InsertCallable(repository, new PinEntity(0, "door", "4", false))::invoke).get();
            fail("opened a database whose pin_entity differs");
        } catch (ExecutionException e) {
            String message = e.getCause().getMessage();
            // The actual message is the assertion text, so it is printed when the check fails.
            assertTrue(message, message.contains("pin_entity") && message.contains("Expected")
                    && message.contains("Found") && message.contains("notNull=false"));
        }
    }
}
