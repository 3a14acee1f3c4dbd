package unnamed;

/**
 * Completes a listen that needs no server: tells the callback it succeeded.
 */
public final class DispatchTask implements Runnable {

    public final ConnectionEventForwarder forwarder;
    public final IndexState query;
    public final DataSource.ResponseCallback callback;

    public DispatchTask(ConnectionEventForwarder forwarder, IndexState query, DataSource.ResponseCallback callback) {
        this.forwarder = forwarder;
        this.query = query;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResponse(null);
    }
}
