/** Stand-in for the app's server: HTTPS on okhttp's MockWebServer, bodies decoded as unnamed.RequestBodies encodes them, answers in ApiResultFunc's envelope, state in memory. */
package localserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.zip.Inflater;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

import unnamed.ResponseCodes;
import unnamed.Secrets;

/**
 * Paths are added with {@link #on} (open) or {@link #onLoggedIn} (a known token in the Cookie's
 * userid, else "4000"); each area of the app has a *Paths class that registers its own.
 */
public final class LocalServer {

    /** The resStatus the app treats as "not logged in". */
    public static final String LOGGED_OUT = "4000";

    private static final String HOST = "127.0.0.1";

    /** Answers one call: the returned object becomes resData; throwing Refused refuses it. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** One decoded request. */
    public static final class Call {
        public final String path;
        /** The JSON array the app sent, empty when the body was empty or not an array. */
        public final JSONArray params;
        /** The decrypted body text. */
        public final String text;
        /** The Cookie header's fields (unique, merch, now, userid, secret). */
        public final Map<String, String> cookie;
        /** The logged-in session, null when the token is unknown. */
        public final Session session;

        Call(String path, JSONArray params, String text, Map<String, String> cookie, Session session) {
            this.path = path;
            this.params = params;
            this.text = text;
            this.cookie = cookie;
            this.session = session;
        }

        public String token() {
            return cookie.getOrDefault("userid", "");
        }

        public String device() {
            return cookie.getOrDefault("merch", "");
        }
    }

    /** A refusal: answered with this resStatus and message. */
    public static final class Refused extends RuntimeException {
        public final String code;

