/*
 * Lets callers attach a Subscriber, or register a Handler2 to run on a given Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface Subscribable2 {

    void subscribe(Subscriber subscriber);

    void subscribeOn(Executor executor, Handler2 handler);
}
