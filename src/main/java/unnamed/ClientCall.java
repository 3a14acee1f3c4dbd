/*
 * Runs as a Callable: call starts the owner's service, checks that its client is initialized and
 * in a valid state, and then always throws IllegalStateException, so it never returns a value.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzaw;

import java.util.concurrent.Callable;

public final class ClientCall implements Callable {

    public final AppServiceOwner owner;

    public ClientCall(AppServiceOwner owner, zzaw event, String name) {
        this.owner = owner;
    }

    @Override
    public final Object call() throws Exception {
        owner.service.ensureStarted();
        MeasurementClient client = owner.service.client;
        AppMeasurementService.checkInitialized(client);
        client.verifyState();
        throw new IllegalStateException("Unexpected call on client side");
    }
}
