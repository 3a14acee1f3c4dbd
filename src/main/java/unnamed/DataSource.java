package unnamed;

/**
 * The data tree a repo keeps for its queries; here the interfaces it starts and ends listens through.
 */
public final class DataSource {

    /** Told the outcome of a request: a null error means it succeeded. */
    public interface ResponseCallback {
        void onResponse(String error);
    }

    /** Starts and stops listening on a query's data. */
    public interface EventListener2 {
        void onListen(IndexState query, Tag tag, ResponseCallback hashCallback, ResponseCallback completionCallback);

        void onCancel(IndexState query);
    }
}
