package unnamed;

/**
 * Base of the classes that hold constant code tables.
 */
public abstract class ConstantsHolder {
}
