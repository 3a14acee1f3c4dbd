// Stand-in: what connects a ServiceBridge and runs its follow-up work (no served package holds it); only the member ServiceConnectionTask reads.
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceConnector {
    public final Executor executor;

    public ServiceConnector(Executor executor) {
        this.executor = executor;
    }
}
