/*
 * OkHttp interceptor that copies each outgoing request with a Cookie header, which CookieUtil
 * computes from the request body. It logs that the header was set, with the value masked, and
 * passes the copy down the chain.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.library.common.utils.klog.KLog;
import com.library.network.utils.CookieUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CookieInterceptor implements Interceptor {
    @Override
    @NonNull
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder newBuilder = request.newBuilder();
        String cookie = CookieUtil.INSTANCE.getCookie(request.body());
        // header replaces any Cookie header already on the request instead of adding a second one.
        newBuilder.header("Cookie", cookie);
        // the cookie value is a session secret and is kept out of the log
        KLog.i(String.format(" -->http is addHeader, %s = %s", "Cookie", "***"));
        return chain.proceed(newBuilder.build());
    }
}
