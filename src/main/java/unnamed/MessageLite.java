package unnamed;

/**
 * A message that can be encoded.
 */
public interface MessageLite {
}
