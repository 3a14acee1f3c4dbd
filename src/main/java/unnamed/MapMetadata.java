package unnamed;

/**
 * Describes the key and value types of a map field.
 */
public final class MapMetadata {
}
