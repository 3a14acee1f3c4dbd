/*
 * Calls the owner's service API client with three strings and returns its result, checking the
 * service state and a non-null client first; as a Callable it can be handed to an executor.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RequestCallable implements Callable {
    public final AppServiceOwner context;
    public final String first;
    public final String second;
    public final String third;

    public RequestCallable(
            final AppServiceOwner owner,
            final String first,
            final String second,
            final String third) {
        this.context = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() throws Exception {
        context.service.checkState();
        PropertyStore api = context.service.apiClient;
        AppMeasurementService.checkNotNull(api);
        return api.request(first, second, third);
    }
}
