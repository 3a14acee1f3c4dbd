package unnamed;

import java.util.Map;

/**
 * Told the outcome of a network request: its address, status, failure, body and headers.
 */
public interface ResponseListener {
    void onResponse(String url, int statusCode, Throwable error, byte[] data, Map headers);
}
