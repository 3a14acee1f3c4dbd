package unnamed;

import java.net.URL;

/** Sends batches of events to the upload server over HTTP (MultiCallback kind 1 makes the call). */
public final class CctTransportBackend {
    public final Encoder encoder;
    public final int readTimeout;

    public CctTransportBackend(Encoder encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }

    /** One upload: where to, the API key (may be null) and the batch the encoder writes. */
    public static final class Request {
        public final URL url;
        public final String apiKey;
        public final Object payload;

        public Request(URL url, Object payload, String apiKey) {
            this.url = url;
            this.payload = payload;
            this.apiKey = apiKey;
        }
    }

    /** The server's answer: its status, where to resend on a redirect, and the wait it asks for. */
    public static final class Response {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public Response(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
