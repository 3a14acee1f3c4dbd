/*
 * Hostname verifier that rejects a null hostname or session and otherwise hands the check to the
 * platform's default HttpsURLConnection verifier.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 使用系统默认的主机名校验
 *
 */
public final class AllowAllHostnameVerifier implements HostnameVerifier {

    @Override
    public final boolean verify(String hostname, SSLSession ssl) {
        // The null checks run first, so the default verifier is never given a missing hostname or
        // session.
        if (hostname == null || ssl == null) {
            return false;
        }
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, ssl);
    }
}
