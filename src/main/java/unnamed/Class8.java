package unnamed;

/**
 * Tells whether an int value is accepted.
 */
public interface Class8 {
    boolean test(int value);
}
