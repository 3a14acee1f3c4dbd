// Stand-in: the base of a client bound to a Play services service (the served BaseGmsClient names its hooks otherwise and no service runs in this host); only the members ScopedClient, AuthServiceClient and SignInClient call.
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.GmsClientSupervisor;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Collections;
import java.util.Set;

public abstract class BaseClient<T extends IInterface> {
    public final Context context;
    public final Looper looper;
    public final GmsClientSupervisor supervisor;
    public final GoogleApiAvailabilityLight availability;
    public final int serviceId;
    public final BaseGmsClient.BaseConnectionCallbacks connectionCallbacks;
    public final BaseGmsClient.BaseOnConnectionFailedListener failedListener;
    public final String clientName;
    public ConnectionService delegate;
    public BaseGmsClient.ConnectionProgressReportCallbacks progressCallbacks;
    public String lastDisconnectMessage;

    public BaseClient(Context context, Looper looper, GmsClientSupervisor supervisor,
                      GoogleApiAvailabilityLight availability, int serviceId,
                      BaseGmsClient.BaseConnectionCallbacks connectionCallbacks,
                      BaseGmsClient.BaseOnConnectionFailedListener failedListener, String clientName) {
        this.context = context;
        this.looper = looper;
        this.supervisor = supervisor;
        this.availability = availability;
        this.serviceId = serviceId;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
        this.clientName = clientName;
    }

    public abstract T createServiceInterface(IBinder binder);

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract Bundle getRequestExtras();

    public Account getAccount() {
        return null;
    }

    public Set<Scope> getRequiredScopes() {
        return Collections.emptySet();
    }

    public void onConnectionSuspended() {
    }

    /** No service can be bound in this host, so the client never connects. */
    public void connect(IAccountAccessor accountAccessor, Set<Scope> scopes) {
    }

    /** The bound service; none is bound in this host, so a caller gets the dead-binder exception it handles. */
    public T getClient() throws DeadObjectException {
        throw new DeadObjectException();
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isAvailable() {
        return false;
    }

    public boolean requiresSignIn() {
        return false;
    }

    public String getEndpointPackageName() {
        return GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE;
    }

    public void setDelegate(ConnectionService service) {
        this.delegate = service;
    }

    public void setCallbacks(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
        this.progressCallbacks = callbacks;
    }

    /** Nothing is bound in this host, so disconnecting only keeps the reason. */
    public void disconnect(String reason) {
        this.lastDisconnectMessage = reason;
    }

    public Feature[] getAvailableFeatures() {
        return new Feature[0];
    }

    public String getLastDisconnectMessage() {
        return lastDisconnectMessage;
    }
}
