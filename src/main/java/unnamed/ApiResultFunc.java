/*
 * Converts a Retrofit Response into an ApiResponse for the next step of an RxJava chain. A
 * JSESSIONID cookie is saved to SP.INSTANCE first. A non-empty body is then read as a JSON
 * envelope whose status, message, request id and time fill the result and whose resData is decoded
 * into the type given at construction. An empty body records the error body or HTTP message
 * instead. A failure to decode resData is stored on the result rather than thrown.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.library.common.dp.SP;
import com.library.common.utils.klog.KLog;

import io.reactivex.functions.Function;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * 优化{@link Response}，把http相关信息数据整合成一个对象，提交给下游。
 */

public final class ApiResultFunc<T> implements Function {

    public Type type;
    public Gson gson;
    public String url;

    public ApiResultFunc(String url, Type type) {
        // Final, transient and static fields are skipped, so final fields on target classes are
        // never filled from resData.
        this.gson = new GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                .serializeNulls()
                .create();
        this.type = type;
        this.url = url;
    }

    @Override
    public Object apply(Object o) throws Exception {
        Response response = (Response) o;
        Headers headers = response.headers();

        Set<String> names = headers.names();
        // 1.处理 sessionId
        if (names.contains("Set-Cookie")) {
            List<String> values = headers.values("Set-Cookie");
            int size = values.size();
            for (int i = 0; i < size; i++) {
                String s = values.get(i);
                // Example: "JSESSIONID=abc; Path=/" is split at ';' and "JSESSIONID=abc" is saved
                // under "cookie"; if there are several such headers, the last one wins.
                if (!TextUtils.isEmpty(s) && s.startsWith("JSESSIONID")) {
                    String[] split = s.split(";");
                    SP.INSTANCE.putString("cookie", split[0]);
                }
            }
        }

        ResponseBody responseBody = (ResponseBody) response.body();

        ApiResponse data = new ApiResponse<Object>();
        data.requestUrl = url;
        data.requestCode = String.valueOf(response.code());
        // "600" remains only for an empty body; a non-empty body overwrites it with resStatus,
        // which is null if that key is absent.
        data.responseCode = "600";

        String asString = responseBody == null
                ? null
                : responseBody.string();
        if (ListUtils.isNotEmpty(asString)) { // 2.1 解析 String -> ApiResponse
            // Exceptions from parseObject, such as a body that is not a JSON object, are not
            // caught here and propagate out of apply.
            JSONObject jo = JSON.parseObject(asString);
            String resStatus = jo.getString("resStatus");
            String resData = jo.getString("resData");
            String resMessage = jo.getString("resMessage");
            String _requestId = jo.getString("_requestId");
            String _useTime = jo.getString("_useTime");
            data.responseCode = resStatus;
            data.responseMsg = resMessage;
            data.requestId = _requestId;
            data.useTime = _useTime;
            if (ListUtils.isNotEmpty(resData)) {
                // 请求成功，return data
                try {
                    if (type instanceof ParameterizedType) {
                        ParameterizedType type = (ParameterizedType) ApiResultFunc.this.type;
                        Class<?> rawType = (Class<?>) type.getRawType();
                        if (rawType.equals(String.class) || rawType.equals(Object.class)) {
                            data.data = resData;
                        } else if (List.class.isAssignableFrom(rawType)) { // 集合
                            // Only the first type argument is used, and it must be a plain class.
                            // For example, List<User> gives User, while List<List<User>> fails
                            // this cast and ends in the catch as a parse error.
                            Class<?> actualType = (Class<?>) type.getActualTypeArguments()[0];
                            data.data = EditTextReader.parseList(actualType, resData);
                        } else {
                            data.data = gson.fromJson(resData, rawType);
                        }
                    } else {
                        Class<?> rawType = (Class<?>) ApiResultFunc.this.type;
                        if (rawType.equals(String.class) || rawType.equals(Object.class)) {
                            data.data = resData;
                        } else {
                            data.data = gson.fromJson(resData, rawType);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The failure goes into requestCode, not responseCode, so responseCode still
                    // holds resStatus.
                    data.requestCode = ErrorCodes.PARSE_ERROR;
                    data.requestMsg = e.getMessage();
                }
            }
        } else { // 3.1 error
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                data.requestMsg = errorBody.string();
            } else {
                data.requestMsg = response.message();
            }
            try {
                if (errorBody != null) errorBody.close();
            } catch (Exception ignore) {
            }
        }
        KLog.i(String.format("-->http is ApiResultFunc. %s", data.toString()));
        try {
            if (responseBody != null) responseBody.close();
        } catch (Exception ignore) {
        }
        return data;
    }
}
