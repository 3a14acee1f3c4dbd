/*
 * Marker for value encoders that write to a JsonWriter; it adds no methods.
 */
package unnamed;

public interface ResultConverter<T> extends ValueEncoder<T, JsonWriter> {
}
