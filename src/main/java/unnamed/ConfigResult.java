package unnamed;

/**
 * The outcome of a configuration request, handed to a ResultListener3.
 */
public final class ConfigResult {
}
