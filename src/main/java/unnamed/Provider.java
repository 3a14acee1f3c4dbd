/*
 * Supplies a GeneratedMessageBase instance on each call to get.
 */
package unnamed;

public interface Provider {

    GeneratedMessageBase get();

}
