/*
 * Serializable holder for one API call's request details, response details and typed payload;
 * toString renders them as one JSON string with a nested request object and response object.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public final class ApiResponse<T> implements Serializable {

    public String requestId;

    public String requestUrl;

    public String requestCode;

    public String requestMsg;

    public String responseCode;

    public String responseMsg;

    public T data;

    public String useTime;

    @Override
    @NonNull
    public final String toString() {
        // The response fields use the short keys code and msg, the same keys the request object
        // uses.
        JSONObject responseInfo = new JSONObject();
        responseInfo.put("code", responseCode);
        responseInfo.put("msg", responseMsg);
        responseInfo.put("requestId", requestId);
        responseInfo.put("useTime", useTime);
        responseInfo.put("data", data);

        JSONObject requestInfo = new JSONObject();
        requestInfo.put("url", requestUrl);
        requestInfo.put("code", requestCode);
        requestInfo.put("msg", requestMsg);

        // Nesting under the request and response keys keeps the two code and msg pairs apart in
        // the output.
        JSONObject info = new JSONObject();
        info.put("request", requestInfo);
        info.put("response", responseInfo);
        return info.toJSONString();
    }
}
