/*
 * Callable that runs a three-argument query on the owner's API client. It connects the owner's
 * services first, then checks that the client is initialized, then queries it. The result of the
 * query becomes the task's result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class QueryTask implements Callable {
    public final AppServiceOwner owner;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;

    public QueryTask(AppServiceOwner appServiceOwner, String firstArg, String secondArg, String thirdArg) {
        this.owner = appServiceOwner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object call() throws Exception {
        AppServiceOwner appServiceOwner = this.owner;
        // Connects before the client is read and checked, so the check sees the client as it
        // stands after connecting.
        appServiceOwner.services.connect();
        PropertyStore apiClient = appServiceOwner.services.apiClient;
        AppMeasurementService.checkInitialized(apiClient);
        // The three arguments are passed in the order they were given to the constructor.
        return apiClient.query(this.firstArg, this.secondArg, this.thirdArg);
    }
}
