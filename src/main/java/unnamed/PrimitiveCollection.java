package unnamed;

/**
 * A collection that keeps its values unboxed.
 */
public interface PrimitiveCollection {
}
