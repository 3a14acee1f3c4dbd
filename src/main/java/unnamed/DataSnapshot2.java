package unnamed;

/**
 * The data at a location: its reference and its node with the node's index.
 */
public final class DataSnapshot2 {

    public final EncodedCacheKey reference;
    public final ConfigSource entry;

    public DataSnapshot2(EncodedCacheKey reference, ConfigSource entry) {
        this.reference = reference;
        this.entry = entry;
    }
}
