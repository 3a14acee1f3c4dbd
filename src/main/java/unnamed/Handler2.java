package unnamed;

/**
 * Callback that receives each HandledRequest passed to it for handling.
 */
public interface Handler2<T> {
    void handle(HandledRequest<T> request);
}
