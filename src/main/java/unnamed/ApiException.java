/*
 * Turns any Throwable into an ApiException that carries a string error code, the cause's simple
 * class name and a message. Retrofit HTTP failures take their status code and, when it can be
 * read, the error body as the message. The two coded exception types keep their own code and
 * message. Parse, cast, connection, TLS, timeout, unknown-host and null-pointer failures map to
 * ErrorCodes constants, and anything else gets "600". toString renders the three values as a
 * fastjson object.
 */
package unnamed;

import android.net.ParseException;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;

import java.io.NotSerializableException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;
import retrofit2.Response;

public final class ApiException extends Exception {

    public ApiException(String message, String code, Throwable cause) {
        super(message, cause);
        this.code = code;
        // messageType is the cause's simple class name, e.g. "SocketTimeoutException"; calling
        // getClass on a null cause throws NullPointerException, so cause must be non-null.
        this.messageType = cause.getClass().getSimpleName();
    }

    public static ApiException fromThrowable(Throwable throwable) {
        ApiException exception;
        // The checks run top to bottom and the first matching instanceof wins, so a subclass of a
        // listed type takes its parent's code.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // This message stays when there is no response, no error body, or reading the body
            // fails.
            String message = httpException.getMessage();
            try {
                Response<?> response = ((HttpException) throwable).response();
                if (response != null) {
                    ResponseBody responseBody = response.errorBody();
                    // string() reads the whole error body, so the body is consumed here. For
                    // example, a 404 with a JSON error body yields that JSON text as the message
                    // and "404" as the code.
                    if (responseBody != null) message = responseBody.string();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            exception = new ApiException(message, String.valueOf(httpException.code()), httpException);
        } else if (throwable instanceof CodedException) {
            CodedException exceptionKt = (CodedException) throwable;
            String code = exceptionKt.code;
            String msg = exceptionKt.msg;
            exception = new ApiException(msg, code, exceptionKt);
        } else if (throwable instanceof StatusCodeException) {
            StatusCodeException exceptionKt = (StatusCodeException) throwable;
            String code = exceptionKt.code;
            String msg = exceptionKt.msg;
            exception = new ApiException(msg, code, exceptionKt);
        } else if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof JsonSerializer
                || throwable instanceof NotSerializableException
                || throwable instanceof ParseException) {
            exception = new ApiException(throwable.getMessage(), ErrorCodes.PARSE_ERROR, throwable);
        } else if (throwable instanceof ClassCastException) {
            exception = new ApiException(throwable.getMessage(), ErrorCodes.CAST_ERROR, throwable);
        } else if (throwable instanceof ConnectException) {
            exception = new ApiException(throwable.getMessage(), ErrorCodes.CONNECT_ERROR, throwable);
        } else if (throwable instanceof SSLHandshakeException) {
            exception = new ApiException(throwable.getMessage(), ErrorCodes.SSL_ERROR, throwable);
        } else if (throwable instanceof ConnectTimeoutException || throwable instanceof SocketTimeoutException) {
            exception = new ApiException(throwable.getMessage(), ErrorCodes.TIMEOUT_ERROR, throwable);
        } else if (throwable instanceof UnknownHostException) {
            exception = new ApiException(throwable.getMessage(), ErrorCodes.UNKNOWN_HOST_ERROR, throwable);
        } else if (throwable instanceof NullPointerException) {
            exception = new ApiException(throwable.getMessage(), ErrorCodes.NULL_POINTER_ERROR, throwable);
        } else {
            // Every throwable that matches none of the checks above, such as a plain
            // IllegalStateException, ends here with code "600".
            exception = new ApiException(throwable.getMessage(), "600", throwable);
        }
        return exception;
    }

    public final String code;
    public final String messageType;

    @Override
    public String getMessage() {
        return super.getMessage();
    }

    @NonNull
    @Override
    public String toString() {
        JSONObject jo = new JSONObject();
        jo.put("code", code);
        jo.put("messageType", messageType);
        jo.put("message", super.getMessage());

        // Example output: ApiException =
        // {"code":"404","messageType":"HttpException","message":"..."}; the key order follows the
        // JSONObject and is not fixed by this code.
        return String.format("ApiException = %s", jo);
    }
}
