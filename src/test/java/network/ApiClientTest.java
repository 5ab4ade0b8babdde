/*
 * Sends real calls through the app's ApiClient to a StubBackend that answers from files in a data
 * folder, and checks what the callback receives. Before each test the backend is started and the
 * "api.host.*" system property is set to its url. After each test the backend is stopped and the
 * property cleared, so later tests never see this host. send enqueues a call, then alternates
 * short real sleeps with draining the main looper until the callback has stored an answer.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.StubBackend;

/** A request through the app's own ApiClient reaches the backend stand-in and its answer the callback. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    @org.junit.Rule
    public final start.FreshProcess freshProcess = new start.FreshProcess();

    /**
     * The answer the first test expects is read from GET/get/fallback_settings.json under this
     * folder, the same file the backend serves.
     */
    private static final Path DATA = Paths.get("stubs/server/data/apiclient");
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new StubBackend(0, DATA);
        backend.start();
        // Points the client at the started backend; backend.url() is read only after start() has
        // run.
        System.setProperty("api.host.*", backend.url());
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Cleared here, after stop, so the host set for this test does not leak into later tests.
        System.clearProperty("api.host.*");
    }

    @Test
    public void answerOfTheDataFileReachesTheCallback() throws Exception {
        ApiResponse<JsonObject> response = send(ApiClient.getInstance().getApi().fetchFallbackSettings());
        assertTrue(response.raw.isSuccessful());
        // Both sides are parsed into Gson trees before comparing, so the file's whitespace and
        // layout do not affect the result.
        assertEquals(JsonParser.parseString(new String(Files.readAllBytes(DATA.resolve("GET/get/fallback_settings.json")))), response.body);
    }

    @Test
    public void httpErrorReachesTheCallbackWithItsCode() throws Exception {
        // Here the backend answers 404, yet the call still ends in onResponse, not onFailure, with
        // the code on raw and a null body.
        ApiResponse<?> response = send(ApiClient.getInstance().getApi().fetchFaqs(new HashMap<>()));
        assertFalse(response.raw.isSuccessful());
        assertEquals(404, response.raw.code);
        assertNull(response.body);
    }

    private static <T> ApiResponse<T> send(ApiCall<T> call) throws InterruptedException {
        AtomicReference<ApiResponse<T>> answer = new AtomicReference<>();
        call.enqueue(new ApiCallback<T>() {
            @Override
            public void onResponse(ApiCall<T> c, ApiResponse<T> response) {
                answer.set(response);
            }

            @Override
            public void onFailure(ApiCall<T> c, Throwable throwable) {
                // This runs on the main looper inside idle(), so the AssertionError surfaces in
                // the test thread and fails the test at once.
                throw new AssertionError(throwable);
            }
        });
        // At most 200 rounds of 25 ms, about 5 s. The sleep lets the network thread progress, and
        // idle() runs the callback it posted. With no answer by then, null is returned and the
        // test fails when it reads response.raw.
        for (int i = 0; i < 200 && answer.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer.get();
    }
}
