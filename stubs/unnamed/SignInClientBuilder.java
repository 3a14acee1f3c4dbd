// Stand-in: the builder of the sign-in API's client (no served package holds it); only the members GoogleSignInConstants calls, building SignInClient as AuthServiceClientBuilder builds its client.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

public final class SignInClientBuilder extends Api.ClientBuilder<SignInClient, SignInClientSettings> {
    @Override
    public final Api.ApiClient buildClient(final Context context, final Looper looper, final ClientSettings clientSettings, final Api.ApiOptions apiOptions, final ConnectionCallbacks connectionCallbacks, final ConnectionFailedListener connectionFailedListener) {
        return new SignInClient(context, looper, clientSettings, new Bundle(), connectionCallbacks, connectionFailedListener);
    }
}
