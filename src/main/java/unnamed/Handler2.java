package unnamed;

/**
 * Callback that receives each Request passed to it for handling.
 */
public interface Handler2<T> {
    void handle(Request<T> request);
}
