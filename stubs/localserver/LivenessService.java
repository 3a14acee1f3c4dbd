/** Stand-in for the liveness vendor's service that LivenessAuth calls (auth, image, check, result), on okhttp's MockWebServer over HTTP on 127.0.0.1; state in memory. */
package localserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Knows one partner (code and key): auth answers a token when the signature is the key's
 * HMAC-SHA256 over code + timestamp; image keeps the best face image; check answers a new liveness
 * id when the actions' landmarks hold the best face and at least one action; result keeps the
 * run's outcome and logs. The app's server asks isLivenessId before it accepts an id.
 */
public final class LivenessService {
    public final String partnerCode;
    public final String partnerKey;
    private final MockWebServer server = new MockWebServer();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Set<String> livenessIds = ConcurrentHashMap.newKeySet();
    /** The face images sent, by image id, and by the liveness id checked with them (the app's server serves them). */
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    public final Map<String, byte[]> faceImages = new ConcurrentHashMap<>();
    /** Every result sent, by liveness id ("" for runs without one). */
    public final Map<String, JsonObject> results = new ConcurrentHashMap<>();

    public LivenessService(String partnerCode, String partnerKey) {
        this.partnerCode = partnerCode;
        this.partnerKey = partnerKey;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /** Port 0 takes a free one. */
    public LivenessService start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return this;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** The liveness address for the app's SP "liveness_url" (PortHelper.livenessUrl). */
    public String baseUrl() {
        return server.url("/liveness/").toString();
    }

    public boolean isLivenessId(String id) {
        return id != null && livenessIds.contains(id);
    }

    private MockResponse answer(RecordedRequest request) {
        String path = request.getPath() == null ? "" : request.getPath();
        JsonObject body;
        try {
            body = JsonParser.parseString(request.getBody().readString(StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return refuse(400, "bad body");
        }
        JsonObject reply = new JsonObject();
        if (path.equals("/liveness/auth")) {
            String timestamp = text(body, "timestamp");
            if (!partnerCode.equals(text(body, "partnerCode")) || !sign(partnerCode + timestamp).equals(text(body, "signature"))) {
                return refuse(401, "unauthorized");
            }
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            reply.addProperty("token", token);
            return ok(reply);
        }
        if (!tokens.contains(text(body, "token"))) {
            return refuse(401, "unauthorized");
        }
        switch (path) {
            case "/liveness/image":
                if (text(body, "image").isEmpty()) {
                    return refuse(400, "no image");
                }
                String imageId = UUID.randomUUID().toString();
                images.put(imageId, java.util.Base64.getMimeDecoder().decode(text(body, "image")));
                reply.addProperty("imageId", imageId);
                return ok(reply);
            case "/liveness/check":
                JsonObject faces = body.has("faceInfos") && body.get("faceInfos").isJsonObject() ? body.getAsJsonObject("faceInfos") : new JsonObject();
                if (!faces.has("Best") || faces.size() < 2) {
                    return refuse(400, "no liveness");
                }
                String id = UUID.randomUUID().toString();
                livenessIds.add(id);
                byte[] face = images.get(text(body, "imageId"));
                if (face != null) faceImages.put(id, face);
                reply.addProperty("livenessId", id);
                return ok(reply);
            case "/liveness/result":
                results.put(text(body, "livenessId"), body);
                return ok(reply);
            default:
                return refuse(404, "no path " + path);
        }
    }

    private String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(partnerKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    private static MockResponse ok(JsonObject reply) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(reply.toString());
    }

    private static MockResponse refuse(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", message);
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(reply.toString());
    }
}
