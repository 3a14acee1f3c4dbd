/*
 * Runs the app's ApiRequest path against a LocalServer started before each test and checks what
 * the callbacks receive. The cases are a start call with and without a session, a refusal's code
 * and message, and code 4000 for an unknown token, which the global error handler also sees. The
 * no-network code is checked for an offline device and for a stopped server. Every request goes
 * through send, which polls a Recorder while idling the main looper.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alibaba.fastjson.JSON;
import com.library.base.app.BaseApp;
import com.library.common.dp.SP;
import com.telsanex.kta.pintar.loan.helper.PortHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import com.telsanex.kta.pintar.loan.AppRun;
import localserver.LocalServer;

/** The envelope's codes reach the callbacks through the app's own request path. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApiRequestTest.NetApp.class)
public class ApiRequestTest {

    /** BaseApp without the app's start-up tasks. */
    public static class NetApp extends BaseApp {
        @Override
        public void initApp() {
        }
    }

    private LocalServer server;

    /** Records what the request path hands to a callback. */
    static final class Recorder extends TypeCapture<String> {
        /**
         * Each field is set by one callback. send stops waiting once done is set or failure is
         * non-null.
         */
        String data;
        ApiException failure;
        boolean done;

        @Override
        public void onSuccess(String data) {
            this.data = data;
        }

        @Override
        public void onFailure(ApiException e) {
            failure = e;
        }

        @Override
        public void onCompleted() {
            done = true;
        }
    }

    @Before
    public void startServerAndPointTheAppAtIt() throws Exception {
        server = new LocalServer().start(0);
        AppRun.INSTANCE.trust(server);
        // A refused call; the test below expects this code and message back in the ApiException.
        server.on("iv3/test/refuse", call -> {
            throw new LocalServer.Refused("3001", "Nomor salah");
        });
        // Answers only for a known session, with that session's phone number.
        server.onLoggedIn("iv3/test/private", call -> call.session.phone);
        // The server's address is stored under "ip" before PortHelper's normal address is read for
        // the base URL.
        SP.INSTANCE.putString("ip", server.ip());
        ApiRequest.setBaseUrl(PortHelper.INSTANCE.getNormalIp());
    }

    @After
    public void stopServer() throws Exception {
        // The error callback is static, so it is cleared so that one test's handler does not see
        // later tests' requests.
        ApiRequest.setOnRequestErrorCallback(null);
        server.shutdown();
    }

    private static void setToken(String token) {
        // commit writes synchronously, so the token is in place before the next request is built.
        SP.INSTANCE.getPreferences("user_info").edit().putString("user_token", token).commit();
    }

    private static Recorder send(String url, Object... params) throws InterruptedException {
        ApiRequest.RequestBuilder builder = ApiRequest.forUrl(url);
        for (Object param : params) builder.addParam(param);
        Recorder recorder = new Recorder();
        builder.build().execute(false, recorder);
        // Waits up to 10 s, idling the main looper every 10 ms so work posted to the main thread
        // runs. On timeout the recorder is returned as it is, and the caller's assertions then
        // fail on its empty fields.
        long end = System.currentTimeMillis() + 10_000;
        while (!recorder.done && recorder.failure == null && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        return recorder;
    }

    @Test
    public void theStartAnswerReachesOnSuccessWithTheSessionsPage() throws Exception {
        setToken(server.newSession("812345678").token);
        // The same start call is made with a live session and then with no token; the answer's
        // "junta" is "9" and then "0".
        Recorder recorder = send("iv3/Russian/tsunami", "key", "gaid", "", "", "brand", "model", 35, "15", "maker", "6.5000", "1080x2400");
        assertEquals("9", JSON.parseObject(recorder.data).getString("junta"));
        setToken("");
        recorder = send("iv3/Russian/tsunami", "key");
        assertEquals("0", JSON.parseObject(recorder.data).getString("junta"));
    }

    @Test
    public void aRefusalReachesOnFailureWithItsCodeAndMessage() throws Exception {
        ApiException e = send("iv3/test/refuse").failure;
        assertNotNull(e);
        assertEquals("3001", e.code);
        assertEquals("Nomor salah", e.getMessage());
    }

    @Test
    public void anUnknownTokenOnALoginPathGives4000ToTheGlobalHandler() throws Exception {
        List<String> seen = new ArrayList<>();
        // The handler gets the path with a leading slash and code 4000, the same code the
        // request's own failure carries.
        ApiRequest.setOnRequestErrorCallback((url, e) -> seen.add(url + " " + e.code));
        setToken("unknown");
        assertEquals(LocalServer.LOGGED_OUT, send("iv3/test/private").failure.code);
        assertEquals("[/iv3/test/private 4000]", seen.toString());

        // With a real session the same path answers with that session's phone.
        setToken(server.newSession("81299").token);
        assertEquals("81299", send("iv3/test/private").data);
    }

    @Test
    public void withoutNetworkTheCallbackGetsTheNoNetworkCode() throws Exception {
        Context context = BaseApp.Companion.app();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow connectivity manager now reports a disconnected Wi-Fi network as the active
        // one.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        Recorder recorder = send("iv3/Russian/tsunami", "key");
        // The failure carries CONNECT_ERROR, a code that RequestBodies.isSpecialContentType
        // accepts, and onCompleted still runs after it.
        assertEquals(ErrorCodes.CONNECT_ERROR, recorder.failure.code);
        assertTrue(RequestBodies.isSpecialContentType(recorder.failure.code));
        assertTrue(recorder.done);
    }

    @Test
    public void aStoppedServerEndsInTheNoNetworkCodeAfterTheRetries() throws Exception {
        // With the server stopped every connection fails. The failure must take at least 3 s of
        // retries, yet arrive within send's 10 s wait.
        server.shutdown();
        long start = System.currentTimeMillis();
        Recorder recorder = send("iv3/Russian/tsunami", "key");
        assertEquals(ErrorCodes.CONNECT_ERROR, recorder.failure.code);
        assertTrue(System.currentTimeMillis() - start >= 3000);
    }
}
