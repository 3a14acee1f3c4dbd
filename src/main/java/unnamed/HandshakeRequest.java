package unnamed;

import java.net.URI;
import java.util.HashMap;

/**
 * The address and extra headers a websocket opens with.
 */
public final class HandshakeRequest {

    public final URI uri;
    public final HashMap extraHeaders;

    public HandshakeRequest(URI uri, HashMap extraHeaders) {
        this.uri = uri;
        this.extraHeaders = extraHeaders;
    }
}
