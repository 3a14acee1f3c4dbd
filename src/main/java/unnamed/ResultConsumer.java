package unnamed;

/** Takes a computed result, or the exception computing it failed with. */
public interface ResultConsumer {
    void onResult(Object result);

    void onError(Exception e);
}
