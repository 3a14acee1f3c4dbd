/*
 * Client for a sign-in service reached over a Binder. It passes 44 and the options to ScopedClient
 * and copies the session id from the options. It names the service by its descriptor and start
 * action. createServiceInterface wraps the IBinder in a BinderProxy2, reusing the local interface
 * when it is already one.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

public final class SignInClient extends ScopedClient implements SignInInterface {
    public final boolean signInRequiredFlag;

    public final ClientSettings signInOptions;

    public final Bundle bundle;

    @Nullable
    public final Integer sessionId;

    public SignInClient(@NonNull Context context, @NonNull Looper looper,
                                 @NonNull ClientSettings signInOptions, @NonNull Bundle bundle,
                                 @NonNull ConnectionCallbacks callbackListener,
                                 @NonNull ConnectionFailedListener connectionFailedListener) {

        super(context, looper, 44, signInOptions, callbackListener, connectionFailedListener);
        // Always true, so requiresGooglePlayServices returns true for every instance.
        this.signInRequiredFlag = true;
        this.signInOptions = signInOptions;
        this.bundle = bundle;
        this.sessionId = signInOptions.sessionId;

    }

    @NonNull
    @Override
    public final IInterface createServiceInterface(@NonNull IBinder service) {
        BinderProxy2 proxy;
        if (service == null) {
            proxy = null;
        } else {
            IInterface local = service.queryLocalInterface("com.google.android.gms.signin.internal.ISignInService");
            // When the binder is in the same process and its local interface is a BinderProxy2,
            // that object is reused; otherwise a new proxy wraps the binder.
            proxy = local instanceof BinderProxy2 ? (BinderProxy2) local : new BinderProxy2(service);
        }
        return proxy;
    }

    @NonNull
    @Override
    public final Bundle getRequestExtras() {
        String gmsClientPackageName = this.signInOptions.clientPackageName;
        // The entry is written only when the app's own package differs from the one in the
        // options. Because the stored bundle is changed in place, the entry stays in it for later
        // calls.
        if (!this.context.getPackageName().equals(gmsClientPackageName)) {
            this.bundle.putString("com.google.android.gms.signin.internal.realClientPackageName", this.signInOptions.clientPackageName);
        }

        return this.bundle;
    }

    @Override
    public final int getApiVersion() {
        return 12451000;
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return this.signInRequiredFlag;
    }

    @NonNull
    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.signin.internal.ISignInService";
    }

    @NonNull
    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.signin.service.START";
    }
}
