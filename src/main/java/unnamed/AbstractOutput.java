package unnamed;

/**
 * Where encoded message bytes are written.
 */
public abstract class AbstractOutput {
}
