/*
 * Sets up a client for the remote auth service by giving its ScopedClient base a service
 * descriptor, a start action, an API version and a request extras bundle. When the base hands back
 * a binder, createServiceInterface turns it into a BinderProxy2. Whether Play services are
 * required depends on the account and scopes held in the shared ClientSettings.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

public final class AuthServiceClient extends ScopedClient {
    public final Bundle extras;

    public AuthServiceClient(Context context, Looper looper, ClientSettings settings, AuthApiOptions options,
                             ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        super(context, looper, 16, settings, callbacks, failedListener);
        Bundle bundle;

        if (options == null) {
            bundle = new Bundle();
        } else {
            bundle = new Bundle();
        }

        // The bundle starts empty whether or not options is given, and getRequestExtras returns
        // this same instance on every call.
        this.extras = bundle;
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        ClientSettings settings = super.clientSettings;
        Account account = settings.account;
        String accountName = null;
        if(account != null) {
            accountName = account.name;
        }

        // A missing account, or an account whose name is null or empty, gives false before any
        // scopes are looked at.
        if(TextUtils.isEmpty(accountName)) {
            return false;
        }

        Api apiKey = ClientKey.key;
        if(settings.optionsByApi.get(apiKey) != null) {
            throw null;
        }

        // Once a named account is present, the result depends only on whether at least one scope
        // was requested.
        return !settings.scopes.isEmpty();
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        BinderProxy2 service;
        // A null binder gives a null interface, so callers must allow for null.
        if(binder == null) {
            service = null;
        }
        else {
            // queryLocalInterface returns the in-process implementation when the service runs in
            // the same process, so it is reused as is; any other binder is wrapped in a new
            // BinderProxy2.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.auth.api.internal.IAuthService");
            if(local instanceof BinderProxy2) {
                service = ((BinderProxy2)local);
            }
            else {
                BinderProxy2 proxy = new BinderProxy2(binder);

                service = proxy;
            }
        }

        return service;
    }

    @Override
    public final int getApiVersion() {
        return 12451000;
    }

    @Override
    public final Bundle getRequestExtras() {
        return this.extras;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.internal.IAuthService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.service.START";
    }
}