        public Refused(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A logged-in user's session, found by its token. */
    public static final class Session {
        public final String token;
        public final String phone;
        /** The page code the app's start goes to ("9" home). */
        public volatile String page = "9";

        Session(String token, String phone) {
            this.token = token;
            this.phone = phone;
        }
    }

    private static final class Route {
        final Handler handler;
        final boolean needsLogin;

        Route(Handler handler, boolean needsLogin) {
            this.handler = handler;
            this.needsLogin = needsLogin;
        }
    }

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** What each device last sent to the start-app path, by the Cookie's merch. */
    public final Map<String, JSONArray> devices = new ConcurrentHashMap<>();
    /** Whether the service-availability path says the service is open. */
    public volatile boolean serviceAvailable = true;
    /** The image the service-availability path hands over when the service is open. */
    public volatile String serviceImageUrl = "";
    /** SMS resend interval in seconds and the order tip the start-app answer carries. */
    public volatile int smsSeconds = 60;
    public volatile String orderTip = "";

    /** The accounts the login, register and password paths answer from. */
    public final AccountPaths accounts;

    private final MockWebServer server = new MockWebServer();
    /** The users' credit the VIP paths answer from. */
    public final VipPaths vip;
    /** The mine pages' and the reporting's state. */
    public final MinePaths mine;
    /** The face steps and the liveness service beside this server. */
    public final LivenessPaths liveness;
    /** The users' home accounts, products and partner apps the home paths answer from. */
    public final HomePaths home;
    /** The users' applications (built after the paths it shares one with). */
    public final ApplyPaths apply;
    /** The users' orders the order paths answer from. */
    public final OrderPaths orders;
    /** The loan application paths. */
    public final LoanPaths loan;

    public LocalServer() {
        StartPaths.register(this);
        accounts = new AccountPaths(this);
        vip = new VipPaths(this);
        mine = new MinePaths(this);
        liveness = new LivenessPaths(this);
        home = new HomePaths(this, vip);
        apply = new ApplyPaths(this);
        orders = new OrderPaths(this);
        loan = new LoanPaths(this, home, apply, accounts);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    public void on(String path, Handler handler) {
        routes.put(path, new Route(handler, false));
    }

    /** The handler registered for the path, null when none. */
    Handler handler(String path) {
        Route route = routes.get(path);
        return route == null ? null : route.handler;
    }

    public void onLoggedIn(String path, Handler handler) {
        routes.put(path, new Route(handler, true));
    }

    /** Opens a session for the phone and gives its token. */
    public Session newSession(String phone) {
        Session session = new Session(UUID.randomUUID().toString().replace("-", ""), phone);
        sessions.put(session.token, session);
        return session;
    }

    public void endSession(String token) {
        sessions.remove(token);
    }

    public Session session(String token) {
        return token == null || token.isEmpty() ? null : sessions.get(token);
    }

    /** The certificate made at the first start in this process (a device trusts it once installed as a user certificate, which network_security_config allows). */
    public volatile HeldCertificate certificate;

    private static HeldCertificate made;

    /** Starts as below, the liveness service on a free port. */
    public LocalServer start(int port) throws IOException {
        return start(port, 0);
    }

    /**
     * Starts HTTPS on 127.0.0.1 with the process's certificate, and the liveness service beside it;
     * port 0 takes a free one.
     */
    public LocalServer start(int port, int livenessPort) throws IOException {
        liveness.service.start(livenessPort);
        synchronized (LocalServer.class) {
            if (made == null) {
                made = new HeldCertificate.Builder()
                        .commonName("localhost")
                        .addSubjectAlternativeName(HOST)
                        .addSubjectAlternativeName("localhost")
                        .build();
            }
            certificate = made;
        }
        HandshakeCertificates certificates = new HandshakeCertificates.Builder()
                .heldCertificate(certificate)
                .build();
        server.useHttps(certificates.sslSocketFactory(), false);
        server.start(InetAddress.getByName(HOST), port);
        return this;
    }

    public void shutdown() throws IOException {
        liveness.service.shutdown();
        server.shutdown();
    }

    /** The oldest request received and not yet taken (okhttp records each one), null when none. */
    public RecordedRequest received() throws InterruptedException {
        return server.takeRequest(0, TimeUnit.MILLISECONDS);
    }

    /** The value for the app's SP "ip": host:port. */
    public String ip() {
        return HOST + ":" + server.getPort();
    }

    MockResponse answer(RecordedRequest request) {
        long start = System.currentTimeMillis();
        String path = request.getPath() == null ? "" : request.getPath().replaceFirst("^/+", "");
        int query = path.indexOf('?');
        if (query >= 0) path = path.substring(0, query);
        if (path.equals(MinePaths.FIREBASE_DB)) {
            // The app's Firebase database is a server of its own: plain JSON, no envelope.
            return new MockResponse()
                    .setHeader("Content-Type", "application/json;charset=UTF-8")
                    .setBody(mine.firebaseDb.toJSONString());
        }
        if (path.startsWith(OrderPaths.DELAY_PAGE)) {
            return orders.delayPage(path.substring(OrderPaths.DELAY_PAGE.length()));
        }
        byte[] photo = path.startsWith(ApplyPaths.KTP_PHOTOS) ? apply.ktpPhotos.get(path.substring(ApplyPaths.KTP_PHOTOS.length()))
                : path.startsWith("face/") && path.endsWith(".jpg") ? liveness.service.faceImages.get(path.substring(5, path.length() - 4)) : null;
        if (photo != null) {
            return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(photo));
        }
        MockResponse bankLogo = orders.bankLogo(path);
        if (bankLogo != null) return bankLogo;
        Route route = routes.get(path);
        if (route == null) {
            return new MockResponse().setResponseCode(404).setBody("no path " + path);
        }
        String status = ResponseCodes.SUCCESS;
        String message = "";
        Object data = null;
        try {
            String text = decode(request.getBody().readByteArray());
            JSONArray params = text.startsWith("[") ? JSON.parseArray(text) : new JSONArray();
            Map<String, String> cookie = parseCookie(request.getHeader("Cookie"));
            Session session = session(cookie.get("userid"));
            if (route.needsLogin && session == null) {
                throw new Refused(LOGGED_OUT, "Silakan masuk kembali");
            }
            data = route.handler.handle(new Call(path, params, text, cookie, session));
        } catch (Refused e) {
            status = e.code;
            message = e.getMessage();
        } catch (Exception e) {
            status = "500";
            message = String.valueOf(e);
        }
        JSONObject envelope = new JSONObject(true);
        envelope.put("resStatus", status);
        envelope.put("resData", data);
        envelope.put("resMessage", message);
        envelope.put("_requestId", UUID.randomUUID().toString());
        envelope.put("_useTime", String.valueOf(System.currentTimeMillis() - start));
        return new MockResponse()
                .setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(envelope.toJSONString());
    }

    /**
     * Base64 of a 16-byte IV and the AES/CBC/PKCS5 ciphertext under Secrets.AES_KEY; a plain text
     * starting with a zlib header (0x78) was deflated first. An empty body is "".
     */
    public static String decode(byte[] body) throws Exception {
        if (body.length == 0) return "";
        byte[] raw = Base64.getDecoder().decode(body);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE,
                new SecretKeySpec(Secrets.AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(Arrays.copyOfRange(raw, 0, 16)));
        byte[] plain = cipher.doFinal(raw, 16, raw.length - 16);
        if (plain.length > 1 && plain[0] == 0x78) {
            Inflater inflater = new Inflater();
            inflater.setInput(plain);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && inflater.needsInput()) break;
                out.write(buffer, 0, n);
            }
            inflater.end();
            plain = out.toByteArray();
        }
        return new String(plain, StandardCharsets.UTF_8);
    }

    static Map<String, String> parseCookie(String header) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (header == null) return fields;
        for (String part : header.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0) fields.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
        }
        return fields;
    }

    /**
     * Runs the server until the process is stopped, on the port given as argument or as the system
     * property localserver.port, else 8443; the liveness service on localserver.livenessPort, else
     * 8444 (the port of the livenessurl string).
     */
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("localserver.port", "8443"));
        LocalServer server = new LocalServer().start(port, Integer.getInteger("localserver.livenessPort", 8444));
        System.out.println("LocalServer on https://" + server.ip() + " (the app's SP \"ip\" = " + server.ip() + ")");
        System.out.println("Liveness service on " + server.liveness.service.baseUrl() + " (the app's SP \"liveness_url\")");
        Thread.currentThread().join();
    }
}
