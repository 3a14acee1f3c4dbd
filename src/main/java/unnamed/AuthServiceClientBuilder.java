/*
 * Plugs AuthServiceClient into the Api client-building hook: buildClient receives the framework's
 * connection arguments and passes them straight to the client constructor.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

public final class AuthServiceClientBuilder extends Api.ClientBuilder<AuthServiceClient, AuthApiOptions> {
    @Override
    public final Api.ApiClient buildClient(final Context context, final Looper looper, final ClientSettings clientSettings, final Api.ApiOptions apiOptions, final ConnectionCallbacks connectionCallbacks, final ConnectionFailedListener connectionFailedListener) {
        // The options must be an AuthApiOptions; the cast throws ClassCastException for any other
        // options type.
        return new AuthServiceClient(context, looper, clientSettings, (AuthApiOptions) apiOptions, connectionCallbacks, connectionFailedListener);
    }
}
