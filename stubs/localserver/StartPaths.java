/** Stand-in server paths of the app's start: the start-app call and the service-availability check. */
package localserver;

import com.alibaba.fastjson.JSONObject;

final class StartPaths {

    /** The path ServiceUnavailableControl.checkServiceUnavailable asks: P = [phone]. */
    static final String SERVICE_AVAILABILITY = "iv3/service/state";

    static void register(LocalServer server) {
        // CommonControl.startAppConfig: P = [key, GAID, adid, referrer, brand, model, SDK, release,
        // manufacturer, inches, "WxH"]; the page code is the session's, "0" (login) without one.
        server.on("iv3/Russian/tsunami", call -> {
            server.devices.put(call.device(), call.params);
            JSONObject shuttered = new JSONObject(true);
            shuttered.put("progression", "");
            shuttered.put("wishful", "");
            shuttered.put("writ", server.orderTip);
            shuttered.put("maim", String.valueOf(server.smsSeconds));
            JSONObject data = new JSONObject(true);
            data.put("junta", call.session != null ? call.session.page : "0");
            data.put("measles", "");
            data.put("scam", "");
            data.put("shuttered", shuttered.toJSONString());
            return data;
        });
        server.on(SERVICE_AVAILABILITY, call -> {
            JSONObject data = new JSONObject(true);
            data.put("unavailable", server.serviceAvailable ? "0" : "1");
            data.put("img", server.serviceAvailable ? server.serviceImageUrl : "");
            return data;
        });
    }
}
