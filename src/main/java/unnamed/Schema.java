package unnamed;

/**
 * Knows the fields of one message type.
 */
public interface Schema {
    /** The encoded size of the message's fields. */
    int computeSize(Object message);
}
