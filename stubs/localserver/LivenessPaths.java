/** Stand-in server paths of the face steps: the liveness partner's credentials, the application's liveness and the face login, each liveness id checked with the LivenessService that gave it (it compares no faces). */
package localserver;

import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

/**
 * Holds the LivenessService that LocalServer.start runs beside the app's server, with a partner
 * code and key made with it; the app gets them from getLivenessInfo.
 */
public final class LivenessPaths {

    /** ApplyControl.getLivenessInfo: no params (the same path with [3] is the contacts' config). */
    static final String LIVENESS_INFO = "iv3/sharp/thyme";
    /** ApplyControl.liveness: P = [clickMs, livenessId]. */
    static final String LIVENESS = "iv3/innermost/gambler";
    /** AccountControl.loginFace: P = [livenessId, phone]. */
    static final String LOGIN_FACE = "iv3/visor/transaction/firewood";

    public final LivenessService service;

    LivenessPaths(LocalServer server) {
        service = new LivenessService(UUID.randomUUID().toString(), UUID.randomUUID().toString());
        server.on(LIVENESS_INFO, call -> {
            JSONObject data = new JSONObject(true);
            data.put("wishful", service.partnerCode);
            data.put("progression", "liveness");
            data.put("secretName", service.partnerKey);
            data.put("whatsApp", "");
            return data;
        });
        server.onLoggedIn(LIVENESS, call -> {
            String id = call.params.getString(1);
            if (!service.isLivenessId(id)) {
                throw new LocalServer.Refused("500", "Verifikasi wajah gagal");
            }
            JSONObject data = new JSONObject(true);
            server.apply.of(call).faceUrl = "https://" + server.ip() + "/face/" + id + ".jpg";
            data.put("negotiation", server.apply.of(call).faceUrl);
            return data;
        });
        server.on(LOGIN_FACE, call -> {
            String id = call.params.getString(0);
            String phone = call.params.getString(1);
            if (!service.isLivenessId(id)) {
                throw new LocalServer.Refused("500", "Verifikasi wajah gagal");
            }
            AccountPaths.Account account = server.accounts.accounts.get(phone);
            if (account == null) {
                throw new LocalServer.Refused(AccountPaths.REFUSED, "Nomor ponsel ini belum terdaftar");
            }
            LocalServer.Session session = server.newSession(phone);
            session.page = account.page;
            JSONObject data = new JSONObject(true);
            data.put("junta", session.page);
            data.put("botch", session.token);
            return data;
        });
    }
}
