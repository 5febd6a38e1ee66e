/*
 * Checks how BaseViewModel turns errors and connectivity into posted messages, using a model with
 * an empty loadData. Every value posted on messageIdData is collected into ids, and every value on
 * messageData into texts. posted runs the main looper before each assertion so that queued posts
 * arrive. httpError builds the HTTP error from a real okhttp Response with a chosen code and body.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.data.error.AppContextHolder;
import app.data.resource.Resource;
import app.domain.scheduler.IoSchedulerProvider;

import io.obsafen.coco.R;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.disposables.CompositeDisposable;

/** The error and connectivity rules that the device status, light switch and network errors rest on. */
@RunWith(RobolectricTestRunner.class)
public class BaseViewModelTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * String resource ids that the model posted, in the order they were posted.
     */
    private final List<Object> ids = new ArrayList<>();
    /**
     * Free-text messages that the model posted, taken from error bodies.
     */
    private final List<Object> texts = new ArrayList<>();
    private BaseViewModel model;

    @Before
    public void makeModel() {
        // An empty loadData is enough, since only error and network handling are exercised.
        model = new BaseViewModel(new IoSchedulerProvider(), new CompositeDisposable(), new AppContextHolder(app)) {
            @Override
            public void loadData() {
            }
        };
        model.messageIdData.c(r -> ids.add(r.data));
        model.messageData.c(r -> texts.add(r.data));
    }

    @Test
    public void connectionErrorAndKnownStatusesPostTheirStrings() {
        // A refused connection and a 401 both give the server-connection string. A 500 gives the
        // internal-error string even though its body has a message, so its text is not posted.
        model.handleError(new ConnectException("refused"));
        model.handleError(httpError(401, "{}"));
        model.handleError(httpError(500, "{\"statusCode\":\"500\",\"message\":\"boom\"}"));
        model.handleError(httpError(503, "{}"));
        assertEquals(Arrays.asList(R.string.server_connection_error, R.string.server_connection_error,
                R.string.network_internal_error, R.string.network_server_not_available), posted(ids));
        assertEquals(0, texts.size());
    }

    @Test
    public void otherHttpErrorPostsTheMessageOfItsJsonBody() {
        // A status with no string of its own posts the message field of its JSON body as text, and
        // no id.
        model.handleError(httpError(400, "{\"statusCode\":\"400\",\"message\":\"Cannot serve pin=x\"}"));
        assertEquals(Arrays.asList("Cannot serve pin=x"), posted(texts));
        assertEquals(0, ids.size());
    }

    @Test
    public void unreadableBodyOrUnknownErrorPostsDefaultAndNullPostsNothing() {
        // A body that is not JSON, a missing body and any other throwable each fall back to the
        // default string. A null error returns null and posts nothing, so four calls give three
        // ids.
        model.handleError(httpError(400, "<html>Bad gateway</html>"));
        model.handleError(httpError(400, null));
        model.handleError(new IllegalStateException("odd"));
        assertNull(model.handleError(null));
        assertEquals(Arrays.asList(R.string.network_default_error, R.string.network_default_error,
                R.string.network_default_error), posted(ids));
        assertEquals(0, texts.size());
    }

    @Test
    public void noNetworkPostsItsMessageAndAnswersFalse() {
        // Robolectric starts with an active network, so the first check passes and posts nothing.
        assertTrue(model.isNetworkConnected());
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(model.isNetworkConnected());
        assertEquals(Arrays.asList(R.string.network_connection_error), posted(ids));
    }

    /**
     * Runs posts queued on the main looper so they reach the lists before they are read.
     */
    private static List<Object> posted(List<Object> seen) {
        shadowOf(Looper.getMainLooper()).idle();
        return seen;
    }

    /** The error the HTTP client gives for a reply that is not 2xx; a null body is none. */
    private static c.c.a.a.a.c_2 httpError(int code, String body) {
        // The URL is only needed to build the Response and is never contacted.
        Response raw = new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(code).message("Error").build();
        return new c.c.a.a.a.c_2(raw, body == null ? null
                : ResponseBody.create(MediaType.get("application/json"), body));
    }
}
