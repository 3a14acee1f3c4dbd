package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

/** The upload server's answer: how long to wait before the next request. */
public final class UploadResponse {
    public final long nextRequestWaitMillis;

    public UploadResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    /** Reads the JSON answer; a wait it doesn't give is 0. */
    public static UploadResponse parse(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        try {
            long wait = 0;
            json.beginObject();
            while (json.hasNext()) {
                if ("nextRequestWaitMillis".equals(json.nextName())) {
                    wait = json.peek() == android.util.JsonToken.STRING ? Long.parseLong(json.nextString()) : json.nextLong();
                } else {
                    json.skipValue();
                }
            }
            json.endObject();
            return new UploadResponse(wait);
        } finally {
            json.close();
        }
    }
}
