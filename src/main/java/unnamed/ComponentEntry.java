package unnamed;

/**
 * An entry components contribute to a set, each read by the publisher of those entries.
 */
public abstract class ComponentEntry {
}
