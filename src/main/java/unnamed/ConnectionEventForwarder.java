/*
 * Hands each listen event to the dispatcher as a task holding this forwarder, the index state and
 * the response callback; the tag and request callback are dropped, and cancellation does nothing.
 */
package unnamed;

public final class ConnectionEventForwarder implements DataSource.EventListener2 {

    public final TaskExecutor2 dispatcher;

    public ConnectionEventForwarder(TaskExecutor2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onListen(
            IndexState state,
            Tag tag,
            DataSource.ResponseCallback requestCallback,
            DataSource.ResponseCallback responseCallback) {
        dispatcher.post(new DispatchTask(this, state, responseCallback));
    }

    @Override
    public final void onCancel(IndexState info) {
    }
}
