/*
 * Declares one operation that turns a Value into an Environment2.
 */
package unnamed;

public interface Transformer2 {
    Environment2 transform(Value runtime);
}
