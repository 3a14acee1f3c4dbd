/*
 * Base for API clients tied to client settings. The constructor null-checks and wraps both
 * listeners, then hands them to the base client along with the shared supervisor and availability
 * helper. It also keeps the settings' account and scope set. getScopes reports those scopes only
 * when sign-in is required, while getRequiredScopes returns them regardless.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.GmsClientSupervisor;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public abstract class ScopedClient<T extends IInterface> extends BaseClient<T> implements Api.ApiClient {
    public final ClientSettings clientSettings;

    @Nullable
    public final Account account;
    public final Set<Scope> scopes;

    public ScopedClient(@NonNull Context context, @NonNull Looper looper, int i, @NonNull ClientSettings clientConfig, @NonNull ConnectionCallbacks connectionListener, @NonNull ConnectionFailedListener connectionFailedListener) {
        // checkNotNull throws on a null listener before any adapter is built, so a bad argument
        // fails at construction.
        super(context, looper, GmsClientSupervisor.getInstance(context), GoogleApiAvailabilityLight.getInstance(), i, new ConnectionListenerAdapter(Preconditions.checkNotNull(connectionListener)), new FailedListenerAdapter(Preconditions.checkNotNull(connectionFailedListener)), clientConfig.clientName);
        this.clientSettings = clientConfig;
        this.account = clientConfig.account;
        Set<Scope> set = clientConfig.scopes;
        Iterator<Scope> it = set.iterator();
        while (it.hasNext()) {
            if (!set.contains(it.next())) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        // The settings' own set is stored, not a copy.
        this.scopes = set;
    }

    @Override
    @NonNull
    public final Set<Scope> getScopes() {
        // Example: a client whose requiresSignIn returns false reports an empty set here even if
        // the settings list scopes.
        return requiresSignIn() ? this.scopes : Collections.emptySet();
    }

    @Override
    @Nullable
    public final Account getAccount() {
        return this.account;
    }

    @Override
    @Nullable
    public final void onConnectionSuspended() {
    }

    @Override
    @NonNull
    public final Set<Scope> getRequiredScopes() {
        return this.scopes;
    }
}
