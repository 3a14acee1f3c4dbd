/*
 * Checks that a body built by RequestBodies, with the flag false or true, decodes on LocalServer's
 * side to the exact parameter string, a non-ASCII character and the empty string included.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;
import okhttp3.RequestBody;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class RequestBodiesTest {

    /**
     * Writes the body into an okio Buffer to get the exact bytes it would send.
     */
    private static byte[] bytesOf(RequestBody body) throws Exception {
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readByteArray();
    }

    @Test
    public void theServerReadsWhatTheAppEncrypts() throws Exception {
        String params = "[\"812345678\",\"sandi é\",3]";
        assertEquals(params, LocalServer.decode(bytesOf(RequestBodies.createRequestBody("iv3/a", params, false))));
        assertEquals(params, LocalServer.decode(bytesOf(RequestBodies.createRequestBody("iv3/a", params, true))));
        assertEquals("", LocalServer.decode(bytesOf(RequestBodies.createRequestBody("iv3/a", "", false))));
    }
}
