package unnamed;

/**
 * Further details a configuration entry may carry.
 */
public final class ExtraInfo {
}
