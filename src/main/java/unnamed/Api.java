/*
 * Describes a client API: an Api pairs a name with a ClientBuilder that makes ApiClient instances,
 * typed by the ApiOptions a caller supplies. The constructor's type parameter C ties the builder's
 * client type to the ClientKey's at compile time, so the compiler rejects a builder and a key for
 * different client types. A concrete ClientBuilder has to override buildClient. The deprecated
 * entry point adapts GoogleApiClient listeners and then calls buildClient. ApiOptions and its two
 * sub-interfaces let options carry an optional sign-in account or a required Account.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public final class Api<O extends Api.ApiOptions> {

    public final String name;
    /**
     * The builder is held with its client type erased to a wildcard, so code reading it back gets
     * ApiClient results, not the specific C.
     */
    public final ClientBuilder<?, O> clientBuilder;

    /**
     * 写一个新的API
     */
    public <C extends ApiClient> Api(@NonNull String name,
                                     @NonNull ClientBuilder<C, O> clientBuilder,
                                     @NonNull ClientKey<C> clientKey) {

        this.name = name;
        this.clientBuilder = clientBuilder;
    }


    public abstract static class ClientBuilder<T extends ApiClient, O> extends ClientBuilderBase<T, O> {

        @NonNull
        public ApiClient buildClient(@NonNull Context context, @NonNull Looper looper, @NonNull ClientSettings clientSettings, @NonNull ApiOptions apiOptions, @NonNull ConnectionCallbacks connectedListener, @NonNull ConnectionFailedListener connectionFailedListener) {
            // The base version always throws UnsupportedOperationException, so an Api whose
            // builder does not override this method cannot create a client.
            throw new UnsupportedOperationException("buildClient must be implemented");
        }

        @Deprecated
        @NonNull
        public ApiClient buildClientDeprecated(@NonNull Context context, @NonNull Looper looper, @NonNull ClientSettings clientSettings, @NonNull ApiOptions apiOptions, @NonNull GoogleApiClient.ConnectionCallbacks connectionCallbacks, @NonNull GoogleApiClient.OnConnectionFailedListener failedListener) {
            // The GoogleApiClient connection callbacks are passed through as they are. The failure
            // listener is wrapped by a method reference, so failures reported to the
            // ConnectionFailedListener reach failedListener.onConnectionFailed.
            return buildClient(context, looper, clientSettings, apiOptions, connectionCallbacks, failedListener::onConnectionFailed);
        }
    }


    public abstract static class ClientBuilderBase<T, O> {
    }


    public interface ApiClient {

        int getApiVersion();

        boolean isAvailable();

        boolean isConnected();

        void connect(@Nullable IAccountAccessor accountAccessor, @Nullable Set<Scope> scopes);

        @NonNull
        Set<Scope> getScopes();

        boolean requiresSignIn();

        boolean requiresGooglePlayServices();

        @NonNull
        String getEndpointPackageName();

        void setDelegate(@NonNull ConnectionService service);

        void setCallbacks(@NonNull BaseGmsClient.ConnectionProgressReportCallbacks callbacks);

        void disconnect(@NonNull String reason);

        @NonNull
        Feature[] getAvailableFeatures();

        @Nullable
        String getLastDisconnectMessage();
    }


    /**
     * Holds no state; it only fixes the client type C that the Api constructor matches against its
     * builder.
     */
    public static final class ClientKey<C extends ApiClient> extends ClientKeyBase<C> {
    }

    public static class ClientKeyBase<C> {
    }

    public interface ApiOptions {

        interface SignInOptions extends ApiOptions {

            @Nullable
            GoogleSignInAccount getGoogleSignInAccount();
        }

        interface AccountOptions extends ApiOptions {

            @NonNull
            Account getAccount();
        }
    }
}
