package unnamed;

/**
 * A result of type R handed back by a call; the shared empty one carries nothing.
 */
public interface ResultCallback3<R> {
}
