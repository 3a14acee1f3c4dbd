package unnamed;

/**
 * What a component offers to those that use it.
 */
public interface ComponentApi {
}
